// Stand-in for Realm, which can't run on the JVM: whether a string condition compares case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
