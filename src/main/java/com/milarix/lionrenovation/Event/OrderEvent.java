package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * A change of order id: type "0" cancelled, "1" after-sales applied (after is the new
 * status), "2" commented, "3" received, "4" paid.
 */
public class OrderEvent extends BaseEvent {
    private String id;
    private String type;
    private String after;

    public OrderEvent(String id, String type, String after) {
        this.id = id;
        this.type = type;
        this.after = after;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAfter() {
        return after;
    }
}
