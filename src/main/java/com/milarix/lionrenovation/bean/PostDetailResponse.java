package com.milarix.lionrenovation.bean;

public class PostDetailResponse {

    public static class CommentListBean {
    }
}
