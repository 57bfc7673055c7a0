package com.milarix.lionrenovation.bean;

import java.util.List;

public class GoodsBrandListResponse {

    public static class BannerListBean {
    }

    public static class ListBean {
    }
}
