package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * Posted after an article is published.
 */
public class FbFatieEvent extends BaseEvent {
    private String msg;

    public FbFatieEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
