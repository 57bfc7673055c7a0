package com.milarix.lionrenovation.bean;

public class MyBillesponse {

    public static class NowListBean {
    }
}
