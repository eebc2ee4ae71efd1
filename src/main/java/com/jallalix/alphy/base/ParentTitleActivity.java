/*
 * An abstract activity base that wraps each subclass screen in a shared header bar and a content
 * frame taken from the parent_main layout. initView looks up the header views, makes the left icon
 * finish the activity, and gathers the three center title TextViews; addView inflates the subclass
 * layout from setMainLayoutId into the rl_main frame. Subclasses then set left and right buttons
 * by icon or text, add up to three center tabs whose focus index is kept in mTitleFocusId, or
 * switch to a single select title with a toggling arrow. Overlays for empty or no-network states
 * are toggled here, and tapping the empty label hides them and calls handleRequest.
 */
package com.jallalix.alphy.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.pritenix.standard.component.base.CommonClickListener;
import com.pritenix.standard.component.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ParentTitleActivity extends BaseActivity {

    private static final String TAG = ParentTitleActivity.class.getName();

    private RelativeLayout mHeadTitleLL = null;

    private ImageView mTitleLeftIv = null;
    private TextView mTitleleftTv = null;


    private ImageView mTitleRightIv = null;
    private TextView mTitleRightTv = null;

    private LinearLayout mTitleContentLL = null;

    private LinearLayout mTitleSelectImageLL = null;

    /**
     * Keyed by title text; its size doubles as the count of center tabs added, so a new tab goes
     * into mTitleContentViews at index size-1.
     */
    private Map<String, View.OnClickListener> mTitleContentListeners = null;
    /**
     * Holds the left, center and right title TextViews in that order, so at most three center tabs
     * can be shown.
     */
    private List<TextView> mTitleContentViews = null;

    /**
     * Index of the center tab whose text last matched in setTitleContentFocus; clearTitleContent
     * resets it to 0.
     */
    private int mTitleFocusId = 0;
    private View mTitleLineView = null;


    private LinearLayout rightLayout;
    /**
     * Screen density, used to turn dp values into pixels as value*density+0.5 truncated by the int
     * cast.
     */
    private float density;

    /**
     * Current arrow icon of the select title; each click flips it between down and up, and it
     * keeps its state across calls to addTitleSelectImageContent.
     */
    private int mSelectImageId = R.mipmap.ic_title_select_down;
    private ImageView imageView;

    @Override
    protected void initView(Bundle savedInstanceState) {

        density = getResources().getDisplayMetrics().density;

        mHeadTitleLL = findViewById(R.id.layout_main_head_title);

        mTitleLeftIv = mHeadTitleLL.findViewById(R.id.iv_head_title_left);
        mTitleRightIv = mHeadTitleLL.findViewById(R.id.iv_head_title_right);
        mTitleRightTv = mHeadTitleLL.findViewById(R.id.tv_head_title_right);
        mTitleleftTv = mHeadTitleLL.findViewById(R.id.tv_head_title_left);
        this.mTitleLineView = findViewById(R.id.layout_main_head_line_view);
        this.rightLayout = findViewById(R.id.head_title_right_layout);

        mTitleSelectImageLL = mHeadTitleLL
                .findViewById(R.id.ll_head_title_content_select);

        mTitleContentLL = mHeadTitleLL
                .findViewById(R.id.ll_head_title_content_title);

        mTitleLeftIv.setVisibility(View.VISIBLE);
        // Default back action: the left icon finishes the activity until setTitleLeftListener with
        // a nonzero icon replaces this listener.
        mTitleLeftIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                System.gc();
                ParentTitleActivity.this.finish();
            }
        });

        mTitleContentListeners = new HashMap<String, View.OnClickListener>();
        mTitleContentViews = new ArrayList<TextView>();
        // Insertion order fixes the slot order, so the first added tab lands on the left view, the
        // second on the center, the third on the right.
        mTitleContentViews.add(mTitleContentLL.findViewById(R.id.tv_title_left));
        mTitleContentViews.add(mTitleContentLL.findViewById(R.id.tv_title_center));
        mTitleContentViews.add(mTitleContentLL.findViewById(R.id.tv_title_right));

        // Retry tap: hides the empty label and the gray overlay shown by showNoNetState, then
        // calls handleRequest so a subclass can repeat its request.
        findViewById(R.id.main_empty_state_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                findViewById(R.id.main_empty_state_tv).setVisibility(View.GONE);
                findViewById(R.id.main_float_view).setVisibility(View.GONE);
                handleRequest();
            }
        });

    }

    /**
     * Empty hook run by the retry tap; subclasses override it to reload.
     */
    public void handleRequest() {

    }

    public void setRightLLWidth(int width) {

        // width is in dp and becomes a fixed pixel width at full height, e.g. 50 dp at density 3.0
        // gives (int)150.5 = 150 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (width * density + 0.5f), ViewGroup.LayoutParams.MATCH_PARENT);
        rightLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.parent_main;
    }

    /*********************************************************
     * 设置模板左侧按钮样式
     *
     * @param res  按钮的图片
     * @param l    按钮的事件监听器
     *********************************************************/
    public void setTitleLeftListener(int res, View.OnClickListener l) {
        mTitleleftTv.setVisibility(View.GONE);
        setImageViewListener(mTitleLeftIv, res, l);
    }

    /*********************************************************
     * 设置模板右侧按钮样式
     *
     * @param res  按钮的图片
     * @param l    按钮的事件监听器
     *********************************************************/
    public void setTitleRightListener(int res, View.OnClickListener l) {
        mTitleRightTv.setVisibility(View.GONE);
        setImageViewListener(mTitleRightIv, res, l);
    }

    /*********************************************************
     * 通用模板配置按钮方法
     *
     * @param imageView
     * @param res       按钮的图片
     * @param l         按钮的事件监听器
     *********************************************************/
    public void setImageViewListener(ImageView imageView, int res, View.OnClickListener l) {
        // res 0 hides the icon with INVISIBLE, which keeps its space in the header, and leaves
        // whatever listener was attached before.
        if (res == 0) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(res);
            imageView.setOnClickListener(l);
        }
    }

    /*********************************************************
     * 设置模板右侧按钮样式
     *
     * @param text 按钮的文字
     * @param l    按钮的事件监听器
     *********************************************************/
    public void setTitleRightListener(String text, final CommonClickListener l) {
        // A null text keeps the current label; the wrapper checks l for null, so the label can be
        // shown without any click action.
        mTitleRightTv.setVisibility(View.VISIBLE);
        if (text != null) {
            mTitleRightTv.setText(text);
        }
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (l != null)
                    l.onClick(v);
            }
        });
    }

    /**
     * Copies the solid background color of the app_title view into the status bar; below API 21,
     * or when the content root or app_title is missing or its background is not a ColorDrawable,
     * nothing changes.
     */
    private void setTitleTrans() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ViewGroup.class.isInstance(findViewById(android.R.id.content))) {
                Class<ViewGroup> c = ViewGroup.class;
                ViewGroup viewGroup = findViewById(android.R.id.content);
                if (c.isInstance(viewGroup.getChildAt(0))) {
                    ViewGroup rootView = (ViewGroup) viewGroup.getChildAt(0);
                    if (rootView != null) {
                        View view = rootView.findViewById(R.id.app_title);
                        if (view != null && ColorDrawable.class.isInstance(view.getBackground())) {
                            ColorDrawable dr = (ColorDrawable) view.getBackground();
                            //状态栏处理
                            getWindow().setStatusBarColor(dr.getColor());
                        }
                    }
                }
            }
        }

    }

    public void setRightTextDrawable(int res) {
        if (res != 0) {
            // Padding is 30/6 = 5 dp in pixels, e.g. 10 px at density 2.0; with res 0 any drawable
            // set earlier stays in place.
            mTitleRightTv.setCompoundDrawablePadding((int) (30 / 6f * density + 0.5f));
            mTitleRightTv.setCompoundDrawables(null, null, CommonUtils.drawPadding(this.getResources(), res), null);

        }
    }

    /*********************************************************
     * 设置模板右侧按钮样式
     *
     * @param text 按钮的文字
     * @param l    按钮的事件监听器
     *********************************************************/
    public void setTitleRightListener(String text, int drawableRes, final CommonClickListener l) {
        mTitleRightTv.setVisibility(View.VISIBLE);
        if (text != null) {
            mTitleRightTv.setText(text);
        }
        // Same 5 dp padding and trailing drawable as setRightTextDrawable; drawableRes 0 leaves an
        // earlier drawable as it is.
        if (drawableRes != 0) {
            mTitleRightTv.setCompoundDrawablePadding((int) (30 / 6f * density + 0.5f));
            mTitleRightTv.setCompoundDrawables(null, null, CommonUtils.drawPadding(this.getResources(), drawableRes), null);

        }
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (l != null)
                    l.onClick(v);
            }
        });
    }

    /*********************************************************
     * 设置模板按钮颜色
     *
     * @param color
     *********************************************************/
    public void setTitleRightColor(int color) {
        // color is a color resource id resolved here, not an ARGB value as in addTitleContent.
        mTitleRightTv.setTextColor(this.getResources().getColor(color));
    }

    public int getTitleRightColor() {
        return mTitleRightTv.getCurrentTextColor();
    }

    /**
     * Only the text changes; visibility and the click listener stay as they were, and null leaves
     * the text alone.
     */
    public void changeTitleRight(String title) {

        if (title != null) {
            mTitleRightTv.setText(title);
        }
    }

    /*********************************************************
     * 设置模板右侧按钮样式
     *
     * @param text  按钮的文字
     * @param l     按钮的事件监听器
     * @param color 按钮颜色
     *********************************************************/
    public void setTitleRightListener(String text, final CommonClickListener l,
                                      int color) {
        // The color is set first, then the two-argument overload handles text, visibility and the
        // click wrapper.
        mTitleRightTv.setTextColor(this.getResources().getColor(color));
        setTitleRightListener(text, l);
    }


    /*********************************************************
     * 获取左侧图标的view
     *********************************************************/
    public ImageView getTitleLeftView() {
        return mTitleLeftIv;
    }

    /*********************************************************
     * 获取右侧图标的view
     *********************************************************/
    public ImageView getTitleRightView() {
        return mTitleRightIv;
    }

    /*********************************************************
     * 设置模板左侧按钮样式
     *
     * @param text 按钮的文字
     * @param l    按钮的事件监听器
     *********************************************************/
    public void setTitleLeftListener(String text, final CommonClickListener l) {
        // The text label replaces the icon: the icon goes GONE, so the default finish listener on
        // it can no longer be tapped.
        mTitleleftTv.setVisibility(View.VISIBLE);
        mTitleLeftIv.setVisibility(View.GONE);
        if (text != null) {
            mTitleleftTv.setText(text);
        }
        mTitleleftTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (l != null)
                    l.onClick(v);
            }
        });
    }

    /*********************************************************
     * 设置模板左侧按钮样式
     *
     * @param text  按钮的文字
     * @param l     按钮的事件监听器
     * @param color 字体颜色
     *********************************************************/
    public void setTitleLeftListener(String text, CommonClickListener l,
                                     int color) {
        // color is a resource id; the rest is delegated to the text overload.
        mTitleleftTv.setTextColor(this.getResources().getColor(color));
        setTitleLeftListener(text, l);
    }

    /*********************************************************
     * 设置模板中间点击按钮
     *
     * @param text
     * @param l
     *********************************************************/
    public void addTitleContent(String text, CommonClickListener l) {
        // 0xff333333 is an opaque dark gray passed straight as an ARGB value, not a resource id.
        addTitleContent(text, 0xff333333, l);
    }

    /*********************************************************
     * 设置模板中间点击按钮
     *
     * @param text
     * @param l
     * @param color
     *********************************************************/
    public void addTitleContent(final String title, int color, final CommonClickListener l) {
        // Once the map holds as many titles as there are views (three), further calls are ignored
        // without any message.
        if (mTitleContentListeners.size() < mTitleContentViews.size()) {
            Log.e(TAG, "addTitleContent " + title);
            // A null listener is stored as null, so this tab gets no click handler at all.
            if (l == null) {
                mTitleContentListeners.put(title, null);
            } else {
                // The wrapper moves focus to this title before calling the caller's listener, so
                // getTitleFocusId is already updated inside it.
                mTitleContentListeners.put(title, new View.OnClickListener() {

                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View V) {
                        setTitleContentFocus(title);
                        l.onClick(V);
                    }
                });
            }
            // The slot is the map size after the put: first title gives index 0, second gives 1. A
            // repeated title does not grow the map, so it rewrites the latest slot, e.g. adding A,
            // B, then A again writes A over B's view.
            TextView textView = mTitleContentViews.get(mTitleContentListeners
                    .size() - 1);
            textView.setVisibility(View.VISIBLE);
            textView.setText(title);
            textView.setTextColor(color);

            textView.setOnClickListener(mTitleContentListeners.get(title));
            // Each addition refocuses slot 0 by its text, which sets every view with other text to
            // the normal header color; so a second tab added in red turns normal color at once.
            setTitleContentFocus(0);
            // The center tabs and the select title share the header space; showing one hides the
            // other.
            mTitleSelectImageLL.setVisibility(View.GONE);
            mTitleContentLL.setVisibility(View.VISIBLE);
            mHeadTitleLL.setVisibility(View.VISIBLE);
        }
    }

    /*********************************************************
     * 设置主标题
     *********************************************************/
    public void setOnlyCenterTitle(String str) {
        // Writes the center view directly in white without touching mTitleContentListeners, so a
        // later addTitleContent still starts at the left slot and counts from zero.
        mTitleContentLL.setVisibility(View.VISIBLE);
        mHeadTitleLL.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title_center)).setTextColor(Color.WHITE);
        findViewById(R.id.tv_title_center).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title_center)).setText(str);
    }

    /*********************************************************
     * 给中间内容的标题头添加焦点效果
     *
     * @param id
     *********************************************************/
    private void setTitleContentFocus(int id) {
        // An index past the list is ignored; a hidden slot still takes part by its current text.
        if (mTitleContentViews.size() > id) {
            setTitleContentFocus(mTitleContentViews.get(id).getText()
                    .toString());
        }
    }

    /*********************************************************
     * 给中间内容的标题头添加焦点效果
     *
     * @param title
     *********************************************************/
    private void setTitleContentFocus(String title) {
        // The matching view keeps its color and its index is stored; every other view, hidden ones
        // too, gets the normal color. If several views share the text, the last match wins.
        for (int i = 0; i < mTitleContentViews.size(); i++) {
            TextView textView = mTitleContentViews.get(i);
            if (title.equals(textView.getText().toString())) {
                mTitleFocusId = i;
            } else {
                textView.setTextColor(this.getResources().getColor(
                        R.color.color_head_title_normal));

            }
        }
    }

    /******************************************************************************
     * 清楚所有标题头的选择内容
     ******************************************************************************/
    public void clearTitleContent() {
        // Hides all three slots, the header and the line; clearing the map makes the next
        // addTitleContent start again at the left slot.
        if (mTitleContentViews != null) {
            for (TextView textView : mTitleContentViews) {
                textView.setVisibility(View.GONE);
            }
            mTitleContentListeners.clear();
            mTitleFocusId = 0;
            mHeadTitleLL.setVisibility(View.GONE);
            mTitleLineView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void addView() {
        // The subclass layout is inflated with no parent, so its root's layout_ attributes are
        // dropped and the FrameLayout defaults apply.
        FrameLayout frameLayout = findViewById(R.id.rl_main);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(this.setMainLayoutId(), null);
        frameLayout.addView(view);
    }

    /**
     * Layout resource of the screen body, inflated by addView into rl_main.
     */
    public abstract int setMainLayoutId();


    public void setRightLayoutWidth() {

        // Returns the right layout to wrap-content width; the 36 padding is raw pixels, not scaled
        // by density as in the int overload below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightLayout.setLayoutParams(layoutParams);
        mTitleRightTv.setPadding(0, 0, 36, 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


        // Runs on each focus change, gain or loss, when the right layout already has a measured
        // width; the center area gets left padding of that width minus 50 dp, e.g. 300 px at
        // density 3.0 gives 300 - 150 = 150 px.
        int width = rightLayout.getWidth() - (int) (50 * density + 0.5f);
        mTitleContentLL.setPadding(width, 0, 0, 0);
        // Called after the padding so titles a subclass sets here are placed with measured sizes;
        // it may run several times.
        setTitleStr();
    }

    /***
     * 在初始化了大小之后在设置title，防止有错位显示
     */
    public void setTitleStr() {

    }

    public void setRightLayoutWidth(int width) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightLayout.setLayoutParams(layoutParams);
        mTitleRightTv.setPadding(0, 0, (int) (width * density + 0.5f), 0);
    }

    public void setNoRightTag() {

        // Fixes the right layout at the same 50 dp that onWindowFocusChanged subtracts, so the
        // computed center padding is about zero.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.dip2px(getBaseContext(), 50), ViewGroup.LayoutParams.MATCH_PARENT);
        rightLayout.setLayoutParams(layoutParams);
    }

    public View setMainContentView(View view) {
        // Adds the view to rl_main next to anything addView put there and returns the argument for
        // chaining.
        FrameLayout main = this.findViewById(R.id.rl_main);
        main.addView(view);
        return view;
    }

    public int getTitleFocusId() {
        return mTitleFocusId;
    }

    public RelativeLayout getHeadTitleLL() {
        return mHeadTitleLL;
    }

    /**
     * Returns the view id of the content frame, not a layout resource.
     */
    public int getMainContentLayout() {
        return R.id.rl_main;
    }

    public void addTitleSelectImageContent(String title, final CommonClickListener l) {

        // Views are looked up on each call; imageView is kept in a field for the click listener.
        TextView textView = mHeadTitleLL.findViewById(R.id.head_title_content_select_title_tv);
        textView.setText(title);
        imageView = mHeadTitleLL.findViewById(R.id.head_title_content_select_ic_iv);

        mTitleContentLL.setVisibility(View.GONE);
        mTitleSelectImageLL.setVisibility(View.VISIBLE);
        mTitleSelectImageLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // l must be non-null since it is called without a check; it runs before the arrow
                // flips, so it sees the previous icon state.
                l.onClick(v);

                // Any value other than the down icon switches back to down.
                if (mSelectImageId == R.mipmap.ic_title_select_down) {
                    mSelectImageId = R.mipmap.ic_title_select_up;
                } else {
                    mSelectImageId = R.mipmap.ic_title_select_down;
                }
                imageView.setImageResource(mSelectImageId);
            }
        });
    }


    @Override
    public ParentTitleActivity getThis() {
        return this;
    }

    public void hideTitleLine(boolean isHide) {
        if (isHide) {
            this.mTitleLineView.setVisibility(View.GONE);
        } else {
            this.mTitleLineView.setVisibility(View.VISIBLE);
        }
    }

    public void setGrayBackGroundView(boolean isVisible) {
        // Only the gray overlay changes; the empty label is left as it is.
        findViewById(R.id.main_float_view).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public boolean isHasNet() {
        // Shows the no-network overlay when offline and hides it when online, then returns the
        // connectivity result.
        boolean result = CommonUtils.isHasNet(this);
        showNoNetState(!result);
        return result;
    }

    public void showNoNetState(boolean isShow) {
        // Label and overlay toggle together; the retry tap in initView hides both.
        findViewById(R.id.main_empty_state_tv).setVisibility(isShow ? View.VISIBLE : View.GONE);
        findViewById(R.id.main_float_view).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showNetExceptionState(boolean isShow, String exceptionStr) {
        // Unlike showNoNetState the gray overlay is not touched, and the text is set even when
        // hiding.
        findViewById(R.id.main_empty_state_tv).setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.main_empty_state_tv)).setText(exceptionStr);
    }
}
