/*
 * Groups the profile into a person part and a health part, built together through the all-args
 * constructor.
 */
package com.garvarel.careu.ecgpatch.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The profile filled in page by page after registering.
 */
@Getter
@Setter
@AllArgsConstructor
public class RegisterUpdateUser {
    private CustPersonBean custPerson;
    private CustHealthInfoBean custHealthInfo;

    @Getter
    @Setter
    @NoArgsConstructor
    public static class CustPersonBean {
        private String nickName;
        private String gender;
        /**
         * A long, so an unset birthday is 0 rather than null.
         */
        private long birthday;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    public static class CustHealthInfoBean {
        /**
         * Height and weight travel as text here, where UserBean and UserInfo keep them as Double.
         */
        private String height;
        private String weight;
    }
}
