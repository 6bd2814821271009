/*
 * Static helpers for external storage: one creates a directory when the path is absent, the others
 * report whether storage is mounted and return its root path.
 */
package com.dravevel.android.common;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * 判断文件是否存在，不存在时创建目录
     *
     * @param strFile strFile
     * @return boolean
     */
    public static boolean isFileDirExists(String strFile) {
        File f = new File(strFile);
        // Returns false whenever the path was missing, even if mkdir fails; mkdir creates one
        // level only.
        if (!f.exists() && !f.isDirectory()) {
            f.mkdir();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取sd卡目录
     *
     * @return String
     */
    public static String getSDDir() {
        String strdir = "";
        if (isSDCard()) {
            File sddir = Environment.getExternalStorageDirectory();
            strdir = sddir.getPath();
        }
        return strdir;
    }

    /***
     * 判断有无SdCard
     */
    public static boolean isSDCard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

}
