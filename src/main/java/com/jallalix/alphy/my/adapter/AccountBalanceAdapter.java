/*
 * Fills one account-balance row per record, showing the record's type text, its time and its
 * amount followed by "元".
 */
package com.jallalix.alphy.my.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalix.alphy.R;
import com.jallalix.alphy.my.bean.AccountBalanceVo;

import java.util.List;

public class AccountBalanceAdapter extends BaseQuickAdapter<AccountBalanceVo.ItemAccountBalanceVo,BaseViewHolder> {


    public AccountBalanceAdapter(int layoutResId, @Nullable List<AccountBalanceVo.ItemAccountBalanceVo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AccountBalanceVo.ItemAccountBalanceVo item) {

        helper.setText(R.id.account_balance_type_tv,item.getType_text());
        helper.setText(R.id.account_balance_time_tv,item.getAdd_time());
        // The amount is joined with "元" before String.valueOf is applied, so an amount of 5
        // becomes "5元".
        helper.setText(R.id.account_balance_value_tv,String.valueOf(item.getAmount() + "元"));
    }


}
