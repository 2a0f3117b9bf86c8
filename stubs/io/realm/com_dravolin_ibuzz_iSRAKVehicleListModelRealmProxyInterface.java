// Stand-in for Realm, which can't run on the JVM: the accessor interface Realm generates for
// com.dravolin.ibuzz.iSRAKVehicleListModel, which implements it on its plain fields.
package io.realm;

public interface com_dravolin_ibuzz_iSRAKVehicleListModelRealmProxyInterface {

    String realmGet$vehicle_number();

    void realmSet$vehicle_number(String value);

    String realmGet$vehicle_id();

    void realmSet$vehicle_id(String value);

    String realmGet$route_name();

    void realmSet$route_name(String value);

    String realmGet$route_id();

    void realmSet$route_id(String value);
}
