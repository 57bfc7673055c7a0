package com.milarix.lionrenovation.bean;

import java.util.List;

public class CraftResponse {

    public static class CraftListBean {
    }

    public static class StageListBean {
    }
}
