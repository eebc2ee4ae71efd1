// Stand-in for the AMap 3D map SDK (com.amap.api.maps.UiSettings): the served jar contacts AMap's servers, which these machines
// must never do. The map's on-screen controls.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
