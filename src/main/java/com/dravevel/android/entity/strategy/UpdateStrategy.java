/*
 * Holds a strategy id, site code, language and a nested StrategyJson type. StrategyJson is empty,
 * and the class has no accessors.
 */
package com.dravevel.android.entity.strategy;

public class UpdateStrategy {

    private int strategyId;
    private String siteCode;
    private String lang;
    private StrategyJson strategyJson;

    public static class StrategyJson {
    }
}
