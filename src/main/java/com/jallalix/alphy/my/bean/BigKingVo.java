/*
 * Holds two parallel sets of numeric values, each made of a commission amount, an inviter count
 * and a total commission, next to the fields inherited from BaseVo. The getters and setters only
 * store and return each value unchanged.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

public class BigKingVo extends BaseVo {

    private double commission_1;
    private double commission_2;
    /**
     * Both inviter fields are ints, unlike the four double amounts, so they cannot hold a
     * fractional value.
     */
    private int inviter_1;
    private int inviter_2;
    /**
     * The totals are separate fields with their own setters and are not computed from commission_1
     * or commission_2.
     */
    private double total_commission_1;
    private double total_commission_2;

    public double getCommission_1() {
        return commission_1;
    }

    public void setCommission_1(double commission_1) {
        this.commission_1 = commission_1;
    }

    public double getCommission_2() {
        return commission_2;
    }

    public void setCommission_2(double commission_2) {
        this.commission_2 = commission_2;
    }

    public int getInviter_1() {
        return inviter_1;
    }

    public void setInviter_1(int inviter_1) {
        this.inviter_1 = inviter_1;
    }

    public int getInviter_2() {
        return inviter_2;
    }

    public void setInviter_2(int inviter_2) {
        this.inviter_2 = inviter_2;
    }


    public double getTotal_commission_1() {
        return total_commission_1;
    }

    public void setTotal_commission_1(double total_commission_1) {
        this.total_commission_1 = total_commission_1;
    }

    public double getTotal_commission_2() {
        return total_commission_2;
    }

    public void setTotal_commission_2(double total_commission_2) {
        this.total_commission_2 = total_commission_2;
    }
}
