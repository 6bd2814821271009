/* Stand-in for Fresco (com.facebook), which is served but loads its native libraries, so it cannot run under Robolectric: images load through Glide 3 instead. */
package com.facebook.imagepipeline.common;

public class ResizeOptions {

    public final int width;
    public final int height;

    public ResizeOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
