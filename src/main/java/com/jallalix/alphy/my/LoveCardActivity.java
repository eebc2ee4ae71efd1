/*
 * Lets the user set a wish card: the stored avatar is shown, one of six categories is picked and a
 * text is entered. The save button posts uuid, type and content to /Wishcard/set. A RESULT_OK code
 * shows a toast and closes the screen, FORCE_EXIT_CODE triggers a forced exit, and any other code
 * shows the server message.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.YhoConstant;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置心愿卡界面
 */
public class LoveCardActivity extends ParentTitleActivity {
    @BindView(R.id.card_head_iv)
    CircleImageView headIv;
    @BindView(R.id.card_content_et)
    EditText contentEt;
    @BindView(R.id.xinyuan_kafei_iv)
    ImageView kafeiIv;//咖啡
    @BindView(R.id.xinyuan_yinyue_iv)
    ImageView yinyueIv;//音乐
    @BindView(R.id.xinyuan_liwu_iv)
    ImageView liwuIv;//礼物
    @BindView(R.id.xinyuan_lvxing_iv)
    ImageView lvxingIv;//旅行
    @BindView(R.id.xinyuan_movic_iv)
    ImageView movicIv;//电影
    @BindView(R.id.xinyuan_love_iv)
    ImageView loveIv;//爱情
    @BindView(R.id.save_btn)
    TextView saveBtn;
    /**
     * -1 means no category has been picked. 0 to 5 follow the icon order coffee, music, gift,
     * travel, movie, love.
     */
    private int type = -1;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_love_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("设置心愿卡", null);
        // An empty avatar URL falls back to the bundled default head icon.
        if (!StringUtils.isEmpty(PreferencesUtils.getString(this, "alphy.user.avatar.url"))){
            Picasso.with(this).load(PreferencesUtils.getString(this, "alphy.user.avatar.url")).into(headIv);
        }else {
            headIv.setImageResource(R.mipmap.default_circle_head_icon);
        }
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The save button is marked selected only when the trimmed text is non-empty and a
                // category is set, so "  " leaves it unselected. This is recomputed only on text
                // edits, because setSelect does not touch saveBtn.
                saveBtn.setSelected(editable.toString().trim().length() > 0 && type != -1);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @OnClick({R.id.save_btn, R.id.xinyuan_kafei_iv, R.id.xinyuan_yinyue_iv, R.id.xinyuan_liwu_iv, R.id.xinyuan_lvxing_iv, R.id.xinyuan_movic_iv, R.id.xinyuan_love_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                // The request is sent whatever the button's selected state, so type -1 or empty
                // content reaches the server as "-1" or "".
                requestNetForSave();
                break;
            case R.id.xinyuan_kafei_iv:
                setSelect(0);
                break;
            case R.id.xinyuan_yinyue_iv:
                setSelect(1);
                break;
            case R.id.xinyuan_liwu_iv:
                setSelect(2);
                break;
            case R.id.xinyuan_lvxing_iv:
                setSelect(3);
                break;
            case R.id.xinyuan_movic_iv:
                setSelect(4);
                break;
            case R.id.xinyuan_love_iv:
                setSelect(5);
                break;
        }
    }

    private void requestNetForSave() {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        map.put("type", String.valueOf(type));
        // Content is trimmed both here and in the selected-state check, so leading and trailing
        // spaces are never sent.
        map.put("content", contentEt.getText().toString().trim());
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder()
                .addParams(map)
                .setUrl("/Wishcard/set")
                .setLoadingDialog(getLoadingDialog())
                .build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {
                // The three-way code check decides the outcome: success closes the screen, the
                // force-exit code logs the user out, and anything else shows the server's message.
                if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                    showToast("设置成功");
                    finish();
                } else if(baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE){
                    ForceExitUtils.forceExit(LoveCardActivity.this);
                }else {
                    showToast(baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String message) {
                // Network and transport failures show the library's message and keep the screen
                // open.
                showToast(message);
            }
        });
    }

    /**
     * Stores the index in type and selects exactly the matching icon, which deselects the other
     * five. For example, setSelect(3) highlights only the travel icon.
     */
    private void setSelect(int i) {
        type = i;
        kafeiIv.setSelected(i == 0);
        yinyueIv.setSelected(i == 1);
        liwuIv.setSelected(i == 2);
        lvxingIv.setSelected(i == 3);
        movicIv.setSelected(i == 4);
        loveIv.setSelected(i == 5);
    }
}
