/*
 * Gathers shared String keys and fixed values in an interface. Its fields are implicitly public
 * static final, so any class can read them through MyConfig or by implementing it.
 */
package com.milarix.lionrenovation.config;

public interface MyConfig {

    /**
     * Each String here is used as a lookup key, so changing a value makes data stored under the
     * old key unreachable.
     */
    String ISFIRST = "isFirst";

    String USERTOKEN = "userToken";
    String USERID = "uid";
    String USERNAME = "username";
    String USERNICK = "usernick";
    String ADDRESS = "address";
    String USERTEL = "UserTel";
    String USERIMG = "userimg";
    String USERPASSWORD = "userPassword";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String HOMETYPE = "homeType";
    String WXTYPE = "wxType";
    String HAVEXY = "haneXY";
    String HAVEOPEN = "haneOpen";
    String USERSEARCH = "userSearch";
    String RONGYUNTOKEN = "RongYunToken";
    String BZGY = "bzgy";
    //常量
    int dfIndex = 1;

    String INTENT_DATA = "INTENT_DATA";

    /**
     * RESULT_SUCCES is an int while RESULT_ERORR and RESULT_OTHER are Strings, so each must be
     * compared against a value of its own type.
     */
    int RESULT_SUCCES = 1;
    String RESULT_ERORR = "2";
    String RESULT_OTHER = "3";


    //腾讯云APPID
    int SDKAPPID = 0;
    String USERSIG = "uidSig";
    String USERIMID = "uidIMid";

    String IS_GROUP = "IS_GROUP";

    /**
     * 微信支付 appid
     */
    final static String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 微信支付商户号
     */
    final static String MCH_ID = "YOUR_WECHAT_MCH_ID";

    /**
     * 微信支付API密钥
     */
    final static String API_KEY = "YOUR_WECHAT_API_KEY";
}
