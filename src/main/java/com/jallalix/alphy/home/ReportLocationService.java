/*
 * Keeps location updates running through MapManager for as long as the service lives. Each fix
 * with error code 0 is saved app-wide and sent as a local broadcast, and the first such fix also
 * starts an upload loop on a main-looper handler. Each upload posts uuid and the latest latitude
 * and longitude. Its response schedules the next upload 250000 ms (250 s) later, so the loop
 * continues for as long as responses come back.
 */
package com.jallalix.alphy.home;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.utils.MapManager;
import com.pritenix.standard.component.utils.LocalBroadcastUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.CallbackOk;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ReportLocationService extends Service {
    private MapManager mapManager;
    private AMapLocation mAMapLocation;
    /**
     * Makes sure the first good fix starts the upload loop only once; later fixes only update
     * mAMapLocation.
     */
    private boolean isFirst = true;

    public ReportLocationService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mapManager = new MapManager(this, null);
        mapManager.setAMapLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Fixes with a nonzero error code are ignored entirely: nothing is stored,
                // broadcast or uploaded.
                if (aMapLocation.getErrorCode() == 0) {
                    mAMapLocation = aMapLocation;
                    AlphyApplication.getInstance().setAMapLocation(mAMapLocation);

                    if (isFirst) {
                        isFirst = false;
                        mHandler.sendEmptyMessage(UPLOAD_LATLNG_TAG);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("aMapLocation", aMapLocation);
                    LocalBroadcastUtils.sendLocaBroadcast(getString(R.string.location_broadcast_aMapLocation_str), bundle);
                }
            }
        });
        mapManager.openLocation();
    }

    /**
     * Reads mAMapLocation at send time, so each upload carries the newest fix. Without a fix, only
     * uuid is sent.
     */
    private void requestNetForUploadLatlng() {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        if (mAMapLocation != null) {
            params.put("lat", String.valueOf(mAMapLocation.getLatitude()));
            params.put("lng", String.valueOf(mAMapLocation.getLongitude()));
        }

        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl("/Index/uplocation").addParams(params).build(),
                new CallbackOk() {
                    @Override
                    public void onResponse(HttpInfo info) throws IOException {
                        // Removing before re-posting keeps at most one upload pending.
                        mHandler.removeMessages(UPLOAD_LATLNG_TAG);
                        mHandler.sendEmptyMessageDelayed(UPLOAD_LATLNG_TAG, 250000);
                    }
                }
        );
    }

    /**
     * Bound to the main looper, so every upload starts on the main thread no matter which thread
     * ran the response callback. Any message it gets triggers an upload.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            requestNetForUploadLatlng();
        }
    };

    /**
     * The only message posted to mHandler.
     */
    public static final int UPLOAD_LATLNG_TAG = 0xc8f;

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it works only when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping location, cancelling the upload in flight (its answer would post the next one)
        // and removing the pending message together end the upload loop.
        mapManager.stopLocation();
        OkHttpUtil.getDefault().cancelRequest(this);
        mHandler.removeMessages(UPLOAD_LATLNG_TAG);
    }
}
