/*
 * Declares the WeChat Pay settings as public static final Strings. MyConfig repeats the same three
 * names with the same values.
 */
package com.milarix.lionrenovation.config;

public class Constants {
    /**
     * 微信支付 appid
     */
    public final static String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 微信支付商户号
     */
    public final static String MCH_ID = "YOUR_WECHAT_MCH_ID";

    /**
     * 微信支付API密钥
     */
    public final static String API_KEY = "YOUR_WECHAT_API_KEY";
}
