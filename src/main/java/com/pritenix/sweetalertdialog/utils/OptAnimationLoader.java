package com.pritenix.sweetalertdialog.utils;

/**
 * 动画加载：即 cn.pedant.SweetAlert.OptAnimationLoader（loadAnimation(Context, int)）
 */
public class OptAnimationLoader extends cn.pedant.SweetAlert.OptAnimationLoader {
}
