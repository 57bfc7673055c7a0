/*
 * Carries the parameters needed to start a WeChat payment as returned by the server. These are the
 * app id, nonce, package, partner id, prepay id, timestamp and signature, all read-only strings,
 * including the timestamp.
 */
package com.milarix.lionrenovation.bean;

import com.google.gson.annotations.SerializedName;

/** WeChat pay request parameters; "package" is a Java keyword, hence packageX. */
public class WxPayResponse {
    private String appid;
    private String noncestr;
    /**
     * Gson fills this field from the JSON key named package; keep the annotation if the field is
     * renamed.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
