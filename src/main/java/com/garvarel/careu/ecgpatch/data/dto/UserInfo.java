package com.garvarel.careu.ecgpatch.data.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * The signed-in user as the screens see it: birthday in epoch milliseconds, where the stored
 * {@link com.garvarel.careu.ecgpatch.storage.entity.User} keeps it as text.
 */
@Getter
@Setter
public class UserInfo {
    private String userId;
    private String token;
    private String accountName;
    private String nickName;
    private String avatar;
    private String gender;
    private String idCard;
    private Double height;
    private Double weight;
    private Long birthday;
}
