// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient): the served jar contacts AMap's servers, which these
// machines must never do. Reports what Android's LocationManager knows: the last known fix when started, then each
// new fix of its providers, with the address from the geocoder stand-in; without location permission, error 12,
// and without any fix, error 13.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private long lastFixTime = -1;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        lastFixTime = -1;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(12, "缺少定位权限"));
            started = false;
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            if (best == null || !option.onceLocation) {
                for (String provider : lm.getProviders(true)) {
                    lm.requestLocationUpdates(provider, option.interval, 0f, androidListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            deliver(new AMapLocation(12, "缺少定位权限"));
            return;
        }
        if (best != null) {
            report(best);
        } else {
            deliver(new AMapLocation(13, "定位失败，没有可用的位置"));
        }
    }

    public void stopLocation() {
        started = false;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        lm.removeUpdates(androidListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location location) {
        // each provider reports the same fix: pass on each fix once
        if (location.getTime() <= lastFixTime) {
            return;
        }
        lastFixTime = location.getTime();
        AMapLocation result = new AMapLocation(location);
        // Looks up an address for every fix whatever setNeedAddress was given, whereas the SDK
        // leaves the address fields empty when needAddress is false.
        RegeocodeAddress a = new GeocodeSearch(context).getFromLocation(
                new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 200f, GeocodeSearch.AMAP));
        result.setAddress(a.getFormatAddress(), a.getProvince(), a.getCity(), a.getCityCode(), a.getDistrict());
        deliver(result);
        if (option.onceLocation) {
            stopLocation();
        }
    }

    private void deliver(final AMapLocation location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
