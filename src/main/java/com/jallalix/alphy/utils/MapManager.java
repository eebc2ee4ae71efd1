/*
 * Wraps an AMap map and an AMapLocationClient. init sets the camera zoom and hides the zoom
 * buttons, and openLocation builds the client on first use and starts repeated fixes. The built-in
 * listener centers the camera on the first good fix and keeps the latest one for
 * updataLocalLatlng. A caller can swap in its own listener, but only before the first
 * openLocation, because the choice is made once when the client is built. Marker jump and drop
 * animations and a repeating radar-ripple circle run on Handlers, with pause, resume and clear
 * controls for the ripple. After destroyLocation, the next openLocation builds a new client.
 */
package com.jallalix.alphy.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.jallalix.alphy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图管理器
 */
public class MapManager {

    /* 属性 */
	private Context mContext;
	private AMap aMap;
	private Circle circle;
	private Marker locationMarker;
    private UiSettings mUiSetting;
    private OnMapLocalReturnListener mOnMapLocalReturnListener;
    /**
     * Holds the last fix with error code 0; updataLocalLatlng moves the camera here and does
     * nothing until one arrives.
     */
    private AMapLocation mAMapLocation;
    private final static String TAG = "wx-MapManager";
    /* 其他 */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Used by init and again on the first good fix; the three-argument init overwrites it before
     * delegating.
     */
    private float mZoom = 17f;
    /**
     * Cleared only once the first good fix has been applied to a non-null map, so the camera is
     * centered on a fix just once.
     */
    private boolean isFirstLoc = true;

    /**
     * When set before initLocation it replaces the built-in listener, which also means
     * onLocalReturn is no longer called.
     */
    private AMapLocationListener mAMapLocationListener = null;
    /* 构造函数 */
    public MapManager() {
    }

    public MapManager(Context context, AMap aMap) {
        init(context, aMap);
    }

