/*
 * Shows a list of hotel entries on one page of the Hebei home screen, and a tap on a row opens the
 * hotel detail screen. onCreateView binds mRv through ButterKnife and then calls initView.
 * initView builds the backing list and the adapter, and only then calls getData, so the success
 * callback finds both fields already set. The adapter keeps a reference to the same list object
 * that the callback clears and refills, so a single notifyDataSetChanged is enough to redraw it.
 * onDestroyView releases the binding that onCreateView created.
 */
package com.dravevel.android.ui.index.hebei.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.hotel.HotelDetailActivity;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 河北首页- 住
 */

public class HebeiHotlFragment extends Fragment {

    /**
     * Key under which newInstance stores the position in the arguments bundle. Nothing shown in
     * this class reads it back.
     */
    public static final String VPTAG = "VPTAG";
    @BindView(R.id.hebei_index_rv)
    RecyclerView mRv;
    /**
     * The list handed to mAdapter. It is refilled in place and never reassigned, so the adapter
     * keeps pointing at the current data.
     */
    private List<HotelEntity> hotelList;
    private BaseQuickAdapter<HotelEntity, BaseViewHolder> mAdapter;

    private Unbinder unbinder;

    /**
     * The position goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment. A value passed through a constructor would be lost in that case.
     */
    public static HebeiHotlFragment newInstance(int postion) {
        Bundle args = new Bundle();
        args.putInt(VPTAG, postion);
        HebeiHotlFragment fragment = new HebeiHotlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_hebei_index_vp, container, false);
        // Binding must come before initView, because initView uses mRv straight away. The Unbinder
        // is kept so that onDestroyView can clear the binding.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        hotelList = new ArrayList<>();

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the RecyclerView does not pass its scroll events to a
        // scrolling parent.
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new BaseQuickAdapter<HotelEntity, BaseViewHolder>(R.layout.item_scenic_index_hebei, hotelList) {

            @Override
            protected void convert(BaseViewHolder holder, final HotelEntity resource) {

                holder.setText(R.id.item_scenic_two_name, resource.getName());

                // The corner radius is Utils.px2dip of 5. The same default banner image is shown
                // while loading and when loading fails.
                Glide.with(mContext).load(resource.getPicture()).
                        transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 5))).
                        error(com.dravevel.guide.R.mipmap.banner_default).
                        placeholder(com.dravevel.guide.R.mipmap.banner_default).
                        into((ImageView) holder.getView(R.id.item_scenic_two_img));

                // An empty or missing price, as judged by Utils.isnotNull, is shown as "0.00". For
                // example, a null price renders "0.00".
                String price = Utils.isnotNull(resource.getPrices()) ? resource.getPrices() : "0.00";
                holder.setText(R.id.item_scenic_two_price, price);
                // Hotel rows show the hotel address block and hide the line-address view, which
                // the same item layout also contains.
                holder.setVisible(R.id.item_hotel_two_address_ll, true);
                holder.setVisible(R.id.item_line_two_address, false);
                // Falls back to the default_address string resource when the entity has no
                // address.
                holder.setText(R.id.item_hotel_two_address, Utils.isnotNull(resource.getAddress()) ? resource.getAddress() : mContext.getResources().getString(R.string.default_address));


                holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives the entity under the keys "id" and
                        // "resourcecode".
                        Bundle bundle = new Bundle();
                        bundle.putString("id", resource.getId());
                        bundle.putString("resourcecode", resource.getResourcecode());
                        Utils.goToOtherClass(getActivity(), HotelDetailActivity.class, bundle);
                    }
                });
            }
        };
        mRv.setAdapter(mAdapter);

        getData();

    }

    /**
     * 获取住 数据和图片
     */
    private void getData() {
        // Most parameters are passed as empty strings. Only the region from Config and the fixed
        // values "3" and "1" are filled in.
        RequestData.getHotelList(Config.REGION, "", "", "", "", "", "", "", "", "3", "1", "", "", "", "", "", "", "", "", new HttpCallBack<HotelEntity>(HotelEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<HotelEntity> bean) {
                // An empty result, like an error (whose handler is empty), leaves the rows that
                // are already shown as they are.
                if (bean.getDatas().size() > 0) {
                    hotelList.clear();
                    hotelList.addAll(bean.getDatas());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(String e) {

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets mRv to null, and a second unbind on the same binding throws. Here it runs
        // once for each destroyed view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
