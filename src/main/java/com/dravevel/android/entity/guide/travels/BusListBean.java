/*
 * Response bean typed as its own HttpResultBean payload; it adds no fields.
 */
package com.dravevel.android.entity.guide.travels;

import com.dravevel.android.http.HttpResultBean;

public class BusListBean extends HttpResultBean<BusListBean> {

}
