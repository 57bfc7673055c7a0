package com.milarix.lionrenovation.bean;

public class MyFollowResponse {

    public static class ListBean {
    }
}
