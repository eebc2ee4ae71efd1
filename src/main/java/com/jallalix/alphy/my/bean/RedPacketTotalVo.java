/*
 * Holds a single total amount, kept as a string, on top of BaseVo's fields.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

/**
 * 我发出的/我收到的红包总额
 */
public class RedPacketTotalVo extends BaseVo {

    private String total_amount;

    public String getTotal_amount() {
        return total_amount;
    }
}
