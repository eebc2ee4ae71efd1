/*
 * Collects a service post (a title, a price and a start-end time) and hands it to the inherited
 * publish flow. The price is typed into moneyValueEt through a custom keyboard panel. A shared
 * TextWatcher cleans that text on every edit, and the confirm button copies it into showPriceTv.
 * The time range is chosen in a popup built on first use, whose hour and minute pickers report to
 * onValueChange; that method posts the formatted time through MyHandler to whichever of the start
 * or end labels isSetStartTime selects. When the upload finishes, onFileUploadFinished reads the
 * shown title, price and time texts into the fields it publishes.
 */
package com.jallalix.alphy.publicFunc;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.publicFunc.bean.FileUpdateResultVO;
import com.jallalix.alphy.utils.NumberValidationUtils;
import com.jallalix.alphy.widget.CustomPopupWindow;
import com.jallalix.alphy.widget.keyboard.KeyboardUtil;
import com.pritenix.standard.component.base.CommonClickListener;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.widget.NumberPickerView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ServicePublicActivity extends PicBaseActivity implements NumberPickerView.OnValueChangeListener {
    /**
     * Message codes telling MyHandler which label receives the time string; onValueChange picks
     * one of them from isSetStartTime.
     */
    private static final int START_TIME_UPDATE = 111;
    private static final int END_TIME_UPDATE = 222;
    private MyHandler mHandler;

    /**
     * Holds the activity only weakly, so messages still queued after the activity is gone do not
     * keep it alive; such messages are dropped when get returns null, and msg.obj must be a
     * String.
     */
    static class MyHandler extends Handler {
        WeakReference<ServicePublicActivity> mActivity;

        public MyHandler(ServicePublicActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ServicePublicActivity activity = mActivity.get();
            if (activity != null) {
                String time = (String) msg.obj;
                if (msg.what == START_TIME_UPDATE) {
                    activity.startTimeTv.setText(time);
                } else if (msg.what == END_TIME_UPDATE) {
                    activity.endTimeTv.setText(time);
                }
            }
        }
    }

    /**
     * These fields stay non-private because the binding class assigns them directly.
     */
    @BindView(R.id.service_public_schedule_tv)
    TextView serviceTimeTv;
    @BindView(R.id.service_public_price_et)
    TextView showPriceTv;
    @BindView(R.id.price_value_et)
    EditText moneyValueEt;
    @BindView(R.id.price_key_whole_ll)
    LinearLayout priceWholeLL;
    @BindView(R.id.price_symbol_tv)
    TextView moneySymbolTv;
    @BindView(R.id.service_public_title_content_et)
    EditText titleEt;
    @BindView(R.id.service_public_title_num_tv)
    TextView titleNumTv;
    /**
     * Built on the first schedule click and reused after that; onDestroy dismisses it if it is
     * still showing.
     */
    private CustomPopupWindow timeSelectPopupWindow = null;
    /**
     * 时间选择按钮
     */
    private TextView startBtn;
    private TextView endBtn;
    /**
     * 显示时间
     */
    private TextView startTimeTv;
    private TextView endTimeTv;
    /**
     * 选择的时间和分钟
     */
    private NumberPickerView hour;
    private NumberPickerView minture;
    /**
     * 是否设置开始时间
     */
    private boolean isSetStartTime;
    private View timeSelectView;
    /**
     * 下划线
     */
    private View line;
    private KeyboardUtil keyboardUtil;

    private String startTimeStr;
    private String endTimeStr;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_service_public;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("服务", null);
        // Publishing is gated by submitIfFilled on the title and on the shown price, not on the
        // raw keyboard input field.
        setTitleRightListener("发布", new CommonClickListener() {
            @Override
            public void onClick(View v) {
                submitIfFilled(titleEt, showPriceTv);
            }
        }, R.color.text_normal_color);
        // Inflated once here; the same view becomes the popup content and is wired up in
        // initPopupWindow.
        timeSelectView = CustomPopupWindow.inflateView(this, R.layout.service_time_select_window_layout);
        mHandler = new MyHandler(this);
        // One watcher serves both fields, so an edit in either reruns both the title counter and
        // the price cleanup.
        moneyValueEt.addTextChangedListener(watcher);
        titleEt.addTextChangedListener(watcher);
        keyboardUtil = new KeyboardUtil(this, false, R.xml.keyboardnumber_two);
        showPriceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyBoard();
            }
        });
        moneyValueEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //输入框点击事件  绑定软件盘
                keyboardUtil.attachTo(moneyValueEt);
                // Returning false lets the EditText still handle the touch normally after the
                // custom keyboard has been attached.
                return false;
            }
        });
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                priceWholeLL.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onFileUploadFinished(boolean isSuccess, List<FileUpdateResultVO> data, String errorMsg) {
        // Values come from the displayed views, so the price is whatever the confirm button last
        // copied and the time is the start-end text set by the popup's sure button.
        Map<String, Object> fields = new HashMap<>();
        fields.put("category", "2");//服务
        fields.put("content", titleEt.getText().toString());
        fields.put("price", showPriceTv.getText().toString());
        fields.put("time", serviceTimeTv.getText().toString());
        publish(isSuccess, data, errorMsg, fields);
    }

    /**
     * 显示输入软键盘  选择金额
     */
    private void showKeyBoard() {
        keyboardUtil.attachTo(moneyValueEt);
        // Focusability is enabled before requestFocus, which has no effect on a view that cannot
        // take focus.
        moneyValueEt.setFocusable(true);
        moneyValueEt.setFocusableInTouchMode(true);
        moneyValueEt.requestFocus();
        priceWholeLL.setVisibility(View.VISIBLE);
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
            //检验字符数
            titleNumTv.setText(titleEt.getText().length() + "/15");

            String value = moneyValueEt.getText().toString();
            // The currency symbol is selected whenever any price text exists.
            moneySymbolTv.setSelected(value.length() > 0);
            if (value.length() > 0) {
                //第一个字符为小数点
                if (value.charAt(0) == '.') {
                    // Example: ".5" becomes "0.5"; setText fires this watcher again, and that run
                    // applies the checks below to the new text.
                    value = "0" + value;
                    moneyValueEt.setText(value);
                    // The rerun may have shortened the text again, e.g. to two decimals.
                    moneyValueEt.setSelection(moneyValueEt.getText().length());
                } else {
                    //数字中有一个小数点
                    if (value.indexOf('.') != -1) {
                        // Keeps the first point and drops each later one. Example: for "1.2.3."
                        // the point at index 3 is deleted, giving "1.23."; the point at index 5,
                        // less one earlier deletion, sits at 4 and is deleted too, giving "1.23".
                        StringBuilder stringBuilder = new StringBuilder(value);
                        boolean isHasPoint = false;
                        for (int i = 0; i < value.length(); i++) {
                            char child = value.charAt(i);
                            if (child == '.' && !isHasPoint) {
                                isHasPoint = true;
                            } else if (child == '.') {
                                // Index i of value sits as many places earlier in the builder as
                                // points were already deleted from it.
                                stringBuilder.deleteCharAt(i - (value.length() - stringBuilder.length()));
                            }
                        }
                        if (!value.equals(stringBuilder.toString())) {
                            value = stringBuilder.toString();
                            moneyValueEt.setText(value);
                            // The rerun may have shortened the text again, e.g. to two decimals.
                            moneyValueEt.setSelection(moneyValueEt.getText().length());
                            // Stops here because setText has already rerun the watcher on the
                            // cleaned text.
                            return;
                        }
                    }
                    boolean realNumber = NumberValidationUtils.isRealNumber(value);
                    Timber.e("realNumber = " + realNumber);
                    // The field is marked selected while its text fails isRealNumber.
                    moneyValueEt.setSelected(!realNumber);
                    if (realNumber) {
                        int indexOf = value.indexOf('.');
                        // Cuts to two decimals. Example: "12.345" has its point at 2, which is
                        // below 6 - 3 = 3, so everything from index 5 is deleted, leaving "12.34";
                        // "12.3" fails the test and stays as it is.
                        if (indexOf != -1 && indexOf < value.length() - 3) {
                            StringBuilder stringBuilder = new StringBuilder(value);
                            stringBuilder.delete(indexOf + 3, value.length());
                            Timber.e("stringBuilder = " + stringBuilder.toString());
                            value = stringBuilder.toString();
                            moneyValueEt.setText(value);
                            moneyValueEt.setSelection(value.length());
                        }
                    }
                }

            }
        }
    };

    @OnClick(R.id.service_public_schedule_tv)
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.service_public_schedule_tv) {
            // The popup and its listener are built only once; later clicks just show the same
            // popup at the bottom again.
            if (timeSelectPopupWindow == null) {
                timeSelectPopupWindow = CustomPopupWindow.builder()
                        .backgroundDrawable(getResources().getDrawable(R.color.color_transparent))
                        .contentView(timeSelectView)
                        .isOutsideTouch(true)
                        .isFocus(true)
                        .width(ViewGroup.LayoutParams.MATCH_PARENT)
                        .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .animationStyle(R.style.public_popwindow_anim_style)
                        .alpha(0.5f)
                        .context(this)
                        .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {
                                initPopupWindow(contentView);
                            }
                        })
                        .build();
            }
            timeSelectPopupWindow.show(Gravity.BOTTOM);
        }
    }

    private View.OnClickListener timeListener
            = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.time_select_start_btn) {
                // Tab clicks act only when they change the active tab, so repeated taps do not
                // replay the underline animation.
                if (!isSetStartTime) {
                    isSetStartTime = true;
                    updateTimeBtn();
                }
            } else if (i == R.id.time_select_end_btn) {
                if (isSetStartTime) {
                    isSetStartTime = false;
                    updateTimeBtn();
                }
            } else if (i == R.id.time_select_sure_btn) {
                // Joins whatever the two labels currently show, for example "08:30-17:00", into
                // the schedule field.
                serviceTimeTv.setText(startTimeTv.getText().toString() + "-" + endTimeTv.getText().toString());
                timeSelectPopupWindow.dismiss();
                timeSelectPopupWindow.setFocusable(false);
            }
        }
    };

    private void initPopupWindow(View contentView) {
        line = contentView.findViewById(R.id.time_select_line);
        //下划线初始位置
        ViewTreeObserver vto = line.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the margin is set only once, after line has a
                // measured width.
                line.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // Centres the line on the quarter-screen point. Example: a 1080 px screen and a
                // 200 px line give 270 - 100 = 170.
                lp.leftMargin = CommonUtils.getScreenWidth(ServicePublicActivity.this) / 4 - line.getMeasuredWidth() / 2;
                line.setLayoutParams(lp);
            }
        });
        startBtn = contentView.findViewById(R.id.time_select_start_btn);
        endBtn = contentView.findViewById(R.id.time_select_end_btn);
        //时间显示文字
        startTimeTv = contentView.findViewById(R.id.time_select_start_time_tv);
        endTimeTv = contentView.findViewById(R.id.time_select_end_time_tv);
        hour = contentView.findViewById(R.id.picker_hour);
        minture = contentView.findViewById(R.id.picker_minute);
        contentView.findViewById(R.id.time_select_sure_btn).
                setOnClickListener(timeListener);
        startBtn.setOnClickListener(timeListener);
        endBtn.setOnClickListener(timeListener);
        //开始时间默认只能先操作
        startBtn.setSelected(true);
        startTimeTv.setSelected(true);
        isSetStartTime = true;
        hour.setOnValueChangedListener(this);
        minture.setOnValueChangedListener(this);
        hour.setMaxValue(23);
        minture.setMaxValue(59);
    }

    @OnClick(R.id.price_sure_tv)
    public void onViewClick(View view) {
        if (view.getId() == R.id.price_sure_tv) {
            // An empty price shows a toast and leaves the panel open; otherwise the text is copied
            // and pointTouch hides the panel.
            if (moneyValueEt.getText().toString().length() <= 0) {
                showToast("请输入价格");
            } else {
                showPriceTv.setText(moneyValueEt.getText().toString());
                pointTouch();
            }
        }
    }

    /**
     * 更新标签文字和指示线动画
     */
    private void updateTimeBtn() {
        startBtn.setSelected(isSetStartTime);
        startTimeTv.setSelected(isSetStartTime);
        endBtn.setSelected(!isSetStartTime);
        endTimeTv.setSelected(!isSetStartTime);
        // The underline slides by half the screen width: from the right half back to 0 when start
        // becomes active, and from 0 to the right half when end does.
        ObjectAnimator.ofFloat(line, "translationX",
                isSetStartTime ? CommonUtils.getScreenWidth(this) / 2 : 0,
                !isSetStartTime ? CommonUtils.getScreenWidth(this) / 2 : 0).
                setDuration(300)
                .start();
        // Loads the newly active label's time into the pickers. Example: "08:30" splits into 8 and
        // 30; a label without exactly one colon leaves the pickers where they are.
        String[] split = (isSetStartTime ? startTimeTv.getText().toString() : endTimeTv.getText().toString()).split(":");
        if (split.length == 2) {
            Timber.e("maxValue= " + hour.getMaxValue() + "  time = " + Integer.parseInt(split[0]));
            Timber.e("maxValue= " + minture.getMaxValue() + "  time = " + Integer.parseInt(split[1]));
            hour.smoothScrollToValue(Integer.parseInt(split[0]), false);
            minture.smoothScrollToValue(Integer.parseInt(split[1]), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still open before the activity goes away.
        if (timeSelectPopupWindow != null && timeSelectPopupWindow.isShowing()) {
            timeSelectPopupWindow.dismiss();
            timeSelectPopupWindow = null;
        }
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // Reads both pickers, not just the one that changed, and formats each with "#00" before
        // joining them with a colon.
        String time = CommonUtils.getCommaFormat("#00", hour.getContentByCurrValue()) + ":" + CommonUtils.getCommaFormat("#00", minture.getContentByCurrValue());
        Timber.e("====time:" + time);
        // The target label is fixed from isSetStartTime at this moment; the text is set later,
        // when MyHandler handles the message.
        sendHandlerMessage(mHandler, isSetStartTime ? START_TIME_UPDATE : END_TIME_UPDATE, time);
    }

    @Override
    public void pointTouch() {
        // Hides the price keyboard panel if it is showing and does nothing otherwise.
        int visibility = priceWholeLL.getVisibility();
        if (visibility == View.VISIBLE) {
            priceWholeLL.setVisibility(View.GONE);
        }
    }
}
