// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.animation.Animation): the served jar contacts AMap's servers, which
// these machines must never do. A marker animation; the stand-in map draws nothing, so it only keeps its duration.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
