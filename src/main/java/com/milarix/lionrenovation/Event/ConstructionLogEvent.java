package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * The date range chosen on the construction log screen, as yyyy-MM-dd strings.
 */
public class ConstructionLogEvent extends BaseEvent {
    private String start_date;
    private String end_date;

    public ConstructionLogEvent(String start_date, String end_date) {
        this.start_date = start_date;
        this.end_date = end_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }
}
