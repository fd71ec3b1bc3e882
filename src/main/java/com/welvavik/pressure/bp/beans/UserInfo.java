/*
 * Holds the user's nickname, gender code and age, all set by the constructor and changeable
 * through setters; gender and age are plain ints, and their range is not checked here.
 */
package com.welvavik.pressure.bp.beans;

/**
 * The profile of the user: nickname, sex and age.
 */
public class UserInfo {
    private String nickName;

    private int gender;

    private int age;

    public UserInfo(String nickName, int gender, int age) {
        this.nickName = nickName;
        this.gender = gender;
        this.age = age;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

}
