// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Circle): the served jar contacts AMap's servers, which these machines
// must never do. A circle on the map; it removes itself from the map that holds it.
package com.amap.api.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private final LatLng center;
    private double radius;
    private int fillColor;

    public Circle(List<Circle> owner, CircleOptions options) {
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void remove() {
        owner.remove(this);
    }
}
