// Plain stand-in for the Baidu location SDK (com.baidu.location; a device service, not rebuilt):
// only the members this app calls, written from its callers.
package com.baidu.location;

import android.location.Address;
import android.location.Location;

/**
 * A fix from Android's LocationManager, with the address parts from its Geocoder when one was
 * found (address is null otherwise).
 */
public class BDLocation {
    private final Location location;
    private final Address address;

    BDLocation(Location location, Address address) {
        this.location = location;
        this.address = address;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getRadius() {
        return location.getAccuracy();
    }

    public float getDirection() {
        return location.getBearing();
    }

    public String getAddrStr() {
        return address == null ? null : address.getAddressLine(0);
    }

    public String getProvince() {
        return address == null ? null : address.getAdminArea();
    }

    public String getCity() {
        return address == null ? null : address.getLocality();
    }

    public String getDistrict() {
        return address == null ? null : address.getSubLocality();
    }

    public String getStreet() {
        return address == null ? null : address.getThoroughfare();
    }

    /**
     * Android's Address has no division code.
     */
    public String getAdCode() {
        return null;
    }

    public PoiRegion getPoiRegion() {
        return null;
    }
}
