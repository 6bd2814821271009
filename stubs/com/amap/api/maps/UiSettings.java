/* Stand-in for the AMap SDK (com.amap.api.maps), whose map needs a native library: whether the
   map shows its zoom buttons. */
package com.amap.api.maps;

public final class UiSettings {

    private final AMap map;
    boolean zoomControlsEnabled = true;

    UiSettings(AMap map) {
        this.map = map;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        map.refresh();
    }
}
