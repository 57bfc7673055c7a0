package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * A change of video id msg: type "0" liked, "1" unliked, "2" collected, "3" uncollected.
 */
public class VideoDetailEvent extends BaseEvent {
    private String msg;
    private String type;

    public VideoDetailEvent(String msg, String type) {
        this.msg = msg;
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }
}
