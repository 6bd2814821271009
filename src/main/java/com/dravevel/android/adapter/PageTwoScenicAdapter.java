/*
 * Binds one ScenicEntity into the shared item layout and changes which fields appear according to
 * Config.CITY_NAME. It picks a level label, a comment score, a ticket price or a free label, and
 * an address. For two cities it also shows the straight-line distance from the last saved
 * location. Audio, 720 panorama, video and AR buttons appear only when their paths are present,
 * and each button, like the row itself, starts its own activity using the entity captured by the
 * final parameter.
 */
package com.dravevel.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.video.AudioActivity;
import com.dravevel.common.qdl.UnityPlayerActivity;
import com.dravevel.common.wlmq.R;

import java.text.DecimalFormat;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class PageTwoScenicAdapter extends CommonAdapter<ScenicEntity> {


    public PageTwoScenicAdapter(Activity context, List<ScenicEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ScenicEntity resource) {
        holder.setText(R.id.item_scenic_two_name, resource.getName());

        // Level label: when the name contains 滑雪场 and the tag list has entries, the first tag is
        // shown. For example, tags [A, B] show A. In every other case the level name is shown, and
        // its view is hidden when that name fails isnotNull.
        if (Utils.isnotNull(resource.getTagNames())) {
            if(resource.getTagNames().size()>0&&resource.getName().contains("滑雪场")){
                holder.setText(R.id.item_scenic_two_level, resource.getTagNames().get(0));
            }else {
                holder.setText(R.id.item_scenic_two_level, resource.getLevelName());
                holder.setVisible(R.id.item_scenic_two_level, Utils.isnotNull(resource.getLevelName()));
            }
        }else {
            holder.setText(R.id.item_scenic_two_level, resource.getLevelName());
            holder.setVisible(R.id.item_scenic_two_level, Utils.isnotNull(resource.getLevelName()));
        }

        // A comment level of exactly "0" hides the score block. Any other value shows it, except
        // under 乌鲁木齐, where the block stays hidden.
        if(resource.getCommentLevel().equals("0")){
            holder.setVisible(R.id.ll_comment_leve,false);
        }else{
            if(Config.CITY_NAME.equals("乌鲁木齐")){
                holder.setVisible(R.id.ll_comment_leve,false);
            }else{
                holder.setVisible(R.id.ll_comment_leve,true);
                holder.setText(R.id.item_scenic_two_score, resource.getCommentLevel());
            }
        }


        // The recommended badge is shown only when getRecommend equals the string "1".
        holder.setVisible(R.id.item_scenic_two_recommend, "1".equals(resource.getRecommend()));
        Glide.with(mContext)
                .load(resource.getPicture())
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10.0F)))//图片圆角
                .error(R.mipmap.home_pic_banner)//默认图片
                .placeholder(R.mipmap.home_pic_banner)
                .into((ImageView) holder.getView(R.id.item_scenic_two_img));
        // A ticket price that passes isnotNull and is not the literal "0.00" shows the price row.
        // A missing price or "0.00" shows the free label instead, and under 乌鲁木齐 both are hidden.
        // A price of "0" differs from "0.00" as a string, so it still shows as a price.
        if (Utils.isnotNull(resource.getTicketPrice())&&!"0.00".equals(resource.getTicketPrice())) {
            //价格
            holder.setText(R.id.item_scenic_two_price, resource.getTicketPrice());

            holder.setVisible(R.id.item_scenic_two_price_ll, true);
            holder.setVisible(R.id.item_scenic_two_price_free, false);
        } else {
            if(Config.CITY_NAME.equals("乌鲁木齐")) {
                holder.setVisible(R.id.item_scenic_two_price_free, false);
                holder.setVisible(R.id.item_scenic_two_price_ll, false);
            }else{
                holder.setVisible(R.id.item_scenic_two_price_free, true);
                holder.setVisible(R.id.item_scenic_two_price_ll, false);
            }

        }
        // Under 承德 this overrides the choice just made and hides both price views whatever the
        // ticket price, so this check must stay after the price block.
        if(Config.CITY_NAME.equals("承德")) {
            holder.setVisible(R.id.item_scenic_two_price_free, false);
            holder.setVisible(R.id.item_scenic_two_price_ll, false);
        }
        // Distance is computed only for these two cities.
        if(Config.CITY_NAME.equals("乌鲁木齐")|| Config.CITY_NAME.equals("承德")) {
            //直线距离
            DecimalFormat fnum = new DecimalFormat("##0.00");
            // The entity's coordinate strings and the "lastLat"/"lastLng" values saved in SpFile
            // are parsed as doubles.
            LatLng latLng = new LatLng(Double.parseDouble(resource.getLatitude()), Double.parseDouble(resource.getLongitude()));
            LatLng latLngStart = new LatLng(Double.parseDouble(SpFile.getString("lastLat")),
                    Double.parseDouble(SpFile.getString("lastLng")));
            // calculateLineDistance returns metres, and multiplying by 0.001 gives kilometres. For
            // example, 12345.6 m gives 12.3456, which "##0.00" formats as "12.35", so the text
            // reads 距您12.35KM.
            double s = AMapUtils.calculateLineDistance(latLng, latLngStart) * 0.001;
            String dd = fnum.format(s);
            holder.setText(R.id.item_scenic_two_distance, "距您" + dd + "KM");
        }
        // When the entity has no usable address, the default_address string resource is shown.
        String address;
        if (Utils.isnotNull(resource.getAddress())) {
            address = resource.getAddress();
        }else{
            address =mContext.getResources().getString(R.string.default_address);
        }
        holder.setText(R.id.item_scenic_two_address, address);
        if ("1".equals(resource.getRecommend())) {
            holder.setVisible(R.id.item_scenic_two_recommend, true);
        } else {
            holder.setVisible(R.id.item_scenic_two_recommend, false);
        }

        // Each media button is visible only when its path passes isnotNull. The click listeners
        // below are attached whether or not the button is visible.
        holder.setVisible(R.id.item_scenic_two_voice, Utils.isnotNull(resource.getAudioPath())); //音频
        holder.setVisible(R.id.item_scenic_two_720, Utils.isnotNull(resource.getPanoramaPathApp())); //全景
        holder.setVisible(R.id.item_scenic_two_video, Utils.isnotNull(resource.getMonitorPath())); //视频
        holder.setVisible(R.id.item_scenic_two_ar, Utils.isnotNull(resource.getArPath())); //AR
        holder.setOnClickListener(R.id.item_scenic_two_voice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building the Bundle or starting AudioActivity is caught and
                // shown as the 暂无语音 toast instead of propagating.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", resource.getName());
                    bundle.putString("audio", resource.getAudioPath());
                    bundle.putString("img", resource.getPicture());
                    Utils.goToOtherClass(mContext, AudioActivity.class, bundle);
                } catch (Exception e) {
                    ShowToast.showText("暂无语音!");
                    e.printStackTrace();
                }
            }
        });
        holder.setOnClickListener(R.id.item_scenic_two_720, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("720");
                // The panorama opens in WebActivity, with the scenic name under "tag" and the
                // panorama path under "CONTENT".
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("tag", resource.getName());
                intent.putExtra("CONTENT", resource.getPanoramaPathApp());
                mContext.startActivity(intent);

            }
        });
        holder.setOnClickListener(R.id.item_scenic_two_video, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("实景");
                // The monitor path is passed under "CONTENT" to VideoPlayActivity.
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("CONTENT", resource.getMonitorPath());
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.item_scenic_two_ar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("AR");
                // The AR screen is started with no extras, so it receives nothing from the entity.
                Intent intent = new Intent(mContext, UnityPlayerActivity.class);
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row passes only the scenic id, under "id", to ScenicDetailActivity.
                Bundle bundle = new Bundle();
                bundle.putString("id", resource.getId());
                Utils.goToOtherClass(mContext, ScenicDetailActivity.class, bundle);
            }
        });

    }
}
