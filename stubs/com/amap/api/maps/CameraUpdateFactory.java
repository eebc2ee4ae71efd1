// Stand-in for the AMap 3D map SDK (com.amap.api.maps.CameraUpdateFactory): the served jar contacts AMap's servers, which these
// machines must never do. Zoom to a level, move to a point, or fit a rectangle in the view.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                return new CameraPosition(c.target, Math.max(3f, Math.min(20f, zoom)), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                LatLng sw = bounds.southwest, ne = bounds.northeast;
                LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
                double dx = Math.abs(Projection.worldX(ne.longitude, 0) - Projection.worldX(sw.longitude, 0));
                double dy = Math.abs(Projection.worldY(ne.latitude, 0) - Projection.worldY(sw.latitude, 0));
                double zx = dx > 0 ? log2(Math.max(1, w - 2 * padding) / dx) : 20;
                double zy = dy > 0 ? log2(Math.max(1, h - 2 * padding) / dy) : 20;
                float zoom = (float) Math.max(3, Math.min(20, Math.min(zx, zy)));
                return new CameraPosition(center, zoom, c.tilt, c.bearing);
            }
        };
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
