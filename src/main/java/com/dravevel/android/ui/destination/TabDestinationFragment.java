/*
 * Destination tab that loads the site's destination list once when its view is created. The list
 * fills destinationList, which both the card banner and the grid read, and showBanner decides
 * which of the two is visible. The banner is paused while the fragment is hidden or its view is
 * destroyed, and started again when it is shown. Tapping a card or a grid cell calls openDetails.
 */
package com.dravevel.android.ui.destination;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.destination.DestinationInfoEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.common.wlmq.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Destination tab: the site's destinations as swiping cards or as a grid, switched by the two
 * icons in the title bar. A card or a grid cell opens DestinationDetailsActivity with the
 * destination's name and region.
 */
public class TabDestinationFragment extends Fragment {

    @BindView(R.id.head_destination_title)
    HeadView headView;
    @BindView(R.id.iv_destination_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_destination_list)
    ImageView ivList;
    @BindView(R.id.ll_destination_banner)
    LinearLayout llBanner;
    @BindView(R.id.ll_destination_list)
    LinearLayout llList;
    @BindView(R.id.banner_destination)
    MZBannerView banner;
    @BindView(R.id.gv_destination_list)
    MyGridview gridview;

    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    /**
     * One list shared by both views: banner.setPages receives it and the grid adapter reads it by
     * position.
     */
    private List<DestinationInfoEntity> destinationList = new ArrayList<>();
    private DestinationGridAdapter gridAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_destination, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        getDestinationList();
        return view;
    }

    public void initView() {
        headView.setTitle("目的地");
        headView.setBackHidden(false);
        gridAdapter = new DestinationGridAdapter();
        gridview.setAdapter(gridAdapter);
        // Cards are the mode shown first.
        showBanner(true);
    }

    /**
     * Cards (true) or the grid (false); the icon of the mode shown is selected.
     */
    private void showBanner(boolean cards) {
        llBanner.setVisibility(cards ? View.VISIBLE : View.GONE);
        llList.setVisibility(cards ? View.GONE : View.VISIBLE);
        ivBanner.setSelected(cards);
        ivList.setSelected(!cards);
    }

    public void getDestinationList() {
        RequestData.getDestinationList(new HttpCallBack<DestinationInfoEntity>(DestinationInfoEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<DestinationInfoEntity> bean) {
                // ButterKnife's unbind sets the bound fields to null, so a null banner means the
                // view is gone and the reply is dropped.
                if (banner == null) {
                    return;
                }
                // Each reply replaces the list, and a reply with no data leaves it empty.
                destinationList.clear();
                if (Utils.isnotNull(bean.getDatas())) {
                    destinationList.addAll(bean.getDatas());
                }
                // The pages are set again on every reply with a new holder creator, and then the
                // banner starts playing.
                banner.setPages(destinationList, new MZHolderCreator<DestinationHolder>() {
                    @Override
                    public DestinationHolder createViewHolder() {
                        return new DestinationHolder();
                    }
                });
                banner.start();
                // The grid is told after the list is refilled, so both modes show the same
                // records.
                gridAdapter.notifyDataSetChanged();
            }
        });
    }

    private void openDetails(DestinationInfoEntity destination) {
        Bundle bundle = new Bundle();
        // These are the "name" and "region" extras that DestinationDetailsActivity reads in
        // onCreate.
        bundle.putString("name", destination.getRegionName());
        bundle.putString("region", destination.getRegion());
        Utils.goToOtherClass(getActivity(), DestinationDetailsActivity.class, bundle);
    }

    @OnClick({R.id.iv_destination_banner, R.id.iv_destination_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_destination_banner:
                showBanner(true);
                break;
            case R.id.iv_destination_list:
                showBanner(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The banner is null before the views are bound or after they are released, so the null
        // check comes first.
        if (banner != null) {
            if (hidden) {
                banner.pause();
            } else {
                banner.start();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // The banner is paused before unbind, because unbind sets the banner field to null.
            banner.pause();
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * One card: the destination's picture, name, views and introduction.
     */
    private class DestinationHolder implements MZViewHolder<DestinationInfoEntity> {
        private View view;
        private ImageView img;
        private TextView name;
        private TextView count;
        private TextView intro;

        @Override
        public View createView(Context context) {
            view = LayoutInflater.from(context).inflate(R.layout.item_destination_banner, null);
            img = (ImageView) view.findViewById(R.id.item_destination_banner_img);
            name = (TextView) view.findViewById(R.id.item_destination_banner_name);
            count = (TextView) view.findViewById(R.id.item_destination_banner_count);
            intro = (TextView) view.findViewById(R.id.item_destination_banner_intro);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final DestinationInfoEntity data) {
            Utils.showImageView(context, data.getCoverTwoToThree(), img);
            name.setText(data.getRegionName());
            // For example, a view count of 35 reads "35人浏览".
            count.setText(data.getViewCount() + "人浏览");
            intro.setText(Html.fromHtml("" + data.getIntroduction()));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetails(data);
                }
            });
        }
    }

    private class DestinationGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return destinationList.size();
        }

        @Override
        public Object getItem(int position) {
            return destinationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destination_grid, parent, false);
            }
            // The click listener is set again on every call, so a recycled cell opens the record
            // at its current position.
            final DestinationInfoEntity data = destinationList.get(position);
            Utils.showImageView(parent.getContext(), data.getCoverTwoToThree(), (ImageView) convertView.findViewById(R.id.item_destination_grid_img));
            ((TextView) convertView.findViewById(R.id.item_destination_grid_name)).setText(data.getRegionName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetails(data);
                }
            });
            return convertView;
        }
    }
}
