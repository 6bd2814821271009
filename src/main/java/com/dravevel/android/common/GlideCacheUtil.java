/*
 * Reports and clears Glide's image caches. getCacheSize walks the default internal disk-cache
 * folder and formats the byte total. clearImageAllCache clears the memory cache on the calling
 * thread and the disk cache on a new background thread.
 */
package com.dravevel.android.common;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide图片缓存的大小与清除
 */
public class GlideCacheUtil {

    /**
     * Lazily created singleton; the class holds no state of its own.
     */
    private static GlideCacheUtil instance;

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 磁盘缓存大小，空缓存为 "0.0Byte"
     */
    public String getCacheSize(Context context) {
        return getFormatSize(getFolderSize(getCacheDir(context)));
    }

    /**
     * 清除内存缓存和磁盘缓存
     */
    public void clearImageAllCache(final Context context) {
        clearImageMemoryCache(context);
        clearImageDiskCache(context);
    }

    private void clearImageMemoryCache(Context context) {
        // Glide's clearMemory must run on the main thread, so when called from any other thread
        // this step is skipped and only the disk cache is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    private void clearImageDiskCache(final Context context) {
        // Glide要求磁盘缓存在子线程清除
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(context).clearDiskCache();
                } catch (Exception e) {
                    Log.e("清除图片缓存失败", e);
                }
            }
        }).start();
    }

    private File getCacheDir(Context context) {
        // Only Glide's default internal cache folder is measured.
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the folder cannot be read, and that folder then counts as 0
        // bytes.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1 KB the raw double is printed, so 500 bytes gives "500.0Byte".
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // The BigDecimal is built from the decimal string so rounding works on the printed
            // digits: 1536 bytes is 1.5 KB and gives "1.50KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
