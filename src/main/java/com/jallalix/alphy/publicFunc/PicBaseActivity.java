/*
 * Base screen for posting. It keeps a grid of chosen photos ending in the literal "add"
 * placeholder, adds cropped photos until nine are chosen, uploads them one at a time, and hands
 * the results to the subclass. Control runs from submitIfFilled or submit, through uploadNext once
 * per photo, to the subclass's onFileUploadFinished, which may call publish, which builds its body
 * with postBody. picList and uploadResults are the state shared by these steps.
 */
package com.jallalix.alphy.publicFunc;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.publicFunc.adapter.PicGridViewAdapter;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.publicFunc.bean.FileUpdateResultVO;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.image.imp.ImageSelectorUtils;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.okhttplib.callback.ProgressCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布页面的基类：图片九宫格（添加、删除、查看大图），submit() 逐张上传所选图片，
 * 全部完成（或失败）后回调 onFileUploadFinished
 */
public abstract class PicBaseActivity extends ParentTitleActivity {
    /**
     * Request code for the crop screen; onActivityResult accepts a result only under this code.
     */
    private static final int REQUEST_CODE_FOR_PIC = 0x8a1;
    private static final int MAX_PIC_NUM = 9;

    @BindView(R.id.public_pic_gv)
    GridView picGv;

