package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * The id (msg) of a message that has been read.
 */
public class ReadEvent extends BaseEvent {
    private String msg;

    public ReadEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
