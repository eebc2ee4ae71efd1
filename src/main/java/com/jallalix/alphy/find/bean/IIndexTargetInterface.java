package com.jallalix.alphy.find.bean;

/**
 * 辅助转换的类
 *
 * 实现该接口，返回用于排序的目标字段
 */

public interface IIndexTargetInterface{
    //辅助转换的方法 返回字段全拼,如澳门-->aomen ，用于排序
    String getTarget();
}
