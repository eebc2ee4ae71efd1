/*
 * Builds the screen for publishing a demand: a title with a character counter, a price typed on a
 * custom decimal keypad panel, and a classification picked in DemandClassifyActivity. The
 * title-bar button passes titleEt and demandPriceEt to submitIfFilled. onFileUploadFinished, the
 * upload callback overridden from the base class, packs the form into a field map for publish.
 * Price text is typed into moneyValueEt inside priceWholeLL and only reaches demandPriceEt, the
 * value that is published, when the confirm button is pressed. One TextWatcher on both edit texts
 * refreshes the counter and normalises the keypad text on every change.
 */
package com.jallalix.alphy.publicFunc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.publicFunc.bean.DemandClassifyVO;
import com.jallalix.alphy.publicFunc.bean.FileUpdateResultVO;
import com.jallalix.alphy.utils.NumberValidationUtils;
import com.jallalix.alphy.widget.keyboard.KeyboardUtil;
import com.pritenix.standard.component.base.CommonClickListener;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.widget.SuperButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 发布需求
 */

public class DemandPublicActivity extends PicBaseActivity{

    /**
     * Request code for the classification picker; onActivityResult only reads results that come
     * back with this code.
     */
    public static final int REQUEST_CLASSIFY_CODE = 0x351;

    @BindView(R.id.demand_public_price_et)
    EditText demandPriceEt;
    @BindView(R.id.demand_public_title_content_et)
    EditText titleEt;
    @BindView(R.id.demand_public_title_num_tv)
    TextView titleNumTv;
    @BindView(R.id.demand_public_type_tv)
    TextView classifyTv;
    //需求分类
    private DemandClassifyVO.ListBean bean = null;

