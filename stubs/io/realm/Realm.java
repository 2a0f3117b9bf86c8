// Stand-in for Realm, which can't run on the JVM: an in-memory store shared by every instance for
// the life of the process. As in Realm, what is written is copied: the store holds its own
// instances (the "managed" objects that queries return), never the caller's.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    /** Stored objects by their class, in insertion order. */
    private static final Map<Class<?>, List<RealmObject>> store = new HashMap<>();

    /** Code run by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /** Nothing to open: the store lives in memory. */
    public static void init(Context context) {
    }

    /** The configuration's settings concern files on disk, which the store doesn't have. */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    /**
     * Realm throws unless init was called first; this stub always gives a fresh instance.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    private boolean closed;

    /** Nothing to release: the store outlives every instance. */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Transactions are not isolated: writes go to the store at once and cannot be rolled back. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** Runs the transaction synchronously; an exception it throws reaches the caller. */
    public void executeTransaction(Transaction transaction) {
        // Realm cancels the transaction when it throws; here writes already made stay in the
        // store.
        transaction.execute(this);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(storedObjects(clazz));
    }

    /** Returns the stored instance. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Realm rejects a null object and a class without @PrimaryKey; this stub returns null or
        // adds a new instance.
        return (E) storeGraph(object, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmObject object) {
        storeGraph(object, new IdentityHashMap<>());
    }

    public void deleteAll() {
        for (List<RealmObject> objects : store.values()) {
            for (RealmObject object : objects) {
                object.removed = true;
            }
        }
        store.clear();
    }

    /**
     * Copies the object into the store and returns the stored instance: the stored one of its
     * class with the same @PrimaryKey value takes the object's fields, otherwise a new instance is
     * added. Its RealmObject fields and the RealmObjects in its RealmList fields are stored the same
     * way, and the stored instance links to their stored instances. A stored instance is kept as it
     * is, with what it links to stored.
     */
    private static RealmObject storeGraph(RealmObject object, Map<RealmObject, RealmObject> stored) {
        if (object == null || stored.containsKey(object)) {
            return object == null ? null : stored.get(object);
        }
        List<RealmObject> objects = store.computeIfAbsent(object.getClass(), k -> new ArrayList<>());
        RealmObject target = object;
        if (indexOfInstance(objects, object) < 0) {
            int index = indexOfPrimaryKey(objects, object);
            target = index >= 0 ? objects.get(index) : newInstance(object.getClass());
            if (index < 0) {
                objects.add(target);
            }
        }
        target.removed = false;
        stored.put(object, target);

        for (Class<?> c = object.getClass(); c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = readField(field, object);
                if (value instanceof RealmObject) {
                    value = storeGraph((RealmObject) value, stored);
                } else if (value instanceof RealmList) {
                    // a stored instance keeps its own list
                    List<?> source = new ArrayList<>((RealmList<?>) value);
                    @SuppressWarnings("unchecked")
                    RealmList<Object> items = target == object ? (RealmList<Object>) value : new RealmList<>();
                    items.clear();
                    for (Object item : source) {
                        items.add(item instanceof RealmObject ? storeGraph((RealmObject) item, stored) : item);
                    }
                    value = items;
                }
                writeField(field, target, value);
            }
        }
        return target;
    }

    private static RealmObject newInstance(Class<? extends RealmObject> clazz) {
        try {
            Constructor<? extends RealmObject> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Realm model needs a constructor without arguments: " + clazz.getName(), e);
        }
    }

    private static int indexOfInstance(List<RealmObject> objects, RealmObject object) {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOfPrimaryKey(List<RealmObject> objects, RealmObject object) {
        Field key = primaryKeyField(object.getClass());
        if (key == null) {
            return -1;
        }
        Object value = readField(key, object);
        for (int i = 0; i < objects.size(); i++) {
            if (Objects.equals(readField(key, objects.get(i)), value)) {
                return i;
            }
        }
        return -1;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    /** Removes this instance from the store and marks it invalid. */
    static void removeFromStore(RealmObject object) {
        List<RealmObject> objects = store.get(object.getClass());
        if (objects != null) {
            int index = indexOfInstance(objects, object);
            if (index >= 0) {
                objects.remove(index);
            }
        }
        object.removed = true;
    }

    /** A copy of the stored objects of the class, in insertion order. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> storedObjects(Class<E> clazz) {
        List<RealmObject> objects = store.get(clazz);
        return objects == null ? new ArrayList<>() : new ArrayList<>((List<E>) objects);
    }

    /** Value of the Java field with that name, declared in the object's class or a superclass. */
    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return readField(c.getDeclaredField(fieldName), object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }

    private static void writeField(Field field, Object object, Object value) {
        try {
            field.setAccessible(true);
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object readField(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stable sort by a field's value; nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> void sortByField(List<E> list, String fieldName, Sort sortOrder) {
        Comparator<Object> values = Comparator.nullsFirst((a, b) -> ((Comparable) a).compareTo(b));
        Comparator<E> comparator = (a, b) -> values.compare(fieldValue(a, fieldName), fieldValue(b, fieldName));
        list.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
    }
}
