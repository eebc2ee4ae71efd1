// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeResult): the served jar contacts AMap's servers, which
// these machines must never do. The app only receives this type in a callback it leaves empty.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
