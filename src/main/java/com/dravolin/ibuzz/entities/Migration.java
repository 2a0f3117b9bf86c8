package com.dravolin.ibuzz.entities;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * The Realm migration for schema version 5. There is nothing to migrate: the configuration
 * deletes the Realm when its schema changes.
 */
public class Migration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
