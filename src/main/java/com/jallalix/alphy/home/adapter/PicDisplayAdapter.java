/*
 * Binds image URL strings to square grid cells: the constructor computes one side length from the
 * screen width, and each initialize call sizes the cell's ImageView with shared LayoutParams. It
 * then has Picasso load the URL scaled to that side, showing a color placeholder while loading and
 * the same color on failure.
 */
package com.jallalix.alphy.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.utils.ScaleTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;
import com.pritenix.standard.component.utils.CommonUtils;

import java.util.List;

public class PicDisplayAdapter extends ParentBaseAdapter<String> {
    /**
     * One instance is set on every bound ImageView, so setItemWidth resizes all cells through this
     * single object.
     */
    private ViewGroup.LayoutParams lp;
    private int itemWidth;
    public PicDisplayAdapter(List<String> entityList, int resource, Context context) {
        super(entityList, resource, context);
        // A third of the screen width less 33dp, rounded to nearest by the +0.5 before the int
        // cast; e.g. 1080px with 33dp = 99px gives 981 / 3 = 327.0, plus 0.5 is 327.5, cast to
        // 327.
        itemWidth = (int) ((CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context,33)) * 1.0f / 3 + 0.5);
        lp = new ViewGroup.LayoutParams(itemWidth, itemWidth);
    }

    @Override
    public void initialize(ParentViewHolder helper, String item, int position) {
        final ImageView imageView = helper.getView(R.id.item_red_packet_pic_display_iv);
        imageView.setLayoutParams(lp);
        Picasso.with(getContext()).load(item)
                .placeholder(R.color.bg_no_photo)
                .transform(new ScaleTransformation(itemWidth, itemWidth))
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        imageView.setImageDrawable(imageView.getDrawable());
                    }

                    @Override
                    public void onError() {
                        imageView.setImageResource(R.color.bg_no_photo);
                    }
                });
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        lp.width = itemWidth;
        lp.height = itemWidth;
    }
}
