/*
 * Shrinks an image file in two steps and writes the result as JPEG: a power-of-two subsample while
 * decoding, then an exact scale to fit the bounds. compressImage drives the work, and
 * calculateInSampleSize only picks the subsample factor.
 */
package com.dravevel.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dravevel.android.common.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtils {

    /**
     * 把 srcPath 的图片缩到 reqWidth x reqHeight 以内(横图按 reqHeight x reqWidth)，以 JPEG 质量 quality 存到 outPath
     *
     * @return outPath，失败返回 null
     */
    public static String compressImage(String srcPath, String outPath, int reqWidth, int reqHeight, int quality) {
        if (srcPath == null || outPath == null || !new File(srcPath).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // A file that is not a decodable image reports no size, so it is rejected here.
        if (width <= 0 || height <= 0) {
            return null;
        }
        int maxWidth = reqWidth;
        int maxHeight = reqHeight;
        // The bounds turn to match the image's orientation: asking for 720x1280 with a 4000x3000
        // landscape photo gives a 1280x720 box.
        if (width > height && reqWidth < reqHeight) {
            maxWidth = reqHeight;
            maxHeight = reqWidth;
        }
        // For that photo the factor is 2, because 2000x1500 still covers 1280x720 but 1000x750
        // would not.
        options.inSampleSize = calculateInSampleSize(width, height, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        // Taking the smaller ratio keeps the aspect and fits both sides: min(1280/2000, 720/1500)
        // = 0.48, which gives 960x720. A scale of 1 or more leaves the bitmap as it is and never
        // enlarges it.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale < 1) {
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
            // createScaledBitmap can return the same object, and that object must not be recycled
            // while it is still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File outFile = new File(outPath);
        File dir = outFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return null;
            }
            out.flush();
            return outPath;
        } catch (IOException e) {
            Log.e("压缩图片失败：" + srcPath, e);
            return null;
        } finally {
            // Runs on every path after decoding, including a failed compress, so the pixels are
            // freed whatever is returned.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e(e.toString());
                }
            }
        }
    }

    /**
     * 最大的2的幂，使解码后的宽高仍不小于目标宽高
     */
    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // Doubles while both halved sides stay at or above the target; 4000x3000 against 1280x720
        // stops at 2.
        int inSampleSize = 1;
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
