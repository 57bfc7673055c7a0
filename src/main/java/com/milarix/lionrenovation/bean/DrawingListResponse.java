package com.milarix.lionrenovation.bean;

import java.util.List;

public class DrawingListResponse {

    public static class ImgListBean {
    }
}
