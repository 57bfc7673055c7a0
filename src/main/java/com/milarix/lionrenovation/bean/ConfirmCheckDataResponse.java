/*
 * Read-only profile of the housekeeper shown when an acceptance is confirmed: avatar, nickname,
 * stage name and mobile number, all Strings.
 */
package com.milarix.lionrenovation.bean;

/** The housekeeper who confirms an acceptance check. */
public class ConfirmCheckDataResponse {
    private String avatar;
    private String nickname;
    private String stage_name;
    private String mobile;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStage_name() {
        return stage_name;
    }

    public String getMobile() {
        return mobile;
    }
}
