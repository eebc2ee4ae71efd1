/*
 * Response carrying the list of report reasons.
 */
package com.jallalix.alphy.find.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 举报原因vo：/Jubao/reason 的返回
 */
public class ReportReasonVO extends BaseVo {
    private List<ReasonBean> reason;

    public List<ReasonBean> getReason() {
        return reason;
    }

    /**
     * Each reason pairs a String id with its display text.
     */
    public static class ReasonBean {
        private String id;
        private String reason;

        public String getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }
    }
}
