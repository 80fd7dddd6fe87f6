package com.norvitec.smartlife.ui.main.mine.myInfo.model;

/**
 * The user's profile as it is saved.
 */
public class SettingRequest {

    private String bio;
    private String birthday;
    private String name;
    private String avatar_name;
    private int gender_code;

    public SettingRequest(String bio, int gender_code, String birthday, String name, String avatar_name) {
        this.bio = bio;
        this.gender_code = gender_code;
        this.birthday = birthday;
        this.name = name;
        this.avatar_name = avatar_name;
    }

    public String getBio() { return bio; }
    public String getBirthday() { return birthday; }
    public String getName() { return name; }
    public String getAvatar_name() { return avatar_name; }
    public int getGender_code() { return gender_code; }
}
