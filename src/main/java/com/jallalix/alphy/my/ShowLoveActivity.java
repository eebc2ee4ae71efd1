/*
 * Shows one user's wish card. The head image comes from the launching intent, and the card
 * picture, text and like count come from a POST to /Wishcard/card with that uid and the stored
 * login uuid. Each response is handled by its code: the OK code updates the screen, the force-exit
 * code goes through ForceExitUtils, and any other code shows the server message. The card id saved
 * by updateUI gates the like button, which posts to /Wishcard/like and raises the shown count
 * locally instead of reloading the card. getBundle builds the extras this screen reads.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.my.bean.XinYuanVo;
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
 * @describe：展示心愿卡
 */
public class ShowLoveActivity extends ParentTitleActivity {
    @BindView(R.id.card_head_iv)
    CircleImageView headIv;
    @BindView(R.id.card_iv)
    ImageView imageView;
    @BindView(R.id.card_content_tv)
    TextView contentTv;
    @BindView(R.id.love_zan_num_tv)
    TextView zanNumTv;
    @BindView(R.id.love_zan_iv)
    ImageView zanIv;
    @BindView(R.id.zan_ll)
    LinearLayout zanLL;
    /**
     * Set only from a loaded card and null until then; an empty id hides the like row and blocks
     * like requests.
     */
    private String id;
    private String uid;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_show_love;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.main_background_color)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("心愿卡",null);
        // getBundle always sets uid but sets url only when it is non-empty, so url may be absent
        // and read back as null.
        uid = getIntent().getExtras().getString("uid");
        String url = getIntent().getExtras().getString("url");
        // An absent or empty url shows the default round head icon instead.
        if(!StringUtils.isEmpty(url)){
            Picasso.with(this).load(url).into(headIv);
        }else{
            headIv.setImageResource(R.mipmap.default_circle_head_icon);
        }
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.main_background_color));
        requestNetForData();
    }

    private void requestNetForData() {
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("/Wishcard/card")
                        .addParam("uid",uid)
                        .addParam("uuid",PreferencesUtils.getString(this,"alphy.login.uuid",""))
                        .setLoadingDialog(getLoadingDialog())
                        .build(),
                new OkHttpCallBack<XinYuanVo>() {
                    @Override
                    public void onSuccess(XinYuanVo xinYuanVo) {
                        // Only the OK code reaches updateUI; a network failure or any other code
                        // leaves the card views as the layout set them.
                        if(xinYuanVo.getCode() == YhoConstant.RESULT_OK){
                            updateUI(xinYuanVo);
                        }else if(xinYuanVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(ShowLoveActivity.this);
                        }else{
                            showToast(xinYuanVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        showToast(message);
                    }
                });
    }

    private void updateUI(XinYuanVo xinYuanVo) {
        if(xinYuanVo.getCard()!=null){
            id = xinYuanVo.getCard().getId();
            // A card without an id hides the whole like row.
            zanLL.setVisibility(StringUtils.isEmpty(id) ? View.GONE : View.VISIBLE);
            // Types 0 to 5 each pick a picture; any other type leaves the image view unchanged.
            if(xinYuanVo.getCard().getType() == 0){
                imageView.setImageResource(R.mipmap.xin_ok_kafei);
            }else if(xinYuanVo.getCard().getType() == 1){
                imageView.setImageResource(R.mipmap.xin_ok_yinyue);
            }else if(xinYuanVo.getCard().getType() == 2){
                imageView.setImageResource(R.mipmap.xin_ok_liwu);
            }else if(xinYuanVo.getCard().getType() == 3){
                imageView.setImageResource(R.mipmap.xin_ok_lvyoupeiban);
            } else if(xinYuanVo.getCard().getType() == 4){
                imageView.setImageResource(R.mipmap.xin_ok_movie);
            }else if(xinYuanVo.getCard().getType() == 5){
                imageView.setImageResource(R.mipmap.xin_ok_yuehui);
            }
            // Concatenating with an empty string turns the like count into text.
            zanNumTv.setText("" + xinYuanVo.getCard().getLikes());
            contentTv.setText(StringUtils.isEmpty(xinYuanVo.getCard().getContent()) ? "就不告诉你..." : xinYuanVo.getCard().getContent());
        }else{
            // With no card at all, the placeholder text and the default picture are shown.
            contentTv.setText("就不告诉你...");
            imageView.setImageResource(R.mipmap.xin_ok_moren);
        }
    }

    @OnClick({R.id.love_zan_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.love_zan_iv:
                // Taps do nothing until a card with an id has loaded.
                if (!StringUtils.isEmpty(id)) {
                    requestNetForZan(id);
                }
                break;
        }
    }

    private void requestNetForZan(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(this,"alphy.login.uuid",""));
        map.put("id", id);
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("/Wishcard/like")
                        .addParams(map)
                        .setLoadingDialog(getLoadingDialog())
                        .build(),
                new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if(baseVo.getCode() == YhoConstant.RESULT_OK){
                            showToast(baseVo.getMsg());
                            // The shown count is raised locally: "12" becomes "13", and an empty
                            // view becomes "1".
                            if(!StringUtils.isEmpty(zanNumTv.getText().toString().trim())) {
                                zanNumTv.setText("" + (Integer.parseInt(zanNumTv.getText().toString().trim()) + 1));
                            }else{
                                zanNumTv.setText("1");
                            }
                        }else if(baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(ShowLoveActivity.this);
                        }else{
                            showToast(baseVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        showToast(message);
                    }
                }
        );
    }

    /**
     * The keys must match the ones initView reads: uid is always set, and url only when headUrl is
     * non-empty.
     */
    public static Bundle getBundle(String uid,String headUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        if(!StringUtils.isEmpty(headUrl)) {
            bundle.putString("url", headUrl);
        }
        return bundle;
    }
}
