// Stand-in for CityPicker (com.zaaach.citypicker, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
