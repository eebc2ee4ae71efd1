/*
 * Lets the user edit a list of up to ten text labels and upload it. init loads the saved label set
 * from preferences into labels and into the flow layout. The add button and each label's delete
 * icon keep the list and the layout in step. save posts the whole list as a JSON array; on success
 * it writes the list back to preferences, posts a change event and closes the activity. isDestroy
 * and the request cancel in onDestroyView keep late network callbacks from acting on a torn-down
 * view.
 */
package com.jallalix.alphy.my.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.widget.NewFlowLayout;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.SuperButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import timber.log.Timber;

public class ModifyLabelFragment extends ModifyCommonFragment {

    /**
     * 设置标签
     */
    public static final int MODIFY_LABEL_RESULT_CODE = 7521;

    @BindView(R.id.modify_label_input_content_et)
    EditText inputContentEt;
    @BindView(R.id.modify_label_add_tv)
    TextView addTv;
    @BindView(R.id.modify_label_gv)
    NewFlowLayout newFlowLayout;

    /**
     * Created on the first addView call and then passed to every later label view, so all labels
     * get the same 70dp by 32dp size.
     */
    private LinearLayout.LayoutParams lp;

    /**
     * Working copy of the labels in display order. Index i here matches child i of newFlowLayout
     * because each insert goes in at the same index in both. Entries stay unique because the
     * initial load comes from a set and the add path rejects duplicates.
     */
    private List<String> labels; //标签列表

    /**
     * Set in onDestroyView before requests are cancelled; the save callbacks check it, so a
     * response that arrives afterwards does nothing.
     */
    private boolean isDestroy;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_label;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {

        labels = new ArrayList<>();

        // Labels are stored as a set, so their starting order is whatever order the set yields; a
        // null result (nothing saved) leaves the list empty.
        Set<String> labelSet = PreferencesUtils.getStringList(getActivity(), "alphy.user.labels", null);

        Timber.tag("WUXIN").e("size = " + (labelSet == null ? 0 : labelSet.size()));

        if (labelSet != null) {
            labels.addAll(labelSet);
        }

        int size = labels.size();
        // Inserting at index i in ascending order appends each view, so the layout ends up in the
        // same order as labels.
        for (int i = 0; i < size; i++) {
            addView(labels.get(i), i);
        }

    }

    /**
     * Inflates one label chip, shows its text and inserts it into newFlowLayout at position i. The
     * delete listener removes this exact view and then removes the label by value rather than by
     * index. That keeps deletion correct after other labels have been added in front or removed,
     * which shifts positions.
     */
    private void addView(String label, int i) {
        final View view = View.inflate(getActivity(), R.layout.adapter_modify_label_layout, null);

        if (lp == null) {
            lp = new LinearLayout.LayoutParams(DensityUtil.getDpToPx(getActivity(), 70), DensityUtil.getDpToPx(getActivity(), 32));
        }

        SuperButton tv = view.findViewById(R.id.item_label_content_tv);
        tv.setText(label);
        ImageView imageView = view.findViewById(R.id.item_label_delete_iv);
        newFlowLayout.addView(view, i, lp);
        int finalI = i;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newFlowLayout.removeView(view);
                labels.remove(label);

                Timber.tag("WUXIN").e("position=" + finalI);
            }
        });
    }

    /**
     * 沉浸布局
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.main_background_color)
                .statusBarDarkFont(true, 0.2f)
                .init();

    }

    /**
     * Sends uuid plus the labels serialized as a JSON array string, e.g. ["work","music"], to the
     * set-label endpoint. Only the success code updates the cached set and finishes the activity.
     * The force-exit code is handed to ForceExitUtils, and any other code shows the server's
     * message.
     */
    @Override
    public void save() {
        //上传数据

        Map<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        JSONArray jsonArray = new JSONArray();

        int size = labels.size();
        for (int i = 0; i < size; i++) {
            jsonArray.put(labels.get(i));
        }
        map.put("labels", jsonArray.toString());

        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("/Userinfoset/setlabel")
                        .setLoadingDialog(getLoadingDialog())
                        .addParams(map)
                        .build(),
                new OkHttpCallBack<BaseVo>() {

                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (!isDestroy) {
                            if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                                //标签设置成功
                                CommonUtils.showToast(getActivity(), "设置成功");
                                // Copied into a set because preferences hold the labels as a
                                // string set, the same form init reads back.
                                Set<String> saveLabel = new HashSet<>();
                                saveLabel.addAll(labels);
                                PreferencesUtils.putStringList(getActivity(), "alphy.user.labels", saveLabel);
                                EventBus.getDefault().post(new MessageEvent<>(EventConstant.CHANGE_LABEL_CODE));
                                getActivity().finish();
                            } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {//被踢
                                ForceExitUtils.forceExit(getActivity());
                            } else {
                                CommonUtils.showToast(getActivity(), baseVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        if (!isDestroy) {
                            CommonUtils.showFailWarnToast(getActivity(), message);
                        }
                    }
                });
    }

    private void requestForData() {
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("/Userinfoset/getuserlabel")
                        .addParam("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""))
                        .setLoadingDialog(getLoadingDialog())
                        .build(),
                new OkHttpCallBack<BaseVo>() {

                    @Override
                    public void onSuccess(BaseVo baseVo) {

                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                    }
                });
    }


    @OnClick({R.id.modify_label_add_tv})
    public void onClick(View view) {

        // Checks run in order: blank input, then an existing equal label, then the ten-label cap.
        // So with ten labels already set, typing a duplicate reports the duplicate rather than the
        // cap. Input is trimmed before every check and before storing, so " a " and "a" count as
        // the same label.
        if (view == addTv) {
            if (inputContentEt.getText().toString().trim().length() == 0) {
                showToast("内容不能为空");
            } else if (labels.contains(inputContentEt.getText().toString().trim())) {
                showToast("标签已存在");
            } else if (labels.size() >= 10) {
                showToast("最多只能设置10个");
            } else {
                // New labels go to the front of both the list and the layout, so their indexes
                // stay matched.
                labels.add(0, inputContentEt.getText().toString().trim());
                addView(inputContentEt.getText().toString().trim(), 0);
                inputContentEt.setText("");
            }
        }


    }

    @Override
    public void onDestroyView() {
        // Sets the flag first, then cancels everything tagged with this fragment, then lets the
        // base class tear down the view.
        isDestroy = true;
        OkHttpUtil.getDefault().cancelRequest(this);
        super.onDestroyView();
    }
}
