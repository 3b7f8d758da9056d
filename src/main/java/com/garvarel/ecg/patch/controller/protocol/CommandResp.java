/*
 * Response holder with only a private one-byte id field.
 */
package com.garvarel.ecg.patch.controller.protocol;

public class CommandResp {
    private byte id;
}
