/*
 * Wraps either of two profile response messages into one read-only shape the screens use.
 */
package com.jalberex.video.chat.business.profile.vo;

import com.belderia.pepper.proto.UserProfileGet;
import com.belderia.pepper.proto.UserProfileInfo;

/**
 * A profile response: the server code and message, and the profile when there is one.
 */
public class ProfileResEntity {
    private final int code;
    private final String msg;
    private final ProfileEntity profileEntity;

    public ProfileResEntity(UserProfileGet.UserProfileGetRes res) {
        code = res.getCode();
        msg = res.getMsg();
        // Null when the response carries no profile; callers check it before reading fields.
        profileEntity = res.hasProfile() ? new ProfileEntity(res.getProfile()) : null;
    }

    /**
     * Copies the same three values as the other constructor, from the other response type.
     */
    public ProfileResEntity(UserProfileInfo.Res res) {
        code = res.getCode();
        msg = res.getMsg();
        profileEntity = res.hasProfile() ? new ProfileEntity(res.getProfile()) : null;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ProfileEntity getProfileEntity() {
        return profileEntity;
    }

    /**
     * Returns the same object as getProfileEntity.
     */
    public ProfileEntity getProfile() {
        return profileEntity;
    }
}
