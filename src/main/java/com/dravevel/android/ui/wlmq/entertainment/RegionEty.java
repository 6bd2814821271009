/*
 * Holds a region reply: an int code and a list of entries, each with a name, a region string and a
 * checked flag.
 */
package com.dravevel.android.ui.wlmq.entertainment;

import java.io.Serializable;
import java.util.List;

/** Reply of the site's regions. */
public class RegionEty implements Serializable {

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

    /**
     * Entries are Serializable like the outer reply, so the whole list serializes together.
     */
    public static class DatasBean implements Serializable {

        private String name;
        private String region;
        /**
         * Defaults to false and changes only through setChecked; it is the one field that
         * SearchAdressEty.DatasBean lacks.
         */
        private boolean checked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
