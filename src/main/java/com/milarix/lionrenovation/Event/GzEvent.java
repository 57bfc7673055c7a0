package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * A follow change of user id: type "0" followed, "1" unfollowed.
 */
public class GzEvent extends BaseEvent {
    private String id;
    private String type;

    public GzEvent(String id, String type) {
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
