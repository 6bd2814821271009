/*
 * Feeds raw JSON reply strings straight into HttpCallBack.onSuccess and checks which way each
 * reply code is routed, using a subclass that records every success or error call in a shared
 * list. setUp makes a Robolectric activity the application's current activity and stores a token,
 * id and name through SpFile, so the tests can see whether a reply leaves the login alone or wipes
 * it. Code 0 must reach success with the parsed page, and code 1 must reach error and toast the
 * message. Code 2 must clear the three stored values, start LoginActivity and finish the activity,
 * and code 5 must do nothing.
 */
package com.dravevel.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.hotel.HotelProductDetailBean;
import com.dravevel.android.ui.mine.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * HttpCallBack routes a reply by its code: 0 to success with the reply read as an
 * HttpResultBean of the entity, 1 to error with the server's message shown, 2 to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpCallBackTest {

    private Activity activity;
    /**
     * JUnit makes a fresh instance per test, so the list starts empty; entries read "success", or
     * "error " plus the string error received.
     */
    private final List<String> calls = new ArrayList<>();
    private HttpResultBean<RegionEntity> result;

    /**
     * Built with RegionEntity.class so onSuccess has a type to read the "datas" entries into;
     * success keeps the bean so the asserts can inspect it.
     */
    private final HttpCallBack<RegionEntity> callBack = new HttpCallBack<RegionEntity>(RegionEntity.class, null) {
        @Override
        public void success(HttpResultBean<RegionEntity> bean) {
            calls.add("success");
            result = bean;
        }

        @Override
        public void error(String e) {
            calls.add("error " + e);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The code-2 test checks this same activity for the started LoginActivity and for
        // finishing, so IApplication's mActivity must point at it.
        IApplication.getInstance().mActivity = activity;
        SpFile.putString("token", "t1");
        SpFile.putString("id", "7");
        SpFile.putString("name", "小王");
    }

    @Test
    public void codeZeroGivesTheEntitiesToSuccess() {
        callBack.onSuccess("{\"code\":0,\"datas\":[{\"name\":\"天山区\",\"region\":\"650102\"}],"
                + "\"page\":{\"currPage\":1,\"totalPage\":3,\"total\":25}}");
        assertEquals("[success]", calls.toString());
        assertEquals("650102", result.getDatas().get(0).getRegion());
        assertEquals(3, result.getPage().getTotalPage());
        // A successful reply must not touch the stored login.
        assertEquals("t1", SpFile.getString("token"));
    }

    @Test
    public void aHotelProductWhosePassengerFieldsHaveAnEmptyCredentialsTypeIsRead() {
        List<String> names = new ArrayList<>();
        // A passenger field whose credentialsType is an empty string must not stop the reply from
        // being read; success still gets the product name.
        new HttpCallBack<HotelProductDetailBean>(HotelProductDetailBean.class, null) {
            @Override
            public void success(HttpResultBean<HotelProductDetailBean> bean) {
                names.add(bean.getData().getProduct().getName());
            }
        }.onSuccess("{\"code\":0,\"data\":{\"product\":{\"name\":\"海景双床房\",\"passengerInfo\":{\"passengerInfos\":"
                + "[{\"name\":\"passengerTel\",\"value\":\"8\",\"credentialsType\":\"\"}]}}}}");
        assertEquals("[海景双床房]", names.toString());
    }

    @Test
    public void codeOneShowsTheMessageAndCallsError() {
        callBack.onSuccess("{\"code\":1,\"message\":\"手机号已注册\"}");
        // The error callback receives "1", the reply's code as text, while the message goes to the
        // toast.
        assertEquals("[error 1]", calls.toString());
        assertEquals("手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals("t1", SpFile.getString("token"));
    }

    @Test
    public void codeTwoClearsTheLoginAndOpensLoginActivity() {
        callBack.onSuccess("{\"code\":2,\"message\":\"token失效\"}");
        // Code 2 calls neither success nor error; it only clears the login and leaves for the
        // login screen.
        assertTrue(calls.isEmpty());
        assertEquals("", SpFile.getString("token"));
        assertEquals("", SpFile.getString("id"));
        assertEquals("", SpFile.getString("name"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("登录已失效，请重新登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherCodesAreIgnored() {
        callBack.onSuccess("{\"code\":5}");
        assertTrue(calls.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