    /*输入价格*/
    @BindView(R.id.price_symbol_tv)
    TextView moneySymbolTv;
    @BindView(R.id.price_value_et)
    EditText moneyValueEt;
    @BindView(R.id.price_key_whole_ll)
    LinearLayout priceWholeLL;
    @BindView(R.id.price_sure_tv)
    SuperButton inputSureTv;
    /**
     * Built in initView from R.xml.keyboardnumber_two, then attached to moneyValueEt whenever the
     * panel is shown or that field is touched.
     */
    private KeyboardUtil keyboardUtil;//带小数点的键盘

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_demand_public;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("需求",null);
        setTitleRightListener("发布", new CommonClickListener() {
            @Override
            public void onClick(View v) {
                //发布
                submitIfFilled(titleEt, demandPriceEt);
            }
        },R.color.text_normal_color);
        // One watcher serves both fields, so a title edit also re-runs the price normalisation and
        // a price edit also refreshes the title counter.
        moneyValueEt.addTextChangedListener(watcher);
        titleEt.addTextChangedListener(watcher);
        keyboardUtil = new KeyboardUtil(this,false,R.xml.keyboardnumber_two);
        // Focusing or clicking demandPriceEt opens the keypad panel aimed at moneyValueEt. The
        // click listener covers taps while the field already has focus, when no focus change
        // fires.
        demandPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){//获得焦点
                    //点击金额键盘
                    Timber.e("moneyEt  onFocusChange()");
                    showKeyBoard();
                }
            }
        });
        //金额输入框点击事件
        demandPriceEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyBoard();
            }
        });
        //触摸价格输入框时绑定键盘
        moneyValueEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardUtil.attachTo(moneyValueEt);
                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // normally.
                return false;
            }
        });
        //关闭键盘回调
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                priceWholeLL.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only afterTextChanged does work. Each setText on moneyValueEt below calls this watcher
     * again, so every correction passes through all the checks once more on the new text.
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
            // Shows for example "7/15" for a seven-character title.
            titleNumTv.setText(titleEt.getText().length()+"/15");
            String s1 = moneyValueEt.getText().toString();
            moneySymbolTv.setSelected(s1.length()>0);
            if (s1.length()>0){
                if (s1.charAt(0) == '.'){//如果只输入小数点的话,自动在响应的位置加0
                    s1 = "0"+s1;
                    moneyValueEt.setText(s1);
                    // The rerun may have shortened the text again, e.g. to two decimals.
                    moneyValueEt.setSelection(moneyValueEt.getText().length());
                }else {//对字符串中的小数点进行判断
                    if (s1.indexOf('.') != -1) {
                        StringBuilder stringBuilder = new StringBuilder(s1);
                        boolean isExistPoint = false;//判断是否存在小数点

                        // Keeps the first point and deletes each later one: for "1..2." the point
                        // at index 2 is deleted at builder index 2, leaving "1.2.", and the point
                        // at index 4 is deleted at 4 - 1 = 3, giving "1.2".
                        for (int i = 0;i<s1.length();i++){
                            char charAt = s1.charAt(i);
                            if (charAt == '.' && !isExistPoint) {
                                isExistPoint = true;
                            } else if (charAt ==  '.'){
                                // Index i of s1 sits as many places earlier in the builder as
                                // points were already deleted from it.
                                stringBuilder.deleteCharAt(i - (s1.length() - stringBuilder.length()));
                            }
                        }
                        // The return skips validation on this pass because the rerun triggered by
                        // setText validates the cleaned text.
                        if (!s1.equals(stringBuilder.toString())) {
                            s1 = stringBuilder.toString();
                            moneyValueEt.setText(s1);
                            // The rerun may have shortened the text again, e.g. to two decimals.
                            moneyValueEt.setSelection(moneyValueEt.getText().length());
                            return;
                        }
                    }
                    boolean realNumber = NumberValidationUtils.isRealNumber(s1);
                    Timber.e("realNumber = "+realNumber);
                    // moneyValueEt is selected exactly when its text is not a valid number.
                    moneyValueEt.setSelected(!realNumber);
                    if (realNumber){
                        //判断小数点后面有几位数字(这里两位)
                        int indexOf = s1.indexOf('.');
                        // Trims to two decimals: for "12.345" the point is at 2 and 2 < 6 - 3, so
                        // characters from index 5 on go, giving "12.34"; "12.34" is kept since 2 <
                        // 2 fails.
                        if (indexOf != -1 && indexOf < s1.length() - 3){
                            StringBuilder stringBuilder = new StringBuilder(s1);
                            stringBuilder.delete(indexOf+3,s1.length());
                            Timber.e("stringBuilder = "+stringBuilder.toString());
                            s1 = stringBuilder.toString();
                            moneyValueEt.setText(s1);
                            moneyValueEt.setSelection(s1.length());
                        }
                    }
                }
            }
        }
    };

    @OnClick({R.id.demand_public_classify_ll})
    public void onClick(View view){
        switch (view.getId()){
            // Opens the picker with no extras; its answer comes back through onActivityResult
            // under REQUEST_CLASSIFY_CODE.
            case R.id.demand_public_classify_ll:
                //需求分类
                ActivityUtils.startActivityForResult(this, DemandClassifyActivity.class,null,REQUEST_CLASSIFY_CODE);
                break;
            default: break;
        }
    }

    /**
     * 显示键盘
     */
    private void showKeyBoard() {
        //点击金额，弹出键盘
        keyboardUtil.attachTo(moneyValueEt);
        // moneyValueEt is made focusable and given focus before the panel that holds it is
        // revealed.
        moneyValueEt.setFocusable(true);
        moneyValueEt.setFocusableInTouchMode(true);
        moneyValueEt.requestFocus();
        priceWholeLL.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keypad panel only if it is visible; the confirm button also calls it after copying
     * the price.
     */
    @Override
    public void pointTouch() {
        //键盘隐藏逻辑
        int visibility = priceWholeLL.getVisibility();
        if (visibility == View.VISIBLE){
            priceWholeLL.setVisibility(View.GONE);
        }
    }

    //价格确认点击监听
    @OnClick({R.id.price_sure_tv})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.price_sure_tv:
                // An empty keypad value only shows a toast, leaving demandPriceEt and the panel
                // unchanged; otherwise the text is copied as typed and the panel closes.
                if (moneyValueEt.getText().toString().length()>0) {
                    demandPriceEt.setText(moneyValueEt.getText().toString());
                    pointTouch();
                }else {
                    showToast("请输入价格");
                }
                break;
            default:break;
        }
    }

    @Override
    public void onFileUploadFinished(boolean isSuccess, List<FileUpdateResultVO> data, String msg) {
        // isSuccess, data and msg go to publish unchanged; only the form fields are added here.
        // price is read from demandPriceEt, so a value left unconfirmed in the keypad is not sent,
        // and classify is an empty string while no classification is set.
        Map<String, Object> fields = new HashMap<>();
        fields.put("category", "3");//需求
        fields.put("content", titleEt.getText().toString());
        fields.put("price", demandPriceEt.getText().toString());
        fields.put("classify", bean == null ? "" : bean.getId());
        publish(isSuccess, data, msg, fields);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only DemandClassifyActivity.RESULT_CODE with a "bean" extra updates the classification.
        // Any other result leaves the earlier choice in place.
        if (requestCode == REQUEST_CLASSIFY_CODE && resultCode == DemandClassifyActivity.RESULT_CODE){//需求分类结果
            if (data != null) {
                bean = data.getParcelableExtra("bean");
                if (bean != null) {
                    classifyTv.setText(bean.getName());
                }
            }
        }
    }
}
