/*
 * Lets the user pick a city from an indexed, sectioned list or from a search box, and returns the
 * pick to the caller under the extra selectCity with RESULT_CODE before finishing. setData builds
 * one shared dataList: two marker entries of types 1 and 2, then every name in the all_city array
 * as type 3. The list adapter, the title decoration and the index bar all read that list. Each
 * non-blank text change posts a ResultDisplayRunnable on the main handler, which filters dataList
 * into resultList by a per-character match and shows or hides the result ListView. Both adapters
 * report picks through mOnCitySelectListener.
 */
package com.jallalix.alphy.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.find.bean.CityVO;
import com.jallalix.alphy.my.adapter.SelectCityAdapter;
import com.jallalix.alphy.my.adapter.SelectCityResultAdapter;
import com.jallalix.alphy.utils.HanyuPinyinHelper;
import com.jallalix.alphy.widget.IndexBar;
import com.jallalix.alphy.widget.TitleItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：选择城市页面
 */
public class SelectCityActivity extends ParentTitleActivity {

    @BindView(R.id.select_city_recyclerview)
    RecyclerView mRv;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;//显示指示字母的textView
    private LinearLayoutManager mManager;
    private TitleItemDecoration mDecoration;
    @BindView(R.id.select_city_search_et)
    EditText searchEt;
    @BindView(R.id.select_city_search_result_lv)
    ListView listView;
    /**
     * Created in initView on the UI thread; the watcher posts here, so filtering runs on the main
     * looper after the current text change returns.
     */
    private Handler mHandler;

    /**
     * Built once by setData before any view reads it; positions 0 and 1 hold the two marker
     * entries.
     */
    private List<CityVO> dataList;

    /**
     * Passed to setResult, so a caller checks for this value to read the selectCity extra.
     */
    public static final int RESULT_CODE = 700001;
    private SelectCityResultAdapter resultAdapter;
    /**
     * The result adapter is built once over this same list object, so the list is cleared and
     * refilled in place and never replaced.
     */
    private List<String> resultList;
    /**
     * Created on the first non-blank input and reused afterwards; removeCallbacks only drops a
     * queued run because the same instance is posted every time.
     */
    private ResultDisplayRunnable resultDisplayRunnable;

    /**
     * 城市选择接口回调
     */
    public interface OnCitySelectListener {
        /**
         * 城市被选中
         *
         * @param name 城市名称
         * @param type 定位的城市还是常用城市还是普通城市
         *             1定位 2常用 3普通
         */
        void select(String name, int type);
    }

    /**
     * Type 1 hides the search result list before the result is set; every type ends in selectCity.
     */
    private OnCitySelectListener mOnCitySelectListener = new OnCitySelectListener(){

        @Override
        public void select(String name, int type) {
            if(type == 1){
                listView.setVisibility(View.GONE);
            }
            selectCity(name);
        }
    };


    /**
     * Puts the chosen name under the key selectCity, sets RESULT_CODE and closes this screen.
     */
    private void selectCity(String cityName){
        Intent intent = new Intent();
        intent.putExtra("selectCity", cityName);
        setResult(RESULT_CODE,intent);
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void initConfig() {
        //设置伸缩模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void setTitleBackground(RelativeLayout mHeadTitleLL) {
        getHeadTitleLL().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //初始化数据
        setData();
        mHandler = new Handler();
        addTitleContent("选择城市", Color.parseColor("#333333"), null);
        //设置文本输入事件
        searchEt.addTextChangedListener(watcher);
        //设置布局管理器
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));

        //添加分割线
        //设置分割线
        mRv.addItemDecoration(mDecoration = new TitleItemDecoration(this, dataList));

        //indexBar初始化
        mIndexBar = findViewById(R.id.indexBar);
        // The index bar scrolls through mManager, shows the pressed letter in the hint view, and
        // gets the same dataList as the adapter and the decoration.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//设置不需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(dataList);//设置数据

