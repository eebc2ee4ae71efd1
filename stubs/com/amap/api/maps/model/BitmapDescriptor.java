// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.BitmapDescriptor): the served jar contacts AMap's servers, which
// these machines must never do. An icon for a marker.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
