// Plain stand-in for the Baidu location SDK (com.baidu.location; a device service, not rebuilt):
// only the members this app calls, written from its callers.
package com.baidu.location;

import android.location.Location;

import org.json.JSONObject;

/**
 * A fix from Android's LocationManager, with the address parts the map service's reverse
 * geocoder answered for it (address is null when it answered none).
 */
public class BDLocation {
    private final Location location;
    private final JSONObject address;

    BDLocation(Location location, JSONObject address) {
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
        return address == null ? null : address.optString("formatted_address");
    }

    public String getProvince() {
        return component("province");
    }

    public String getCity() {
        return component("city");
    }

    public String getDistrict() {
        return component("district");
    }

    public String getStreet() {
        return component("street");
    }

    /**
     * The division code of the district (e.g. 330106).
     */
    public String getAdCode() {
        return component("adcode");
    }

    private String component(String name) {
        JSONObject parts = address == null ? null : address.optJSONObject("addressComponent");
        String value = parts == null ? "" : parts.optString(name);
        return value.isEmpty() ? null : value;
    }

    public PoiRegion getPoiRegion() {
        return null;
    }
}
