package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * Asks HomeActivity to switch tab: msg "1" products, "2" find.
 */
public class HomeEvent extends BaseEvent {
    private String msg;

    public HomeEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
