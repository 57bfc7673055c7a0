// Stand-in for CalendarView (com.haibin.calendarview, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the CalendarView above its content, one under the other; the app only binds it.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
