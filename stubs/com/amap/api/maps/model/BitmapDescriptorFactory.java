/* Stand-in for the AMap SDK (com.amap.api.maps), whose map needs a native library: makes marker
   icons. */
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
