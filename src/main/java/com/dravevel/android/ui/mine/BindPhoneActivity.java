package com.dravevel.android.ui.mine;

/**
 * 绑定手机号：注册页的绑定方式（type 2，"wechat" 为第三方账号类型），沿用其布局与流程。
 */
public class BindPhoneActivity extends RegisterActivity {
}
