package com.dravevel.android.ui.product;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.scenic.OrderResultActivity;
import com.dravevel.common.wlmq.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Steps the product tests share: a product's detail and its specification popup, rows, wheels. */
public class ProductSteps {

    /** The product's detail as the list opens it. */
    public static SpecialtyDetaiActivity detail(int pid) throws Exception {
        return StartApp.open(new Intent(RuntimeEnvironment.getApplication(), SpecialtyDetaiActivity.class).putExtra("pid", pid));
    }

    /** Opens the pay result and checks that its 下单时间 is when the server made the order. */
    public static void showsOrderTime(Intent result, Map<String, Object> order) throws Exception {
        OrderResultActivity done = StartApp.open(result);
        String made = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) order.get("createTime")).longValue()));
        assertTrue(StartApp.texts(done.getWindow().getDecorView()).toString(), StartApp.texts(done.getWindow().getDecorView()).contains(made));
    }

    /** Opens the specification popup from the button, picks the specification and adds more. */
    public static View choose(SpecialtyDetaiActivity detail, int button, int specification, int more) throws Exception {
        detail.findViewById(button).performClick();
        StartApp.run(100);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(popup.findViewById(R.id.nrv_1), specification).performClick();
        for (int i = 0; i < more; i++) {
            popup.findViewById(R.id.tv_add).performClick();
        }
        return popup;
    }

    /** Adds the product's specification to the cart and waits for the cart badge to count it. */
    public static void addToCart(SpecialtyDetaiActivity detail, int specification) throws Exception {
        choose(detail, R.id.tv_put_in_cart, specification, 0).findViewById(R.id.tv_add_shopping_cart).performClick();
        StartApp.run(1000);
    }

    /** The account's default receiving address as the server holds it. */
    public static Map<String, Object> defaultReceiver(String account) throws Exception {
        for (Map<String, Object> receiver : StartApp.records("receivers")) {
            if (account.equals(receiver.get("account")) && Boolean.TRUE.equals(receiver.get("isDefault"))) {
                return receiver;
            }
        }
        return null;
    }

    /** The row of the list at the position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Turns the picker's wheel as a finger does: the value changes and its listener hears it. */
    public static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        ((ShadowNumberPicker) Shadow.extract(wheel)).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** The shown wheels of the picker on the screen. */
    public static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker && view.isShown()) {
            found.add((NumberPicker) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    public static List<NumberPicker> wheels(View view) {
        return wheels(view, new ArrayList<NumberPicker>());
    }
}
