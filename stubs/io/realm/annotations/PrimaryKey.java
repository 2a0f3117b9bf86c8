// Stand-in for Realm, which can't run on the JVM: marks the field whose value identifies an object,
// used by copyToRealmOrUpdate and insertOrUpdate to replace a stored object.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
