/*
 * Single-method callback that receives a string from its caller.
 */
package com.dravevel.android.utils;

public interface WebViewJavaScriptFunction {
	void onJsFunctionCalled(String functionString);
}
