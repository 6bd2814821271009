package com.dravevel.android.ui.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.adapter.OrderPagerAdapter;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.OrderEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Steps the order tests share: orders placed as the order screens send them, my orders' rows. */
public class OrderSteps {

    /**
     * Orders a ticket and a product for the signed-in user, as the ticket and buy-now screens send
     * them, with this contact name; their replies (orderId, sn) by "ticket" and "product".
     */
    public static Map<String, Map<?, ?>> orderATicketAndAProduct(String contact) throws Exception {
        IApplication.getInstance().mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Map<?, ?>> replies = new HashMap<>();
        RequestData.saveSceneryOrder("", "1001", SpFile.getString("token"),
                "{\"contactName\":\"" + contact + "\",\"contactPhone\":\"13800000001\",\"quantity\":1,\"date\":\""
                        + LocalDate.now().plusDays(2) + "\"}", keep(replies, "ticket"));
        ProductRequestData.OrderNow("2", "{\"quantity\":1,\"specification\":\"1\",\"contactName\":\"" + contact
                        + "\",\"contactPhone\":\"13800000001\",\"areaId\":\"650102\",\"contactAddress\":\"解放南路88号\"}",
                SpFile.getString("token"), keep(replies, "product"));
        StartApp.until(() -> replies.size() == 2);
        return replies;
    }

    private static HttpCallBack keep(Map<String, Map<?, ?>> replies, String name) {
        return new HttpCallBack(null) {
            @Override
            public void success(HttpResultBean bean) {
                replies.put(name, (Map<?, ?>) bean.getData());
            }
        };
    }

    /** My orders as the mine tab opens them on the page of the type (0 all, 1 to pay, 2 to use, 4 refunds). */
    public static OrderActivity myOrders(int type) throws Exception {
        return StartApp.open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("type", type));
    }

    /** The rows of the page shown now. */
    public static ListAdapter rows(OrderActivity orders) {
        ListAdapter adapter = list(orders).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static ListView list(OrderActivity orders) {
        ViewPager pager = orders.findViewById(R.id.viewpager_order);
        View page = ((OrderPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return ((PullDownView) page.findViewById(R.id.enshrine_list)).getListView();
    }

    /** The texts of a row (not on screen), in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString().trim());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** The stored order with the number. */
    public static Map<String, Object> stored(Object sn) throws Exception {
        for (Map<String, Object> order : StartApp.records("orders")) {
            if (String.valueOf(sn).equals(order.get("sn"))) {
                return order;
            }
        }
        return null;
    }

    /** The row of the order with the number on the page shown now, or null. */
    public static View row(OrderActivity orders, Object sn) {
        ListAdapter rows = rows(orders);
        for (int i = 0; i < rows.getCount(); i++) {
            if (String.valueOf(sn).equals(((OrderEntity) rows.getItem(i)).getSn())) {
                return rows.getView(i, null, list(orders));
            }
        }
        return null;
    }
}
