/*
 * Integer codes that tell event receivers which kind of change happened, in the file's own words
 * codes used with EventBus. Each value is distinct, so a receiver can switch on the code. The
 * values are not contiguous: they run from 1 to 9, then 16 to 25, then 32. A new code must
 * therefore be checked against every existing value, not just the highest, so that it does not
 * collide.
 */
package com.pritenix.standard.component.base;

/**
 * EventBus使用的code
 *
 */

public class EventConstant {

    public static final int OPEN_PHOTO_CAMERA_BOTH_CODE = 1; // 双拍拍照识别成功
    public static final int WX_PAY_RESULT_CODE = 2; // 微信支付结果code

    public static final int HOME_DATA_REFRESH_CODE = 3; // 首页数据刷新
    public static final int CIRCLE_UPDATE_FOLLOW_CODE = 4; // 朋友圈-圈子数据修改关注状态
    public static final int CIRCLE_COMMENT_NUM_UPDATE_CODE = 5; // 朋友圈-圈子评论数量刷新

    public static final int CHANGE_USER_SIGNATURE_SUCCESS_TAG = 6; // 修改签名成功

    public static final int CHANGE_PHONE_NUM_SUCCESS_TAG = 7; // 修改手机号成功

    public static final int CHANGE_HEADER_SUCCESS_TAG = 8; // 修改头像成功

    public static final int CHANGE_USER_NICK_SUCCESS_TAG = 9; // 修改昵称成功

    /**
     * The numbering jumps here from 9 to 16, and 10 to 15 are unused.
     */
    public static final int CHANGE_SEX_CODE = 16; // 用户个人信息-性别切换code

    public static final int CHANGE_LABEL_CODE = 17; // 用户个人信息-标签切换code

    public static final int DELETE_SELF_PUBLIC_CODE = 18; // 用户-朋友圈删除自己发布的动态并刷新列表

    public static final int CIRCLE_COLLECT_INFORM_CODE = 19; // 用户-圈子收藏来自朋友圈

    public static final int CIRCLE_LIKE_INFORM_CODE = 20; // 用户-圈子点赞来自朋友圈

    public static final int CHANGE_BACKGROUND_SUCCESS_TAG = 21; // 修改背景图成功

    public static final int CHANGE_CITY_NAME_SUCCESS_TAG = 22; // 修改城市名成功

    public static final int PUBLIC_SAY_SUCCESS_TAG = 23; // 发布动态成功

    public static final int FRIEND_CIRCLE_DATA_REFRESH_TAG = 24; // 朋友圈数据刷新

    public static final int APPLY_FOR_PARTNER_PLAY_SUCCESS_TAG = 25; // 发起伴局成功

    /**
     * The numbering jumps again, from 25 to 32.
     */
    public static final int PLAY_SOUR_SUCCESS_TAG = 32;

}
