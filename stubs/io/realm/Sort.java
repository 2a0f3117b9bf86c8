// Stand-in for Realm, which can't run on the JVM: the sort order of a query or result.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
