package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * The search text typed on the find screen; empty when the search box is cleared.
 */
public class FindSearchEvent extends BaseEvent {
    private String msg;

    public FindSearchEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
