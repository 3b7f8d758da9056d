package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * The account that register and login answer with. birthday and expired are epoch milliseconds.
 */
@Getter
@Setter
public class UserBean {
    private String userCode;
    private String accessToken;
    private String accountName;
    private String nickName;
    private String gender; // "1" 男 "0" 女
    private Double height;
    private Double weight;
    private Long birthday;
    private Long expired;
    private String headPic;
    private String idCard;
}
