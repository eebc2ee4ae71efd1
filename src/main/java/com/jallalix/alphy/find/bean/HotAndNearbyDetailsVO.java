/*
 * Response wrapper holding a single post.
 */
package com.jallalix.alphy.find.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

/**
 * 动态详情vo：/Chat/detail 的返回
 */
public class HotAndNearbyDetailsVO extends BaseVo {
    private HotAndNearbyItemVo chat;

    public HotAndNearbyItemVo getChat() {
        return chat;
    }
}
