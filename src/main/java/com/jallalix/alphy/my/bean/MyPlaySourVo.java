/*
 * Holds two totals as strings on top of BaseVo's fields.
 */
package com.jallalix.alphy.my.bean;

import com.google.gson.annotations.SerializedName;
import com.jallalix.alphy.publicFunc.bean.BaseVo;

/**
 * 我的打赏：发出的总额 out，收到的总额 in
 */
public class MyPlaySourVo extends BaseVo {

    private String out;
    @SerializedName("in")
    private String inX;

    public String getOut() {
        return out;
    }

    public String getIn() {
        return inX;
    }
}
