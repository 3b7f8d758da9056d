package com.garvarel.android.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileIOUtils{

    private FileIOUtils(){}


    /**
     * Writes the whole stream into the file, creating its folder, and closes the stream.
     * Returns false when something could not be written.
     */
    public static boolean writeFileFromIS(File file, InputStream is){
        if (file == null || is == null){
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()){
            return false;
        }
        try (InputStream in = is; OutputStream os = new FileOutputStream(file)){
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1){
                os.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e){
            e.printStackTrace();
            return false;
        }
    }
}
