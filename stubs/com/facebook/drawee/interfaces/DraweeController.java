/* Stand-in for Fresco (com.facebook), which is served but loads its native libraries, so it cannot run under Robolectric: images load through Glide 3 instead. */
package com.facebook.drawee.interfaces;

/** What a drawee view shows: made by Fresco.newDraweeControllerBuilder(). */
public interface DraweeController {
}
