package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * Follow and fan counts for the tab titles. type "0" carries both counts; "1" one follow
 * fewer, "2" one fan more, "3" one fan fewer (the counts are then 0).
 */
public class FollowFanEvent extends BaseEvent {
    private int followNum;
    private int fanNum;
    private String type;

    public FollowFanEvent(int followNum, int fanNum, String type) {
        this.followNum = followNum;
        this.fanNum = fanNum;
        this.type = type;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getFanNum() {
        return fanNum;
    }

    public String getType() {
        return type;
    }
}
