/* Stand-in for the AMap SDK (com.amap.api.maps), whose map needs a native library: a change of
   the camera's centre and/or zoom. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
