package com.norvitec.smartlife.ui.main.mine.myInfo.model;

import androidx.databinding.BaseObservable;

/**
 * The user's own profile; gender_code 1 male, 2 female. Each setter tells the bindings.
 */
public class GetUserProfileResponse extends BaseObservable {

    private String name;
    private String avatar_url;
    private String avatar_name;
    private String bio;
    private String birthday;
    private String gender;
    private int gender_code;

    /** Takes every field of a freshly loaded profile and tells the bindings. */
    public void set(GetUserProfileResponse other) {
        name = other.name;
        avatar_url = other.avatar_url;
        avatar_name = other.avatar_name;
        bio = other.bio;
        birthday = other.birthday;
        gender = other.gender;
        gender_code = other.gender_code;
        notifyChange();
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; notifyChange(); }
    public String getAvatar_url() { return avatar_url; }
    public void setAvatar_url(String avatar_url) { this.avatar_url = avatar_url; notifyChange(); }
    public String getAvatar_name() { return avatar_name; }
    public void setAvatar_name(String avatar_name) { this.avatar_name = avatar_name; notifyChange(); }
    public String getBio() { return bio; }
    public void setBio(String bio) { this.bio = bio; notifyChange(); }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; notifyChange(); }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; notifyChange(); }
    public int getGender_code() { return gender_code; }
    public void setGender_code(int gender_code) { this.gender_code = gender_code; notifyChange(); }
}
