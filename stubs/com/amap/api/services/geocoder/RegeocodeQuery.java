/* Stand-in for the AMap search SDK (com.amap.api.services), whose searches call AMap's servers:
   a point to find the address of. */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;

    /** radius (metres) and latLonType ("autonavi" or "gps") are accepted; the place list ignores them. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
