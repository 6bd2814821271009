/*
 * Shows the booking tab. It inflates the order layout, binds a HeadView and six entry buttons with
 * ButterKnife, sets the header title, and sends each tap to a listing screen. Most taps pass a
 * Bundle that gives that screen its title, name, tag or type. The bindings made in onCreateView
 * are released once, by whichever of onDestroyView or onDestroy runs first.
 */
package com.dravevel.android.ui.wlmq;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.common.Utils;
import com.dravevel.android.ui.food.FoodListActivity;
import com.dravevel.android.ui.index.HotelListActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.wlmq.buy.BuyWlmqActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class WlmqOrderFragment extends Fragment {

    private Unbinder unbinder;

    View view;
    @BindView(R.id.wlmq_order_head)
    HeadView wlmqOrderHead;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_order_wlmq, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        // Passing false to setBackHidden keeps the header's back control visible.
        wlmqOrderHead.setBackHidden(false);
        wlmqOrderHead.setTitle("预订");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView normally runs first and nulls the unbinder, so this check turns the second
        // unbind into a no-op.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.wlmq_order_ticket, R.id.wlmq_order_hotel, R.id.wlmq_order_line, R.id
            .wlmq_order_goods, R.id.wlmq_order_group, R.id.wlmq_order_food})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The ticket entry opens the scenic list, the same screen the scenic page's first
            // entry opens.
            case R.id.wlmq_order_ticket:
                Utils.goToOtherClass(getActivity(), ScenicListActivity.class);
                break;
            case R.id.wlmq_order_hotel:
                Utils.goToOtherClass(getActivity(), HotelListActivity.class);
                break;
            case R.id.wlmq_order_line:
                //线路
                Bundle b = new Bundle();
                // LineActivity serves both the route entry and the one-day-tour entry below; the
                // tour entry adds type 1 to its bundle along with a different title.
                b.putString("title", "线路");
                Utils.goToOtherClass(getActivity(), LineActivity.class, b);
                break;
            case R.id.wlmq_order_goods:
                Bundle c = new Bundle();
                c.putString("name", "买特产");
                // An empty tag is sent alongside the name, so BuyWlmqActivity always finds the key
                // present.
                c.putString("tag", "");
                Utils.goToOtherClass(getActivity(), BuyWlmqActivity.class, c);
                break;
            case R.id.wlmq_order_group:
                //团购
                Bundle b1 = new Bundle();
                b1.putString("title", "一日游");
                b1.putInt("type", 1);
                Utils.goToOtherClass(getActivity(), LineActivity.class, b1);
                break;
            case R.id.wlmq_order_food:
                //美食
                Bundle b2 = new Bundle();
                // FoodListActivity gets only type 1 and a title from this entry.
                b2.putInt("type", 1);
                b2.putString("title", "美食");
                Utils.goToOtherClass(getActivity(), FoodListActivity.class, b2);
                break;
            default:
                break;
        }
    }
}
