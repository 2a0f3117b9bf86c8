// Stand-in for Realm, which can't run on the JVM: the result of a query, a plain list of the
// stored instances taken when the query ran (it does not follow later writes).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> implements OrderedRealmCollection<E> {

    RealmResults(Collection<E> objects) {
        super(objects);
    }

    /** A sorted copy; this list keeps its order. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>(this);
        Realm.sortByField(sorted, fieldName, sortOrder);
        return sorted;
    }

    /** Deletes every object of this list from the store and empties the list. */
    public boolean deleteAllFromRealm() {
        boolean hadObjects = !isEmpty();
        for (E object : this) {
            Realm.removeFromStore(object);
        }
        clear();
        return hadObjects;
    }
}
