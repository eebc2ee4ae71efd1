/*
 * Supplies the right-hand values of personal-info rows from stored preferences, keyed by row
 * position. The row title is the list item. ONE_TYPE rows cover the account name and a "修改"
 * action. TWO_TYPE rows cover the phone number, sex, birthday and location. Positions or types the
 * code does not cover get empty right text.
 */
package com.jallalix.alphy.my.adapter;

import android.content.Context;

import com.jallalix.alphy.R;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;

import java.util.List;

public class PersonalInfoAdapter extends ParentBaseAdapter<String> {

    /**
     * These two values choose which set of right-hand values is used; any other type leaves every
     * right text empty.
     */
    public static final int ONE_TYPE = 654;
    public static final int TWO_TYPE = 456;
    private Context mContext;
    private int type;

    public PersonalInfoAdapter(List<String> list, int layoutId, Context context,int type) {
        super(list, layoutId, context);
        this.mContext = context;
        this.type = type;
    }

    @Override
    public void initialize(ParentViewHolder holder, String item, int position) {
        holder.setText(R.id.item_personal_center_left_title_tv, item);

        String rightContent = "";
        if (type == ONE_TYPE){

            if (position == 0){
                rightContent = "";

            }else if (position == 1){
                // An empty stored user name falls back to the stored phone, and then to "未设置" when
                // the phone is not stored either.
                if (PreferencesUtils.getString(mContext,"alphy.login.userName","").equals("")){
                    rightContent = PreferencesUtils.getString(mContext,"car.shop.login.phone","未设置");
                }else {
                    rightContent = PreferencesUtils.getString(mContext, "alphy.login.userName", "");
                }
            }else if (position == 2){
                rightContent = "修改";
            }
        }else if (type == TWO_TYPE){
            if (position == 0){
                String phoneNumber = PreferencesUtils.getString(mContext,"car.shop.login.phone");
                // An empty stored phone is shown as "未绑定".
                if (StringUtils.isEmpty(phoneNumber)){
                    rightContent = "未绑定";
                }else{
                    rightContent = phoneNumber;
                }
            }else if (position == 1){

                int code = PreferencesUtils.getInt(mContext,"alphy.user.sex");

                // Stored sex code 2 shows "女" and 1 shows "男"; any other value shows "未设置".
                if (code == 2){
                    rightContent = "女";
                }else if (code == 1){
                    rightContent = "男";
                }else{
                    rightContent = "未设置";
                }

            }else if (position == 2){
                rightContent = PreferencesUtils.getString(mContext,"alphy.user.birthday","未设置");
            }else if (position == 3){
                // The location falls back to "中国" when nothing is stored.
                rightContent = PreferencesUtils.getString(mContext,"alphy.user.location","中国"  );
            }
        }



        holder.setText(R.id.item_personal_center_right_title_tv,rightContent);
    }
}
