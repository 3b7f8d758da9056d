package com.garvarel.careu.ecgpatch.dto;

/**
 * Wraps a GarvarelAccount; the field is set only through the constructor.
 */
public class GarvarelAccountBean {
    private GarvarelAccount garvarelAccount;

    public GarvarelAccountBean(GarvarelAccount garvarelAccount) {
        this.garvarelAccount = garvarelAccount;
    }
}
