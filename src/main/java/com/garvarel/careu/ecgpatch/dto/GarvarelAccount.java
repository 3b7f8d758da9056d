/*
 * Holds the account name, password, password type and code. The constructors chain: the
 * four-argument form calls the three-argument form, which calls the two-argument form.
 */
package com.garvarel.careu.ecgpatch.dto;

public class GarvarelAccount {
    private String accountName;

    private String accountPwd;

    private int pwdType;

    private String verfityCode;

    public GarvarelAccount(String accountName, String accountPwd) {
        this.accountName = accountName;
        this.accountPwd = accountPwd;
    }

    /**
     * Calls the two-argument constructor first, so the name and password are always set before
     * pwdType.
     */
    public GarvarelAccount(String accountName, String accountPwd, int pwdType) {
        this(accountName, accountPwd);
        this.pwdType = pwdType;
    }

    /**
     * verfityCode is set only here; it has no getter or setter, and the shorter constructors leave
     * it null.
     */
    public GarvarelAccount(String accountName, String accountPwd, int pwdType, String verfityCode) {
        this(accountName, accountPwd, pwdType);
        this.verfityCode = verfityCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountPwd() {
        return accountPwd;
    }

    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }

    public int getPwdType() {
        return pwdType;
    }

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }
}
