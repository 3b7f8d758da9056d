/*
 * Formats a byte array as lowercase two-digit hex values, each followed by a space, so bytes {10,
 * -1} become "0a ff ".
 */
package com.garvarel.android.common.util;

public class HexUtil{
    public static String bytesToHex(byte[] bytes)
    {
        StringBuilder result = new StringBuilder(bytes.length * 2);
        for (byte b : bytes)
        {
            result.append(String.format("%02x", b & 0xff)).append(" ");
        }
        return result.toString();
    }
}
