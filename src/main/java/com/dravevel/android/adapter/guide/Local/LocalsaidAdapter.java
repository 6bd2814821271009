/*
 * Binds each LocalSaidBean as a review row: comment text, star rating, an optional grid of
 * pictures, the reviewer's nickname and avatar, and a line naming the reviewed resource. The
 * bean's type picks a category label and a page URL built from a Constant prefix plus getReId.
 * Tapping the resource name hands that URL to RequestHtmlData.hrefHtmlPage. Pictures come from a
 * comma-separated string and are shown through a nested BaseQuickAdapter in a four-column grid.
 */
package com.dravevel.android.adapter.guide.Local;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.LocalSaidBean;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class LocalsaidAdapter extends RecyclerBaseAdapter<LocalSaidBean,LocalsaidAdapter.MyHolder> {

    private String adapterType;
    private final static String spot="spot";

    public LocalsaidAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_localsaid, parent, false);
        return new LocalsaidAdapter.MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        LocalSaidBean bean = list.get(position);
        holder.txt_content.setText(bean.getComment());
        holder.ratingbar.setRating(bean.getStar());
        // Both stay empty when the type matches none of the four branches below. That gives a
        // label with no category and an empty URL for the click.
        String resType="",url="";
        if (Utils.isnotNull(bean.getPics())){
            // For example, "a.jpg,b.jpg" gives two grid cells. The loop copies the array into a
            // List because BaseQuickAdapter takes a List.
            String[] split = bean.getPics().split(",");
            List<String> mlist=new ArrayList<>();
            for(int i=0;i<split.length;i++){
                mlist.add(split[i]);
            }
            holder.mRv.setVisibility(View.VISIBLE);
            // A new layout manager and a new adapter are created on every bind, so a recycled row
            // always shows the current bean's pictures.
            holder.mRv.setLayoutManager(new GridLayoutManager(context,4));
            holder.mRv.setAdapter(new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_image,mlist){
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    ImageView imageView=helper.getView(com.dl7.player.R.id.image);
                    Utils.showImageView(context,item,imageView);
                }
            });
        }else {
            holder.mRv.setVisibility(View.GONE);
        }
        // Hidden first so that only travel_notes rows show a target; recycled rows of other types
        // would otherwise keep it.
        holder.txt_target.setVisibility(View.GONE);
        if ("travel_notes".equals(bean.getType())){//游记

            holder.txt_target.setText(bean.getTarget());
            holder.txt_target.setVisibility(View.VISIBLE);
            resType="游记攻略";
            url=Constant.STRATEGY_HTML+bean.getReId();
        }else if("sourceType_8".equals(bean.getType())){
            resType="美食";
            url=Constant.FOOD_HTML+bean.getReId();
        }else if("sourceType_2".equals(bean.getType())){
            resType="酒店";
            url=Constant.HOTEL_HTML+bean.getReId();
        }else if("sourceType_1".equals(bean.getType())){
            resType="景区";
            url=Constant.SCENIC_HTML+bean.getReId();
        }
        String fromName=Utils.isnotNull(bean.getResourceName())?bean.getResourceName():"";
        // When fromName is non-empty, nothing follows the dash and the name appears in
        // txt_from_name; when it is empty, the text ends in 暂无. For example, type sourceType_2
        // with no resource name gives 来自 酒店-暂无.
        holder.txt_from.setText("来自 "+resType+"-"+(Utils.isnotNull(fromName)?"":"暂无"));
        holder.txt_from_name.setText(fromName);
        holder.txt_name.setText(bean.getNickName());
        holder.view_pic.setImageURI(bean.getHead());
        // url is reassigned above, so a final copy is needed for the anonymous listener to capture
        // it.
        final String finalUrl = url;
        holder.txt_from_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestHtmlData.hrefHtmlPage(finalUrl);
            }
        });
    }
    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_name;
        RatingBar ratingbar;
        RecyclerView mRv;
        TextView txt_content;
        TextView txt_from;
        TextView txt_target;
        TextView txt_from_name;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            ratingbar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            mRv = (RecyclerView) itemView.findViewById(R.id.localrv);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            txt_from = (TextView) itemView.findViewById(R.id.txt_from);
            txt_target = (TextView) itemView.findViewById(R.id.txt_target);
            txt_from_name = (TextView) itemView.findViewById(R.id.txt_from_name);
        }
    }
}
