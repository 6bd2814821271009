/*
 * Typed as an HttpResultBean whose payload is an Integer; it declares nothing of its own.
 */
package com.dravevel.android.entity.strategy;

import com.dravevel.android.http.HttpResultBean;

public class SaveStrategyBean extends HttpResultBean<Integer> {
}
