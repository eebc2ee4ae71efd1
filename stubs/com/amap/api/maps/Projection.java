// Stand-in for the AMap 3D map SDK (com.amap.api.maps.Projection): the served jar contacts AMap's servers, which these machines
// must never do. Converts between points on the map and pixels of the view (Web Mercator, 256-pixel tiles).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double worldY(double latitude, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    public Point toScreenLocation(LatLng latLng) {
        float z = camera.zoom;
        double x = worldX(latLng.longitude, z) - worldX(camera.target.longitude, z) + width / 2.0;
        double y = worldY(latLng.latitude, z) - worldY(camera.target.latitude, z) + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        float z = camera.zoom;
        double world = 256 * Math.pow(2, z);
        double x = worldX(camera.target.longitude, z) + point.x - width / 2.0;
        double y = worldY(camera.target.latitude, z) + point.y - height / 2.0;
        double lng = x / world * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
