/*
 * Renders a grid of local image paths plus an optional "add" entry, which shows an add-button
 * image instead of a photo. Each real photo is loaded with Picasso from a file URI and gets a
 * delete icon. Tapping a photo opens an image browser over the whole list. Deleting edits the
 * list, puts the "add" entry back and reports a type value through OnAddClickListener before
 * refreshing. Tapping "add" hands that same type to the listener. setwidth should run before cells
 * bind so each cell can be resized to a square.
 */
package com.jallalix.alphy.publicFunc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jallalix.alphy.R;
import com.squareup.picasso.Picasso;
import com.pritenix.image.imp.ImageBrowseUtils;
import com.pritenix.image.imp.ImageManager;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;

import java.util.ArrayList;

import timber.log.Timber;

public class PicGridViewAdapter extends ParentBaseAdapter<String> {
    /**
     * Stays 0 until setwidth is called, and while it is 0 initialize leaves cell sizes alone.
     */
    private float itemWidth;//item的总宽度
    private RelativeLayout.LayoutParams lp;
    private ArrayList<String> dataList;
    private Context mContext;
    private final float density;
    private OnAddClickListener mOnAddClickListener;

    /**
     * Starts at 1, changes through setType, and is reset to 1 when a delete leaves only the "add"
     * entry.
     */
    private int type = 1;
    public PicGridViewAdapter(ArrayList<String> data, int layoutId, Context context) {
        super(data, layoutId, context);
        this.dataList  = data;
        this.mContext = context;
        density = context.getResources().getDisplayMetrics().density;

    }


    @Override
    public void initialize(ParentViewHolder holder, final String item, final int position) {
        Timber.e("item = " + item + dataList.size());
        ImageView photoIv = holder.getView(R.id.item_pic_iv);
        ImageView deleteIv = holder.getView(R.id.item_pic_delete_iv);


        deleteIv.setVisibility("add".equals(item)?View.GONE:View.VISIBLE);

        //显示图片
        if("add".equals(item)){
            Picasso.with(mContext).load(R.mipmap.release_button_addto).into(photoIv);
        }else{
            try{
                // A failed load is printed and the cell keeps whatever image it had, so one bad
                // path does not stop the grid from binding.
                Picasso.with(mContext).load("file://"+item).transform(ImageManager.getTransformation(itemWidth)).into(photoIv);
            }catch (Exception e){
                e.printStackTrace();
            }
            //删除按钮
            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first equal path, so with duplicate paths one tap removes one
                    // copy; the "add" entry is re-appended if it is missing, so the grid offers it
                    // again after any delete.
                    dataList.remove(item);

                    if (!dataList.contains("add")){
                        dataList.add("add");
                    }

                    // Example: a list holding one photo and "add" becomes just ["add"], so type
                    // goes back to 1 before the listener is told.
                    if (dataList.size() == 1 && dataList.contains("add")){
                        type = 1;
                    }

                    if (mOnAddClickListener != null)
                        mOnAddClickListener.updateType(type);

                    notifyDataSetChanged();
                }
            });
        }

        //添加的按钮的监听
        photoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.e("item: " + item);
                if(!item.equals("add")){//点击的不为"add",查看大图
                    // Passes the full list and this cell's position, so any "add" entry in the
                    // list is handed to the browser as well.
                    ImageBrowseUtils.showImageLists(mContext, dataList, position, true);
                }else{//点击的为添加按钮
                    if (mOnAddClickListener != null)
                        mOnAddClickListener.addClick(type);
                }
            }
        });

        //调整item的大小
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) holder.getConvertView().getLayoutParams();
        // When the cell's height differs from itemWidth, the shared lp (width by width) replaces
        // its params, so every resized cell holds the same params object that setwidth later edits
        // in place.
        if (layoutParams.height != itemWidth&&itemWidth!=0){
            holder.getConvertView().setLayoutParams(lp);
        }

    }

    public void setwidth(int width) {

        if (lp==null) {
            // The first call creates the params, and later calls change that same object rather
            // than making a new one.
            lp = new RelativeLayout.LayoutParams(width, width);
        }else {
            lp.width=width;
            lp.height=width;
        }
        this.itemWidth = width;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener){
        this.mOnAddClickListener = onAddClickListener;
    }
    public interface OnAddClickListener{
        void addClick(int type);

        void updateType(int type);
    }

    public void setType(int type) {
        this.type = type;
    }
}
