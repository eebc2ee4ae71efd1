/*
 * Caching holder for adapter rows: getInstance inflates a row layout once and stores the holder in
 * the row's tag, and later calls with that recycled view recover it and only update the position.
 * getView remembers findViewById results per id, and the chainable setters build on it to fill
 * texts and images. Image setters go through one Picasso instance and fall back to the placeholder
 * resource when the source is null, empty or the text "null".
 */
package com.pritenix.standard.component.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.CommonUtils;

import java.io.File;

public class ParentViewHolder {

	/**
	 * Child views already found, keyed by view id, so each id is searched once per row.
	 */
	private SparseArray<View> viewList;

	private View convertView;

	/**
	 * Adapter position of the row this holder currently serves; updated each time the view is
	 * recycled.
	 */
	private int position;

	private int layoutId;

	private Context context;

	private Picasso picasso;
	
	/*
	 * @param context
	 *            上下文
	 * @param parent
	 *            父ViewGroup
	 * @param layoutId
	 *            R.layout.xxx
	 * @param position
	 *            adapter填充的position
	 */
	private ParentViewHolder(Context context, ViewGroup parent, int layoutId,
			int position) {
		this.context = context;

		this.layoutId = layoutId;

		this.position = position;

		this.picasso =  Picasso.with(context);

		this.viewList = new SparseArray<View>();

		// Passing the parent with attachToRoot false applies the parent's layout params without
		// adding the row, as adapters require.
		this.convertView = LayoutInflater.from(context).inflate(layoutId,
				parent, false);

		// Storing the holder as the tag is what lets getInstance recover it from a recycled view.
		this.convertView.setTag(this);
	}

	/*
	 * @param context
	 *            上下文
	 * @param convertView
	 *            实际View
	 * @param parent
	 *            父ViewGroup
	 * @param layoutId
	 *            R.layout.xxxx
	 * @param position
	 *            adapter填充的position
	 */
	public static ParentViewHolder getInstance(Context context,
			View convertView, ViewGroup parent, int layoutId, int position) {
		ParentViewHolder whiteViewHolder = null;
		if (convertView == null) {
			whiteViewHolder = new ParentViewHolder(context, parent, layoutId,
					position);
		} else {
			// The recycled view's layout is not compared with layoutId, so the caller must only
			// pass views built from the same layout.
			whiteViewHolder = (ParentViewHolder) convertView.getTag();
			whiteViewHolder.position = position;
		}
		return whiteViewHolder;
	}

	/**
	 * The cast is unchecked: the caller's target type must match the view's real class, or a
	 * ClassCastException occurs at the assignment.
	 */
	public <T extends View> T getView(int ViewId) {
		View view = viewList.get(ViewId);
		if (view == null) {
			view = convertView.findViewById(ViewId);
			viewList.put(ViewId, view);
		}
		return (T) view;
	}

	public View getConvertView() {
		return convertView;
	}

	public ParentViewHolder setText(int viewId, String text) {
		TextView textView = getView(viewId);
		textView.setText(text);
		return this;
	}

	public ParentViewHolder setImageResource(int viewId, int imageId) {
		ImageView imageView = getView(viewId);
		imageView.setImageResource(imageId);
		return this;
	}

