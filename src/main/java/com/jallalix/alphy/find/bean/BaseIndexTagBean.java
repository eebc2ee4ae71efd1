/*
 * Base for index-bar entries, holding the tag under which an entry is grouped.
 */
package com.jallalix.alphy.find.bean;

/**
 * 索引标签基类
 */

public abstract class BaseIndexTagBean {

    private String baseIndexTag;//索引* 名字首字母

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }


}
