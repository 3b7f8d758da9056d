/*
 * Contract for stepping forward or back through a sequence of pages.
 */
package com.garvarel.careu.ecgpatch.app.login;

public interface IGuidePage {

    void next();

    void previous();

}
