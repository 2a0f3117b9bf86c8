// Stand-in for Realm, which can't run on the JVM: the schema migration callback type. The
// in-memory store never calls it.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
