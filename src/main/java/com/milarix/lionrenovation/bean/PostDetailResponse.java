/*
 * Holds one post's author, text and follow state together with its comment list. Here is_follow is
 * a string, unlike the int in the list beans, so code that moves the value between them must
 * convert it.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** A post with its author and comments; is_follow is "1" or "0". */
public class PostDetailResponse {
    private String user_id;
    private String title;
    private String avatar;
    private String nickname;
    private String createtime;
    private String main_content;
    private String is_follow;
    /**
     * May be null rather than empty when no comments were filled in.
     */
    private List<CommentListBean> comment_list;

    public String getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMain_content() {
        return main_content;
    }

    public String getIs_follow() {
        return is_follow;
    }

    /**
     * This is the only setter, so follow state is the one value that changes in place; it takes a
     * string such as "1" or "0".
     */
    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    /** A comment; main_content arrives URL-encoded. */
    public static class CommentListBean {
        private String avatar;
        private String nickname;
        private String createtime;
        /**
         * Must be decoded before display, or spaces and non-ASCII text appear as escape sequences.
         */
        private String main_content;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getMain_content() {
            return main_content;
        }
    }
}
