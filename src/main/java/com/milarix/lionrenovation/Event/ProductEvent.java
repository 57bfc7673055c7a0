package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * Posted when the products tab is opened from another screen.
 */
public class ProductEvent extends BaseEvent {
    private String msg;

    public ProductEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
