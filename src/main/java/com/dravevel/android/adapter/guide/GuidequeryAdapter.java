/*
 * Fills a guide-list row from a GuideListBean: photo, identification code, company, language,
 * name, level and a sex icon. The photo view is shown only when Utils.isnotNull accepts the photo
 * value and is hidden otherwise. The icon is chosen by an exact string match on the sex field.
 */
package com.dravevel.android.adapter.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.GuideListBean;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GuidequeryAdapter extends RecyclerBaseAdapter<GuideListBean, GuidequeryAdapter.MyHolder> {
    public GuidequeryAdapter(Context context) {
        super(context);
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.guide_adapter_guidequery, parent, false);
        return new MyHolder(v);
    }
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        GuideListBean bean = list.get(position);
        // Both branches set visibility because rows are recycled. Without the GONE branch, a row
        // with no photo would keep the previous row's picture visible.
        if(Utils.isnotNull(bean.getPhoto())){
            holder.view_pic.setImageURI(bean.getPhoto());
            holder.view_pic.setVisibility(View.VISIBLE);
        }else {
            holder.view_pic.setVisibility(View.GONE);
        }
        holder.txt_code.setText(bean.getIdentification());
        holder.txt_company.setText(bean.getCompany());
        holder.txt_language_type.setText(bean.getLanguage());
        holder.txt_name.setText(bean.getName());
        holder.txt_level.setText(bean.getLevel());
        // In this nested ternary, "男性" gives the male icon, "女性" the female icon, and any other
        // value, including null, the unknown icon. equals is called on the literal, so a null sex
        // cannot throw.
        holder.img_tag.setImageResource( "男性".equals(bean.getSex()) ? R.mipmap.guide_list_male : "女性".equals(bean.getSex()) ? R.mipmap.guide_list_female : R.mipmap.guide_list_unknown);

    }
    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_name;
        TextView txt_code;
        TextView txt_language_type;
        TextView txt_company;
        TextView txt_level;
        ImageView img_tag;
        /**
         * View ids are looked up from both the app R class and com.dravevel.guide.R. Each id must
         * exist in the inflated guide_adapter_guidequery layout, or its field stays null.
         */
        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (com.facebook.drawee.view.SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_level = (TextView) itemView.findViewById(R.id.txt_level);
            txt_code = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_code);
            txt_language_type = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_language_type);
            txt_company = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_company);
            img_tag = (ImageView) itemView.findViewById(R.id.img_tag);
        }
    }

}
