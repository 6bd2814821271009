/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), not served by the registry: what
   every request sent to WeChat carries. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
}
