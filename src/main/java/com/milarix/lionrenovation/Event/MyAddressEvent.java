package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * Posted after an address is added (type "0") or edited (type "1", with its id).
 */
public class MyAddressEvent extends BaseEvent {
    private String id;
    private String type;

    public MyAddressEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
