/*
 * Order reply carrying WeChat pay parameters in param and an Alipay order string in aliparam;
 * RedPacketPublicActivity reads one or the other depending on the chosen method.
 */
package com.jallalix.alphy.publicFunc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 下单结果：微信支付参数 param，支付宝订单串 aliparam
 */
public class PayVO extends BaseVo {

    private ParamBean param;
    private String aliparam;

    public ParamBean getParam() {
        return param;
    }

    public String getAliparam() {
        return aliparam;
    }

    /**
     * Field names follow the JSON keys, and every value is a string copied unchanged into a WeChat
     * PayReq.
     */
    public static class ParamBean {
        private String appid;
        private String noncestr;
        private String partnerid;
        private String prepayid;
        private String paysign;
        private String timestamp;
        /**
         * package is a Java keyword, so Gson's SerializedName maps that JSON key onto packageX,
         * which becomes PayReq.packageValue.
         */
        @SerializedName("package")
        private String packageX;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPaysign() {
            return paysign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }
    }
}
