package com.dravevel.android.entity;

import java.io.Serializable;

/** The reply of a food list; the list screens only hold it. */
public class FoodOrderListBean implements Serializable {
}
