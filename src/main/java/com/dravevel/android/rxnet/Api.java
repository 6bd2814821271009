/*
 * Builds a RetrofitService for the fixed Constant.BASEURL, creating a new Api on every getInstance
 * call.
 */
package com.dravevel.android.rxnet;

import com.dravevel.android.common.Constant;

public class Api extends BaseApiImpl {

    public Api(String baseUrl) {
        super(baseUrl);
    }

    public static RetrofitService getInstance() {
        return new Api(Constant.BASEURL).getRetrofit().create(RetrofitService.class);
    }
}
