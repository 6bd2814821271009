/*
 * Builds a three-level region tree from one class and two nested classes: a LocationEntity holds a
 * list of SubBeanX, and each SubBeanX holds a list of SubBean, the leaf level with no further
 * list. Every level carries the same name and region pair.
 */
package com.dravevel.android.entity;

import java.io.Serializable;
import java.util.List;

/** A province with its cities and their districts. */
public class LocationEntity implements Serializable {

    private String name;
    private String region;
    /**
     * Null until set; walking the tree needs a null check at this level and again at each SubBeanX
     * list.
     */
    private List<SubBeanX> sub;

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

    public List<SubBeanX> getSub() {
        return sub;
    }

    public void setSub(List<SubBeanX> sub) {
        this.sub = sub;
    }

    public static class SubBeanX implements Serializable {

        private String name;
        private String region;
        /**
         * Same field name as the outer sub, but it holds the next level down; this list may be
         * null even when the outer list is not.
         */
        private List<SubBean> sub;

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

        public List<SubBean> getSub() {
            return sub;
        }

        public void setSub(List<SubBean> sub) {
            this.sub = sub;
        }

        public static class SubBean implements Serializable {

            private String name;
            private String region;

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
        }
    }
}
