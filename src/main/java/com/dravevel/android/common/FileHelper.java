/*
 * Writes pictures to files. savePicToSDCrad compresses a Bitmap into external storage and notifies
 * the media scanner, writeByteArrayToImageFile writes raw bytes to a path, and savePickedImage
 * reads a content URI into memory and hands the bytes to writeByteArrayToImageFile. I/O failures
 * are logged or shown as toasts rather than thrown.
 */
package com.dravevel.android.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件的保存
 */
public class FileHelper {

    /**
     * Created on the first getFileHelper call; synchronized keeps two threads from each creating
     * an instance.
     */
    private static FileHelper fileHelper;

    public static synchronized FileHelper getFileHelper() {
        if (fileHelper == null) {
            fileHelper = new FileHelper();
        }
        return fileHelper;
    }

    /**
     * 把图片存到SD卡的 DaQi/Pictures 目录，并通知图库
     */
    public void savePicToSDCrad(Context context, Bitmap bitmap) {
        // Each check below shows a toast and returns before any file is touched.
        if (bitmap == null) {
            ShowToast.showText("图片保存失败");
            return;
        }
        if (!FileUtils.isSDCard()) {
            ShowToast.showText("未检测到SD卡，无法保存图片");
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "DaQi/Pictures");
        // mkdirs is tried only when the folder is missing, and a false result then ends the save.
        if (!dir.exists() && !dir.mkdirs()) {
            ShowToast.showText("图片保存失败");
            return;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            Log.e("保存图片失败", e);
            ShowToast.showText("图片保存失败");
            return;
        } finally {
            close(out);
        }
        // Sent after the finally block has closed the stream, so the scanner reads a complete file
        // and the picture appears in the gallery.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ShowToast.showText("图片已保存至" + file.getAbsolutePath());
    }

    /**
     * 把字节写入 path 指定的文件，目录不存在时先创建
     */
    public static void writeByteArrayToImageFile(byte[] bytes, String path) {
        // Null bytes or a null path write nothing and report nothing.
        if (bytes == null || path == null) {
            return;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            // A failed write leaves no partial file behind.
            Log.e("写入文件失败：" + path, e);
            if (out != null) {
                close(out);
                file.delete();
            }
        } finally {
            close(out);
        }
    }

    /**
     * 把相册选中的图片(uri)复制到应用目录，返回文件路径，失败返回 null
     */
    public static String savePickedImage(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Stored under the app's private files directory in a "picked" folder, which
        // writeByteArrayToImageFile creates if it is missing.
        File file = new File(new File(context.getFilesDir(), "picked"), System.currentTimeMillis() + ".jpg");
        java.io.InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // A null stream from the resolver gives null.
            if (in == null) {
                return null;
            }
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads the whole image into memory, 8 KB at a time, before anything is written.
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            writeByteArrayToImageFile(bytes.toByteArray(), file.getPath());
        } catch (IOException e) {
            Log.e("读取图片失败：" + uri, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(e.toString());
                }
            }
        }
        // Success is judged by whether the file exists, since writeByteArrayToImageFile logs its
        // errors and returns nothing.
        return file.exists() ? file.getPath() : null;
    }

    private static void close(FileOutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                Log.e(e.toString());
            }
        }
    }
}
