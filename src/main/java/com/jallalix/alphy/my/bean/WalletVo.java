/*
 * Carries six wallet amounts as strings next to the BaseVo fields, with getters and setters that
 * store and return each value unchanged. Because the amounts are text, any arithmetic or number
 * formatting is left to the code that reads them.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

public class WalletVo extends BaseVo {

    /**
     * Each String field stays null until its setter runs, so readers must handle a missing amount.
     */
    private String partner_amount;
    private String amount;
    private String reward_amount;
    private String redbag_amount;
    private String commission_1;
    private String commission_2;

    public String getPartner_amount() {
        return partner_amount;
    }

    public void setPartner_amount(String partner_amount) {
        this.partner_amount = partner_amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReward_amount() {
        return reward_amount;
    }

    public void setReward_amount(String reward_amount) {
        this.reward_amount = reward_amount;
    }

    public String getRedbag_amount() {
        return redbag_amount;
    }

    public void setRedbag_amount(String redbag_amount) {
        this.redbag_amount = redbag_amount;
    }

    public String getCommission_1() {
        return commission_1;
    }

    public void setCommission_1(String commission_1) {
        this.commission_1 = commission_1;
    }

    public String getCommission_2() {
        return commission_2;
    }

    public void setCommission_2(String commission_2) {
        this.commission_2 = commission_2;
    }
}
