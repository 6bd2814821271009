/*
 * Prepares an image for upload by compressing it into the application's cache directory.
 */
package com.dravevel.android.utils;

import com.dravevel.android.base.IApplication;

import java.io.File;

/**
 * 上传前的图片处理
 */
public class UpFileUtils {

    /**
     * 把 path 的图片压缩后存到缓存目录，返回压缩后的文件；不是图片或压缩失败时返回原文件
     */
    public static File getFileformpathandsave(String path) {
        File src = new File(path);
        // The output name is "upload_" plus the source name, so compressing the same file twice
        // writes to the same cache file.
        File out = new File(IApplication.getInstance().getCacheDir(), "upload_" + src.getName());
        String compressed = BitmapUtils.compressImage(path, out.getAbsolutePath(), 480, 800, 50);
        return compressed != null ? new File(compressed) : src;
    }
}
