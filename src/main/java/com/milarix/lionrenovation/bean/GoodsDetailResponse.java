package com.milarix.lionrenovation.bean;

import java.util.List;

public class GoodsDetailResponse {

    public static class ImgsBean {
    }

    public static class SpecBean {
    }
}
