/*
 * Reads Android system properties by running the getprop command, and process names from the Linux
 * /proc filesystem. Both helpers return null instead of throwing when the read fails.
 */
package com.garvarel.android.common.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SystemUtil{


    private SystemUtil(){}


    /**
     * Only the first line of the command's output is returned, or null if the command printed
     * nothing.
     */
    public static String getSystemProperty(String propName){

        String line;
        BufferedReader input = null;
        try
        {
            // The property name is appended to the command line as given, with no quoting.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            return line;
        }
        catch (IOException ex)
        {
            // Failing to start the process or to read its output yields null, which callers such
            // as CloudConfig treat as an unset property.
            return null;
        }finally
        {
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Returns null on any failure, for example when the pid no longer exists.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the arguments separated by NUL characters, not newlines, so readLine
            // returns them all in one string.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim removes leading and trailing characters up to U+0020, which includes NUL,
                // so a process with no arguments yields just its name.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