    /**
     * Photo paths in grid order, followed by "add" while fewer than nine are chosen. The adapter
     * shows this list, so every change needs notifyDataSetChanged.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private PicGridViewAdapter picAdapter;
    /**
     * Filled by uploadNext and passed by reference to onFileUploadFinished. The next submit clears
     * this same list, so a subclass that keeps it must copy it.
     */
    private List<FileUpdateResultVO> uploadResults = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        picList.add("add");
        picAdapter = new PicGridViewAdapter(picList, R.layout.item_pic_grid_layout, this);
        // 一行4张，四周和间隔共50dp
        final int width = (CommonUtils.getScreenWidth(this) - (int) (50 * getResources().getDisplayMetrics().density)) / 4;
        // Example: a 1080 px screen at density 3 makes 50 dp = 150 px, so each cell is (1080 -
        // 150) / 4 = 232 px, and integer division drops any remainder.
        picAdapter.setwidth(width);
        picAdapter.setOnAddClickListener(new PicGridViewAdapter.OnAddClickListener() {
            @Override
            public void addClick(int type) {
                // The crop is a square as wide as the screen, written under the cache directory;
                // the type argument is ignored.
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
        // Canceled picks, other request codes and a missing intent leave the grid unchanged.
        if (requestCode == REQUEST_CODE_FOR_PIC && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("select_result_bitmap");
            if (path == null) {
                return;
            }
            // 新图片排在"添加"格之前，满9张后去掉"添加"格
            picList.add(picList.indexOf("add"), path);
            // Example: eight photos plus the placeholder make nine items. Adding one makes ten,
            // which is over nine, so the placeholder goes and nine photos remain.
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
        // Clearing first keeps results from an earlier submit out of this one.
        uploadResults.clear();
        uploadNext(0);
    }

    private void uploadNext(final int index) {
        // The path list is rebuilt from picList on every step without the placeholder, so index
        // counts photos only. Example: three photos upload at 0, 1 and 2, and index 3 ends the
        // chain with success. With no photos, index 0 ends it at once with an empty list.
        List<String> paths = new ArrayList<>(picList);
        paths.remove("add");
        if (index >= paths.size()) {
            onFileUploadFinished(true, uploadResults, null);
            return;
        }
        // The uuid from preferences is sent with each file, or the empty string if none is stored.
        HttpInfo info = HttpInfo.Builder().setUrl("/Upload/upload")
                .addParam("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""))
                .addUploadFile("file", paths.get(index), new ProgressCallback() {
                    @Override
                    public void onResponseMain(String filePath, HttpInfo info) {
                        // vo stays null on an unsuccessful HTTP result or a parse failure, and
                        // both cases end the chain.
                        FileUpdateResultVO vo = null;
                        if (info.isSuccessful()) {
                            try {
                                vo = new Gson().fromJson(info.getRetDetail(), FileUpdateResultVO.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The first failed photo stops the chain: later photos are not uploaded,
                        // and the message is the server's when a response was parsed.
                        if (vo == null || vo.getCode() != YhoConstant.RESULT_OK) {
                            onFileUploadFinished(false, null, vo == null ? "图片上传失败" : vo.getMsg());
                            return;
                        }
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Reads only the image's dimensions without loading its pixels. If the
                        // file cannot be decoded, outWidth and outHeight are -1.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, options);
                        // Type 0 marks a picture. postBody adds a cover only for type 1, so these
                        // entries never carry one.
                        vo.setType(0);
                        vo.setWidth(options.outWidth);
                        vo.setHeight(options.outHeight);
                        uploadResults.add(vo);
                        // The next upload starts only from this callback, which is what makes the
                        // uploads run one after another.
                        uploadNext(index + 1);
                    }
                }).build();
        OkHttpUtil.getDefault(this).doUploadFileAsync(info);
    }

    /**
     * 需求、服务的"发布"：标题和价格都已填写时开始发布（先上传图片，见 submit），否则提示缺少的一项
     */
    public void submitIfFilled(TextView titleTv, TextView priceTv) {
        // The title is trimmed before the empty check; the price is not.
        if (titleTv.getText().toString().trim().length() == 0) {
            showToast("请输入标题");
        } else if (priceTv.getText().toString().length() == 0) {
            showToast("请输入价格");
        } else {
            // The dialog opened here stays up through all uploads, until postBody or publish
            // closes it.
            showLoadingDialog(false, "正在发布");
            submit();
        }
    }

    /**
     * /Chat/addyueyue 的JSON：fields 加上 uuid 和已上传的图片(attach)。上传失败或无法组成时提示、
     * 关闭加载框并返回 null。发布与发红包共用
     */
    JSONObject postBody(boolean isSuccess, List<FileUpdateResultVO> resultVOS, String errorMsg, Map<String, Object> fields) {
        // Every early exit here closes the loading dialog itself, because the dialog opened before
        // submit stays up otherwise.
        if (!isSuccess) {
            showToast(errorMsg);
            closeLoadingDialog();
            return null;
        }
        // The map's entries are copied into a new object. The later puts of uuid and attach
        // replace any same-named keys in the copy and leave the map itself untouched.
        JSONObject jsonObject = new JSONObject(fields);
        // The try is needed because JSONObject.put and JSONArray.put(int, …) declare
        // JSONException.
        try {
            jsonObject.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
            // An empty or null upload list omits "attach" entirely, e.g. two results give an
            // attach array with entries at index 0 and 1.
            if (resultVOS != null && resultVOS.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < resultVOS.size(); ++i) {
                    FileUpdateResultVO vo = resultVOS.get(i);
                    JSONObject attachJo = new JSONObject();
                    attachJo.put("file", vo.getFile());
                    attachJo.put("type", vo.getType());
                    attachJo.put("width", vo.getWidth());
                    attachJo.put("height", vo.getHeight());
                    // Only type 1 attachments carry a cover field.
                    if (vo.getType() == 1) {
                        attachJo.put("cover", vo.getCover());
                    }
                    jsonArray.put(i, attachJo);
                }
                jsonObject.put("attach", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("发布失败");
            closeLoadingDialog();
            return null;
        }
        return jsonObject;
    }

    /**
     * 发布一条动态（发布、需求、服务）：上传失败时提示；否则 fields 加上 uuid 和已上传的图片(attach)
     * 以JSON提交到 /Chat/addyueyue，成功时提示、通知(事件23)并关闭页面。由子类的 onFileUploadFinished 调用
     */
    public void publish(boolean isSuccess, List<FileUpdateResultVO> resultVOS, String errorMsg, Map<String, Object> fields) {
        // A null body means postBody has already shown the error and closed the dialog.
        JSONObject jsonObject = postBody(isSuccess, resultVOS, errorMsg, fields);
        if (jsonObject == null) {
            return;
        }
        // isCloseDialog(false) leaves the dialog open after the request, which is why both
        // callbacks close it themselves.
        OkHttpUtil.getDefault(this).<BaseVo>doPostAsync(
                HttpInfo.Builder().setUrl("/Chat/addyueyue")
                        .setJsonStr(jsonObject.toString())
                        .setLoadingDialog(getLoadingDialog())
                        .isCloseDialog(false)
                        .build(),
                new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        showToast(baseVo.getMsg());
                        closeLoadingDialog();
                        // Code 200 notifies subscribers with event 23 and leaves; 301 forces a
                        // logout; any other code keeps the screen open for retry.
                        if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                            EventBus.getDefault().post(new MessageEvent<Integer>(EventConstant.PUBLIC_SAY_SUCCESS_TAG));
                            finish();
                        } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(PicBaseActivity.this);
                        } else {
                            showToast(baseVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String errorMsg) {
                        // finish is not called here, so the screen stays open with its photos and
                        // fields.
                        showToast(errorMsg);
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * 按下价格键盘面板以外的地方时回调，子类在这里收起面板
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture is checked. The panel is looked up by id each time,
        // so a layout without it skips the check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View panel = findViewById(R.id.price_key_whole_ll);
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                int[] location = new int[2];
                panel.getLocationOnScreen(location);
                // Only vertical bounds are compared, so a press beside the panel within its height
                // does not count. Example: a panel at y 1500 with height 600 triggers pointTouch
                // for a press at y 1400 or 2200, but not at 1600.
                if (ev.getRawY() < location[1] || ev.getRawY() > location[1] + panel.getHeight()) {
                    pointTouch();
                }
            }
        }
        // The event is always passed on, so the press still reaches the view beneath after
        // pointTouch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Empty by default; subclasses with a price panel override it to close the panel.
     */
    public void pointTouch() {
    }

    /**
     * Called with true and the shared result list once every photo is uploaded, or with false,
     * null and a message at the first failure.
     */
    public abstract void onFileUploadFinished(boolean isSuccess, List<FileUpdateResultVO> resultVOS, String errorMsg);
}
