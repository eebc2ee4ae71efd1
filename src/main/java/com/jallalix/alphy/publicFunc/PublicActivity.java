/*
 * Runs the screen for composing and publishing a post: typed text, a reward switch, an optional
 * location picked on another screen, and an audience label chosen from a dialog. A text watcher
 * keeps a character counter current and turns the publish button's selected state on or off, and
 * that selected state gates the publish click. Publishing shows a loading dialog and calls
 * submit(); the result later arrives in onFileUploadFinished, which builds the request fields and
 * hands them to publish. The location picker's result is stored in poiItem and isShowLocal, which
 * are read back when the fields are built.
 */
package com.jallalix.alphy.publicFunc;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.jallalix.alphy.R;
import com.jallalix.alphy.publicFunc.bean.FileUpdateResultVO;
import com.jallalix.alphy.widget.CustomAlertDialog;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.widget.SwitchView;
import com.pritenix.sweetalertdialog.CommonAlertDialog;
import com.pritenix.sweetalertdialog.SweetAlertDialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicActivity extends PicBaseActivity {
    @BindView(R.id.public_content_et)
    EditText contentEt;
    @BindView(R.id.public_is_open_switch)
    SwitchView switchView;
    @BindView(R.id.public_location_str_tv)
    TextView locationTv;
    @BindView(R.id.public_object_tv)
    TextView publicObjectTv;
    @BindView(R.id.public_sure_to_public)
    TextView publicTv;
    @BindView(R.id.public_content_number_tv)
    TextView numberTv;
    /**
     * Passed when starting the address picker and checked again in onActivityResult, so only that
     * picker's result updates the location.
     */
    private static final int REQUEST_CODE_FOR_LOCATION = 2148;

    /**
     * Built lazily on the first audience tap and reused after that; onDestroy dismisses it if it
     * is still showing.
     */
    private CustomAlertDialog mPublicObjectDialog;
    private View selectObjectDialogView;
    /**
     * Set only by onActivityResult; location fields go into the request only when this is non-null
     * and isShowLocal is true.
     */
    private PoiItem poiItem;
    private boolean isShowLocal;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the untrimmed length, so "ab " shows "3/300".
            String number = contentEt.getText().toString().length() + "/300";
            numberTv.setText(number);

            // Whitespace-only text leaves the button unselected, and onClick then ignores publish
            // taps.
            publicTv.setSelected(contentEt.getText().toString().trim().length() > 0);

        }
    };

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_public;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("发布", null);
        // Pressing back asks for confirmation, and the activity finishes only when the dialog's
        // confirm callback runs.
        setTitleLeftListener(R.mipmap.left_return_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SweetAlertDialogUtils.showCommonDialog(PublicActivity.this, R.layout.give_up_edit_dialog_layout, new CommonAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog sweetAlertDialog) {
                        finish();
                    }
                }, .8f, true);
            }
        });
        contentEt.addTextChangedListener(watcher);
    }

    /**
     * Builds the post fields once the upload step reports back; isSuccess, resultVOS and errorMsg
     * are passed to publish unchanged. category is always "1", and reward is "1" when the switch
     * is open and "0" otherwise.
     */
    @Override
    public void onFileUploadFinished(boolean isSuccess, List<FileUpdateResultVO> resultVOS, String errorMsg) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("category", "1");
        if (poiItem != null && isShowLocal) {
            fields.put("location", locationTv.getText().toString());
            // Coordinates come from the stored POI, while the location text is whatever updateUI
            // last put on the label.
            fields.put("lat", poiItem.getLatLonPoint().getLatitude());
            fields.put("lng", poiItem.getLatLonPoint().getLongitude());
        }
        fields.put("content", contentEt.getText().toString());
        fields.put("reward", switchView.isOpened() ? "1" : "0");
        publish(isSuccess, resultVOS, errorMsg, fields);
    }

    @OnClick({R.id.public_sure_to_public, R.id.public_location_str_tv, R.id.public_object_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.public_sure_to_public:
                // Not selected means the text trims to empty, so the tap returns without a toast.
                if (!publicTv.isSelected()) {
                    return;
                }
                if (contentEt.getText().toString().length() == 0) {
                    showToast("请填写发布内容");
                    return;
                }
                // The loading dialog is shown before submit() starts; the matching completion
                // comes through onFileUploadFinished.
                showLoadingDialog(false, "正在发布");
                submit();
                break;
            case R.id.public_location_str_tv:
                ActivityUtils.startActivityForResult(this, AddressSettingTwoActivity.class, null, REQUEST_CODE_FOR_LOCATION);
                break;
            case R.id.public_object_tv:
                // The null checks make the view and the dialog get created once and the same
                // dialog is shown on later taps.
                if (selectObjectDialogView == null)
                    selectObjectDialogView = CustomAlertDialog.inflateView(this, R.layout.select_public_object_dialog_layout);
                if (mPublicObjectDialog == null) {
                    mPublicObjectDialog = CustomAlertDialog.builder(this)
                            .contentView(selectObjectDialogView)
                            .setWidthRatio(0.6f)
                            .isOutsideTouch(true)
                            .isRetureKeyTouch(true)
                            .setThemeId(R.style.custom_dialog)
                            .customListener(new CustomAlertDialog.CustomAlertDialogListener() {
                                @Override
                                public void initDialogView(View contentView) {
                                    // All six entries share dialogListener, which tells them apart
                                    // by view id.
                                    contentView.findViewById(R.id.public_object_to_public_tv).setOnClickListener(dialogListener);
                                    contentView.findViewById(R.id.public_object_to_friend_tv).setOnClickListener(dialogListener);
                                    contentView.findViewById(R.id.public_object_to_big_king_tv).setOnClickListener(dialogListener);
                                    contentView.findViewById(R.id.public_object_to_follow_tv).setOnClickListener(dialogListener);
                                    contentView.findViewById(R.id.public_object_to_fan_tv).setOnClickListener(dialogListener);
                                    contentView.findViewById(R.id.report_care_cancel_tv).setOnClickListener(dialogListener);
                                }
                            }).build();
                }
                mPublicObjectDialog.show();
                break;
        }
    }

    /**
     * Five ids set the audience label. The cancel id matches no case, so it only dismisses the
     * dialog and leaves the label as it was.
     */
    private View.OnClickListener dialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.public_object_to_public_tv:
                    publicObjectTv.setText("公开");
                    break;
                case R.id.public_object_to_friend_tv:
                    publicObjectTv.setText("好友");
                    break;
                case R.id.public_object_to_big_king_tv:
                    publicObjectTv.setText("大王");
                    break;
                case R.id.public_object_to_follow_tv:
                    publicObjectTv.setText("关注");
                    break;
                case R.id.public_object_to_fan_tv:
                    publicObjectTv.setText("粉丝");
                    break;
            }
            mPublicObjectDialog.dismiss();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are applied only for this request with ADDRESS_RESULT_CODE and non-null data; any
        // other result keeps the previous location.
        if (requestCode == REQUEST_CODE_FOR_LOCATION && resultCode == AddressSettingTwoActivity.ADDRESS_RESULT_CODE && data != null) {
            // These extra keys have to match the ones the address picker puts in its result
            // intent.
            poiItem = data.getParcelableExtra("poiItem");
            isShowLocal = data.getBooleanExtra("isShow", false);
            String str;
            // Falls back to a fixed placeholder label when there is no POI or the location is
            // hidden. Otherwise the label is "city\t•\ttitle", or "province\t•\ttitle" when the
            // city name is null; for example, city A and title B give "A\t•\tB".
            if (poiItem == null || !isShowLocal) {
                str = "所在位置";
            } else {
                if (poiItem.getCityName() != null)
                    str = poiItem.getCityName() + "\t•\t" + poiItem.getTitle();
                else
                    str = poiItem.getProvinceName() + "\t•\t" + poiItem.getTitle();
            }
            updateUI(str, isShowLocal);
        }
    }

    /**
     * Sets the location text, a left icon showing whether the location is visible, and an arrow
     * icon on the right.
     */
    private void updateUI(String str, boolean isShow) {
        locationTv.setText(str);

        Drawable leftDra = isShow ? getResources().getDrawable(R.mipmap.release_icon_place_can_look) : getResources().getDrawable(R.mipmap.release_icon_place_no_look);
        Drawable rightDra = getResources().getDrawable(R.mipmap.release_icon_more);
        // setCompoundDrawables draws each drawable with its own bounds, so without setBounds the
        // icons would have zero size and not show.
        leftDra.setBounds(0, 0, leftDra.getMinimumWidth(), leftDra.getMinimumHeight());
        rightDra.setBounds(0, 0, rightDra.getMinimumWidth(), rightDra.getMinimumHeight());
        locationTv.setCompoundDrawables(leftDra, null, rightDra, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from staying attached to a destroyed activity.
        if (mPublicObjectDialog != null && mPublicObjectDialog.isShowing())
            mPublicObjectDialog.dismiss();
    }
}
