// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker (tag "date") under the bar, starting at setDate and kept within setRangDate.
 * Submit hands the picked day to the listener, with the time of day taken from setDate. Only the
 * year, month and day columns exist here, the ones this app's setType shows.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final DatePicker picker;

    private TimePickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        date = builder.date == null ? Calendar.getInstance() : (Calendar) builder.date.clone();
        picker = new DatePicker(context);
        picker.setTag("date");
        if (builder.startDate != null) {
            picker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            picker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        root.addView(picker);
    }

    @Override
    void returnData(View v) {
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), v);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /**
         * The date picker shows year, month and day whatever is asked.
         */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * The date picker labels its own columns.
         */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
