/*
 * Serializable bean that nests PayJsonBean and its ParameterMapBean, so the single value is
 * reached as getPayJson().getParameterMap().getParameterStrEncode().
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** What a payment plugin needs to start paying an order. */
public class AppOrderEntity implements Serializable {

    /**
     * Each level of the chain is null until set, so callers must check payJson and parameterMap
     * before reaching the string.
     */
    private PayJsonBean payJson;

    public PayJsonBean getPayJson() {
        return payJson;
    }

    public void setPayJson(PayJsonBean payJson) {
        this.payJson = payJson;
    }

    public static class PayJsonBean implements Serializable {

        private ParameterMapBean parameterMap;

        public ParameterMapBean getParameterMap() {
            return parameterMap;
        }

        public void setParameterMap(ParameterMapBean parameterMap) {
            this.parameterMap = parameterMap;
        }

        public static class ParameterMapBean implements Serializable {

            /**
             * Held as an opaque string; nothing here decodes or checks it.
             */
            private String parameterStrEncode;

            public String getParameterStrEncode() {
                return parameterStrEncode;
            }

            public void setParameterStrEncode(String parameterStrEncode) {
                this.parameterStrEncode = parameterStrEncode;
            }
        }
    }
}
