/* Stand-in for Fresco (com.facebook), which is served but loads its native libraries, so it cannot run under Robolectric: images load through Glide 3 instead. */
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

public interface ControllerListener<INFO> {

    void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);

    void onFailure(String id, Throwable throwable);
}
