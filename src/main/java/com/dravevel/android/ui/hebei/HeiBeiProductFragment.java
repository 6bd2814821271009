/*
 * Shows the tourism product tab: it inflates its layout, binds the header through ButterKnife and
 * sets its title, then maps taps on five image tiles to list screens. The food tile also passes a
 * type of 1 and a title extra, and the guide tile passes a title extra, while the ticket, hotel
 * and specialty tiles start their screens with no extras. Bindings made in onCreateView are
 * released in onDestroyView.
 */
package com.dravevel.android.ui.hebei;

import android.content.Intent;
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
import com.dravevel.android.ui.product.SpecialtyListActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 河北省旅游产品
 *
 */

public class HeiBeiProductFragment extends Fragment {
    @BindView(R.id.head_destination_title)
    HeadView headView;
    private Unbinder unbinder;
    private View view;
    /**
     * Reused by every tile click, so it only ever holds the intent most recently launched.
     */
    private Intent intent = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tab_hebeiproduct, container, false);
        // Binding must come before initView, because headView stays null until ButterKnife fills
        // it from the inflated view.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        headView.setTitle("旅游产品");
        headView.setBackHidden(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the ButterKnife-bound fields such as headView, so they must not be read
        // after this point.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
    }


    @OnClick({R.id.img_ticket, R.id.img_hotel, R.id.img_food, R.id.img_bestproduct, R.id.img_guide})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped tile; an id other than the five bound ones falls
        // through to the default branch and does nothing.
        switch (view.getId()) {
            case R.id.img_ticket:
                intent = new Intent(getActivity(), ScenicListActivity.class);
                startActivity(intent);
                break;
            case R.id.img_hotel:
                intent = new Intent(getActivity(), HotelListActivity.class);
                startActivity(intent);
                break;
            case R.id.img_food:
                intent = new Intent(getActivity(), FoodListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", "美食");
                startActivity(intent);
                break;
            case R.id.img_bestproduct:
                intent = new Intent(getActivity(), SpecialtyListActivity.class);
                startActivity(intent);
                break;
            case R.id.img_guide:
                intent = new Intent(getActivity(), LineActivity.class);
                intent.putExtra("title", "线路");
                startActivity(intent);
                break;
            default:
                break;

        }
    }
}
