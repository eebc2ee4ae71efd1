/*
 * Holds one list of reward amounts as Float, read from the reward_amount key; the list stays null
 * when that key is missing.
 */
package com.jallalix.alphy.home.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 充值列表vo
 */
public class PlaySourVo extends BaseVo {
    private List<Float> reward_amount;

    public List<Float> getReward_amount() {
        return reward_amount;
    }

    public void setReward_amount(List<Float> reward_amount) {
        this.reward_amount = reward_amount;
    }
}
