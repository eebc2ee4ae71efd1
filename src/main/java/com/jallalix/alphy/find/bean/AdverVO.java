/*
 * Read-only response that carries a list of ad items.
 */
package com.jallalix.alphy.find.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 广告vo：/Ad/hotads、/Ad/nearads、/Ad/followads 的返回
 */
public class AdverVO extends BaseVo {

    private List<ItemAdverVO> list;

    public List<ItemAdverVO> getList() {
        return list;
    }

    /**
     * Each item holds an image url with its width and height, plus a separate link.
     */
    public static class ItemAdverVO {
        private int width;
        private int height;
        private String url;
        private String link;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }
    }
}
