// Stand-in for the AMap 3D map SDK (com.amap.api.maps.CameraUpdate): the served jar contacts AMap's servers, which these machines
// must never do. A change of the camera, applied by AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
