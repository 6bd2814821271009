package com.dravevel.android.entity.guide.travels;

import java.io.Serializable;

/** A train: its number as shown (trainNum) and its code (trainNo). */
public class TrainCodeBean implements Serializable {

    private String trainNum;
    private String trainNo;

    public String getTrainNum() {
        return trainNum;
    }

    public void setTrainNum(String trainNum) {
        this.trainNum = trainNum;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }
}
