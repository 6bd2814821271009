/*
 * Lists the audio-guided spots of one kind near the user. newInstance stores the tab title in the
 * arguments. onCreateView builds an empty list and calls request at once, which turns the title
 * into a source type through sourceType and asks the server for spots near the last saved
 * position. The reply either fills the adapter or switches the ViewAnimator to its empty child.
 * Each row formats its distance with distance and opens SpotDetailActivity with the whole bean.
 */
package com.dravevel.android.fragment.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.AudioGuideBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpClient;
import com.dravevel.android.http.HttpRequestParams;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.ui.guide.SpotDetailActivity;
import com.dravevel.common.wlmq.R;

/**
 * One tab of the nearby spots (景区, 餐馆, 酒店, 购物, 娱乐): the audio-guided spots of that kind,
 * nearest to the user first. A row opens the spot's detail, where its explanation plays.
 */
public class GuideFragment extends Fragment {

    /**
     * Child 0 is the list and child 1 the empty state; only request's callback switches between
     * them.
     */
    private ViewAnimator mVa;
    /**
     * Built in onCreateView with no data; setNewData replaces its contents when a reply arrives.
     */
    private BaseQuickAdapter<AudioGuideBean, BaseViewHolder> mAdapter;

    /**
     * The title is the fragment's only argument; request reads it back from getArguments(), so the
     * fragment has to be created here for request to find its kind.
     */
    public static GuideFragment newInstance(String title) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guide_spot, container, false);
        mVa = (ViewAnimator) v.findViewById(R.id.spot_va);
        RecyclerView rv = (RecyclerView) v.findViewById(R.id.spot_rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Null data: the list stays empty until the reply arrives.
        mAdapter = new BaseQuickAdapter<AudioGuideBean, BaseViewHolder>(R.layout.item_guide_spot, null) {
            @Override
            protected void convert(BaseViewHolder holder, final AudioGuideBean bean) {
                holder.setText(R.id.txt_spot_name, bean.getName());
                // An address that Utils.isnotNull rejects shows as empty text instead.
                holder.setText(R.id.txt_spot_address, Utils.isnotNull(bean.getAddress()) ? bean.getAddress() : "");
                holder.setText(R.id.txt_spot_distance, distance(bean.getDistance()));
                Utils.showImageView(mContext, bean.getPicture(), (ImageView) holder.getView(R.id.img_spot_pic));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SpotDetailActivity.class);
                        // The detail screen gets the complete bean as the "BEAN" extra, not just
                        // an id.
                        intent.putExtra("BEAN", bean);
                        startActivity(intent);
                    }
                });
            }
        };
        rv.setAdapter(mAdapter);
        // mVa and mAdapter must already be assigned at this point, because request's callback
        // writes to both.
        request();
        return v;
    }

    /**
     * The spot kind of a tab's title.
     */
    static String sourceType(String title) {
        // Any other title, including 景区 and null, falls through to the scenery type at the end.
        if ("餐馆".equals(title)) {
            return Constant.CATER_SOURCE_TYPE;
        } else if ("酒店".equals(title)) {
            return Constant.HOTEL_SOURCE_TYPE;
        } else if ("购物".equals(title)) {
            return Constant.SHOPPING_SOURCE_TYPE;
        } else if ("娱乐".equals(title)) {
            return Constant.RECREATION_SOURCE_TYPE;
        }
        return Constant.SCENERY_SOURCE_TYPE;
    }

    /**
     * Metres as the row shows them: "距您 850m", or in km from 1000 m on ("距您 1.2km").
     */
    static String distance(String metres) {
        try {
            // Double.parseDouble throws on null and on non-numeric text, so both end in the catch
            // and produce an empty label.
            double m = Double.parseDouble(metres);
            // "850.4" rounds to "距您 850m", and "999.6" is still under 1000 so it shows "距您 1000m".
            // "1250" becomes 1.25, which "%.1f" renders as "1.3", giving "距您 1.3km". String.format
            // uses the default locale, so the decimal separator follows it.
            return m < 1000 ? "距您 " + Math.round(m) + "m" : "距您 " + String.format("%.1f", m / 1000) + "km";
        } catch (Exception e) {
            return "";
        }
    }

    private void request() {
        // These are the keys HelpMaps.startLocation saves; when either is missing, the site's own
        // point from Config is sent instead.
        String lat = SpFile.getString("lastLat");
        String lng = SpFile.getString("lastLng");
        HttpRequestParams params = new HttpRequestParams(Constant.GUIDE_MARKET_SOURCE);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("sourceType", sourceType(getArguments().getString("title")));
        params.addParams("latitude", Utils.isnotNull(lat) ? lat : Config.COMMON_LAT);
        params.addParams("longitude", Utils.isnotNull(lng) ? lng : Config.COMMON_LNG);
        HttpCallBack<AudioGuideBean> callBack = new HttpCallBack<AudioGuideBean>(AudioGuideBean.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AudioGuideBean> result) {
                // A null or empty list shows the empty child and leaves whatever rows the adapter
                // already held.
                if (result.getDatas() == null || result.getDatas().isEmpty()) {
                    mVa.setDisplayedChild(1);
                } else {
                    mVa.setDisplayedChild(0);
                    mAdapter.setNewData(result.getDatas());
                }
            }
        };
        callBack.setLoading(false);
        HttpClient.get(params, callBack);
    }
}
