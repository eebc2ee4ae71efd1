// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.LatLng): the served jar contacts AMap's servers, which these
// machines must never do. A point on the map in degrees.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
