package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * Posted after a bill is paid; MyBillActivity reloads its lists on it.
 */
public class BillEvent extends BaseEvent {
    private String msg;

    public BillEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