	public ParentViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
		ImageView imageView = getView(viewId);
		imageView.setImageBitmap(bitmap);
		return this;
	}

	public ParentViewHolder setBackgroundColor(int viewId, int color) {
		ImageView imageView = getView(viewId);
		imageView.setBackgroundColor(color);
		return this;
	}

	public ParentViewHolder setPicasso(int viewId, Object url, int defaultErrorImg,int defaultPlaceImg) {
		ImageView imageView = getView(viewId);
		// A missing source shows defaultPlaceImg both as the image and while loading; a String is
		// loaded as a URI or path, an Integer as a drawable resource, and any other type loads
		// nothing.
		if (url == null || "".equals(url) || "null".equals(url)) {
			this.picasso.load(defaultPlaceImg)
					.placeholder(defaultPlaceImg)//正在加载
					.error(defaultErrorImg)//加载失败
					.into(imageView);
		}else if(url instanceof String){
			this.picasso.load((String) url).placeholder(defaultPlaceImg).error(defaultErrorImg).into(imageView);
		}else if(url instanceof Integer){
			this.picasso.load((int) url).placeholder(defaultPlaceImg).error(defaultErrorImg).into(imageView);
		}
		return this;
	}

	public ParentViewHolder setPicasso(int viewId, String url, int defaultErrorImg,int defaultPlaceImg,boolean isLocalPic) {
		ImageView imageView = getView(viewId);
		if (url == null || "".equals(url) || "null".equals(url)) {
			this.picasso.load(defaultPlaceImg)
					.placeholder(defaultPlaceImg)//正在加载
					.error(defaultErrorImg)//加载失败
					.into(imageView);
		} else {
			// For local pictures an existing file is decoded directly by
			// CommonUtils.getSmallBitmap, bypassing Picasso's placeholder and error images; if the
			// file does not exist, Picasso loads the same path.
			if (isLocalPic) {
				File file = new File(url);
				if(file.exists()){
					imageView.setImageBitmap(CommonUtils.getSmallBitmap(url));
				}else{
					this.picasso.load(url).placeholder(defaultPlaceImg).error(defaultErrorImg).into(imageView);
				}
			} else {
				this.picasso.load(url).placeholder(defaultPlaceImg).error(defaultErrorImg).into(imageView);
			}
		}
		return this;
	}
	
	/**
	 * Callback for the row owner, called when a loaded image changes the view's minimum height.
	 */
	public interface CallReflush {
		void  callReflush();
	}
	
	
	public ParentViewHolder setPicassBg(int viewId, String url, int width,int height) {
		ImageView imageView = getView(viewId);
		
		// A missing URL returns early and keeps the view's current image; otherwise the image is
		// resized to width by height pixels and center-cropped.
		if (url == null || "".equals(url) || "null".equals(url)) {
			return  this;
		} else {
			this.picasso.load(url).centerCrop().resize(width, height).into(imageView);
		}
		return this;
	}
	
	public ParentViewHolder setPicassBg(int viewId, Object url, int defaultErrorImg,int defaultPlaceImg,final CallReflush callReflush) {
		final ImageView imageView = getView(viewId);
		
		if (url == null || "".equals(url) || "null".equals(url)) {
			this.picasso.load(defaultPlaceImg)
					.placeholder(defaultPlaceImg)//正在加载
					.error(defaultErrorImg)//加载失败
					.into(imageView);
		} else {
			if (url instanceof String) {
				// String sources get a callback to fit the height; Integer resources load without
				// it, and neither branch sets a placeholder.
				this.picasso.load((String) url).error(defaultErrorImg).into(imageView, new Callback() {
					
					@Override
					public void onSuccess() {
						autoHeight();
					}
					
					@Override
					public void onError() {
					}
					
					// 按图片宽高比调整最小高度，变化时通知刷新
					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					private void autoHeight() {
						Drawable drawable = imageView.getDrawable();
						// Ceiling of viewWidth * drawableHeight / drawableWidth, e.g. a 301px-wide
						// view with a 200x150 drawable gives (45150 + 199) / 200 = 226.
						int minHeight = (imageView.getWidth() * drawable.getMinimumHeight() + drawable.getMinimumWidth() - 1) / drawable.getMinimumWidth();
						// callReflush runs only when the height actually changes, so reloading an
						// image of the same shape does not trigger another refresh.
						if (minHeight != imageView.getMinimumHeight()) {
							imageView.setMinimumHeight(minHeight);
							callReflush.callReflush();
						}
					}
				});
			} else if (url instanceof Integer) {
				this.picasso.load((int) url).error(defaultErrorImg).into(imageView);
			}
		}
		return this;
	}
}
