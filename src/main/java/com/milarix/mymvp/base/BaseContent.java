/*
 * Holds mutable static defaults for network calls: base URL and two result codes.
 */
package com.milarix.mymvp.base;

/**
 * 定义一些 网络加载基础数据
 */

public class BaseContent {
    public static String baseUrl = "https://api.example";
    public static int basecode = 1;
    public static int errorcode = 2;
}
