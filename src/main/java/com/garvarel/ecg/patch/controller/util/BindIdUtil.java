package com.garvarel.ecg.patch.controller.util;

import java.util.Locale;

/**
 * The bind id the patch keeps for the user it is bound to.
 */
public class BindIdUtil {

    /**
     * Six ASCII digits taken from the user id, the same for the same id on every phone.
     */
    public static String getBindId(String userId) {
        return String.format(Locale.US, "%06d", (userId.hashCode() & 0x7FFFFFFF) % 1000000);
    }
}
