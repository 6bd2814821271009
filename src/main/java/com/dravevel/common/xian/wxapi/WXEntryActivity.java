package com.dravevel.common.xian.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * WeChat's answer comes to this screen; WeChat sign-in is a stand-in here that never answers, so
 * the screen only closes. WXCallBack gets the unionid of a WeChat sign-in.
 */
public class WXEntryActivity extends Activity {

    public interface WXCallBack {
        void success(String unionid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
