/*
 * Base activity that loads a shared frame holding a title bar, a content container and an
 * empty-state label, then lets subclasses set up the bar through setters. onCreate sets the frame
 * and init looks up the header views once into fields, which the later setters use, so none of
 * them may run before onCreate. Up to three text tabs share a title-to-listener map whose size
 * picks the next free slot and whose entries move focus; a select-style title instead toggles an
 * arrow icon. Subclasses place their layout through setMainContentView and can override hooks such
 * as handleRequest, setTitleBackground and setTitleStr.
 */
package com.pritenix.standard.component.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritenix.standard.R;
import com.pritenix.standard.component.Dialog.LoadingDialog;
import com.pritenix.standard.component.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentTitleActivity extends ParentActivity {

	private static final String TAG = ParentTitleActivity.class.getName();

	/** 标题栏布局 */
	private RelativeLayout mHeadTitleLL = null;
	/** 标题栏左侧图片 */
	private ImageView mTitleLeftIv = null;
	/** 标题栏左侧文字 */
	private TextView mTitleleftTv = null;
	/** 标题栏右侧图片 */
	private ImageView mTitleRightIv = null;
	/** 标题栏右侧文字 */
	private TextView mTitleRightTv = null;
	/** 标题栏内容布局 */
	private LinearLayout mTitleContentLL = null;
	/** 标题内容选中文本 */
	private LinearLayout mTitleSelectImageLL = null;
	/** 标题栏内容监听 */
	private Map<String, OnClickListener> mTitleContentListeners = null;
	/** 标题栏内容文本 */
	private List<TextView> mTitleContentViews = null;
	/** 当前标题栏的选中索引 */
	private int mTitleFocusId = 0;
	/** 当前标题栏分隔线 */
	private View mTitleLineView = null;

	/**
	 * Arrow image currently shown by the select-style title; each click on that title flips it
	 * between the down and up images, starting from down.
	 */
	private int mSelectImageId = R.mipmap.ic_title_select_down;
	/**
	 * Screen density read in init; dp sizes in this class become pixels as dp * density + 0.5,
	 * truncated, e.g. 40dp at density 2.75 gives 110px.
	 */
	private float density;

	/**
	 * Arrow view of the select-style title, assigned in addTitleSelectImageContent and updated by
	 * its click listener.
	 */
	private ImageView imageView;

	/**
	 * Right-hand container of the title bar; several methods replace its layout params, and
	 * onWindowFocusChanged reads its width to pad the center titles.
	 */
	private LinearLayout rightLayout;

	private LoadingDialog mLoadingDialog;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// The frame must be set before init, because init finds the title views inside it.
		setContentView(R.layout.parent_main);

		init();
		// setTitleBackground is an empty hook here that receives the title bar layout after init
		// has filled the fields.
		setTitleBackground(mHeadTitleLL);
		setTitleTrans(mHeadTitleLL);
	}

	private void init() {
		density = getResources().getDisplayMetrics().density;
		mHeadTitleLL = findViewById(R.id.layout_main_head_title);
		mTitleLeftIv = mHeadTitleLL.findViewById(R.id.iv_head_title_left);
		mTitleRightIv = mHeadTitleLL.findViewById(R.id.iv_head_title_right);
		mTitleRightTv = mHeadTitleLL.findViewById(R.id.tv_head_title_right);
		mTitleleftTv = mHeadTitleLL.findViewById(R.id.tv_head_title_left);
		mTitleLineView = findViewById(R.id.layout_main_head_line_view);

		rightLayout = findViewById(R.id.head_title_right_layout);

		mTitleSelectImageLL = mHeadTitleLL.findViewById(R.id.ll_head_title_content_select);
		mTitleContentLL = mHeadTitleLL.findViewById(R.id.ll_head_title_content_title);

		// The left icon starts visible and by default closes this activity; setTitleLeftListener
		// replaces that listener or hides the icon.
		mTitleLeftIv.setVisibility(View.VISIBLE);
		mTitleLeftIv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				System.gc();
				ParentTitleActivity.this.finish();
			}
		});
		
		// The three fixed text slots are left, center and right, in the order addTitleContent
		// fills them.
		mTitleContentListeners = new HashMap<String, OnClickListener>();
		mTitleContentViews = new ArrayList<TextView>();
		mTitleContentViews.add(mTitleContentLL.findViewById(R.id.tv_title_left));
		mTitleContentViews.add(mTitleContentLL.findViewById(R.id.tv_title_center));
		mTitleContentViews.add(mTitleContentLL.findViewById(R.id.tv_title_right));
		
	   // Tapping the empty-state label hides it and retries through handleRequest, which does
	   // nothing here unless overridden.
	   findViewById(R.id.main_empty_state_tv).setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View v) {
				findViewById(R.id.main_empty_state_tv).setVisibility(View.GONE);
				handleRequest();
			}
		});
		
	}

	/**
	 * Retry hook called when the empty-state label is tapped; empty by default.
	 */
	public void handleRequest() {
		
	}
	
	public void setTitleBackground(RelativeLayout layout){};

	/**
	 * 设置标题栏右侧布局宽度
	 * 
	 * @param width 默认单位dp
	 */
	public void setRightLLWidth(int width) {
		// Replaces the right container's params with a fixed pixel width and full height.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (width * density + 0.5f),
				LinearLayout.LayoutParams.MATCH_PARENT);
		rightLayout.setLayoutParams(lp);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 为标题栏左侧设置图标按钮，并隐藏左侧文字
	 * 
	 * @param imageId 图标，为0时隐藏
	 * @param l 监听器
	 */
	public void setTitleLeftListener(int imageId, OnClickListener l) {
		// Shows the icon form of the left slot, so the left text is hidden; an imageId of 0 makes
		// the icon invisible.
		mTitleleftTv.setVisibility(View.GONE);
		setImageViewListener(mTitleLeftIv, imageId, l);
	}

	/**
	 * 为标题栏右侧设置图标按钮，并隐藏右侧文字
	 * 
	 * @param imageId 图标，为0时隐藏
	 * @param l 监听器
	 */
	public void setTitleRightListener(int imageId, OnClickListener l) {
		mTitleRightTv.setVisibility(View.GONE);
		setImageViewListener(mTitleRightIv, imageId, l);
	}

	/**
	 * 为标题栏左右两侧设置图标按钮
	 * 
	 * @param imageView
	 * @param imageId
	 * @param l
	 */
	public void setImageViewListener(ImageView imageView, int imageId, OnClickListener l) {
		// Zero means no icon: INVISIBLE keeps the view's space in the bar, and the previous
		// listener is left attached.
		if (imageId == 0) {
			imageView.setVisibility(View.INVISIBLE);
		} else {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(imageId);
			imageView.setOnClickListener(l);
		}
	}


	/**
	 * 为标题栏右侧设置文字按钮 将标题栏右侧点击事件，点击项复位为空
	 * 
	 * @param title title
	 * @param l 监听器
	 */
	public void setTitleRightListener(String title, final CommonClickListener l) {
		// The listener is wrapped so a null CommonClickListener makes taps do nothing; a null
		// title keeps the previous text.
		mTitleRightTv.setVisibility(View.VISIBLE);
		if(title != null){
			mTitleRightTv.setText(title);
		}
		mTitleRightTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(l != null){
					l.onClick(v);
				}
			}
		});
	}

	private void setTitleTrans(){
		// From API 21, copies the solid background color of the app_title view in the root layout
		// to the status bar; a missing view or a non-color background leaves the status bar
		// unchanged.
		if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP && ViewGroup.class.isInstance(findViewById(android.R.id.content))){
			ViewGroup r = findViewById(android.R.id.content);
			if(ViewGroup.class.isInstance(r.getChildAt(0))){
				ViewGroup rootView = (ViewGroup)r.getChildAt(0);
				if(rootView != null){
					View view = rootView.findViewById(R.id.app_title);
					if(view != null && ColorDrawable.class.isInstance(view.getBackground())){
						ColorDrawable dr = (ColorDrawable) view.getBackground();
						getWindow().setStatusBarColor(dr.getColor());
					}
				}
			}
		}
	}
	
	/**
	 * 设置右侧文字的右侧图片
	 * @param image
	 */
	public void setRightTextDrawable(int image){
		// An image of 0 leaves any existing drawable in place; otherwise the drawable from
		// CommonUtils.drawPadding goes on the right with 5dp spacing.
		if(image != 0){
			mTitleRightTv.setCompoundDrawablePadding((int) (5*density+0.5f));
			mTitleRightTv.setCompoundDrawables(null, null, CommonUtils.drawPadding(getResources(), image), null);
		}
	}
	
	/**
	 * 为标题栏右侧设置文字按钮 将标题栏右侧点击事件，点击项复位为空
	 * 
	 * @param title title
	 * @param image 文字右侧图片
	 * @param l 监听器
	 */
	public void setTitleRightListener(String title, int image, final CommonClickListener l) {
		mTitleRightTv.setVisibility(View.VISIBLE);
		if(title != null){
			mTitleRightTv.setText(title);
		}
		if(image != 0){
			mTitleRightTv.setCompoundDrawablePadding((int) (5*density+0.5f));
			mTitleRightTv.setCompoundDrawables(null, null, CommonUtils.drawPadding(getResources(), image), null);
		}
		mTitleRightTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(l != null){
					l.onClick(v);
				}
			}
		});
	}

	/**
	 * 设置标题栏右侧文字颜色
	 * 
	 * @param color
	 *            颜色
	 */
	public void setTitleRightColor(int color) {
		// color is a color resource id resolved through getResources, not a packed ARGB value.
		mTitleRightTv.setTextColor(getResources().getColor(color));
	}

	/**
	 * 获取标题栏右侧文字颜色
	 * 
	 * @return
	 */
	public int getTitleRightColor() {
		return mTitleRightTv.getCurrentTextColor();
	}

	/**
	 * 改变标题栏右侧文字
	 * 
	 * @param title
	 */
	public void changeTitleRight(String title) {
		if(title != null){
			mTitleRightTv.setText(title);
		}
	}

	/**
	 * 为标题栏右侧设置按钮 将标题栏右侧点击事件，点击项复位为空
	 * 
	 * @param title title
	 * @param l 监听器
	 * @param color 颜色
	 */
	public void setTitleRightListener(String title, CommonClickListener l,int color) {
		// The color is applied first, then the two-argument overload does the shared text and
		// listener setup.
		mTitleRightTv.setTextColor(getResources().getColor(color));
		setTitleRightListener(title, l);
	}

	/**
	 * 获取标题栏左侧ImageView对象
	 * 
	 * @return 标题栏左侧ImageView对象
	 */
	public ImageView getTitleLeftView() {
		return mTitleLeftIv;
	}

	/**
	 * 获取标题栏右侧ImageView对象
	 * 
	 * @return 标题栏右侧ImageView对象
	 */
	public ImageView getTitleRightView() {
		return mTitleRightIv;
	}

	/**
	 * 为标题栏左侧设置按钮 将标题栏左侧点击事件，点击项复位为空
	 * 
	 * @param title 文本
	 * @param l 监听器
	 */
	public void setTitleLeftListener(String title, CommonClickListener l) {
		// Switching to the text form hides the left icon, and with it the default finish-on-click
		// behavior.
		mTitleleftTv.setVisibility(View.VISIBLE);
		mTitleLeftIv.setVisibility(View.GONE);
		if(title != null){
			mTitleleftTv.setText(title);
		}
		mTitleleftTv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(l != null){
					l.onClick(v);
				}
			}
		});
	}
	
	/**
	 * 为标题栏左侧设置按钮 将标题栏左侧点击事件，点击项复位为空
	 * 
	 * @param title 
	 * @param l 
	 * @param color 颜色
	 */
	public void setTitleLeftListener(String title, CommonClickListener l, int color) {
		mTitleleftTv.setTextColor(getResources().getColor(color));
		setTitleLeftListener(title, l);
	}


	/**
	 * 添加标题栏内容 默认颜色为#333333
	 * 
	 * @param title 标题
	 * @param l 监听器
	 */
	public void addTitleContent(String title, final CommonClickListener l) {
		// 0xFF333333 is an opaque ARGB value passed straight to setTextColor, unlike the resource
		// ids taken by setTitleRightColor.
		addTitleContent(title, 0xFF333333, l);
	}


	public void addTitleContent(String title, int color,final CommonClickListener l) {
		// At most three titles are accepted: the map size counts titles already added, so the
		// first call fills the left slot, the second the center and the third the right, and a
		// fourth is ignored. A repeated title replaces its map entry without raising the size, so
		// it rewrites the last filled slot.
		if (mTitleContentListeners.size() < mTitleContentViews.size()) {
			Log.e(TAG, "addTitleContent " + title);
			if (l == null) {
				mTitleContentListeners.put(title, null);
			} else {
				// The wrapper moves focus to this title before calling the caller's listener; a
				// null listener leaves the slot without a click handler.
				mTitleContentListeners.put(title, new OnClickListener() {
					@SuppressLint("ResourceAsColor")
					@Override
					public void onClick(View arg0) {
						setTitleContentFocus(title);
						l.onClick(arg0);
					}
				});
			}
			TextView textView = mTitleContentViews.get(mTitleContentListeners
					.size() - 1);
			textView.setVisibility(View.VISIBLE);
			textView.setText(title);
			textView.setTextColor(color);
			textView.setOnClickListener(mTitleContentListeners.get(title));
			// Focus is reset to slot 0 after every add, which recolors every view whose text
			// differs from slot 0's to the normal color, so the color argument only remains on the
			// first title.
			setTitleContentFocus(0);
			// Text tabs and the select-style title share the center, so one is hidden whenever the
			// other is shown.
			mTitleSelectImageLL.setVisibility(View.GONE);
			mTitleContentLL.setVisibility(View.VISIBLE);
			mHeadTitleLL.setVisibility(View.VISIBLE);
		}
	}
	
	//设置只有中间内容
	public void setOnlyCenterTitle(String str) {
		mTitleContentLL.setVisibility(View.VISIBLE);
		mHeadTitleLL.setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.tv_title_center)).setTextColor(0xFFFFFFFF);
		findViewById(R.id.tv_title_center).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.tv_title_center)).setText(str);
	}

	/**
	 * 设置标题栏的选中标题
	 * 
	 * @param index 索引
	 */
	private void setTitleContentFocus(int index) {
		// An index outside the three slots is ignored.
		if (mTitleContentViews.size() > index) {
			setTitleContentFocus(mTitleContentViews.get(index).getText()
					.toString());
		}
	}

	/**
	 * 设置标题栏的选中标题，其余标题恢复为普通颜色
	 * 
	 * @param title 标题
	 */
	private void setTitleContentFocus(String title) {
		for (int i = 0; i < mTitleContentViews.size(); i++) {
			TextView view = mTitleContentViews.get(i);
			// For the match only mTitleFocusId changes and its color is left as is; every
			// non-matching view, hidden ones included, gets the normal color.
			if (title.equals(view.getText().toString())) {
				mTitleFocusId = i;
			} else {
				view.setTextColor(getResources().getColor(R.color.color_head_title_normal));
			}
		}
	}

	/**
	 * 清除标题栏内容
	 */
	public void clearTitleContent() {
		// Also hides the whole bar and its divider; the texts stay on the views, but the emptied
		// map lets addTitleContent fill slots from the left again.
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

	/**
	 * 设置主体内容
	 * @param layoutId
	 * @return
	 */
	public View setMainContentView(int layoutId) {
		// Adds the inflated layout on top of any children already in rl_main; inflating with a
		// null parent means the layout root's own layout params are not applied.
		FrameLayout main = findViewById(R.id.rl_main);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(layoutId, null);
		main.addView(view);
		return view;
	}
	
	public void  setRightLayoutWidth(){
		// The right container wraps its content, and the right text gets a raw 36-pixel end
		// padding, not dp.
		rightLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT));
		mTitleRightTv.setPadding(0, 0, 36, 0);
	}

	@Override
	public void  onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		// Pads the center titles by the right container width minus 50dp, e.g. a 210px container
		// at density 3 gives 210 - 150 = 60px; this runs on each focus change because widths are
		// only known after layout.
		int  leftPadding = rightLayout.getWidth()-(int)(50* density+ 0.5f);
		mTitleContentLL.setPadding(leftPadding, 0, 0, 0);
		// setTitleStr is an empty hook called after the padding update.
		setTitleStr();
	}
	
	public void setTitleStr(){};
	
	/**
	 * 设置标题栏右侧文字的padding 默认是 dp设置
	 * @param width
	 */
	public void  setRightLayoutWidth(int width){
		rightLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT));
		// Unlike setRightLLWidth, width here is the right text's end padding in dp, not the
		// container width.
		mTitleRightTv.setPadding(0, 0,  (int) (width * density + 0.5f), 0);
	}
	
	public void setNoRightTag(){
		// Fixes the right container at 50dp, converted by CommonUtils.dip2px.
		rightLayout.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dip2px(this.getBaseContext(), 50),LinearLayout.LayoutParams.MATCH_PARENT));
	}
	
	public View setMainContentView(View view) {
		FrameLayout main = findViewById(R.id.rl_main);
		// The view is added as given; ViewGroup.addView throws if it already has a parent.
		main.addView(view);
		return view;
	}
	/**
	 * 获取当前标题栏的选中索引
	 * @return 当前标题栏的选中索引
	 */
	public int getTitleFocusId(){
		// Slot index of the last title matched by setTitleContentFocus; reset to 0 by
		// clearTitleContent.
		return mTitleFocusId;
	}
	
	public RelativeLayout getHeadTitleLL(){
		return mHeadTitleLL;
	}
	
	public int getMainContentLayout(){
		return R.id.rl_main;
	}
	
	public void addTitleSelectImageContent(String title,final CommonClickListener l){
		// Switches the center to the select-style title: the text tabs are hidden and the title
		// with its arrow is shown.
		final TextView textView = mHeadTitleLL.findViewById(R.id.head_title_content_select_title_tv);
		textView.setText(title);
		imageView = mHeadTitleLL.findViewById(R.id.head_title_content_select_ic_iv);
		mTitleContentLL.setVisibility(View.GONE);
		mTitleSelectImageLL.setVisibility(View.VISIBLE);
		mTitleSelectImageLL.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View v) {
				// The caller's listener runs first, then the arrow flips; the listener is called
				// without a null check, so it must be given.
				l.onClick(v);
				if(mSelectImageId == R.mipmap.ic_title_select_down){
					mSelectImageId = R.mipmap.ic_title_select_up;
				}else{
					mSelectImageId = R.mipmap.ic_title_select_down;
				}
				imageView.setImageResource(mSelectImageId);
			}
		});
	}
	
	
	@Override
	public ParentTitleActivity getThis() {
		return  this;
	}
	
	/**
	 * 隐藏标题下的分隔线
	 */
	public void hideTitleLine(boolean hide){
		if (hide) {
			mTitleLineView.setVisibility(View.GONE);
		}else{
			mTitleLineView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 设置灰色背景图上面的文字
	 * @param flag true 显示  false 隐藏
	 */
	public void setGrayBackGroundView(boolean flag){
		findViewById(R.id.main_float_view).setVisibility(flag ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * 检查网络
	 * @return
	 */
	public boolean isHasNet() {
		// Shows the empty-state label when there is no network and hides it otherwise, so the
		// label matches the returned value.
		boolean hasNet = CommonUtils.isHasNet(this);
		showNoNetState(!hasNet);
		return hasNet;
	}

	/**
	 * 没网络显示 有网络隐藏
	 * 
	 * @param isShow
	 */
	public void showNoNetState(boolean isShow) {
		findViewById(R.id.main_empty_state_tv).setVisibility(isShow ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * 没网络显示 有网络隐藏
	 * 
	 * @param isShow
	 */
	public void showNetExceptionState(boolean isShow,String exceptionStr) {
		// Shows or hides the same label as showNoNetState and also sets its text; tapping it still
		// retries through handleRequest.
		findViewById(R.id.main_empty_state_tv).setVisibility(isShow ? View.VISIBLE : View.GONE);
		((TextView)findViewById(R.id.main_empty_state_tv)).setText(exceptionStr);
	}
	
}
