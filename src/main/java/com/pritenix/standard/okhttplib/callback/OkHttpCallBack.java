/*
 * Base class for typed callbacks: getType reports the subclass's type argument, which OkHttpUtil
 * uses to parse the body with Gson.
 */
package com.pritenix.standard.okhttplib.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调：返回的JSON按T解析（Gson），两个方法都在主线程回调。
 * onFailure的第一个参数：true = 有网络（请求失败或数据出错），false = 没有网络。
 */
public abstract class OkHttpCallBack<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(boolean isHasNet, String message);

    /** 子类（new OkHttpCallBack<XxxVO>(){}）声明的T */
    public Type getType() {
        // Only the direct superclass is inspected: new OkHttpCallBack<List<String>>(){} yields
        // List<String>, and a raw subclass falls back to String.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return String.class;
    }
}
