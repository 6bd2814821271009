/*
 * Holds the type key string used for travel strategy content.
 */
package com.dravevel.android.common;

public class SourceType {
    //旅游攻略
    public static String STRATEGY_TYPE = "travel_strategy";

}
