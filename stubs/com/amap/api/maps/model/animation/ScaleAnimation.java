// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.animation.ScaleAnimation): the served jar contacts AMap's servers,
// which these machines must never do. A marker's grow/shrink animation.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
