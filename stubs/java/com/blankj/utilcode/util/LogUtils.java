// Stand-in for LogUtils of AndroidUtilCode (com.blankj.utilcode; the served 1.30.7 build needs
// AndroidX at run time): only the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Logs at error level, tagged with the calling class; several contents go one a line as
 * "args[i] = value".
 */
public final class LogUtils {

    public static void e(Object... contents) {
        String caller = new Throwable().getStackTrace()[1].getClassName();
        String tag = caller.substring(caller.lastIndexOf('.') + 1);
        if (tag.indexOf('$') > 0) {
            tag = tag.substring(0, tag.indexOf('$'));
        }
        String message;
        if (contents == null || contents.length == 0) {
            message = "null";
        } else if (contents.length == 1) {
            message = String.valueOf(contents[0]);
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < contents.length; i++) {
                builder.append(i == 0 ? "" : "\n").append("args[").append(i).append("] = ").append(contents[i]);
            }
            message = builder.toString();
        }
        Log.e(tag, message);
    }
}
