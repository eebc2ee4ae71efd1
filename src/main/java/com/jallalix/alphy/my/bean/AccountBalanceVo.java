/*
 * Holds one page of account records as a list of items, on top of BaseVo's fields.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 账户明细（/Financelog/log）
 */
public class AccountBalanceVo extends BaseVo {

    private List<ItemAccountBalanceVo> list;

    public List<ItemAccountBalanceVo> getList() {
        return list;
    }

    public static class ItemAccountBalanceVo {
        /**
         * All three item fields are strings, so amounts and times are kept exactly as received,
         * with no parsing here.
         */
        private String type_text;
        private String add_time;
        private String amount;

        public String getType_text() {
            return type_text;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAmount() {
            return amount;
        }
    }
}
