/* Stand-in for the AMap search SDK (com.amap.api.services), whose searches call AMap's servers:
   the code a search's listener is given when it succeeded. */
package com.amap.api.services.core;

public class AMapException {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
