package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * Posted when an order payment has finished; the order list reloads.
 */
public class OrderPayEvent extends BaseEvent {
    private String msg;

    public OrderPayEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