        mRv.setAdapter(new SelectCityAdapter(this, dataList, mOnCitySelectListener));
    }

    private void setData() {
        dataList = new ArrayList<>();
        resultList = new ArrayList<>();
        //加入定位城市的标签，如果不需要，则注释此段代码
        CityVO bean = new CityVO("!", 1);
        dataList.add(bean);
        // 标签，常用城市，如果不需要，则注释此段代码
        bean = new CityVO("?", 2);
        dataList.add(bean);
        // Each name in the all_city array becomes a type 3 entry in array order; an empty array
        // leaves only the two markers.
        String[] citys = getResources().getStringArray(R.array.all_city);
        for (int i = 0, len = citys.length; i < len; i++) {
            bean = new CityVO(citys[i], 3);
            dataList.add(bean);
        }

    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Blank or whitespace-only input empties resultList and hides the results instead of
            // filtering.
            if(searchEt.getText().toString().trim().length() <= 0){
                resultList.clear();
                listView.setVisibility(View.GONE);
            }else{
                if(resultDisplayRunnable == null){
                    resultDisplayRunnable = new ResultDisplayRunnable();
                }
                // A run still queued from an earlier keystroke is dropped, so only the latest text
                // is filtered.
                mHandler.removeCallbacks(resultDisplayRunnable);
                // The language check only decides which field run() matches against; both branches
                // post the same runnable.
                if (HanyuPinyinHelper.isContainChinese(searchEt.getText().toString().trim())) {
                    //中文
                    resultDisplayRunnable.setIsChinese(true);
                    mHandler.post(resultDisplayRunnable);// 限制更新速率
                } else {
                    //英文
                    resultDisplayRunnable.setIsChinese(false);
                    mHandler.post(resultDisplayRunnable);// 限制更新速率
                }
            }
        }
    };

    /**
     * The first call creates the adapter over resultList and attaches it; later calls only notify,
     * because the list object stays the same.
     */
    private void setAdapter(){
        if (resultAdapter == null) {
            resultAdapter = new SelectCityResultAdapter(resultList,R.layout.select_city_result_layout,this,mOnCitySelectListener);
            listView.setAdapter(resultAdapter);
        }else {
            resultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the search text when it runs rather than when it is posted, so it filters the input as
     * it stands at that moment.
     */
    class ResultDisplayRunnable implements Runnable {
        private boolean isChinese;
        public ResultDisplayRunnable(){
        }

        public void setIsChinese(boolean IsChinese){
            this.isChinese = IsChinese;
        }

        @Override
        public void run() {
            resultList.clear();
            int length = dataList.size();
            String key  = searchEt.getText().toString().trim();
            // Chinese input is matched against the city name. Other input is upper-cased and
            // matched against the pinyin index field, so the key "bj" becomes "BJ" and matches any
            // entry whose field contains both B and J.
            if(isChinese){
                for (int i=0;i < length;i++){
                    if(match(dataList.get(i).getCityName(),key)){
                        resultList.add(dataList.get(i).getTarget());
                    }
                }
            }else {
                for (int i=0;i < length;i++){
                    if(match(dataList.get(i).getBaseIndexPinyin(),key.toUpperCase())){
                        resultList.add(dataList.get(i).getTarget());
                    }
                }
            }
            // When there are matches the list is shown and refreshed; when there are none it is
            // hidden, so an empty result list is never on screen.
            if(resultList.size() > 0) {
                if(listView.getVisibility() == View.GONE){
                    listView.setVisibility(View.VISIBLE);
                }
                setAdapter();
            }else{
                listView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Replaces only this field; the list adapter built in initView keeps the listener instance it
     * was given.
     */
    public void setOnCitySelectListener(OnCitySelectListener onCitySelectListener) {
        mOnCitySelectListener = onCitySelectListener;
    }

    /**
     * Checks each character of key on its own with contains, ignoring order and repeats: the key
     * "ab" matches "bca", and an empty key matches any text.
     */
    private boolean match(String text,String key) {
        for (int i = 0; i < key.length(); i++) {
            if (!text.contains(key.substring(i, i + 1))) {
                return false;
            }
        }
        return true;
    }
}