    public void init(Context context, AMap aMap){
        mContext = context;
        this.aMap = aMap;
        // A null argument only prints a message; with a null map the camera and UI settings are
        // skipped and mUiSetting stays null.
        if (context == null || aMap == null) {
            System.out.println("初始化失败");
        }
        if (aMap!=null) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(mZoom));
            mUiSetting = aMap.getUiSettings();
            setZoomControlsEnabled(false);
        }
    }

    public void init(Context context, AMap aMap, float az){
        mZoom = az;
        init(context,aMap);
    }

    public void openLocation(){
        // An existing client is reused, so after stopLocation this restarts it; after
        // destroyLocation a new client and option are built.
        if (locationClient ==null){
            initLocation();
        }
        startLocation();
    }

    /**
     * 设置地图默认的缩放控件
     */
    public void setZoomControlsEnabled(boolean isEnabled) {
        // Relies on mUiSetting, which init sets only when it was given a non-null map.
        mUiSetting.setZoomControlsEnabled(isEnabled);
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(mContext.getApplicationContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(mAMapLocationListener ==null?aMapLocationListener : mAMapLocationListener);
        // 设置定位蓝点
        if(aMap!=null){
            MyLocationStyle mLocationStyle = new MyLocationStyle();
            mLocationStyle.interval(2000);
            mLocationStyle.showMyLocation(true);
            mLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
            // The accuracy circle's fill and stroke are transparent, so only the icon shows,
            // refreshed every 2000 ms.
            mLocationStyle.radiusFillColor(Color.TRANSPARENT);
            mLocationStyle.strokeColor(Color.TRANSPARENT);
            mLocationStyle.myLocationType(5);
            aMap.setMyLocationStyle(mLocationStyle);
            aMap.setMyLocationEnabled(true);
        }
    }

    public void setAMapLocationListener(AMapLocationListener aMapLocationListener){
        this.mAMapLocationListener = aMapLocationListener;
    }

    /**
     * amap定位监听
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                // Every non-null result reaches the return listener, failed ones included, before
                // the error code is checked.
                if(mOnMapLocalReturnListener!=null){
                    mOnMapLocalReturnListener.onLocalReturn(loc);
                }
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                // Error code 0 marks success; only then is the fix stored and used for the first
                // camera move.
                if (loc.getErrorCode() == 0) {
                    mAMapLocation = loc;
                    if (isFirstLoc) {//第一次定位
                        if(aMap!=null){
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(mZoom));
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(loc.getLatitude(),loc.getLongitude())));
                            isFirstLoc = false;
                        }
                    }
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");
                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");
                    sb.append("定位时间: " + Utils.formatUTC(loc.getTime(), "yyyy-MM-dd HH:mm:ss") + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                sb.append("回调时间: " + Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");

                //定位之后的回调时间
                String result = sb.toString();
                // The summary is only logged; nothing else reads it.
                Log.i("localResult", result);
            } else {
                Log.e("localResult:","定位失败，loc is null");
            }
        }
    };

    /**
     * 默认的定位参数
     * 时间间隔5秒
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(true);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(5000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // Called on the class rather than on mOption, so this protocol setting is not tied to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全靠历史定位结果
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    /**
     * 构造marker的选项
     */
    private MarkerOptions getMarkerOptions(AMapLocation amapLocation){
        //设置图标
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        options.position(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
        StringBuffer buffer = new StringBuffer();
        // Joins country, province, city, district, street and number with no separator to form the
        // marker title.
        buffer.append(amapLocation.getCountry() + "" + amapLocation.getProvince() + ""
                + amapLocation.getCity() + "" + amapLocation.getDistrict() + ""
                + amapLocation.getStreet() + "" + amapLocation.getStreetNum());
        //设置标题
        options.title(buffer.toString());
        options.snippet("这里好火");
        options.period(60);
        return options;
    }
    /**
     * Shared by jumpPoint and showRadar, and created on the calling thread's looper the first time
     * either one runs.
     */
    private Handler handler;
    private Runnable runnable = null;
    /**
     * 跳动
     * @param marker
     * @param icon
     */
    public void jumpPoint(final Marker marker, final BitmapDescriptor icon) {
        // handler自带方法实现定时器
        if (handler == null) {
            handler = new Handler();
        }
        // Cancels an unfinished jump, so the marker it was moving is left wherever the last frame
        // put it.
        if (runnable != null) {
            handler.removeCallbacks(runnable);

        }
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point markerPoint = proj.toScreenLocation(markerLatlng);
        // The start point is 100 screen pixels above the marker, turned back into a LatLng, so the
        // jump height is in pixels at any zoom.
        markerPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(markerPoint);
        final Interpolator interpolator = new BounceInterpolator();
        runnable = new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Elapsed time over 1000 ms is the input, and BounceInterpolator turns it into how
                // far the marker has come from the raised point back to its real position.
                float t = interpolator.getInterpolation((float) elapsed / 1000);
                // This is a linear blend: t = 0 is the raised point and t = 1 is the original
                // position, so t = 0.5 puts the marker halfway between them.
                double lng = t * markerLatlng.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                // Frames repeat about every 16 ms; once t reaches 1 the marker snaps to its
                // original position and takes the final icon.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                } else {
                    marker.setPosition(markerLatlng);
                    marker.setIcon(icon);
                }
            }
        };
        handler.post(runnable);
    }
    private int minRadius = 100;
    private int maxRadius = 13;
    private int gap = 1;
    private int radius, alpha;
    private List<Circle> listCircle = new ArrayList<>();
    private boolean isMapLongCLick = true;
    /**
     * This is the delay in ms between ripple frames: each growth frame lowers it by 2 so the wave
     * speeds up, and it goes back to 55 when a wave ends.
     */
    private int duration = 55;
    private Runnable drawRararRunnable;
    public void showRadar(LatLng longClickLatlng) {
        this.alpha = 255;
        float zoom = aMap.getCameraPosition().zoom;
        float scale = aMap.getScalePerPixel();//像素点到实际距离的比例换算M/PX
        // line turns one radius unit into map distance, using metres per pixel times the current
        // zoom.
        float line = scale * zoom;
        radius = 0;
        duration = 55;
        // Only one radar circle exists at a time: any earlier one is removed before the new one is
        // added at the given point.
        if (circle != null) {
            circle.remove();
        }
        CircleOptions circleOptions = new CircleOptions();
        circle = aMap.addCircle(circleOptions.center(longClickLatlng).radius(radius * line).strokeWidth(0).fillColor(Color.argb(alpha, 255, 221, 0)));
        isMapLongCLick = true;
        if (handler == null) {
            handler = new Handler();
        }
        // Cancels a running ripple, so only one runnable drives the new circle.
        if (drawRararRunnable != null) {
            handler.removeCallbacks(drawRararRunnable);
        }
        drawRararRunnable = new Runnable() {
            @Override
            public void run() {
                // Recomputed on every frame so the ripple follows the current zoom and scale.
                float zoom = aMap.getCameraPosition().zoom;
                float scale = aMap.getScalePerPixel();//像素点到实际距离的比例换算M/PX
                float line = scale * zoom;
                // Example with gap 1 and maxRadius 13: radius grows from 1 to 12 over 12 frames
                // with delays of 53, 51 and so on down to 31 ms. At radius 6, alpha is (1 - 6/13)
                // * 255, about 137, so the circle fades as it grows.
                if (radius + gap < maxRadius) {
                    radius += gap;
                    circle.setRadius(radius * line);
                    float alpha_temp = 1f * radius / maxRadius;
                    // Keeps the alpha fraction from going below 0 if radius reaches maxRadius.
                    if (1 - alpha_temp <= 0) {
                        alpha_temp = 0;
                    } else {
                        alpha_temp = 1 - alpha_temp;
                    }
                    alpha = (int) (alpha_temp * 255);
                    circle.setFillColor(Color.argb(alpha, 255, 221, 0));
                    handler.postDelayed(this, duration -= 2);
                } else {
                    alpha = 255;
                    radius = 0;
                    circle.setRadius(radius);
                    duration=55;
                    handler.postDelayed(this, 1000); // 清除以后开启新的波动
                }
            }
        };
        handler.postDelayed(drawRararRunnable, duration);
    }
    /***
     * 清除绘制在地图上的圆形
     */
    public void clearCircle(){
        // Nulling the runnable makes later resumeShowRadar calls do nothing until showRadar runs
        // again.
        if(handler!=null&&drawRararRunnable!=null){
            handler.removeCallbacks(drawRararRunnable);
            drawRararRunnable = null;
        }
        if(circle!=null){
            circle.remove();
        }
    }

    /**
     * 暂停绘制波纹
     */
    public void pauseShowRadar(){
        // Keeps the runnable, so resumeShowRadar can go on from the radius the wave had reached.
        if(handler!=null&&drawRararRunnable!=null){
            handler.removeCallbacks(drawRararRunnable);
        }
    }
    /**
     * 恢复绘制波纹
     */
    public void resumeShowRadar(){
        if(handler!=null&&drawRararRunnable!=null){
            // Posts at once rather than after the stored delay.
            handler.post(drawRararRunnable);
        }
    }

    /**
     * 从上往下掉
     */
    public void dropInto(final Marker marker) {
        // Uses its own local Handler, so a drop is not cancelled by jumpPoint or clearCircle, and
        // several drops can run at once.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final LatLng markerLatlng = marker.getPosition();
        Projection proj = aMap.getProjection();
        Point markerPoint = proj.toScreenLocation(markerLatlng);
        // Starts at the top edge of the map's screen area, straight above the marker.
        final Point startPoint = new Point(markerPoint.x, 0);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final Interpolator interpolator = new AccelerateInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Clamped at 800 ms so t ends at exactly 1 and the loop stops with the marker at
                // its real position. AccelerateInterpolator squares its input, so at 400 ms the
                // marker has covered a quarter of the fall.
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed / 800));
                double lng = t * markerLatlng.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * 地图回到当前定位位置
     */
    public void updataLocalLatlng(){
        // Does nothing until a successful fix has been stored.
        if(mAMapLocation!=null&&aMap!=null){
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mAMapLocation.getLatitude(),mAMapLocation.getLongitude())));
        }
    }

    public void updateLocalLatlng(LatLng latLng) {
        if (aMap!=null&&latLng!=null){
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
    }

    //开始定位
    private void startLocation() {
        // The option is applied again on each start; with a null client, as after destroyLocation,
        // nothing happens.
        if (locationClient !=null) {
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();

        }
    }

    //停止定位
    public void stopLocation(){
        Log.i(TAG, "stopLocation: 停止定位");
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }
    //销毁定位
    public void destroyLocation(){
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Clearing both lets openLocation build a new client with fresh options next time.
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 返回位置信息
     */
    public void setOnMapLocalReturnListener(OnMapLocalReturnListener onMapLocalReturnListener) {
        this.mOnMapLocalReturnListener = onMapLocalReturnListener;
    }

    /**
     * With the built-in listener, every non-null fix is passed here, whether it succeeded or not.
     */
    public interface OnMapLocalReturnListener{
        void onLocalReturn(AMapLocation amapLocation);
    }
}
