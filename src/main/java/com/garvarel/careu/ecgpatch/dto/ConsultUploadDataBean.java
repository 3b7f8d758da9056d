package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A message sent into a hospital consult; dataContent is JSON such as {"text": ...}.
 */
@Getter
@Setter
public class ConsultUploadDataBean {
    private int consultType;
    private long dataDate;
    private String targetCode;
    private long consultId;
    private int dataType;
    private String dataContent;
    private CustConsultUser custConsultUser;

    @Getter
    @Setter
    public static class CustConsultUser {
        private Double height;
        private Double weight;
        private String gender;
        private int age;
    }
}
