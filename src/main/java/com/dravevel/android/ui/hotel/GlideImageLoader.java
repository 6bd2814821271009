/*
 * Loads banner images with Glide, using the default banner drawable as the error image when a load
 * fails.
 */
package com.dravevel.android.ui.hotel;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.guide.R;
import com.youth.banner.loader.ImageLoader;

/**
 * A <bold>image</bold> loader for Glide.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // An empty path first requests the default banner; the load below still runs for every
        // path.
        if (path.equals("")) {
            Glide.with(context).load(R.mipmap.banner_default).error(R.mipmap.banner_default).into(imageView);
        }
        Glide.with(context).load(path).error(R.mipmap.banner_default).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return super.createImageView(context);
    }
}
