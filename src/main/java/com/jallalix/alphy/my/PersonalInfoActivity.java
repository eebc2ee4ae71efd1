/*
 * Shows and edits the signed-in user's profile: avatar, background image, nickname, signature,
 * sex, birthday, city and bound phone number. The first onResume fills two list views from string
 * arrays and wires their item clicks. Those clicks open editor screens with
 * startActivityForResult, or open dialogs that post a single setting to the server.
 * onActivityResult then either refreshes an adapter or starts a multipart image upload. Each
 * successful change is saved under a PreferencesUtils key, re-renders the list and, for most
 * changes, posts an EventBus MessageEvent. The avatar is cached on disk under the MD5 of its URL
 * plus the URL's extension, so a cached copy can replace a download.
 */
package com.jallalix.alphy.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.my.adapter.PersonalInfoAdapter;
import com.jallalix.alphy.my.bean.UpdateHeaderVO;
import com.jallalix.alphy.my.fragment.ModifyNicknameFragment;
import com.jallalix.alphy.my.fragment.SignatureSettingFragment;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.widget.SingleFlowLayout;
import com.pritenix.standard.component.base.YhoConstant;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pritenix.image.imp.ImageSelectorUtils;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.AppInfo;
import com.pritenix.standard.component.utils.AsyncImageTask;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DateUtil;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.FileManager;
import com.pritenix.standard.component.utils.LogUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.component.utils.bean.DateStyle;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.okhttplib.callback.ProgressCallback;
import com.pritenix.standard.pickerview.TimePickerDialog;
import com.pritenix.standard.pickerview.data.Type;
import com.pritenix.standard.widget.CircleImageView;
import com.pritenix.standard.widget.YhoListView;
import com.pritenix.sweetalertdialog.CommonAlertDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends ParentTitleActivity implements AdapterView.OnItemClickListener {
    /**
     * Tag passed to LogUtils.uploadErrorLogInfo when an upload request cannot be built or sent.
     */
    private String LOG_TAG = PersonalInfoActivity.class.getSimpleName();
    /**
     * Request codes compared in onActivityResult. MODIFY_LABEL_REQUEST_CODE is sent by the label
     * click, and BACKGROUND_SET_REQUEST_CODE is passed to the clip picker for the background.
     */
    public static final int MODIFY_LABEL_REQUEST_CODE = 4215;
    public static final int BACKGROUND_SET_REQUEST_CODE = 4216;

    @BindView(R.id.personal_center_header_iv_)
    CircleImageView headerIv;

    @BindView(R.id.personal_center_label_nfl)
    SingleFlowLayout labelLL;

    @BindView(R.id.personal_center_one_lv)
    YhoListView listView;//个人信息部分

    @BindView(R.id.personal_center_two_lv)
    YhoListView twoLv;//其他设置

    /**
     * Fixed-size lists from Arrays.asList over string-array resources. They are set once in
     * onResume and never replaced, so refreshes only re-render them.
     */
    private List<String> dataList;
    private List<String> twoDataList;//个人设置的第二部分
    private PersonalInfoAdapter adapter;//个人信息适配器
    private PersonalInfoAdapter twoAdapter;//个人其他设置适配器
    /**
     * Starts false and is set true on the first onResume, so adapters and listeners are built once
     * even though onResume runs on every return to the screen.
     */
    private boolean isFirst;//是否是第一次创建界面

    private View alterSexView;//更改性别
    private CommonAlertDialog sexSelectDialog;
    private TextView manTv;
    private TextView womanTv;

    /**
     * Local file paths of the cropped images. onActivityResult or the save methods fill them, and
     * the upload methods read them.
     */
    private String uploadPathStr;//头像位于sd卡的路径
    private String uploadBackgroundStr;//用户背景在sd卡的路径

    public static final int NICKNAME_REQUEST_CODE = 3252;//修改昵称的请求码
    public static final int SIGNATURE_REQUESST_CODE = 3654;//修改个性签名的请求码

    public static final int SELECT_CITY_REQUEST_CODE = 3215;//城市地址列表选择的请求码

    /**
     * Written asynchronously by applyPermission's subscriber, so it stays false until the
     * permission result arrives. Both image pickers refuse to open while it is false.
     */
    private boolean isPermission;//是否有读写SD卡的权限

    /**
     * Raw encoded image bytes that saveHeadIv and saveBackgroundPic decode and write to disk; when
     * null, those methods return without doing anything.
     */
    public byte[] headBytes = null;
    public byte[] backgroundBytes = null;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_personal_info;
    }

    /**
     * RxPermissions emits a single true only when every requested permission is granted. A denial
     * of either storage permission therefore disables both image pickers and shows a toast.
     */
    private void applyPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                isPermission = true;
            } else {
                isPermission = false;
                CommonUtils.showToast(PersonalInfoActivity.this, "读取或写入SD卡权限已关闭，部分功能将无法使用");
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Gives the status bar the same yellow as the title bar set in initView. It uses dark
        // icons so they stay visible on the light background.
        mImmersionBar.fitsSystemWindows(true, R.color.yellow_color)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // ARGB 0xff333333 is an opaque dark grey title text colour.
        addTitleContent("个人信息", 0xff333333, null);
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.yellow_color));

        applyPermission();//申请权限
        // Avatar source order: a cached file named from the stored URL, then a download of that
        // URL, then the bundled default when no URL is stored.
        String headerUrlStr = PreferencesUtils.getString(this, "alphy.user.avatar.url", "");
        if (!StringUtils.isBlank(headerUrlStr)) {
            // getHeaderPicPath is evaluated twice; it returns the cached file only if it exists,
            // so a non-null result means Picasso loads from disk.
            if (getHeaderPicPath(headerUrlStr) != null) {
                Picasso.with(this).load(getHeaderPicPath(headerUrlStr)).placeholder(R.mipmap.default_circle_head_icon).into(headerIv);
            } else {
                loadImageByUrl(headerUrlStr);
            }
        } else {
            Picasso.with(this).load(R.mipmap.default_circle_head_icon).into(headerIv);
        }

    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            isFirst = true;
            // The item order in these arrays must match the position checks in the click listeners
            // below, since positions alone select the action.
            dataList = Arrays.asList(getResources().getStringArray(R.array.personal_info_one_title_item));
            twoDataList = Arrays.asList(getResources().getStringArray(R.array.personal_info_two_title_item));

            setAdapter();
            setAdapterTwo();

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // First list positions: 0 changes the background, 1 the nickname and 2 the
                    // signature.
                    if (position == 0) {//背景更换
                        if (!isPermission) {
                            CommonUtils.showToast(PersonalInfoActivity.this, "读取或写入SD卡权限已关闭，请到权限管理中开启");
                        } else {
                            // The background crop is screen width by 0.69 of screen width, for
                            // example 1080 x 745 (1080 × 0.69 = 745.2, truncated by the int cast).
                            // The result returns under BACKGROUND_SET_REQUEST_CODE.
                            ImageSelectorUtils.showClip(PersonalInfoActivity.this, DensityUtil.getWidthPixels(PersonalInfoActivity.this)
                                    , (int) (DensityUtil.getWidthPixels(PersonalInfoActivity.this) * 0.69f), FileManager.getDelPath(AppInfo.getUserId()),
                                    PersonalInfoActivity.BACKGROUND_SET_REQUEST_CODE);
                        }
                    } else if (position == 1) {//用户名更换
                        ActivityUtils.startActivityForResult(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class, ModifyPersonalInfoActivity.getBundle(ModifyPersonalInfoActivity.MODIFY_NICKNAME_TAG),
                                PersonalInfoActivity.NICKNAME_REQUEST_CODE);
                    } else if (position == 2) {//个性签名更换
                        ActivityUtils.startActivityForResult(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class, ModifyPersonalInfoActivity.getBundle(ModifyPersonalInfoActivity.MODIFY_SIGN_TAG),
                                PersonalInfoActivity.SIGNATURE_REQUESST_CODE);
                    }
                }
            });

            //绑定点击事件
            twoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Second list positions: 0 changes the bound phone, 1 sex, 2 birthday and 3
                    // city.
                    if (position == 0) {//更换绑定手机号
                        ActivityUtils.startActivity(PersonalInfoActivity.this, ChangePhoneNumberActivity.class, ChangePhoneNumberActivity.setBundle(ChangePhoneNumberActivity.UPDATE_PHONE_NUMBER_FLAG));
                    } else if (position == 1) {//性别的选择
                        if (alterSexView == null) {
                            alterSexView = View.inflate(PersonalInfoActivity.this, R.layout.personal_center_alter_sex__dialog_layout, null);
                        }
                        // A new dialog is created on every tap, and manTv and womanTv are rebound
                        // to that dialog's views. selectSex and updateSex therefore always act on
                        // the most recently shown dialog.
                        sexSelectDialog = new CommonAlertDialog(PersonalInfoActivity.this, R.layout.personal_center_alter_sex__dialog_layout);
                        sexSelectDialog.setConfirmClickListener(null)
                                .setWidthRatio(0.8333333f)
                                .show();

                        manTv = sexSelectDialog.findViewById(R.id.alter_sex_man_tv);
                        womanTv = sexSelectDialog.findViewById(R.id.alter_sex_women_tv);

                        // Sex codes are 0 for unset, 1 for man and 2 for woman, matching selectSex
                        // and the values sent below. The views must be found before this call
                        // because selectSex dereferences them.
                        int sex = PreferencesUtils.getInt(PersonalInfoActivity.this, "alphy.user.sex", 0);
                        selectSex(sex);

                        manTv.setOnClickListener(v -> {
                            // The dialog closes at once without waiting for the server. Stored sex
                            // and the list change only when the request succeeds, inside
                            // updateSex.
                            requestNetForSetting(1, "1");
                            if (sexSelectDialog != null) {
                                sexSelectDialog.dismissAll();
                            }
                        });

                        womanTv.setOnClickListener(v -> {
                            requestNetForSetting(1, "2");
                            if (sexSelectDialog != null) {
                                sexSelectDialog.dismissAll();
                            }
                        });
                    } else if (position == 2) {//生日
                        // The picker offers 1900-01-01 to 2050-01-01 and opens at the stored
                        // birthday, or at now when none is stored. The chosen millis are formatted
                        // as a year-month-day string and sent as request type 2.
                        TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
                                .setCyclic(true)
                                .setCallBack((timePickerView, millseconds) -> requestNetForSetting(2, DateUtil.DateToString(new Date(millseconds), DateStyle.YYYY_MM_DD)))
                                .setYearText("年")
                                .setMonthText("月")
                                .setDayText("日")
                                .setType(Type.YEAR_MONTH_DAY)
                                .setWheelItemTextNormalColor(0xff808080)
                                .setWheelItemTextSelectorColor(0xff000000)
                                .setWheelItemTextSize(14)
                                .setThemeColor(0xfff2f2f2)
                                .setMinMillseconds(DateUtil.StringToDate("1900-01-01").getTime())
                                .setMaxMillseconds(DateUtil.StringToDate("2050-01-01").getTime())
                                .setCurrentMillseconds(StringUtils.isBlank(PreferencesUtils.getString(PersonalInfoActivity.this, "alphy.user.birthday", "")) ?
                                        System.currentTimeMillis() : DateUtil.StringToDate(PreferencesUtils.getString(PersonalInfoActivity.this, "alphy.user.birthday", "")).getTime())
                                .build();
                        // The fragment tag "all" is passed to the support FragmentManager when the
                        // picker is shown.
                        timePickerDialog.show(getSupportFragmentManager(), "all");
                    } else if (position == 3) {
                        ActivityUtils.startActivityForResult(PersonalInfoActivity.this, SelectCityActivity.class, null, SELECT_CITY_REQUEST_CODE);
                    }
                }
            });
        }
    }

    /**
     * The download is written to a file named by the MD5 of the URL plus its extension, the name
     * getHeaderPicPath looks up, then shown in headerIv.
     */
    private void loadImageByUrl(String headerPath) {
        AsyncImageTask imageTask = new AsyncImageTask(headerIv);
        // The URL must contain a '.'. The extension is everything from the last dot, so a URL
        // ending in avatar.png yields md5(url) + ".png" in the per-user directory from
        // FileManager.getDelPath.
        File file = new File(FileManager.getDelPath(AppInfo.getUserId()), MD5Utils.getMD5(headerPath) + headerPath.substring(headerPath.lastIndexOf(".")));
        imageTask.setmFile(file);
        imageTask.execute(headerPath);
    }

    /**
     * Uses the same MD5-plus-extension file naming as the avatar, but gives AsyncImageTask no
     * view. The download only fills the cache file under the background URL's name.
     */
    private void loadBackgroundByUrl(String backgroundUrl) {
        AsyncImageTask imageTask = new AsyncImageTask(null);
        File file = new File(FileManager.getDelPath(AppInfo.getUserId()), MD5Utils.getMD5(backgroundUrl) + backgroundUrl.substring(backgroundUrl.lastIndexOf(".")));
        imageTask.setmFile(file);
        imageTask.execute(backgroundUrl);
    }

    /**
     * The first call creates the adapter and binds it to the list view. Later calls only call
     * notifyDataSetChanged, so rows are re-rendered from the same dataList after a setting
     * changes.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new PersonalInfoAdapter(dataList, R.layout.item_personal_info_layout, this, PersonalInfoAdapter.ONE_TYPE);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same create-once-then-notify pattern as setAdapter, for the second list. Sex, birthday, city
     * and phone changes route through here.
     */
    private void setAdapterTwo() {
        if (twoAdapter == null) {
            twoAdapter = new PersonalInfoAdapter(twoDataList, R.layout.item_personal_info_layout, this, PersonalInfoAdapter.TWO_TYPE);
            twoLv.setAdapter(twoAdapter);
        } else {
            twoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ButterKnife binds these clicks to the avatar area, the custom label row and the card entry.
     */
    @OnClick({R.id.personal_center_head_whole_rl, R.id.personal_info_label_ll, R.id.personal_center_xinyuan_card_tv})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_center_head_whole_rl://头像点击事件
                if (!isPermission) {
                    CommonUtils.showToast(PersonalInfoActivity.this, "读取或写入SD卡权限已关闭，请到权限管理中开启");
                } else {
                    // The avatar crop is three times the view's laid-out size, for example an 80 x
                    // 80 px view gives 240 x 240. No request code is passed, so the result arrives
                    // under ImageSelectorUtils.REQUEST_CODE.
                    ImageSelectorUtils.showClip(this, headerIv.getWidth() * 3, headerIv.getHeight() * 3, FileManager.getDelPath(AppInfo.getUserId()));
                }
                break;
            case R.id.personal_info_label_ll://自定义标签
                ActivityUtils.startActivityForResult(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class, ModifyPersonalInfoActivity.getBundle(ModifyPersonalInfoActivity.MODIFY_LABEL_TAG),
                        PersonalInfoActivity.MODIFY_LABEL_REQUEST_CODE);
                break;
            case R.id.personal_center_xinyuan_card_tv://忻缘卡
                ActivityUtils.startActivity(PersonalInfoActivity.this, LoveCardActivity.class, null);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {//用户名更换
            ActivityUtils.startActivityForResult(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class, ModifyPersonalInfoActivity.getBundle(ModifyPersonalInfoActivity.MODIFY_NICKNAME_TAG),
                    PersonalInfoActivity.NICKNAME_REQUEST_CODE);
        } else if (position == 1) {//性别的选择
            if (alterSexView == null) {
                alterSexView = View.inflate(this, R.layout.personal_center_alter_sex__dialog_layout, null);
            }
            sexSelectDialog = new CommonAlertDialog(this, R.layout.personal_center_alter_sex__dialog_layout);
            sexSelectDialog.setConfirmClickListener(null)
                    .setWidthRatio(0.8333333f)
                    .show();

            manTv = sexSelectDialog.findViewById(R.id.alter_sex_man_tv);
            womanTv = sexSelectDialog.findViewById(R.id.alter_sex_women_tv);

            int sex = PreferencesUtils.getInt(this, "alphy.user.sex", 0);
            selectSex(sex);

            manTv.setOnClickListener(v -> {
                requestNetForSetting(1, "1");
                if (sexSelectDialog != null) {
                    sexSelectDialog.dismissAll();
                }
            });

            womanTv.setOnClickListener(v -> {
                requestNetForSetting(1, "2");
                if (sexSelectDialog != null) {
                    sexSelectDialog.dismissAll();
                }
            });
        } else if (position == 2) {//生日
            TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
                    .setCyclic(true)
                    .setCallBack((timePickerView, millseconds) -> requestNetForSetting(2, DateUtil.DateToString(new Date(millseconds), DateStyle.YYYY_MM_DD)))
                    .setYearText("年")
                    .setMonthText("月")
                    .setDayText("日")
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(0xff808080)
                    .setWheelItemTextSelectorColor(0xff000000)
                    .setWheelItemTextSize(14)
                    .setThemeColor(0xfff2f2f2)
                    .setMinMillseconds(DateUtil.StringToDate("1900-01-01").getTime())
                    .setMaxMillseconds(DateUtil.StringToDate("2050-01-01").getTime())
                    .setCurrentMillseconds(StringUtils.isBlank(PreferencesUtils.getString(this, "alphy.user.birthday", "")) ?
                            System.currentTimeMillis() : DateUtil.StringToDate(PreferencesUtils.getString(this, "alphy.user.birthday", "")).getTime())
                    .build();
            timePickerDialog.show(getSupportFragmentManager(), "all");
        } else if (position == 3) {//个性签名更换
            ActivityUtils.startActivityForResult(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class, ModifyPersonalInfoActivity.getBundle(ModifyPersonalInfoActivity.MODIFY_SIGN_TAG),
                    PersonalInfoActivity.SIGNATURE_REQUESST_CODE);
        } else if (position == 4) {//更换绑定手机号
            ActivityUtils.startActivity(PersonalInfoActivity.this, ChangePhoneNumberActivity.class, ChangePhoneNumberActivity.setBundle(ChangePhoneNumberActivity.UPDATE_PHONE_NUMBER_FLAG));
        } else if (position == 5) {

        } else if (position == 6) {
            // Address editing is started without a request code here, so no result comes back to
            // onActivityResult for it.
            ActivityUtils.startActivity(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class, ModifyPersonalInfoActivity.getBundle(ModifyPersonalInfoActivity.MODIFY_ADDRESS_TAG));
        }
    }

    /**
     * 修改 1 性别 2生日
     */
    private void requestNetForSetting(int requestType, String requestParamValue) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        String urlStr = "";
        if (requestType == 1) {
            urlStr = "/Userinfoset/setsex";
            paramsMap.put("sex", requestParamValue);
        } else if (requestType == 2) {
            urlStr = "/Userinfoset/setbirth";
            paramsMap.put("birth", requestParamValue);
        }

        OkHttpUtil.getDefault().doPostAsync(HttpInfo.Builder().setUrl(urlStr).addParams(paramsMap).setLoadingDialog(getLoadingDialog()).build(),
                new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        // isDestroy guards every UI and preference step, so a response after the
                        // activity is gone is dropped.
                        if (!isDestroy()) {
                            if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                                if (requestType == 1) {
                                    // requestParamValue is only ever "1" or "2" for this type, so
                                    // Integer.valueOf cannot fail here.
                                    updateSex(Integer.valueOf(requestParamValue));
                                } else if (requestType == 2) {
                                    PreferencesUtils.putString(PersonalInfoActivity.this, "alphy.user.birthday", requestParamValue);
                                    setAdapterTwo();
                                }
                            } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                ForceExitUtils.forceExit(PersonalInfoActivity.this);
                            } else {
                                CommonUtils.showToast(PersonalInfoActivity.this, baseVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String msg) {
                        if (!isDestroy()) {
                            CommonUtils.showFailWarnToast(PersonalInfoActivity.this, msg);
                        }
                    }
                });
    }

    /**
     * Order matters: persist the code, update the open dialog's selection, re-render the second
     * list, then broadcast CHANGE_SEX_CODE. It is reached only from the dialog's buttons, so manTv
     * and womanTv are already bound.
     */
    private void updateSex(int sexCode) {
        PreferencesUtils.putInt(PersonalInfoActivity.this, "alphy.user.sex", sexCode);
        selectSex(sexCode);
        setAdapterTwo();
        EventBus.getDefault().post(new MessageEvent<>(EventConstant.CHANGE_SEX_CODE));
    }

    //设置选择性别
    private void selectSex(int sex) {
        // Code 1 selects man and 2 selects woman; any other value, including the default 0, clears
        // both.
        if (sex == 1) {
            womanTv.setSelected(false);
            manTv.setSelected(true);
        } else if (sex == 2) {
            womanTv.setSelected(true);
            manTv.setSelected(false);
        } else {
            manTv.setSelected(false);
            womanTv.setSelected(false);
        }
    }

    /**
     * Delivered on the main thread. Only a phone-change success refreshes the second list; every
     * other event type is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(MessageEvent eventBusVo) {
        if (EventConstant.CHANGE_PHONE_NUM_SUCCESS_TAG == eventBusVo.getType()) {
            setAdapterTwo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This if/else-if chain handles nickname, avatar crop, signature and city. The background
        // check below is a separate if, so it is evaluated even after a branch here matched.
        if (requestCode == PersonalInfoActivity.NICKNAME_REQUEST_CODE && resultCode == ModifyNicknameFragment.MODIFY_NICKNAME_RESULT_CODE) {
            setAdapter();
        } else if (requestCode == ImageSelectorUtils.REQUEST_CODE && data != null) {
            uploadPathStr = data.getStringExtra("select_result_bitmap");
            requestNetForHeadImage();
        } else if (requestCode == PersonalInfoActivity.SIGNATURE_REQUESST_CODE && resultCode == SignatureSettingFragment.SIGN_SETTING_SUCCESS_RESULT_CODE) {//个性签名设置成功后
            setAdapter();
        } else if (requestCode == SELECT_CITY_REQUEST_CODE && resultCode == SelectCityActivity.RESULT_CODE) {//选择地址编号
            // The chosen city string is sent to the server as is; nothing is stored locally until
            // the request succeeds.
            if (data != null) {
                String selectCityStr = data.getStringExtra("selectCity");
                requestNetForSetCity(selectCityStr);
            }
        }
        // Unlike the avatar, the background result is used only with Activity.RESULT_OK and
        // non-null data.
        if(requestCode == BACKGROUND_SET_REQUEST_CODE  && resultCode==Activity.RESULT_OK){ //图片压缩结果返回
            if(data!=null){
                uploadBackgroundStr = data.getStringExtra("select_result_bitmap");
                requestNetForUploadBackground();
            }
        }
    }

    /**
     * 设置地址
     *
     * @param city
     */
    private void requestNetForSetCity(String city) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        paramsMap.put("city", city);
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl("/Userinfoset/setcity").setLoadingDialog(getLoadingDialog()).addParams(paramsMap).build(),
                new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                            PreferencesUtils.putString(PersonalInfoActivity.this, "alphy.user.location", city);
                            setAdapterTwo();
                            EventBus.getDefault().post(new MessageEvent<>(EventConstant.CHANGE_CITY_NAME_SUCCESS_TAG));
                        } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(PersonalInfoActivity.this);
                        } else {
                            showToast(baseVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * A blank path, for example when the crop extra was missing, shows a failure toast and sends
     * nothing. Otherwise it posts uuid plus the file as the "avatar" part, and the reply is parsed
     * by hand with Gson from the raw response text.
     */
    private void requestNetForHeadImage() {
        if (StringUtils.isBlank(uploadPathStr)) {
            showToast("上传失败");
        } else {
            try {
                HttpInfo info = HttpInfo.Builder()
                        .setUrl("/Userinfoset/setavatar")
                        .setLoadingDialog(getLoadingDialog())
                        .addParam("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""))
                        .addUploadFile("avatar", uploadPathStr, new ProgressCallback() {
                            @Override
                            public void onResponseMain(String filePath, HttpInfo info) {
                                // closeLoadingDialog is called here by hand because the reply goes
                                // through a ProgressCallback rather than an OkHttpCallBack.
                                if (getApplicationContext() != null) {
                                    PersonalInfoActivity.this.closeLoadingDialog();
                                    String retDetail = info.getRetDetail();
                                    System.out.println("HttpInfo :  " + retDetail);
                                    if (info.isSuccessful()) {
                                        UpdateHeaderVO updateHeaderVO = new Gson().fromJson(retDetail, UpdateHeaderVO.class);
                                        if (updateHeaderVO != null && updateHeaderVO.getCode() == YhoConstant.RESULT_OK) {//上传成功后
                                            if (!isDestroy()) {
                                                // The new avatar is shown from the local cropped
                                                // file, so no download of the returned URL is
                                                // needed.
                                                headerIv.setImageBitmap(BitmapFactory.decodeFile(uploadPathStr));
                                                PersonalInfoActivity.this.showToast("更换成功");
                                            }
                                            //把网络地址的头像替换掉本身的头像路径
                                            PreferencesUtils.putString(PersonalInfoActivity.this, "alphy.user.avatar.url", updateHeaderVO.getAvatar());
                                            //修改一下图片的名字
                                            FileManager.chageFileName(uploadPathStr, MD5Utils.getMD5(updateHeaderVO.getAvatar())
                                                    + updateHeaderVO.getAvatar().substring(updateHeaderVO.getAvatar().lastIndexOf(".")));
                                            // Posted even when the activity has been destroyed,
                                            // because only the toast and the image update are
                                            // guarded.
                                            EventBus.getDefault().post(new MessageEvent<>(EventConstant.CHANGE_HEADER_SUCCESS_TAG));
                                        } else {
                                            if (!isDestroy()) {
                                                CommonUtils.showToast(PersonalInfoActivity.this, updateHeaderVO == null ? "头像更换失败" : updateHeaderVO.getMsg());
                                            }
                                        }

                                    } else {
                                        if (!isDestroy()) {
                                            CommonUtils.showToast(PersonalInfoActivity.this, "头像更换失败");
                                        }
                                    }
                                }
                            }
                        })
                        .build();
                OkHttpUtil.getDefault(this).doUploadFileAsync(info);
            } catch (Exception e) {
                closeLoadingDialog();
                LogUtils.uploadErrorLogInfo(LOG_TAG, "requestWarehouse", e);
            }
        }
    }

    /**
     * Mirrors the avatar upload with the "background" part. The server's background URL is read
     * from UpdateHeaderVO.getAvatar, stored under "alphy.user.background", and the local file is
     * renamed to match it.
     */
    private void requestNetForUploadBackground() {
        if (StringUtils.isBlank(uploadBackgroundStr)) {
            showToast("上传失败");
        } else {
            try {
                HttpInfo info = HttpInfo.Builder()
                        .setUrl("/Userinfoset/setbackground")
                        .setLoadingDialog(getLoadingDialog())
                        .addParam("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""))
                        .addUploadFile("background", uploadBackgroundStr, new ProgressCallback() {
                            @Override
                            public void onResponseMain(String filePath, HttpInfo info) {
                                // This early return skips everything when destroyed, including the
                                // preference write and the rename. The avatar upload still
                                // performs those after destruction.
                                if (isDestroy()) {
                                    return;
                                }
                                PersonalInfoActivity.this.closeLoadingDialog();
                                String retDetail = info.getRetDetail();
                                System.out.println("HttpInfo :  " + retDetail);
                                if (info.isSuccessful()) {
                                    UpdateHeaderVO updateHeaderVO = new Gson().fromJson(retDetail, UpdateHeaderVO.class);
                                    if (updateHeaderVO != null && updateHeaderVO.getCode() == YhoConstant.RESULT_OK) {//上传成功后
                                        //把网络地址的背景替换掉本身的背景路径
                                        PreferencesUtils.putString(PersonalInfoActivity.this, "alphy.user.background", updateHeaderVO.getAvatar());
                                        //修改一下图片的名字
                                        FileManager.chageFileName(uploadBackgroundStr, MD5Utils.getMD5(updateHeaderVO.getAvatar())
                                                + updateHeaderVO.getAvatar().substring(updateHeaderVO.getAvatar().lastIndexOf(".")));
                                        PersonalInfoActivity.this.showToast("背景更换成功");
                                        EventBus.getDefault().post(new MessageEvent<>(EventConstant.CHANGE_BACKGROUND_SUCCESS_TAG));
                                    } else {
                                        if (!isDestroy()) {
                                            CommonUtils.showToast(PersonalInfoActivity.this, updateHeaderVO == null ? "背景更换失败" : updateHeaderVO.getMsg());
                                        }
                                    }

                                } else {
                                    if (!isDestroy()) {
                                        PersonalInfoActivity.this.showToast("背景更换失败");
                                    }
                                }
                            }
                        })
                        .build();
                OkHttpUtil.getDefault(this).doUploadFileAsync(info);
            } catch (Exception e) {
                // When destroyed, the exception is neither logged nor shown; otherwise the dialog
                // is closed, a failure toast is shown and the error is logged.
                if (isDestroy()) {
                    return;
                }
                closeLoadingDialog();
                CommonUtils.showToast(this, "背景更换失败");
                LogUtils.uploadErrorLogInfo(LOG_TAG, "requestWarehouse", e);
            }
        }
    }

    //判断头像的url所对应的头像MD5文件是否存在，存在则返回该文件
    private File getHeaderPicPath(String url) {
        // Builds the same MD5-plus-extension name as loadImageByUrl and returns the file only if
        // it already exists on disk, otherwise null.
        File file = new File(FileManager.getDelPath(AppInfo.getUserId()), MD5Utils.getMD5(url) + url.substring(url.lastIndexOf(".")));
        if (!file.exists()) {
            file = null;
        }
        return file;
    }

    /**
     * Decodes headBytes and writes them as a PNG named after the stored "car.shop.login.phone"
     * value. An older file of that name is replaced, and uploadPathStr is set only after the flush
     * succeeds.
     */
    private void saveHeadIv() {
        if (headBytes == null) {
            return;
        }
        File file = new File(FileManager.getDelPath(AppInfo.getUserId()), PreferencesUtils.getString(this, "car.shop.login.phone", "") + ".png");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream bos = null;
        try {
            bos = new FileOutputStream(file);
            if (bos != null) {
                // Android ignores the quality argument for PNG, which is lossless, so 90 has no
                // effect on the output.
                BitmapFactory.decodeByteArray(headBytes, 0, headBytes.length).compress(Bitmap.CompressFormat.PNG, 90, bos);
                bos.flush();
                uploadPathStr = file.getAbsolutePath();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not writing failed; close errors are only
            // printed.
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same decode-and-write as saveHeadIv, but the name adds a random UUID and the current millis.
     * Each call therefore creates a new file, and the delete below almost never runs.
     */
    private void saveBackgroundPic() {
        if (backgroundBytes == null) {
            return;
        }
        File file = new File(FileManager.getDelPath(AppInfo.getUserId()),
                PreferencesUtils.getString(this, "car.shop.login.phone", "") + UUID.randomUUID() + String.valueOf(System.currentTimeMillis()) + ".png");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream bos = null;
        try {
            bos = new FileOutputStream(file);
            if (bos != null) {
                BitmapFactory.decodeByteArray(backgroundBytes, 0, backgroundBytes.length).compress(Bitmap.CompressFormat.PNG, 90, bos);
                bos.flush();
                uploadBackgroundStr = file.getAbsolutePath();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks OkHttpUtil to cancel requests tied to this activity; the callbacks above also check
        // isDestroy for replies that still arrive.
        OkHttpUtil.getDefault().cancelRequest(this);
    }
}
