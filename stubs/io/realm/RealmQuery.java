// Stand-in for Realm, which can't run on the JVM: a query over the objects of one class in the
// in-memory store. Each condition filters at once; fields are looked up by Java field name.
package io.realm;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final List<E> matches;

    RealmQuery(List<E> objects) {
        this.matches = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        matches.removeIf(object -> !Objects.equals(Realm.fieldValue(object, fieldName), value));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        matches.removeIf(object -> {
            Object fieldValue = Realm.fieldValue(object, fieldName);
            // Realm throws for a field that is not a String field; this stub drops the object.
            if (!(fieldValue instanceof String)) {
                return true;
            }
            if (casing == Case.INSENSITIVE) {
                return !((String) fieldValue).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            }
            return !((String) fieldValue).contains(value);
        });
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Realm.sortByField(matches, fieldName, sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches);
    }

    /** The first match, or null when nothing matches. */
    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    public long count() {
        return matches.size();
    }
}
