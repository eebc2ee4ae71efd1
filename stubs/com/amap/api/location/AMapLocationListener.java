// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationListener): the served jar contacts AMap's servers, which
// these machines must never do. Receives each location result.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
