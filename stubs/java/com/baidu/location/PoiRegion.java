// Plain stand-in for the Baidu location SDK (com.baidu.location; a device service, not rebuilt):
// only the members this app calls, written from its callers.
package com.baidu.location;

/**
 * An indoor region. Android's own location service names none, so BDLocation never carries one.
 */
public class PoiRegion {
    private final String name;

    public PoiRegion(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
