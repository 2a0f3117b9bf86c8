// Stand-in for Realm, which can't run on the JVM: a model's to-many field, a plain list. Its
// RealmObjects are stored with the object that holds it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    public RealmList() {
    }

    /** A query over this list's objects. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<? extends RealmObject> where() {
        // Realm throws here for a list not in the store.
        return new RealmQuery(new ArrayList<>(this));
    }
}
