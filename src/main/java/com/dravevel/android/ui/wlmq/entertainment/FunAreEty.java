package com.dravevel.android.ui.wlmq.entertainment;

import com.dravevel.android.ui.wlmq.buy.BuyShopListEty;

/** Reply of the recreation (entertainment) list: the same places as the shopping list's. */
public class FunAreEty extends BuyShopListEty {
}
