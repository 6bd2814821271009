/*
 * Holds a list of picture entries, each with only a url. Both classes are Serializable, so they
 * can be put into an Intent or Bundle.
 */
package com.dravevel.android.ui.scenic.bean;

import java.io.Serializable;
import java.util.List;

/** A page of a scenic spot's pictures. */
public class GoodPictureEty implements Serializable {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
