/*
 * Lets the user pick a location on an AMap map and returns it to the caller as an activity result.
 * Once a location fix is known, each time the camera stops, the screen centre is reverse-geocoded
 * into a header row, and a 1000 m nearby POI search fills the list below it. A keyword search in a
 * separate overlay list pages through results 15 at a time, and tapping a result moves the map
 * there. The current choice lives in the header check marks, the list's checked item and whether
 * the confirm button is selected; the confirm handler reads them in that order. The isSelectRange
 * extra, written by getBundle, adds a nearby/city/country range choice that is returned with the
 * chosen POI.
 */
package com.jallalix.alphy.publicFunc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.BaseActivity;
import com.jallalix.alphy.publicFunc.adapter.SearchLocationResultDisplayAdapter;
import com.jallalix.alphy.publicFunc.adapter.SearchResultDisplayAdapter;
import com.jallalix.alphy.utils.MapManager;
import com.jallalix.alphy.widget.ChoiceListItemView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DateUtil;
import com.pritenix.standard.component.utils.LocalBroadcastUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.xlistview.XListView;

import java.util.ArrayList;

/**
 * @Description 地址库列表 设置用户位置
 */
public class AddressSettingTwoActivity extends BaseActivity {
    /**
     * Result code that settingFinish passes to setResult; the caller compares against it before
     * reading the "poiItem", "isShow" and "rangeType" extras.
     */
    public static final int ADDRESS_RESULT_CODE = 0x753;
    @BindView(R.id.address_setting_map)
    MapView mMapView;
    @BindView(R.id.address_setting_two_search_result_tv)
    TextView searchResultTv;
    @BindView(R.id.address_setting_address_et)
    EditText searchEt;
    @BindView(R.id.address_setting_to_input_tv)
    TextView inputTv;
    @BindView(R.id.address_setting_city_tv)
    TextView cityTv;
    @BindView(R.id.address_setting_country_tv)
    TextView countryTv;
    @BindView(R.id.address_setting_nearby_tv)
    TextView nearbyTv;
    @BindView(R.id.search_address_lv)
    XListView selectListView;
    @BindView(R.id.address_setting_display_result_lv)
    ListView listView;
    @BindView(R.id.address_setting_my_location_sure_tv)
    TextView sureTv;
    @BindView(R.id.address_setting_range_ll)
    LinearLayout rangeBodyLL;
    @BindView(R.id.address_setting_two_location_progress)
    ProgressBar locationPb;
    @BindView(R.id.address_setting_two_progress)
    ProgressBar progressBar;
    @BindView(R.id.address_my_location_iv)
    ImageView locationIv;
    private AMap aMap;// 地图对象
    private CameraPosition mCameraPosition;// 当前屏幕的中心点
    private LatLng userLatLng;//定位坐标点
    /**
     * Next keyword-search page to request. It is reset to 1 on every text change and incremented
     * after each keyword reply, so load-more asks for the following page. E.g. typing requests
     * page 1, its reply sets this to 2, and the next load-more requests page 2.
     */
    private int screenPage = 1;//屏幕显示的页数
    private MapManager mapManager;
    private RelativeLayout noShowBodyRl;
    private AMapLocation mapLocation;
    private SearchResultDisplayAdapter mkeyAdapter;
    private SearchLocationResultDisplayAdapter mRoundAdapter;
    private Handler mHandler = new Handler();
    private View headerRL;
    private LocationBroadcastReceiver broadcastReceiver;
    /**
     * myLocationTv, firstCheckedIv and noShowCheckedIv belong to the header row inflated in
     * initView. The camera and geocode listeners write to them, which is why initMap, the step
     * that can attach the camera listener, runs only after the header exists.
     */
    TextView myLocationTv;
    String city = "";
    private boolean isSelectRange;//是否显示选择范围布局
    /**
     * Stays true until a first location is applied, either by initMap finding a successful cached
     * fix or by the first successful broadcast. Whichever happens first centres the map and
     * attaches the camera listener; after that, broadcasts no longer move the map.
     */
    private boolean isFirstRequestNet = true;//是否第一次请求网络（这个页面，只有第一次定位才有用）
    ImageView firstCheckedIv;
    private ImageView noShowCheckedIv;
    /**
     * Only sent back in the result when isSelectRange is true; updateRangeUI changes it.
     */
    private int rangeType = SELECT_NEARBY_RANGE_TYPE;//范围选择
    public static final int SELECT_NEARBY_RANGE_TYPE = 0;//附近位置
    public static final int SELECT_CITY_RANGE_TYPE = 1;//同城位置
    public static final int SELECT_COUNTRY_RANGE_TYPE = 2;//全国位置
    /**
     * Tags passed to setAdapter to choose which of the two lists to refresh.
     */
    public static final int ROUND_ADAPTER_TAG = 0xf1;//地址库列表标示
    public static final int KEYWORD_ADAPTER_TAG = 0xff;//关键字搜索结果标识

