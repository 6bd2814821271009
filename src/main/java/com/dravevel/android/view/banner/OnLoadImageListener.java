/*
 * Callback that loads the image for a given source object into an ImageView.
 */
package com.dravevel.android.view.banner;

import android.widget.ImageView;

public interface OnLoadImageListener {
    void OnLoadImage(ImageView view, Object url);
}
