/*
 * Holds one saved address with the region split into province, city and area, all read-only.
 */
package com.milarix.lionrenovation.bean;

import java.io.Serializable;

/** One saved address; travels back to the order screen as a Serializable extra. */
public class MyAddressListResponse implements Serializable {
    private String id;
    private String username;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    private boolean is_default;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public boolean isIs_default() {
        return is_default;
    }
}
