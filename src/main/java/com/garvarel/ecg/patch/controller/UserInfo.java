package com.garvarel.ecg.patch.controller;

/**
 * The wearer as the patch is told of them: the bind id comes from the id, command "14" carries the
 * rest.
 */
public class UserInfo {

    private final String id;
    /**
     * 0 male, 1 female, as EcgController maps it.
     */
    private final int gender;
    private final int height;
    private final int weight;

    public UserInfo(String id, int gender, int height, int weight) {
        this.id = id;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
    }

    public String getId() {
        return id;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }
}
