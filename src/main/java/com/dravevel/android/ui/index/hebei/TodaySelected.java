package com.dravevel.android.ui.index.hebei;

import java.io.Serializable;

/**
 * A row of 河北's "今日精选"; HebeiIndexNewFragment declares a list and adapter of these but shows
 * the picks through its tab fragments instead, so no field is read.
 */
public class TodaySelected implements Serializable {
}
