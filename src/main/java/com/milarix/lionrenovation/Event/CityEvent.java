package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * The city picked or located: msg is the city name, code its city code (may be empty).
 */
public class CityEvent extends BaseEvent {
    private String msg;
    private String code;

    public CityEvent(String msg, String code) {
        this.msg = msg;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
