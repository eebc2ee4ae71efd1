// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.BitmapDescriptor): the served jar contacts AMap's servers, which
// these machines must never do. An icon for a marker.
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The icon as the map view draws it. */
    public Bitmap getBitmap(Resources res) {
        return bitmap != null ? bitmap : BitmapFactory.decodeResource(res, resourceId);
    }
}
