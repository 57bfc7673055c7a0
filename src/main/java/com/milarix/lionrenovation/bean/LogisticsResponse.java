package com.milarix.lionrenovation.bean;

/** One tracking step of an order's delivery. */
public class LogisticsResponse {
    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }
}
