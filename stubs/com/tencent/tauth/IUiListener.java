/* Stand-in for the QQ SDK (com.tencent.tauth), not served by the registry: the listener QQ
   sign-in and share report to. */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
