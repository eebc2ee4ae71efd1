/*
 * Index-bar entry base that adds a stored full pinyin spelling to the index tag, while leaving
 * getTarget to subclasses.
 */
package com.jallalix.alphy.find.bean;

/**
 * 实现IndexBar的基类
 */

public abstract class BaseIndexPinyinBean extends BaseIndexTagBean implements IIndexTargetInterface {
    private String baseIndexPinyin;//字段全拼,如澳门-->aomen

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
