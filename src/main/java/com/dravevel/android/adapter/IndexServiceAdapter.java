/*
 * Binds home-page service tiles from a list of IndexServiceEntity items and routes each tap to a
 * screen chosen by the tile's title. The CommonAdapter base supplies the context and view holder
 * and calls convert for each visible row. convert fills the icon, title and content, then attaches
 * a click handler that compares the title with a fixed set of Chinese labels.
 */
package com.dravevel.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.IndexServiceEntity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.bus.BusInquiryActivity;
import com.dravevel.android.ui.chengde.PhoneListActivity;
import com.dravevel.android.ui.guide.OnlineComplaintActivity;
import com.dravevel.android.ui.guide.complaint.ComplaintListActivity;
import com.dravevel.android.ui.guide.travelassistant.train.TrainticketsActivity;
import com.dravevel.android.ui.mine.online.OnLineMessageListActivity;
import com.dravevel.android.ui.pinsan.TraveListActivity;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class IndexServiceAdapter extends CommonAdapter<IndexServiceEntity> {

    public IndexServiceAdapter(Activity context, List<IndexServiceEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, IndexServiceEntity resource) {
        // The same robot icon serves as placeholder while loading and as fallback on failure, so a
        // missing or broken icon URL still shows a picture. The corner radius given to the
        // transform is Utils.px2dip applied to 10.
        Glide.with(mContext).load(resource.getIcon()).error(R.mipmap.home_smart_robot)
                .placeholder(R.mipmap.home_smart_robot).transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10)))
                .into((ImageView) holder.getView(R.id.item_service_icon));
        holder.setText(R.id.item_service_title, resource.getTitle());
        holder.setText(R.id.item_service_content, resource.getContent());
        holder.setOnClickListener(R.id.item_service_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read at tap time from the entity bound to this row, so routing
                // follows the text shown on the tile. A title that matches none of the labels
                // makes the tap do nothing.
                String title = resource.getTitle();
                if ("天气助手".equals(title)) {//天气助手
                    // The weather tile opens a web page from a constant instead of starting an
                    // activity.
                    RequestHtmlData.intentHtml(Constant.WEATHER_HTML);
                } else if ("导游助手".equals(title)) {//导游助手
                    // The guide tile depends on the configured city. When Config.CITY_NAME equals
                    // 平山 it opens the same list as the travel-agency tile; otherwise it opens the
                    // online complaint screen.
                    if (Config.CITY_NAME.equals("平山")) {
                        Utils.goToOtherClass(mContext, TraveListActivity.class);
                    } else {
                        Utils.goToOtherClass(mContext, OnlineComplaintActivity.class);
                    }
                } else if ("公交查询".equals(title)) {//公交查询
                    Utils.goToOtherClass(mContext, BusInquiryActivity.class);
                } else if ("火车查询".equals(title)) {//火车查询
                    Utils.goToOtherClass(mContext, TrainticketsActivity.class);
                } else if ("我要投诉".equals(title)) {//我要投诉
                    Utils.goToOtherClass(mContext, ComplaintListActivity.class);
                } else if ("在线留言".equals(title)) {//在线留言
                    Utils.goToOtherClass(mContext, OnLineMessageListActivity.class);
                } else if ("咨询电话".equals(title)) {//咨询电话
                    Utils.goToOtherClass(mContext, PhoneListActivity.class);
                } else if ("旅行社".equals(title)) {//旅行社
                    Utils.goToOtherClass(mContext, TraveListActivity.class);
                }
            }
        });
    }
}
