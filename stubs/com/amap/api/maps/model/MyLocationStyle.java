// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.MyLocationStyle): the served jar contacts AMap's servers, which
// these machines must never do. How the map draws the user's own location.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval;
    private boolean showMyLocation = true;
    private BitmapDescriptor icon;
    private int radiusFillColor;
    private int strokeColor;
    private int type;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }
}
