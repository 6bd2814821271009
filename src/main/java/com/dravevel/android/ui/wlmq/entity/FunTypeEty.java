/*
 * Holds a type reply: an int code and a list of types, each with a display name, a key string and
 * a check flag.
 */
package com.dravevel.android.ui.wlmq.entity;

import java.io.Serializable;
import java.util.List;

/** Reply of the recreation types. */
public class FunTypeEty implements Serializable {

    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {

        private String name;
        /**
         * skey is kept apart from name, so a type's key and its label can differ.
         */
        private String skey;
        /**
         * Defaults to false and changes only through setCheck; RegionEty calls the same kind of
         * flag checked, and TagByTypeEntity calls it status.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSkey() {
            return skey;
        }

        public void setSkey(String skey) {
            this.skey = skey;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
