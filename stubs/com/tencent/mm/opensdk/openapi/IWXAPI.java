/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), not served by the registry: the
   handle on WeChat. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
