/*
 * Realm-stored record of one vehicle's number and id and its route's name and id, all kept as
 * strings that are never checked and may be null. Each public getter and setter goes through a
 * matching realmGet$ or realmSet$ method rather than the field itself. A subclass that overrides
 * those accessors therefore controls where the values live, while on a plain instance they simply
 * read and write the fields.
 */
package com.dravolin.ibuzz;

import io.realm.RealmObject;
import io.realm.com_dravolin_ibuzz_iSRAKVehicleListModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class iSRAKVehicleListModel extends RealmObject
        implements com_dravolin_ibuzz_iSRAKVehicleListModelRealmProxyInterface {

    private String vehicle_number;
    private String vehicle_id;
    private String route_name;
    private String route_id;

    /**
     * When the instance is a RealmObjectProxy, its object context is injected during construction.
     * A plain instance of this class skips this step.
     */
    public iSRAKVehicleListModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getVehicle_number() {
        return realmGet$vehicle_number();
    }

    public void setVehicle_number(String vehicle_number) {
        realmSet$vehicle_number(vehicle_number);
    }

    public String getVehicle_id() {
        return realmGet$vehicle_id();
    }

    public void setVehicle_id(String vehicle_id) {
        realmSet$vehicle_id(vehicle_id);
    }

    public String getRoute_name() {
        return realmGet$route_name();
    }

    public void setRoute_name(String route_name) {
        realmSet$route_name(route_name);
    }

    public String getRoute_id() {
        return realmGet$route_id();
    }

    public void setRoute_id(String route_id) {
        realmSet$route_id(route_id);
    }

    /**
     * Plain field implementations of the proxy interface, with no checks, so null is accepted and
     * returned as is.
     */
    @Override
    public String realmGet$route_id() {
        return route_id;
    }

    @Override
    public String realmGet$route_name() {
        return route_name;
    }

    @Override
    public String realmGet$vehicle_id() {
        return vehicle_id;
    }

    @Override
    public String realmGet$vehicle_number() {
        return vehicle_number;
    }

    @Override
    public void realmSet$route_id(String route_id) {
        this.route_id = route_id;
    }

    @Override
    public void realmSet$route_name(String route_name) {
        this.route_name = route_name;
    }

    @Override
    public void realmSet$vehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    @Override
    public void realmSet$vehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }
}
