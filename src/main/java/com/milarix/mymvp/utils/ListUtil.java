/*
 * Treats a null collection the same as an empty one.
 */
package com.milarix.mymvp.utils;

import java.util.Collection;

public class ListUtil {
    /**
     * 判断集合是否为空
     */
    public static boolean isEmptyList(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
