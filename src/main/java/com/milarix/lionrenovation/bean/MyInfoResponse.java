/*
 * Holds the current user's profile fields as read-only strings.
 */
package com.milarix.lionrenovation.bean;

/** The current user's profile; gender "0" unknown, "1" male, "2" female. */
public class MyInfoResponse {
    private String avatar;
    private String nickname;
    /**
     * The code stays a string, so comparisons must use equals with "1" or "2", not numeric checks.
     */
    private String gender;
    private String mobile;
    /**
     * Province, city and area come as three separate strings, not one joined region.
     */
    private String province;
    private String city;
    private String area;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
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
}
