/* Stand-in for the AMap search SDK (com.amap.api.services), whose searches call AMap's servers:
   a place name to look up, optionally within a city. */
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
