package com.dravevel.android.entity.strategy;

import java.io.Serializable;
import java.util.List;

/**
 * The tags a travel note can be given, and a place (scenic spot or region) linked to a note.
 */
public class StrategyTagBean implements Serializable {

    private List<Tags> tags;

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public static class Tags implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /** A linked place: a scenic spot (its id as region, address false) or a region (address true). */
    public static class Regions implements Serializable {

        private String name;
        private String region;
        private boolean address;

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

        public boolean isAddress() {
            return address;
        }

        public void setAddress(boolean address) {
            this.address = address;
        }
    }
}
