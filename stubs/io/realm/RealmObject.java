// Stand-in for Realm, which can't run on the JVM: base class of the stored models. An object is
// valid until it is deleted from the in-memory store.
package io.realm;

public abstract class RealmObject {

    /** Set when the object is deleted from the store; transient so Gson and Serializable skip it. */
    transient boolean removed;

    /**
     * Unlike Realm, an object never stored does not throw.
     */
    public void deleteFromRealm() {
        Realm.removeFromStore(this);
    }

    public boolean isValid() {
        return !removed;
    }

    public static <E extends RealmObject> void deleteFromRealm(E object) {
        object.deleteFromRealm();
    }

    public static <E extends RealmObject> boolean isValid(E object) {
        return object != null && object.isValid();
    }
}
