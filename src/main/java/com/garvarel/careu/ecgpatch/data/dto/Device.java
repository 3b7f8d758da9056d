/*
 * Adds accessors over the inherited stored fields, so screens read and write the patch record
 * directly. Address and name map onto btMac and btName; the other accessors keep their field's
 * name. Every getter returns the field as it stands, and every setter overwrites it.
 */
package com.garvarel.careu.ecgpatch.data.dto;

/**
 * The bound patch as the screens see it: the stored entity with the Bluetooth address and name
 * under the names the screens use.
 */
public class Device extends com.garvarel.careu.ecgpatch.storage.entity.Device {

    /**
     * getAddress and setAddress both work on the inherited btMac field, so the two names always
     * agree.
     */
    public String getAddress() {
        return btMac;
    }

    public void setAddress(String address) {
        btMac = address;
    }

    /**
     * getName and setName both work on btName.
     */
    public String getName() {
        return btName;
    }

    public void setName(String name) {
        btName = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getCoreVersion() {
        return coreVersion;
    }

    public void setCoreVersion(String coreVersion) {
        this.coreVersion = coreVersion;
    }

    public String getBtVersion() {
        return btVersion;
    }

    public void setBtVersion(String btVersion) {
        this.btVersion = btVersion;
    }

    public String getCoreUpgrade() {
        return coreUpgrade;
    }

    public void setCoreUpgrade(String coreUpgrade) {
        this.coreUpgrade = coreUpgrade;
    }

    public String getBtUpgrade() {
        return btUpgrade;
    }

    public void setBtUpgrade(String btUpgrade) {
        this.btUpgrade = btUpgrade;
    }
}
