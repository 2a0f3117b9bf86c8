// Stand-in for Realm, which can't run on the JVM: the list type that RealmResults and RealmList
// share, as taken by RealmBaseAdapter.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
