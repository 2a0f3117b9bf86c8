// Stand-in for Realm, which can't run on the JVM: the interface of Realm's generated proxy
// classes. None exist here, so no model is ever one.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
