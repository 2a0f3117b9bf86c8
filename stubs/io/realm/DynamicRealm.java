// Stand-in for Realm, which can't run on the JVM: the type RealmMigration.migrate receives; no
// caller uses any member of it.
package io.realm;

public class DynamicRealm {
}
