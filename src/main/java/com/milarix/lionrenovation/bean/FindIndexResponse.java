package com.milarix.lionrenovation.bean;

import java.util.List;

public class FindIndexResponse {

    public static class BannerListBean {
    }

    public static class TypeListBean {
    }
}
