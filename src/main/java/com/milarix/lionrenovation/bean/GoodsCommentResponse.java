/*
 * One goods comment: the author's avatar and nickname, the creation time and the text, all
 * read-only Strings.
 */
package com.milarix.lionrenovation.bean;

/** One goods comment. */
public class GoodsCommentResponse {
    private String avatar;
    private String nickname;
    private String createtime;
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
