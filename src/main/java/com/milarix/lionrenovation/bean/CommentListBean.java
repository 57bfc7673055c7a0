/*
 * Wraps a list of OrderCommentBean entries under the field name comment_list. The no-argument
 * constructor leaves the list null until setComment_list is called.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

public class CommentListBean {
    private List<OrderCommentBean> comment_list;

    public CommentListBean() {
    }

    public CommentListBean(List<OrderCommentBean> comment_list) {
        this.comment_list = comment_list;
    }

    public List<OrderCommentBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<OrderCommentBean> comment_list) {
        this.comment_list = comment_list;
    }
}
