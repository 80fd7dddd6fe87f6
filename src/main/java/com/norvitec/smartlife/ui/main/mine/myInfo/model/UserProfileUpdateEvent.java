package com.norvitec.smartlife.ui.main.mine.myInfo.model;

/**
 * Posted when the user's name or avatar changed.
 */
public class UserProfileUpdateEvent {

    private String name;
    private String avatarUrl;

    public UserProfileUpdateEvent(String name, String avatarUrl) {
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public String getName() { return name; }
    public String getAvatarUrl() { return avatarUrl; }
}
