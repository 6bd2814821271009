/* Stand-in for Fresco (com.facebook), which is served but loads its native libraries, so it cannot run under Robolectric: images load through Glide 3 instead. */
package com.facebook.imagepipeline.image;

/** The size of a loaded image. */
public class ImageInfo {

    private final int width;
    private final int height;

    public ImageInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
