/*
 * Shows nearby users or red packets as markers on an AMap map around the device's location, and
 * reloads them from the server as the camera moves. The first good location fix from the local
 * broadcast recenters the map, calls requestForData and only then attaches the camera listener.
 * Each time the camera stops moving, a reverse geocode of the centre runs, and its callback
 * decides whether to schedule a reload through mHandler. Each successful response refills userList
 * and redPacketList, copies one of them into dataList according to the switch button, and
 * addMarkers draws dataList with each marker's title holding its dataList index, which the click
 * listener reads back. Avatars are fetched on a thread pool and handed to the main thread as
 * messages, and tapping a red packet opens a reusable dialog that posts an open request.
 */
package com.jallalix.alphy.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.BaseFragment;
import com.jallalix.alphy.R;
import com.jallalix.alphy.home.bean.HomeUserBtmVo;
import com.jallalix.alphy.home.bean.HomeUserVO;
import com.jallalix.alphy.home.bean.ItemRedPacketVO;
import com.jallalix.alphy.home.bean.MarketTarget;
import com.jallalix.alphy.home.redpacket.OnRedPacketDialogClickListener;
import com.jallalix.alphy.home.redpacket.RedPacketOneResultActivity;
import com.jallalix.alphy.home.redpacket.RedPacketViewHolder;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.jallalix.alphy.publicFunc.bean.RedPacketInfoVO;
import com.jallalix.alphy.utils.BitmapUtils;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.utils.MapManager;
import com.jallalix.alphy.utils.PermissionsManager;
import com.jallalix.alphy.widget.CustomAlertDialog;
import com.pritenix.standard.component.base.YhoConstant;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DateUtil;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.LocalBroadcastUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class HomeFragment extends BaseFragment {

    /**
     * Its selected state is the display mode: selected shows users from userList with avatars,
     * unselected shows red packets from redPacketList. onClick toggles it, and requestForData,
     * addMarkers and the marker click listener all branch on it.
     */
    @BindView(R.id.home_switch_iv)
    ImageView switchIv;
    @BindView(R.id.home_data_refresh_iv)
    ImageView refreshIv;
    @BindView(R.id.home_mapView)
    MapView mapView;

    /**
     * Created on first use in addMarkers with eight threads for blocking avatar downloads, and
     * shut down with shutdownNow in onDestroy.
     */
    ExecutorService fixedThreadPool = null;

    private AMap aMap;
    private LocationBroadcastReceiver broadcastReceiver;

    /**
     * Holds the last location received, including failed fixes, because it is assigned before the
     * error code is checked.
     */
    private AMapLocation mapLocation;
    /**
     * Set only from a fix whose error code is 0. It stays null until then, so the locate button
     * does nothing and refresh and onActivityResult reach requestForData with null, which ignores
     * it.
     */
    private LatLng userLatLng;

    private GeocodeSearch geocoderSearch;
    private boolean isNewUpdate;

    /**
     * Filled only from the "user" array of the last successful response, and cleared on every
     * successful response.
     */
    private List<HomeUserVO.ItemUserVO> userList;
    /**
     * Red packets from all four response arrays, each tagged with a type of 0 to 3, and cleared on
     * every successful response.
     */
    private List<HomeUserVO.ItemUserVO> redPacketList;
    /**
     * The list the markers are drawn from. A marker's title is an index into this list, so it must
     * not change between addMarkers and a click except by a full rebuild.
     */
    private List<HomeUserVO.ItemUserVO> dataList;

    /**
     * Markers added in the current pass; addMarkers removes them all at the start of the next
     * pass.
     */
    private List<Marker> tempMarkerList;
    /**
     * Runs parallel to dataList: slot i holds the map position of item i, or null when the item
     * was skipped. addBitmapToAMap reads positions back by index.
     */
    private List<LatLng> pointList;
    /**
     * One MarkerOptions is reused for every marker. addBitmapToAMap overwrites its icon, position
     * and title before each addMarker.
     */
    private MarkerOptions option;
    private Animation markerAnimation;
    private View view;
    private static final int SHOWRANGE = 1000; //请求服务器的范围（米）
    private boolean isFirstCameraChange;

    /**
     * The city of the last finished camera centre, taken from the reverse geocode or seeded from
     * the first fix. localCity is the device's own city, and requestForData sends a city only when
     * the two match.
     */
    private String city;
    private String localCity;

    private MapManager mapManager;
    private boolean isFirstLoadData = true;

    private CustomAlertDialog mRedPacketDialog;// 红包弹窗
    private View mRedPacketDialogView;
    private RedPacketViewHolder mRedPacketViewHolder;

    private ZoomToSpanRunnable zoomToSpanRunnable = new ZoomToSpanRunnable();

    private static final int OPEN_RED_PACKET_CODE = 0xa5e;//打开红包的请求码
    /**
     * The message "what" that mHandler accepts for avatar bitmaps.
     */
    final int ADD_BITMAP_TO_MAP_FLAG = 0x8d9;
    /** Counts addMarkers passes; an avatar fetched for an earlier pass is dropped. */
    private int markerPass;
    /**
     * Bound to the main looper so avatar bitmaps fetched on pool threads are added to the map on
     * the UI thread. msg.obj carries the bitmap together with the marker index it belongs to, and
     * msg.arg1 the pass it was fetched for.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops messages from an earlier addMarkers pass, whose indices would point into a
            // rebuilt pointList, and any that arrive after the fragment is destroyed.
            if (msg.what == ADD_BITMAP_TO_MAP_FLAG && msg.arg1 == markerPass && !isDestory){
                HomeUserBtmVo vo = (HomeUserBtmVo) msg.obj;
                Bitmap bitmap = vo.getBitmap();
                Bitmap roundBitmap  = null;
                Bitmap bitmap1 = null;

                // A null bitmap comes from a failed download. The default head icon is used
                // instead, scaled to a 37 dp square so it matches the other markers.
                if (bitmap == null){
                    bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.home_user_default_head_icon);
                    roundBitmap = BitmapUtils.sizeBitmap( bitmap1,CommonUtils.dip2px(getActivity(),37),
                            CommonUtils.dip2px(getActivity(),37));
                }else {
                    roundBitmap = BitmapUtils.toRoundBitmap(bitmap,
                            CommonUtils.dip2px(getActivity(),37), true,DensityUtil.getDpToPx(getActivity(),2.5f) );
                }

                // If scaling or rounding returned null, the raw default icon is still added when
                // it was decoded. If both are null, no marker appears for that index.
                if (roundBitmap != null){
                    addBitmapToAMap(roundBitmap,vo.getIndex());
                }else {
                    if (bitmap1 != null){
                        addBitmapToAMap(bitmap1,vo.getIndex());
                    }
                }
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        // The MapView must get onCreate before initMap calls getMap. The same forwarding continues
        // in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        initMap();
        requestPermissions();
        // The lists are created after the map and before the receiver is registered. A broadcast
        // can then go straight into requestForData, whose callback clears and fills these lists.
        initData();

        broadcastReceiver = new LocationBroadcastReceiver();
        // The action string comes from resources, and onDestroy unregisters this same receiver.
        LocalBroadcastUtils.locaRegisterReceiver(getString(R.string.location_broadcast_aMapLocation_str), broadcastReceiver);
    }

    private void initData() {
        userList = new ArrayList<>();
        dataList = new ArrayList<>();
        redPacketList = new ArrayList<>();
        tempMarkerList = new ArrayList<>();
        pointList = new ArrayList<>();
    }

    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }else {
            aMap.clear();
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap = mapView.getMap();
        }
        // MapManager is built around the current map. It recenters on the user and stops location
        // updates in onDestroy.
        mapManager = new MapManager(getActivity(), aMap);
        // Registered before any markers exist, so every marker added later goes through the index
        // lookup below.
        aMap.setOnMarkerClickListener(onMarkerClickListener);
        view = CustomAlertDialog.inflateView(getActivity(), R.layout.service_time_select_window_layout);
    }

    /**
     * Posts uuid, lat, lng and maxdist in metres to /Index/index, and a null latLng is silently
     * ignored. The city parameter is added only when the camera city equals the device city. For
     * example, after panning into another city, or before any geocode result, no city is sent.
     */
    public void requestForData(LatLng latLng,int range){
        if (latLng != null){
            Map<String,String> map = new HashMap<>();
            map.put("uuid",PreferencesUtils.getString(getActivity(), "alphy.login.uuid",""));
            map.put("lat", String.valueOf(latLng.latitude));
            map.put("lng", String.valueOf(latLng.longitude));
            map.put("maxdist", String.valueOf(range));
            if (localCity != null && localCity.equals(city)){
                map.put("city",localCity);
            }

            OkHttpUtil.getDefault(this).doPostAsync(
                    HttpInfo.Builder().setUrl("/Index/index")
                    .setLoadingDialog(getLoadingDialog()).addParams(map).build(),
                    new OkHttpCallBack<HomeUserVO>() {
                        @Override
                        public void onSuccess(HomeUserVO homeUserVO) {
                            // All three lists are cleared only on success, so a failed or rejected
                            // request leaves the previous markers and data in place.
                            if (homeUserVO.getCode() == YhoConstant.RESULT_OK){
                                dataList.clear();
                                redPacketList.clear();
                                userList.clear();
                                if (homeUserVO.getUser() != null){
                                    userList.addAll(homeUserVO.getUser());
                                }
                                // Items from "redbag" keep the type they arrived with, while the
                                // other three groups are forced to types 1, 2 and 3. addMarkers
                                // uses a type other than 0 to place an item near the camera centre
                                // instead of at its own coordinates, and it also picks the icon by
                                // type.
                                if (homeUserVO.getRedbag() != null){//红包 type:0
                                    redPacketList.addAll(homeUserVO.getRedbag());
                                }
                                if (homeUserVO.getCityredbag() != null){// 城市红包 type:1
                                    for (HomeUserVO.ItemUserVO itemVo : homeUserVO.getCityredbag()){
                                        itemVo.setType(1);
                                        redPacketList.add(itemVo);
                                    }
                                }
                                if (homeUserVO.getCountryredbag() != null){ //全国红包 type:2
                                    for (HomeUserVO.ItemUserVO itemVo : homeUserVO.getCountryredbag()){
                                        itemVo.setType(2);
                                        redPacketList.add(itemVo);
                                    }
                                }
                                if (homeUserVO.getPlatformredbag() != null){ //平台红包 type:3
                                    for (HomeUserVO.ItemUserVO itemVo : homeUserVO.getPlatformredbag()){
                                        itemVo.setType(3);
                                        redPacketList.add(itemVo);
                                    }
                                }

                                // dataList holds the same item objects as the list it is copied
                                // from, so the mode can be switched later without a new request.
                                dataList.addAll(switchIv.isSelected() ? userList : redPacketList);
                                addMarkers();
                            }else if (homeUserVO.getCode() == YhoConstant.FORCE_EXIT_CODE){
                                // This response code logs the user out through ForceExitUtils
                                // instead of showing the message.
                                ForceExitUtils.forceExit(getActivity());
                            }else {
                                showToast(homeUserVO.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(boolean isHasNet, String message) {
                            showToast(message);
                        }
                    });
        }
    }

    /**
     * Adds two offsets, in degrees, drawn from a new Random. (nextInt(200)-100)*0.00005 lies in
     * [-0.005, 0.00495] and (nextInt(20)-10)*0.00005 lies in [-0.0005, 0.00045], so the result
     * stays within about 0.0055 of x. Example: x=30.0 with draws 150 and 4 gives 30.0 + 0.0025 -
     * 0.0003 = 30.0022.
     */
    public double getRandom(double x){
        Random random = new Random();
        return (random.nextInt(200) - 100) * 0.00005 + x + (random.nextInt(20) - 10) * 0.00005;
    }

    /**
     * Requests the three location permissions as one combined request. Only the "to settings"
     * outcome acts, by opening the app's detail settings screen.
     */
    private void requestPermissions(){
        PermissionsManager permissionsManager = new PermissionsManager(getActivity(),
                "尊敬的用户,为了正常使用示例App,需要获取您的位置信息，请允许。");
        permissionsManager.setPermissionResultAllListener(new PermissionsManager.PermissionResultAllListener() {
            @Override
            public void allowAllPermission() {
            }

            @Override
            public void reject() {

            }

            @Override
            public void toSetting() {
                permissionsManager.getAppDetailSettingIntent(getActivity());
            }
        });
        permissionsManager.requestEachCombined( Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    /**
     * 定位监听者
     */
    private MapManager.OnMapLocalReturnListener onMapLocalReturnListener = new MapManager.OnMapLocalReturnListener() {
        @Override
        public void onLocalReturn(AMapLocation location) {
            AlphyApplication.getInstance().setAMapLocation(location);
            mapLocation = location;
            if (location.getErrorCode() == 0) {
                userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // isFirstRequestNet is shared with LocationBroadcastReceiver, so whichever path
                // sees the first good fix performs the one initial load.
                if (isFirstRequestNet){
                    isFirstRequestNet = false;
                    requestForData(userLatLng,SHOWRANGE);
                    aMap.setOnCameraChangeListener(mOnCameraChangeListener);
                }
            }
        }
    };

    /**
     * marker点击监听
     */
    AMap.OnMarkerClickListener onMarkerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Titles set by addBitmapToAMap are the dataList index as a decimal string, and
            // Integer.valueOf throws on a title that is not a number.
            int index = Integer.valueOf(marker.getTitle());
            // The bounds check keeps a click on an out-of-range index from reaching dataList.get.
            if (index >= 0 && index < dataList.size()) {
                Timber.tag("DEVTAG").e("index = "+index+"   size="+dataList.size()+"   "+ dataList.get(index).toString());
                HomeUserVO.ItemUserVO itemUserVO = dataList.get(index);
                // In user mode a click opens the personal centre for that user. In red packet
                // mode, receive == 1 goes straight to the result screen and any other value opens
                // the grab dialog.
                if (switchIv.isSelected()) { // 跳转到个人中心
                    ActivityUtils.startActivity(getActivity(), PersonalCenterActivity.class,
                            PersonalCenterActivity.getBundle(String.valueOf(itemUserVO.getUser_id()),itemUserVO.getNick_name()));
                }else {
                    if (itemUserVO.getReceive() == 1){// 去红包详情
                        ActivityUtils.startActivity(getActivity(), RedPacketOneResultActivity.class,
                                RedPacketOneResultActivity.getBundle(true,
                                        String.valueOf(itemUserVO.getChat_id())));
                    }else {// 弹框抢红包
                        showRedPacketDialog(itemUserVO);
                    }
                }
            }
            return true;
        }
    };


    @OnClick({R.id.home_location_iv, R.id.home_switch_iv,R.id.home_data_refresh_iv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.home_location_iv:
                // Ignored until the first good fix has set userLatLng.
                if (userLatLng != null){
                    //重置地图角度
                    mapManager.updateLocalLatlng(userLatLng);
                }
                break;

            case R.id.home_switch_iv:
                switchIv.setSelected(!switchIv.isSelected());
                // Switching mode cancels any pending zoom runnable and redraws from the cached
                // lists without a network request.
                mHandler.removeCallbacks(zoomToSpanRunnable);
                dataList.clear();
                dataList.addAll(switchIv.isSelected() ? userList : redPacketList);
                addMarkers();
                break;
            case R.id.home_data_refresh_iv:
                // Does nothing before the first good fix, because requestForData ignores a null
                // position.
                requestForData(userLatLng,SHOWRANGE);
                break;
        }
    }

    /**
     * Removes the previous pass's markers, starts a new pass and zooms to level 16. It then walks
     * dataList, stores each position at its index in pointList, and adds a marker. Red packets and
     * users without an avatar are added at once with a resource icon; users with an avatar are
     * added later from a pool thread through mHandler.
     */
    private void addMarkers() {
        if (!DateUtil.isEmpty(tempMarkerList)){
            for (Marker marker : tempMarkerList){
                marker.remove();
            }
        }
        tempMarkerList.clear();
        pointList.clear();
        // Bumping the pass counter before any download starts makes mHandler drop bitmaps that are
        // still in flight from the previous pass.
        markerPass++;
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        int count = dataList.size();
        List<HomeUserVO.ItemUserVO> list = dataList;
        for (int i = 0; i < count; i++) {
            HomeUserVO.ItemUserVO itemUserVO = list.get(i);
            // A null is added first so pointList index i always matches dataList index i, even
            // when an item is skipped below. Skipped items keep a null slot and never get a
            // marker.
            pointList.add(null);
            LatLng itemLatLng;
            // In red packet mode, types 1 to 3 are scattered randomly around the last finished
            // camera centre. They are skipped entirely until a camera move has finished and set
            // mCenterPosition. Type 0 packets and all users use their own lat and lng.
            if (!switchIv.isSelected() && itemUserVO.getType() != 0){//当前为红包模式，并且不在原位置的红包都在中心位置添加，打乱在原地
                if (mCenterPosition != null){
                    itemLatLng = new LatLng(getRandom(mCenterPosition.target.latitude),
                            getRandom(mCenterPosition.target.longitude));
                }else {
                    continue;
                }
            }else {//正常情况下按照原经纬度
                // Empty or unparsable coordinates skip the item; a parse failure is only logged.
                if (StringUtils.isEmpty(itemUserVO.getLat()) || StringUtils.isEmpty(itemUserVO.getLng())) continue;
                double itemLat;
                double itemLng;
                try {
                    itemLat = Double.parseDouble(itemUserVO.getLat());
                    itemLng = Double.parseDouble(itemUserVO.getLng());
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                itemLatLng = new LatLng(itemLat, itemLng);
            }
            // Stored at i so that addBitmapToAMap can read the position back with the same
            // index.
            pointList.set(i, itemLatLng);
            // Created once and shared, so every marker in a pass starts from the previous marker's
            // settings until addBitmapToAMap overwrites them.
            if (option == null){
                option = new MarkerOptions();
            }
            // Only user mode with a non-blank avatar URL takes the asynchronous download path.
            if (switchIv.isSelected() && !StringUtils.isBlank(itemUserVO.getAvatar())) {//显示头像，用户头像addMarker
                MarketTarget marketTarget = new MarketTarget(i){
                    @Override
                    public void onBitmapLoaded(Bitmap source, Picasso.LoadedFrom from, int param) {
                        Timber.tag("DEVTAG").e("onBitmapLoaded"+param);
                        Bitmap roundBitmap = BitmapUtils.toRoundBitmap(source, CommonUtils.dip2px(getActivity(), 37), true,DensityUtil.getDpToPx(getActivity(),2.5f) );
                        addBitmapToAMap(roundBitmap,param);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable, int param) {
                        Timber.tag("DEVTAG").e("onBitmapFailed"+param);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable,int param) {
                        Timber.tag("DEVTAG").e("onPrepareLoad"+param);
                        Bitmap  bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.home_user_default_head_icon);
                        Bitmap roundBitmap = BitmapUtils.sizeBitmap( bitmap1,CommonUtils.dip2px(getActivity(),37),
                                CommonUtils.dip2px(getActivity(),37));
                        addBitmapToAMap(roundBitmap,param);
                    }
                };
                ImageView imageView = new ImageView(getActivity());
                imageView.setTag(marketTarget);
                 if (fixedThreadPool == null){
                    fixedThreadPool = Executors.newFixedThreadPool(8);
                }
                // The index and pass are copied into effectively final locals so the pool thread
                // tags its message with the values from this iteration and this pass.
                int finalI = i;
                int pass = markerPass;
                fixedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The blocking Picasso get() runs on a pool thread because Picasso
                            // rejects it on the main thread. On IOException a null bitmap is sent,
                            // so that user gets the default head icon.
                            Bitmap bitmap = Picasso.with(getActivity()).load(itemUserVO.getAvatar()).get();
                            // Message.obtain places the pass in arg1 and the index with the bitmap
                            // in obj. The message is sent to the main looper, where handleMessage
                            // checks the pass and adds the marker.
                            Message message = Message.obtain(mHandler, ADD_BITMAP_TO_MAP_FLAG, pass, 0, new HomeUserBtmVo(finalI, bitmap));
                            mHandler.sendMessage(message);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.sendMessage(Message.obtain(mHandler, ADD_BITMAP_TO_MAP_FLAG, pass, 0, new HomeUserBtmVo(finalI, null)));
                        }
                    }
                });
            }else { // Marker addMarker
                // The icon is chosen by mode, ownership and type. A packet whose user_id equals
                // the stored "alphy.user.id" uses the "ziji" icons, and any other packet uses the
                // plain ones. Type 3 gets the platform icon in both cases, and a type outside 0 to
                // 3 leaves drawId at 0.
                int drawId = 0;
                if (switchIv.isSelected() ) {
                    drawId = R.mipmap.home_user_default_head_icon;
                } else {//显示 普通红包和签到红包
                    if (String.valueOf(itemUserVO.getUser_id()).equals(PreferencesUtils.getString(getActivity(),
                            "alphy.user.id", ""))) {
                        if (itemUserVO.getType() == 0) {// 自己的普通红包
                            drawId = R.mipmap.hongbao_fujin_ziji;
                        } else if (itemUserVO.getType() == 1) { // 自己的城市红包
                            drawId = R.mipmap.hongbao_quanguo_ziji;
                        } else if (itemUserVO.getType() == 2) { // 自己的全国红包
                            drawId = R.mipmap.hongbao_quanshi_ziji;
                        }
                        if (itemUserVO.getType() == 3){ //平台红包
                            drawId = R.mipmap.hongbao_pingtai;
                        }
                    } else {// 其他人的红包
                        if (itemUserVO.getType() == 0) {
                            drawId = R.mipmap.hongbao_fujin;
                        } else if (itemUserVO.getType() == 1) { // 城市红包
                            drawId = R.mipmap.hongbao_quanguo;
                        } else if (itemUserVO.getType() == 2) {// 全国红包
                            drawId = R.mipmap.hongbao_quanshi;
                        }
                        if (itemUserVO.getType() == 3){ //平台红包
                            drawId = R.mipmap.hongbao_pingtai;
                        }
                    }
                }

                // Decoded and scaled to a 37 dp square, then added synchronously at index i, whose
                // position was stored just above.
                Bitmap  bitmap = BitmapFactory.decodeResource(getResources(), drawId);
                Bitmap roundBitmap = BitmapUtils.sizeBitmap( bitmap,CommonUtils.dip2px(getActivity(),37),
                        CommonUtils.dip2px(getActivity(),37));
                addBitmapToAMap(roundBitmap,i);
            }
        }
    }

    /**
     * Adds one marker on the main thread at pointList[index], with the index as its title for the
     * click listener; a null bitmap adds nothing. The marker goes into tempMarkerList so the next
     * pass removes it, and a single shared ScaleAnimation grows it from 0 to full size over 500
     * ms.
     */
    private void addBitmapToAMap(Bitmap bitmap,int index){
        if (bitmap != null ){
            option.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            option.position(pointList.get(index)).title(index+"");
            Marker marker = aMap.addMarker(option);
            tempMarkerList.add(marker);
            if (markerAnimation == null){
                markerAnimation = new ScaleAnimation(0, 1, 0, 1);
                markerAnimation.setDuration(500);
            }
            marker.setAnimation(markerAnimation);   // 为 marker指定动画
            marker.startAnimation();
        }
    }

    /**
     * Frames the camera on a point list, either around a fixed centre or as the list's plain
     * bounds. It does nothing once the fragment is destroyed, and onClick removes it from mHandler
     * when the mode switches.
     */
    public class ZoomToSpanRunnable implements Runnable{
        private LatLng mCenterPoint;
        private List<LatLng> mListPoint;

        public void setCenterPoint(LatLng centerPoint) {
            mCenterPoint = centerPoint;
        }
        public void setListPoint(List<LatLng> listPoint) {
            mListPoint = listPoint;
        }
        @Override
        public void run() {
            if (isDestory){
                return;
            }
            if (mCenterPoint != null){
                zoomToSpanWithCenter(mCenterPoint,mListPoint);
            }else {
                zoomToSpan(mListPoint);
            }
        }
    }


    /**
     * Animates the camera to the mirrored bounds with 50 px of padding on every side. It does
     * nothing for an empty list or before the map exists.
     */
    public void zoomToSpanWithCenter(LatLng centerPoint,List<LatLng> pointList) {
        if (pointList.size() > 0 && aMap != null) {
            LatLngBounds bounds = getLatLngBounds(centerPoint, pointList);
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));//第二个参数为四周留空宽度
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        mImmersionBar.statusBarDarkFont(true,0.2f).init();
    }

    /**
     * 自由缩放和移动：
     */
    private LatLngBounds getLatLngBounds(LatLng centerPoint,List<LatLng> pointList){
        // For each point p it includes both p and its reflection through the centre (2c - p), so
        // the bounds are centred on centerPoint. Example: centre (30, 120) and point (30.01,
        // 120.02) add the mirror (29.99, 119.98), giving bounds 29.99 to 30.01 and 119.98 to
        // 120.02. With a null centre nothing is included.
        LatLngBounds.Builder builder = LatLngBounds.builder();

        if (centerPoint != null ){
            for (int i = 0;i < pointList.size();i++){
                LatLng p = pointList.get(i);
                LatLng p1 = new LatLng(centerPoint.latitude*2-p.latitude, centerPoint.longitude*2-p.longitude);
                builder.include(p);
                builder.include(p1);
            }
        }
        return builder.build();
    }


    /**
     * Same framing as zoomToSpanWithCenter but around the points' own bounds, and it moves the
     * camera at once instead of animating.
     */
    public void zoomToSpan(List<LatLng> pointList) {
        if (pointList != null && pointList.size() > 0 && aMap != null) {
            LatLngBounds bounds = getLatLngBounds(pointList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));//第二个参数为四周留空宽度
        }
    }

    /**
     * 自由缩放和移动：
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList){
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0;i < pointList.size();i++){
            LatLng p = pointList.get(i);
            b.include(p);
        }
        return b.build();
    }

    /**
     * The dialog, its view and its view holder are built on the first call only and reused
     * afterwards. Each call rebinds the holder's data and click listener to this entity, and
     * dismissing the dialog always stops the holder's animation.
     */
    public void showRedPacketDialog(HomeUserVO.ItemUserVO entity){
        if (mRedPacketDialogView == null){
            mRedPacketDialogView = View.inflate(getActivity(), R.layout.dialog_red_packet, null);
            mRedPacketDialog = CustomAlertDialog
                    .builder(getActivity())
                    .contentView(mRedPacketDialogView)
                    .isOutsideTouch(false).isRetureKeyTouch(true)
                    .setThemeId(R.style.custom_dialog)
                    .customListener(new CustomAlertDialog.CustomAlertDialogListener() {
                        @Override
                        public void initDialogView(View contentView) {
                            // This is the only place the holder is assigned, and setData below
                            // needs it. The dialog must therefore run this callback while it is
                            // being built.
                            mRedPacketViewHolder = new RedPacketViewHolder(getActivity(),mRedPacketDialogView);
                        }
                    })
                    .build();
            mRedPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mRedPacketViewHolder.stopAnim();
                }
            });
        }
        // If the entity has no nested user, it falls back to the entity's own avatar and a null
        // nickname; otherwise the nested user's avatar and nickname are used.
        mRedPacketViewHolder.setData(entity.getUser() == null ? new ItemRedPacketVO(String.valueOf(entity.getUser_id()),
                entity.getAvatar(),entity.getContent(),null,String.valueOf(entity.getChat_id())) :
                new ItemRedPacketVO(String.valueOf(entity.getUser_id()),entity.getUser().getAvatarX(), entity.getContent(),entity.getUser().getNick_name()
                        ,String.valueOf(entity.getChat_id())));
        // A fresh listener is set on every show so that the open request uses the entity that was
        // just tapped rather than an earlier one.
        mRedPacketViewHolder.setOnRedPacketDialogClickListener(new OnRedPacketDialogClickListener() {
            @Override
            public void onCloseClick() {
                mRedPacketDialog.dismiss();
            }

            @Override
            public void onOpenClick(ItemRedPacketVO itemRedPacketVO) {
                //请求服务器
                if (itemRedPacketVO != null){
                    openRedPacket(itemRedPacketVO,entity);
                }else {
                    showToast("该红包不存在");
                    mRedPacketDialog.dismiss();
                }
            }

            @Override
            public void onLookDetails(ItemRedPacketVO entity) {
                ActivityUtils.startActivity(getActivity(), RedPacketOneResultActivity.class,
                        RedPacketOneResultActivity.getBundle(true,
                                entity.getChat_id()));
                if (mRedPacketDialog != null)
                    mRedPacketDialog.dismiss();
            }

        });
        mRedPacketDialog.show();
    }

    /**
     * Posts uuid and the packet's chat_id to /Redbag/open. If getOut() is 0, it dismisses the
     * dialog and opens the result screen for a result, and onActivityResult then reloads the map.
     * Any other out value switches the dialog to its end state, an error code stops the animation
     * and shows the message, and a network failure dismisses the dialog. Every branch is skipped
     * after destroy.
     */
    private void openRedPacket(ItemRedPacketVO userBean,HomeUserVO.ItemUserVO entity) {
        Map<String,String> map = new HashMap<>();
        map.put("uuid",PreferencesUtils.getString(getActivity(), "alphy.login.uuid",""));
        map.put("id",String.valueOf(userBean.getChat_id()));
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().addParams(map).setUrl("/Redbag/open").build(),
                new OkHttpCallBack<RedPacketInfoVO>() {
                    @Override
                    public void onSuccess(RedPacketInfoVO redPacketInfoVO) {
                        if (!isDestory){
                            if (redPacketInfoVO.getCode() == YhoConstant.RESULT_OK){
                                if (redPacketInfoVO.getOut() == 0){// 领取完毕
                                    mRedPacketDialog.dismiss();
                                    mRedPacketViewHolder.stopAnim();
                                    ActivityUtils.startActivityForResult(HomeFragment.this, RedPacketOneResultActivity.class,
                                            RedPacketOneResultActivity.getBundle(redPacketInfoVO),OPEN_RED_PACKET_CODE);
                                }else {
                                    mRedPacketViewHolder.setGetEndUI();
                                }
                            }else {
                                mRedPacketViewHolder.stopAnim();
                                showToast(redPacketInfoVO.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        if (!isDestory){
                            mRedPacketDialog.dismiss();
                            showToast(message);
                        }
                    }
                });
    }


    /**
     * Cleared by whichever location path handles the first good fix, so the initial load and
     * listener attachment happen once.
     */
    private boolean isFirstRequestNet = true;
    /**
     * The camera position of the last scheduled reload, used as the baseline for the distance
     * check. It is set on the first finished camera move and then only when a reload is scheduled.
     */
    private CameraPosition mLastLoadPosition;
    /**
     * The last finished camera position. It stays null until the first move finishes, and it is
     * the centre used for scattered red packets.
     */
    private CameraPosition mCenterPosition = null;
    /**
     * A single runnable is reused. Every scheduling path removes it before posting again, so at
     * most one reload is pending.
     */
    private MapMoveChangeRunnable moveChangeRunnable = new MapMoveChangeRunnable();
    private class MapMoveChangeRunnable implements Runnable {
        private LatLng latLng;
        @Override
        public void run() {
            if (isDestory){
                return;
            }
            OkHttpUtil.getDefault().cancelRequest(this);
            requestForData(latLng,SHOWRANGE);
        }

        private void setLatLng(LatLng latLng) {
            this.latLng = latLng;
        }
    }

    private final float BEYONGLOADMAXVALUE = 2000f;
    private boolean isRefresh = true;
    private AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Any new camera movement cancels a reload that is still waiting out its delay. The
            // finish callback decides again once the movement stops.
            mHandler.removeCallbacks(moveChangeRunnable);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Records the centre for scattering and the distance check, then starts a reverse
            // geocode of it with a 200 m radius. The reload decision is made in
            // mOnGeocodeSearchListener when the geocode result arrives.
            mCenterPosition = cameraPosition;
            if (mLastLoadPosition == null){
                mLastLoadPosition = cameraPosition;
            }
            if (isFirstCameraChange) {
                isFirstCameraChange = false;
            } else {
                if (!isRefresh) {//点击头像返回的参数
                    isRefresh = true;
                } else {
                    if (geocoderSearch == null) {
                        geocoderSearch = new GeocodeSearch(getActivity());
                        geocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
                    }
                    // 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、地理坐标类型。
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(cameraPosition.target.latitude,cameraPosition.target.longitude),
                            200,GeocodeSearch.AMAP);
                    // 异步查询
                    geocoderSearch.getFromLocationAsyn(query);

                    // The zoom level is only logged and does not affect loading.
                    float scale = aMap.getCameraPosition().zoom;
                    Timber.tag("DEVTAG").e("scale = "+scale);
                }
            }
        }
    };

    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            // 1000 is the AMap search success code, and only then is city updated. On failure the
            // previous city is kept, but the reload decision below still runs.
            if (rCode == 1000) {
                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                city = address.getCity();
            }
            // When isNewUpdate is set, the reload is posted at once without a distance check, and
            // the flag is cleared.
            if (isNewUpdate){
                mLastLoadPosition = mCenterPosition;
                mHandler.removeCallbacks(moveChangeRunnable);
                moveChangeRunnable.setLatLng(mCenterPosition.target);
                mHandler.post(moveChangeRunnable);
                isNewUpdate = false;

            }else {
                // 与上次加载位置相距超过800米时再请求服务器
                float value = AMapUtils.calculateLineDistance(mLastLoadPosition.target,mCenterPosition.target);
                if (value > SHOWRANGE * 0.8f){
                    mLastLoadPosition = mCenterPosition;
                    mHandler.removeCallbacks(moveChangeRunnable);
                    moveChangeRunnable.setLatLng(mCenterPosition.target);
                    mHandler.postDelayed(moveChangeRunnable,2000);
                }
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

        }
    };

    /**
     * Takes fixes from the local location broadcast. Every good fix updates userLatLng and
     * localCity. Only the first one recenters the map, seeds city, loads data and attaches the
     * camera listener, so camera-driven reloads begin only after the initial load.
     */
    class LocationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("locabroadcast.data");
            AMapLocation aMapLocation = bundle.getParcelable("aMapLocation");
            mapLocation = aMapLocation;
            if (aMapLocation !=  null && aMapLocation.getErrorCode() == 0){
                userLatLng = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                localCity = mapLocation.getCity();
                if (isFirstRequestNet){
                    isFirstRequestNet = false;
                    city = mapLocation.getCity();
                    mapManager.updateLocalLatlng(userLatLng);
                    requestForData(userLatLng,SHOWRANGE);
                    aMap.setOnCameraChangeListener(mOnCameraChangeListener);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after the red packet result screen returns, whatever the result code, so opened
        // packets show their new state.
        if (requestCode == OPEN_RED_PACKET_CODE){//红包打开了 重新刷新下地图数据
            requestForData(userLatLng,SHOWRANGE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The map must resume with the fragment; the flag only records that the first resume has
        // passed.
        isFirstLoadData = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapManager != null)
        {}
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        // The map and location updates are torn down first, then the app-wide location is cleared
        // so other screens do not read this fragment's last fix.
        mapView.onDestroy();

        if (mapManager != null){
            mapManager.destroyLocation();
        }

        AlphyApplication.getInstance().setAMapLocation(null);
        super.onDestroy();

        // Matches the registration in init, so no broadcast reaches a destroyed fragment.
        LocalBroadcastUtils.locaUnRegisterReceiver(broadcastReceiver);


        // Drops pending reload, zoom and bitmap messages so none of them touch the map after
        // destroy, and ends the avatar threads.
        mHandler.removeCallbacksAndMessages(null);
        if (fixedThreadPool != null) {
            // shutdownNow stops queued downloads from starting and interrupts running ones. Any
            // message they still send is dropped by the isDestory check in mHandler.
            fixedThreadPool.shutdownNow();
        }
    }
}
