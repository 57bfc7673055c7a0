package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * Posted after a rectification is submitted or an acceptance is confirmed; the
 * construction log reloads.
 */
public class CheakBeforeEvent extends BaseEvent {
    private String msg;

    public CheakBeforeEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
