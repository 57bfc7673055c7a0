/*
 * Shows and hides the soft keyboard for an EditText through the system InputMethodManager, and
 * checks whether a touch lands outside the focused input box so a caller can dismiss the keyboard
 * on taps elsewhere.
 */
package com.milarix.lionrenovation.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    public static void openKeybord(EditText edit, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks to show input for this view, then also toggles the soft input with a forced show
        // that hides only implicitly shown input.
        imm.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /***
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context mContext) {
        if (mContext != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The EditText's window token tells the manager which window's keyboard to hide; with
            // a null context nothing is hidden.
            IBinder token = editText.getWindowToken();
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    /**
     * 点击屏幕关闭软键盘的代码
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // True when the touch is on or past any edge of the box; for left 10 and width 100, an
            // x of 110 counts as outside.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
}