    //地图、关键字搜索
    private PoiSearch keyPoiSearch;//关键字搜索
    private ArrayList<PoiItem> keyListData;
    private PoiSearch.Query keywordQuery;
    private SearchRunnable searchRunnable;
    private boolean isKeywordSearch;//是否是关键字搜索
    /**
     * Any edit restarts the keyword search at page 1. Blank text, or text changed while the field
     * is hidden, empties the result list and hides the progress bar and the no-result label
     * instead of searching; setIsShowSearch relies on this when it clears the field.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            screenPage = 1;
            if (searchEt.getText().toString().trim().length() == 0 || searchEt.getVisibility() == View.GONE) {
                keyListData.clear();
                setAdapter(KEYWORD_ADAPTER_TAG);
                selectListView.setPullLoadEnable(false);
                searchResultTv.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            searchResultTv.setVisibility(View.GONE);
            searchData(searchEt.getText().toString().trim());
        }
    };

    /**
     * Pull-to-refresh is turned off in initView, so only load-more is used. It repeats the current
     * text, with screenPage already advanced by the previous reply.
     */
    private XListView.IXListViewListener ixListViewListener = new XListView.IXListViewListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore() {
            searchData(searchEt.getText().toString().trim());
        }
    };
    //高德地图定位后的回调
    private MapManager.OnMapLocalReturnListener onMapLocalReturnListener = new MapManager.OnMapLocalReturnListener() {
        @Override
        public void onLocalReturn(AMapLocation amapLocation) {
            // A fix with a non-zero error code is ignored here, so it does not overwrite
            // mapLocation.
            if (amapLocation.getErrorCode() == 0) {
                mapLocation = amapLocation;
            }
        }
    };
    private PoiSearch poiSearch;//poi搜索
    private LatLonPoint searchPoint;
    private LatLonPoint moveResultLatlng;
    private ArrayList<PoiItem> roundListData;//每一页poi列表数据
    private PoiSearch.Query roundQuery;
    //周边位置搜索监听
    private PoiSearch.OnPoiSearchListener mRoundOnPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            // The round search is only started by SearchRunnable. A keyword search started while
            // it is in flight does not make its reply a keyword one: only a reply to the current
            // keyword query takes the else branch. A failed search (null result) empties the list.
            ArrayList<PoiItem> mList = poiResult == null ? null : poiResult.getPois();
            locationPb.setVisibility(View.GONE);
            if (poiResult == null || !poiResult.getQuery().equals(keywordQuery)) {
                roundListData.clear();
                if (mList != null && mList.size() > 0) {
                    roundListData.addAll(mList);
                }

                setAdapter(ROUND_ADAPTER_TAG);
            } else {
                selectListView.stopLoadMore();
                // Page 1 starts a fresh list; later pages are appended.
                if (screenPage == 1) {
                    keyListData.clear();
                }
                if (mList != null && mList.size() > 0) {
                    keyListData.addAll(mList);
                    selectListView.setPullLoadEnable(mList.size() == 15);
                } else {
                    selectListView.setPullLoadEnable(false);
                }
                setAdapter(KEYWORD_ADAPTER_TAG);
                screenPage++;
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };
    private PoiSearch.OnPoiSearchListener mKeywordOnPoiSearchListener = new PoiSearch.OnPoiSearchListener() {

        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            // A reply to an earlier query (the text changed since) is dropped, so its rows never
            // mix with the latest query's; that one's reply follows.
            if (poiResult != null && !poiResult.getQuery().equals(keywordQuery)) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            selectListView.stopLoadMore();
            // If the field was cleared while the search was in flight, the reply is discarded and
            // any rows still shown are removed.
            if (StringUtils.isBlank(searchEt.getText().toString())) {
                if (keyListData.size() > 0) {
                    keyListData.clear();
                    searchResultTv.setVisibility(View.GONE);
                    setAdapter(KEYWORD_ADAPTER_TAG);
                }
                return;
            }
            // A failed search (null result) is taken as an empty page.
            ArrayList<PoiItem> mList = poiResult == null ? null : poiResult.getPois();
            // On the first page the list is replaced, and an empty reply shows the no-result
            // label. E.g. a query with no matches shows the label and leaves load-more off.
            if (screenPage == 1) {
                keyListData.clear();
                selectListView.setPullLoadEnable(true);
                if (DateUtil.isEmpty(mList)) {
                    searchResultTv.setVisibility(View.VISIBLE);
                }
            }
            if (!DateUtil.isEmpty(mList)) {
                keyListData.addAll(mList);
                // Pages hold 15 items; a short page is the last one.
                selectListView.setPullLoadEnable(mList.size() == 15);
            } else {
                selectListView.setPullLoadEnable(false);
            }

            setAdapter(KEYWORD_ADAPTER_TAG);
            screenPage++;
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    };
    /**
     * Makes requestPermissions run only on the first onResume.
     */
    private boolean isFirstLocation = true;
    //屏幕移动回调
    private AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // While the map is dragged, a confirm button enabled for an earlier centre is turned
            // off until the new centre is geocoded. This is skipped when isUpdata is false, i.e.
            // the camera is moving to a POI picked from the list, so that pick stays confirmable.
            if (isUpdata && sureTv.isClickable()) {
                sureTv.setSelected(false);
                sureTv.setClickable(false);
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // A move started by onPoiChoice ends here. The flag is restored and the confirm button
            // enabled, but no geocode or nearby search runs, so the list and its checked row stay
            // as the user left them.
            if (!isUpdata) {
                isUpdata = true;
                if (!sureTv.isSelected()) {
                    sureTv.setSelected(true);
                    sureTv.setClickable(true);
                }
                return;
            }
            // A real move resets the choice: in range mode the header's current-location row is
            // checked, otherwise the "no place" row is. List checks are then cleared, and the list
            // and header address are emptied until the new replies arrive.
            if (isSelectRange) {
                firstCheckedIv.setVisibility(View.VISIBLE);
            } else {
                noShowCheckedIv.setVisibility(View.VISIBLE);
                firstCheckedIv.setVisibility(View.GONE);
            }
            listView.setItemChecked(-1, true);
            sureTv.setSelected(false);
            listView.smoothScrollToPosition(0);
            mCameraPosition = cameraPosition;
            roundListData.clear();
            myLocationTv.setText("");
            setAdapter(ROUND_ADAPTER_TAG);
            locationPb.setVisibility(View.VISIBLE);
            // The geocoder is created on the first move and reused afterwards.
            if (geocoderSearch == null) {
                geocoderSearch = new GeocodeSearch(AddressSettingTwoActivity.this);
                geocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
            }
            // One LatLonPoint is reused and updated in place for each move.
            if (moveResultLatlng == null) {
                moveResultLatlng = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            } else {
                moveResultLatlng.setLatitude(cameraPosition.target.latitude);
                moveResultLatlng.setLongitude(cameraPosition.target.longitude);
            }
            // Reverse-geocodes the new centre within 200 m; the reply goes to
            // mOnGeocodeSearchListener.
            RegeocodeQuery mGetLocationQuery = new RegeocodeQuery(moveResultLatlng, 200f, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(mGetLocationQuery);

            // The first move searches at once. Later moves cancel any pending search and repost it
            // 100 ms later, so a burst of stops within 100 ms leads to a single nearby search for
            // the last centre.
            if (searchRunnable == null) {
                searchRunnable = new SearchRunnable();
                mHandler.post(searchRunnable);
            } else {
                mHandler.removeCallbacks(searchRunnable);
                mHandler.postDelayed(searchRunnable, 100);
            }
        }
    };
    /**
     * Built from the latest reverse geocode of the screen centre and returned when the header's
     * current-location row is checked at confirm time; null until the first successful geocode.
     */
    private PoiItem mCenterPoi;
    private GeocodeSearch geocoderSearch;
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            // Any other code leaves the header blank and the confirm button as
            // onCameraChangeFinish left it, i.e. not selected.
            if (rCode != 1000) {
                return;
            }
            RegeocodeQuery mgetQuery = regeocodeResult.getRegeocodeQuery();
            RegeocodeAddress mGetAddress = regeocodeResult.getRegeocodeAddress();
            String address = mGetAddress.getFormatAddress();
            myLocationTv.setText(address);
            String mShowAddress;
            // The shown name is the first nearby POI's snippet, or the township when the geocoder
            // returns no POIs. It becomes both title and snippet of mCenterPoi, which gets an
            // empty id.
            if (mGetAddress.getPois() != null && mGetAddress.getPois().size() > 0) {
                mShowAddress = mGetAddress.getPois().get(0).getSnippet();
            } else {
                mShowAddress = mGetAddress.getTownship();
            }
            mCenterPoi = new PoiItem("", mgetQuery.getPoint(), mShowAddress, mShowAddress);
            mCenterPoi.setCityName(mGetAddress.getCity());
            mCenterPoi.setCityCode(mGetAddress.getCityCode());
            // The district is stored through setDirection.
            mCenterPoi.setDirection(mGetAddress.getDistrict());
            mCenterPoi.setProvinceName(mGetAddress.getProvince());
            setAdapter(ROUND_ADAPTER_TAG);
            // The confirm button becomes usable only once the centre has an address.
            sureTv.setSelected(true);
            sureTv.setClickable(true);
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }
    };
    /**
     * Cleared by onPoiChoice before it moves the map and set again at the next camera stop, so
     * only that one stop is treated as a programmatic move.
     */
    private boolean isUpdata = true;

    @Override
    protected void initConfig() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_setting_two;
    }

    /**
     * When the application's cached location is a successful fix, centres the map on it and
     * attaches the camera listener; otherwise both wait for LocationBroadcastReceiver.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mapManager = new MapManager(getApplicationContext(), aMap);
        if (AlphyApplication.getInstance().getAMapLocation() != null && AlphyApplication.getInstance().getAMapLocation().getErrorCode() == 0) {
            mapManager.updateLocalLatlng(new LatLng(AlphyApplication.getInstance().getAMapLocation().getLatitude(), AlphyApplication.getInstance().getAMapLocation().getLongitude()));
            aMap.setOnCameraChangeListener(mOnCameraChangeListener);
            isFirstRequestNet = false;
        }
        mapManager.setOnMapLocalReturnListener(onMapLocalReturnListener);
    }


    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to false when the extra is absent; getBundle writes this key.
            isSelectRange = bundle.getBoolean("isSelectRange", isSelectRange);
        }
        if (isSelectRange) {
            rangeBodyLL.setVisibility(View.VISIBLE);
            nearbyTv.setSelected(true);
        } else {
            rangeBodyLL.setVisibility(View.GONE);
        }
        // Both result lists are created here once and afterwards only cleared and refilled, never
        // reassigned. setAdapter and the listeners set up in initView need them to exist.
        keyListData = new ArrayList<>();
        roundListData = new ArrayList<>();
        mapLocation = AlphyApplication.getInstance().getAMapLocation();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The map view gets onCreate before initMap asks it for the AMap, and initMap is the last
        // step so the header views already exist.
        mMapView.onCreate(savedInstanceState);
        broadcastReceiver = new LocationBroadcastReceiver();
        //定位广播注册
        LocalBroadcastUtils.locaRegisterReceiver(getString(R.string.location_broadcast_aMapLocation_str), broadcastReceiver);
        // city is taken only from a successful cached fix; otherwise it stays empty.
        if (mapLocation != null && mapLocation.getErrorCode() == 0) {
            city = mapLocation.getCity();
        }
        // One nearby query (page size 15, page 1) is reused for every search; SearchRunnable only
        // moves its location and bound.
        roundQuery = new PoiSearch.Query("", "", "");
        roundQuery.setPageSize(15);
        roundQuery.setPageNum(1);
        poiSearch = new PoiSearch(this, roundQuery);
        poiSearch.setOnPoiSearchListener(mRoundOnPoiSearchListener);
        selectListView.setPullRefreshEnable(false);
        searchEt.addTextChangedListener(watcher);
        selectListView.setXListViewListener(ixListViewListener);
        selectListView.setPullLoadEnable(false);

        LayoutInflater mInflater = LayoutInflater.from(this);
        // The header becomes position 0 of listView, so nearby POI rows start at position 1 and
        // map to roundListData index position - 1.
        headerRL = mInflater.inflate(R.layout.item_two_address_search_head_layout, listView, false);
        firstCheckedIv = headerRL.findViewById(R.id.item_two_search_checked_iv);
        myLocationTv = headerRL.findViewById(R.id.item_two_search_result_details_address_str);
        noShowBodyRl = headerRL.findViewById(R.id.item_two_search_no_show_place_rl);
        noShowCheckedIv = headerRL.findViewById(R.id.item_two_search_no_show_place_checked_iv);
        // In range mode the "no place" row is hidden and the current-location row starts checked;
        // otherwise it is the reverse.
        noShowBodyRl.setVisibility(isSelectRange ? View.GONE : View.VISIBLE);
        firstCheckedIv.setVisibility(isSelectRange ? View.VISIBLE : View.GONE);
        listView.addHeaderView(headerRL);
        setAdapter(ROUND_ADAPTER_TAG);

        initMap();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // position - 1 treats the list's first position as a non-data row. The map moves to the
        // POI and the overlay closes, which clears the text and the keyword results; the camera
        // stop then reloads the nearby list.
        selectListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            LatLng keywordLatlng = new LatLng(keyListData.get(position - 1).getLatLonPoint().getLatitude()
                    , keyListData.get(position - 1).getLatLonPoint().getLongitude());
            mapManager.updateLocalLatlng(keywordLatlng);
            setIsShowSearch(false);
        });
        listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Any row other than the header makes the list's own check the selection: both header
            // marks are hidden and confirm is enabled.
            if (position != 0) {
                firstCheckedIv.setVisibility(View.GONE);
                noShowCheckedIv.setVisibility(View.GONE);
                sureTv.setSelected(true);
                sureTv.setClickable(true);
            }
        });
        headerRL.findViewById(R.id.item_two_search_show_my_local_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstCheckedIv.setVisibility(View.VISIBLE);
                noShowCheckedIv.setVisibility(View.GONE);
                listView.setItemChecked(-1, true);
                // Choosing the current-location row before its address arrives leaves confirm
                // unselected, so onClick ignores it.
                if (StringUtils.isBlank(myLocationTv.getText().toString())) {
                    sureTv.setSelected(false);
                }
                setAdapter(ROUND_ADAPTER_TAG);
            }
        });
        noShowBodyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstCheckedIv.setVisibility(View.GONE);
                noShowCheckedIv.setVisibility(View.VISIBLE);
                listView.setItemChecked(-1, true);
                setAdapter(ROUND_ADAPTER_TAG);
            }
        });
    }

    /**
     * Builds a keyword query for the current text and page and starts it on the shared
     * keyPoiSearch, like searchData but without setting a page size.
     */
    private Runnable keywordSearchRunnable = new Runnable() {
        @Override
        public void run() {
            keywordQuery = new PoiSearch.Query(searchEt.getText().toString(), "", "");
            keywordQuery.setPageNum(screenPage);
            if (keyPoiSearch == null) {
                keyPoiSearch = new PoiSearch(AddressSettingTwoActivity.this, keywordQuery);
                keyPoiSearch.setOnPoiSearchListener(mKeywordOnPoiSearchListener);
            } else {
                keyPoiSearch.setQuery(keywordQuery);
            }
            keyPoiSearch.searchPOIAsyn();
        }
    };

    /**
     * 搜索数据
     *
     * @param queryName
     */
    private void searchData(String queryName) {
        // Each call builds a new query for the text and the current screenPage, 15 per page, and
        // reuses one PoiSearch, so only keywordQuery marks the latest request.
        PoiSearch.Query mQuery = new PoiSearch.Query(queryName, "", "");
        mQuery.setPageNum(screenPage);
        mQuery.setPageSize(15);
        // The listeners tell this query's reply from those of earlier ones by it.
        keywordQuery = mQuery;
        isKeywordSearch = true;
        if (keyPoiSearch == null) {
            keyPoiSearch = new PoiSearch(AddressSettingTwoActivity.this, mQuery);
            keyPoiSearch.setOnPoiSearchListener(mKeywordOnPoiSearchListener);
        } else {
            keyPoiSearch.setQuery(mQuery);
        }
        keyPoiSearch.searchPOIAsyn();
    }

    @OnClick({R.id.address_setting_return_iv, R.id.address_my_location_iv
            , R.id.address_setting_search_box_rl, R.id.address_setting_two_my_address_rl
            , R.id.address_setting_my_location_sure_tv, R.id.address_setting_nearby_tv
            , R.id.address_setting_city_tv, R.id.address_setting_country_tv
    })
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.address_setting_return_iv) {
            // The back icon first closes the search overlay if it is open, like onBackPressed, and
            // finishes only otherwise.
            if (selectListView.getVisibility() == View.VISIBLE) {
                setIsShowSearch(false);
                return;
            } else {
                finish();
            }
        } else if (id == R.id.address_my_location_iv) {
            mapManager.updateLocalLatlng(userLatLng);
        } else if (id == R.id.address_setting_search_box_rl) {
            setIsShowSearch(true);
        } else if (id == R.id.address_setting_my_location_sure_tv) {
            // Confirm is ignored while unselected (no address yet, or the map is being dragged)
            // and on rapid repeat taps.
            if (!sureTv.isSelected()) {
                return;
            }
            if (CommonUtils.isFastClick()) {
                return;
            }
            // Choices are read in priority order: a checked current-location header returns
            // mCenterPoi, a checked "no place" row returns null, otherwise the checked list row is
            // used. E.g. a checked position 3 returns roundListData.get(2), while position 0 or
            // one past the list shows a toast.
            if (firstCheckedIv.getVisibility() == View.VISIBLE) {
                if (mCenterPoi != null) {
                    settingFinish(mCenterPoi);
                } else {
                    showToast("无法获取当前位置");
                }
            } else if (noShowBodyRl.getVisibility() == View.VISIBLE &&
                    noShowCheckedIv.getVisibility() == View.VISIBLE) {
                settingFinish(null);
            } else {
                //是否有选择
                int position = listView.getCheckedItemPosition();
                if (position != ListView.INVALID_POSITION && position > 0 && position <= roundListData.size()) {
                    settingFinish(roundListData.get(position - 1));
                } else {
                    showToast("无法获取当前位置");
                }
            }
        } else if (id == R.id.address_setting_two_my_address_rl) {
            // Selects the current-location row without changing the confirm button state.
            firstCheckedIv.setVisibility(View.VISIBLE);
            noShowCheckedIv.setVisibility(View.GONE);
            listView.setItemChecked(-1, true);
        } else if (id == R.id.address_setting_nearby_tv) {
            updateRangeUI(SELECT_NEARBY_RANGE_TYPE);
        } else if (id == R.id.address_setting_city_tv) {
            updateRangeUI(SELECT_CITY_RANGE_TYPE);
        } else if (id == R.id.address_setting_country_tv) {
            updateRangeUI(SELECT_COUNTRY_RANGE_TYPE);
        }
    }

    /**
     * Called only with the three range constants, so exactly one range tab is selected after each
     * call.
     */
    private void updateRangeUI(int rangeType) {
        this.rangeType = rangeType;
        nearbyTv.setSelected(this.rangeType == SELECT_NEARBY_RANGE_TYPE);
        cityTv.setSelected(this.rangeType == SELECT_CITY_RANGE_TYPE);
        countryTv.setSelected(this.rangeType == SELECT_COUNTRY_RANGE_TYPE);
    }

    /**
     * Shows or hides the keyword overlay and swaps the search field with the prompt text; confirm
     * becomes invisible rather than gone while searching. Closing clears the field, which through
     * the watcher empties the results and makes selectListView visible, so hiding it must stay the
     * last step.
     */
    private void setIsShowSearch(boolean isShow) {
        inputTv.setVisibility(isShow ? View.GONE : View.VISIBLE);
        searchEt.setVisibility(isShow ? View.VISIBLE : View.GONE);
        sureTv.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        if (isSelectRange) {
            rangeBodyLL.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
        if (isShow) {
            CommonUtils.showSoftInputFromWindow(this, searchEt);
        } else {
            CommonUtils.hideSoftinput(this, searchEt);
            searchEt.setText("");
            searchResultTv.setVisibility(View.GONE);
        }
        selectListView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    //定位广播
    class LocationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the fix from the bundle under "locabroadcast.data". Every broadcast replaces
            // mapLocation, but only successful fixes update userLatLng.
            Bundle mBundle = intent.getBundleExtra("locabroadcast.data");
            AMapLocation response = mBundle.getParcelable("aMapLocation");
            mapLocation = response;
            if (response != null && response.getErrorCode() == 0) {
                userLatLng = new LatLng(response.getLatitude(), response.getLongitude());
                if (isFirstRequestNet) {
                    isFirstRequestNet = false;
                    mapManager.updateLocalLatlng(userLatLng);
                    aMap.setOnCameraChangeListener(mOnCameraChangeListener);
                }
            }
        }
    }

    //在屏幕中心点获取周边1000米的位置数据
    class SearchRunnable implements Runnable {
        @Override
        public void run() {
            // Does nothing until a camera stop has set mCameraPosition. It reads the centre when
            // it runs, so a delayed run uses the latest one.
            if (mCameraPosition != null) {
                if (searchPoint == null) {
                    searchPoint = new LatLonPoint(mCameraPosition.target.latitude, mCameraPosition.target.longitude);
                } else {
                    searchPoint.setLatitude(mCameraPosition.target.latitude);
                    searchPoint.setLongitude(mCameraPosition.target.longitude);
                }
                roundQuery.setLocation(searchPoint);
                poiSearch.setQuery(roundQuery);
                poiSearch.setBound(new PoiSearch.SearchBound(searchPoint, 1000));
                isKeywordSearch = false;
                poiSearch.searchPOIAsyn();
            }
        }
    }

    /**
     * 跳转选择结果activity
     * @param poiItem 选中的位置，为 null 时表示不显示位置
     */
    private void settingFinish(PoiItem poiItem) {
        // In range mode a null POI (the "no place" row) shows a toast and keeps the activity open.
        // Otherwise the caller gets rangeType when in range mode, the POI if any, and isShow true
        // exactly when a POI is given.
        Intent intent = new Intent();
        if (isSelectRange) {
            intent.putExtra("rangeType", rangeType);
            if (poiItem == null) {
                showToast("无法获取位置");
                return;
            }
        }
        if (poiItem != null) {
            intent.putExtra("poiItem", poiItem);
        }
        intent.putExtra("isShow", (poiItem != null));
        setResult(ADDRESS_RESULT_CODE, intent);
        finish();
    }

    private ChoiceListItemView.OnPoiChoiceListener onPoiChoiceListener = new ChoiceListItemView.OnPoiChoiceListener() {
        @Override
        public void onPoiChoice(PoiItem poiItem) {
            // Picking a nearby row moves the map to it with isUpdata cleared, so the resulting
            // camera stop does not reload the list.
            if (poiItem != null) {
                isUpdata = false;
                mapManager.updateLocalLatlng(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            }
        }
    };

    /**
     * Each adapter is created on first use over its list and attached to its view; later calls
     * only notify it. Refreshing keyword results also makes the overlay list visible.
     */
    private void setAdapter(int tag) {
        if (tag == ROUND_ADAPTER_TAG) {
            if (mRoundAdapter == null) {
                mRoundAdapter = new SearchLocationResultDisplayAdapter(roundListData, R.layout.item_two_address_location_result_layout, this);
                mRoundAdapter.setOnPoiChoiceListener(onPoiChoiceListener);
                listView.setAdapter(mRoundAdapter);
            } else {
                mRoundAdapter.notifyDataSetChanged();
            }
        } else if (tag == KEYWORD_ADAPTER_TAG) {
            selectListView.setVisibility(View.VISIBLE);
            if (mkeyAdapter == null) {
                mkeyAdapter = new SearchResultDisplayAdapter(keyListData, R.layout.item_address_search_result_layout, this);
                selectListView.setAdapter(mkeyAdapter);
            } else {
                mkeyAdapter.notifyDataSetChanged();
            }
        }
    }

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only when every permission is granted, so any denial shows a
        // toast asking the user to enable location in the phone's settings.
        rxPermission.request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS")
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        CommonUtils.showToast(this, "请在手机的设置中开启app的定位权限");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back closes the keyword overlay first; the activity goes back only when the overlay is
        // hidden.
        if (selectListView.getVisibility() == View.VISIBLE) {
            setIsShowSearch(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        if (isFirstLocation) {
            requestPermissions();
            isFirstLocation = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending nearby search so none starts after destruction; the location receiver
        // registered in initView is unregistered below.
        if (searchRunnable != null) {
            mHandler.removeCallbacks(searchRunnable);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        LocalBroadcastUtils.locaUnRegisterReceiver(broadcastReceiver);
    }

    /**
     * @param isSelectRange true 选择中具体位置并且可以选择附近、同城、全国范围
     *                      false 仅仅是选择位置
     */
    public static Bundle getBundle(boolean isSelectRange) {
        // Meant as the launching intent's extras; initData reads the same key.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectRange", isSelectRange);
        return bundle;
    }

}
