package com.dravevel.android.entity.guide.travels;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of a train's stops, read whole: its data holds the stops in data.
 */
public class TrainDetailBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<TrainDetail> data;

        public List<TrainDetail> getData() {
            return data;
        }

        public void setData(List<TrainDetail> data) {
            this.data = data;
        }
    }
}
