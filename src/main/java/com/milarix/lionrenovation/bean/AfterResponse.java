package com.milarix.lionrenovation.bean;

import java.util.List;

public class AfterResponse {

    public static class AfterArrBean {
    }

    public static class StatusArrBean {
    }
}
