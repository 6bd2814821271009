/*
 * Callback that receives the position of a clicked banner item.
 */
package com.dravevel.android.view.banner;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
