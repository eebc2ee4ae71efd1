package com.jallalix.alphy.publicFunc;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.publicFunc.adapter.PicGridViewAdapter;
import com.jallalix.alphy.publicFunc.bean.FileUpdateResultVO;
import com.pritenix.image.imp.ImageSelectorUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.ProgressCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页面的基类：图片九宫格（添加、删除、查看大图），submit() 逐张上传所选图片，
 * 全部完成（或失败）后回调 onFileUploadFinished
 */
public abstract class PicBaseActivity extends ParentTitleActivity {
    private static final int REQUEST_CODE_FOR_PIC = 0x8a1;
    private static final int MAX_PIC_NUM = 9;

    @BindView(R.id.public_pic_gv)
    GridView picGv;

    private ArrayList<String> picList = new ArrayList<>();
    private PicGridViewAdapter picAdapter;
    private List<FileUpdateResultVO> uploadResults = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        picList.add("add");
        picAdapter = new PicGridViewAdapter(picList, R.layout.item_pic_grid_layout, this);
        // 一行4张，四周和间隔共50dp
        final int width = (CommonUtils.getScreenWidth(this) - (int) (50 * getResources().getDisplayMetrics().density)) / 4;
        picAdapter.setwidth(width);
        picAdapter.setOnAddClickListener(new PicGridViewAdapter.OnAddClickListener() {
            @Override
            public void addClick(int type) {
                int size = CommonUtils.getScreenWidth(PicBaseActivity.this);
                ImageSelectorUtils.showClip(PicBaseActivity.this, size, size, getCacheDir().getAbsolutePath(), REQUEST_CODE_FOR_PIC);
            }

            @Override
            public void updateType(int type) {
            }
        });
        picGv.setAdapter(picAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FOR_PIC && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("select_result_bitmap");
            if (path == null) {
                return;
            }
            // 新图片排在"添加"格之前，满9张后去掉"添加"格
            picList.add(picList.indexOf("add"), path);
            if (picList.size() > MAX_PIC_NUM) {
                picList.remove("add");
            }
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上传所选图片，没有图片时直接以空结果回调
     */
    public void submit() {
        uploadResults.clear();
        uploadNext(0);
    }

    private void uploadNext(final int index) {
        List<String> paths = new ArrayList<>(picList);
        paths.remove("add");
        if (index >= paths.size()) {
            onFileUploadFinished(true, uploadResults, null);
            return;
        }
        HttpInfo info = HttpInfo.Builder().setUrl("/Upload/upload")
                .addParam("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""))
                .addUploadFile("file", paths.get(index), new ProgressCallback() {
                    @Override
                    public void onResponseMain(String filePath, HttpInfo info) {
                        FileUpdateResultVO vo = null;
                        if (info.isSuccessful()) {
                            try {
                                vo = new Gson().fromJson(info.getRetDetail(), FileUpdateResultVO.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (vo == null || vo.getCode() != 200) {
                            onFileUploadFinished(false, null, vo == null ? "图片上传失败" : vo.getMsg());
                            return;
                        }
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, options);
                        vo.setType(0);
                        vo.setWidth(options.outWidth);
                        vo.setHeight(options.outHeight);
                        uploadResults.add(vo);
                        uploadNext(index + 1);
                    }
                }).build();
        OkHttpUtil.getDefault(this).doUploadFileAsync(info);
    }

    /**
     * 按下价格键盘面板以外的地方时回调，子类在这里收起面板
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View panel = findViewById(R.id.price_key_whole_ll);
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                int[] location = new int[2];
                panel.getLocationOnScreen(location);
                if (ev.getRawY() < location[1] || ev.getRawY() > location[1] + panel.getHeight()) {
                    pointTouch();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void pointTouch() {
    }

    public abstract void onFileUploadFinished(boolean isSuccess, List<FileUpdateResultVO> resultVOS, String errorMsg);
}
