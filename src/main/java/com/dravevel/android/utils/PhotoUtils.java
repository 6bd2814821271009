/*
 * Launches the camera to take one photo into a uri the caller supplies, and shows a toast when no
 * camera app can handle the request.
 */
package com.dravevel.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dravevel.android.common.ShowToast;

/**
 * 拍照
 */
public class PhotoUtils {

    /**
     * 打开相机拍照，照片存到 imageUri，结果回到 activity 的 onActivityResult(requestCode)
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the photo is written to imageUri, so onActivityResult should read that
        // uri rather than the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // content:// 的地址要给相机写入权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ShowToast.showText("未找到相机应用");
        }
    }
}
