/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravevel.android.ui.scenic;

public class CommonOrderInfoAdapter {

}
