package com.dravevel.android.base;

/**
 * A web page with its title in "HTMLTITLE": WebActivity reads it.
 */
public class MyWebActivity extends WebActivity {
}
