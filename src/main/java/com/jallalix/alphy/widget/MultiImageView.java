/*
 * Builds image views for a list of attachments. A single image gets a box sized from its aspect
 * ratio, and several images get equal squares laid out in rows. The sizes come from fields set in
 * the constructor or through setDefinedPxOneMaxWand and setIsMatchWidth, and are read when setList
 * runs, so those setters must be called first. Each image view keeps its position for the click
 * callback and loads its URL resized to its box.
 */
package com.jallalix.alphy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallalix.alphy.R;
import com.jallalix.alphy.find.bean.AttachBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 多图显示：一张图按比例显示，多张图每行三张（四张时两行两张），点击回调图片位置
 */
public class MultiImageView extends LinearLayout {

    private List<AttachBean> imagesList;
    /** 一张图时的最大宽高 */
    private int pxOneMaxWandH;
    /** 多张图时每张的宽高 */
    private int pxMoreWandH;
    private int pxImagePadding;
    /** 一张图时是否占满最大宽度 */
    private boolean isMatchWidth;
    private OnItemClickListener mOnItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        pxImagePadding = (int) (3 * density);
        // For example, a 1080 px wide screen at density 3 gives padding 9 and maxWidth 1080 - 222
        // = 858. That makes a single-image box of 572 and squares of (858 - 18) / 3 = 280, so
        // three squares and two gaps fill 858 exactly.
        int maxWidth = getResources().getDisplayMetrics().widthPixels - (int) (74 * density);
        pxOneMaxWandH = maxWidth * 2 / 3;
        pxMoreWandH = (maxWidth - pxImagePadding * 2) / 3;
    }

    public void setIsMatchWidth(boolean isMatchWidth) {
        this.isMatchWidth = isMatchWidth;
    }

    /**
     * @param pxOneMaxWandH 一张图时的最大宽高
     * @param pxMoreWandH   多张图时每张的宽高，0 表示按一张图的宽度三等分
     */
    public void setDefinedPxOneMaxWand(int pxOneMaxWandH, int pxMoreWandH) {
        this.pxOneMaxWandH = pxOneMaxWandH;
        // Three squares plus two gaps then fit the single-image width.
        this.pxMoreWandH = pxMoreWandH > 0 ? pxMoreWandH : (pxOneMaxWandH - pxImagePadding * 2) / 3;
    }

    public void setList(List<AttachBean> lists) {
        imagesList = lists;
        // Clears the previous images so the view can be rebound. A null or empty list leaves it
        // empty.
        removeAllViews();
        if (imagesList == null || imagesList.isEmpty()) {
            return;
        }
        if (imagesList.size() == 1) {
            AttachBean bean = imagesList.get(0);
            int w = pxOneMaxWandH;
            int h = pxOneMaxWandH;
            // Without both dimensions the single image stays a square of the maximum size.
            if (bean.getWidth() > 0 && bean.getHeight() > 0) {
                float scale = 1.0f * bean.getWidth() / bean.getHeight();
                // Wide images, or any image when matching width, keep the full width and shrink
                // the height, while tall ones keep the full height. For example, 800×400 (scale 2)
                // gives 572×286, and 400×800 gives 286×572.
                if (isMatchWidth || scale > 1) {
                    h = (int) (w / scale);
                } else {
                    w = (int) (h * scale);
                }
            }
            addView(createImageView(0, w, h));
            return;
        }
        // Four images form a 2×2 grid. Other counts fill rows of three; for example, 5 images give
        // (5 + 2) / 3 = 2 rows holding 3 and 2.
        int columns = imagesList.size() == 4 ? 2 : 3;
        int rows = (imagesList.size() + columns - 1) / columns;
        for (int row = 0; row < rows; row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (row > 0) {
                rowParams.topMargin = pxImagePadding;
            }
            addView(rowLayout, rowParams);
            for (int column = 0; column < columns; column++) {
                int position = row * columns + column;
                if (position >= imagesList.size()) {
                    break;
                }
                ImageView imageView = createImageView(position, pxMoreWandH, pxMoreWandH);
                if (column > 0) {
                    ((LayoutParams) imageView.getLayoutParams()).leftMargin = pxImagePadding;
                }
                rowLayout.addView(imageView);
            }
        }
    }

    private ImageView createImageView(final int position, int width, int height) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new LayoutParams(width, height));
        imageView.setBackgroundResource(R.color.bg_no_photo);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        String url = imagesList.get(position).getUrl();
        // A null or empty URL leaves the placeholder background showing.
        if (url != null && url.length() > 0) {
            Picasso.with(getContext()).load(url).resize(width, height).centerCrop().into(imageView);
        }
        return imageView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
