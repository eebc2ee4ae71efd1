// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch): the served jar contacts AMap's servers, which
// these machines must never do. Reverse geocoding answered from the input alone, without a network: the address
// of a point is its coordinates, its city the 0.1-degree cell that holds it.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        String address = String.format(Locale.US, "%.6f,%.6f", p.getLatitude(), p.getLongitude());
        String city = String.format(Locale.US, "%.1f,%.1f", p.getLatitude(), p.getLongitude());
        ArrayList<PoiItem> pois = new ArrayList<>();
        PoiItem here = new PoiItem("", new LatLonPoint(p.getLatitude(), p.getLongitude()), address, address);
        here.setCityName(city);
        pois.add(here);
        return new RegeocodeAddress(address, "", city, "", "", pois);
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeAddress address = getFromLocation(query);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
                }
            }
        });
    }
}
