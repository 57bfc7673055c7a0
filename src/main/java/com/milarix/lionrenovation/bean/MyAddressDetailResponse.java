package com.milarix.lionrenovation.bean;

import java.util.List;

/** One saved address; region holds the province, city and area codes in that order. */
public class MyAddressDetailResponse {
    private String username;
    private String mobile;
    private List<String> region;
    private String address;
    private boolean is_default;

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public List<String> getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public boolean isIs_default() {
        return is_default;
    }
}
