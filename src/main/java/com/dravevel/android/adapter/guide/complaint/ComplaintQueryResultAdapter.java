/*
 * Shows complaint query results: a status badge, the handling result, the reason, the handling
 * time, the code and the first credential picture. The badge text, text colour and background all
 * follow the same test, tsState equal to 1. A handled complaint gets the white-on-green badge, and
 * every other value gets the gray one. Tapping a row opens ComplaintdetailActivity with the
 * complaint id in a Bundle under "CONTENT".
 */
package com.dravevel.android.adapter.guide.complaint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.ui.guide.complaint.ComplaintdetailActivity;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ComplaintQueryResultAdapter extends RecyclerBaseAdapter<Complaint.ComplaintBean, ComplaintQueryResultAdapter.MyHolder> {
    public ComplaintQueryResultAdapter(Context context) {
        super(context);
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_complaintqueryresult, parent, false);
        return new MyHolder(v);
    }
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final Complaint.ComplaintBean bean = list.get(position);
        // The listener captures the final bean, so each bind replaces it with one for the row's
        // current complaint. context must be an Activity for the cast to succeed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle= new Bundle();
                bundle.putSerializable("CONTENT",bean.getId());
                Utils.goToOtherClass((Activity) context, ComplaintdetailActivity.class,bundle);
            }
        });
        // Any state other than 1, such as 0 or 2, reads as 未处理.
        holder.txt_complaintResult.setText(bean.getTsState() == 1 ? "已处理" : "未处理");//投诉处理结果：1为已处理
        holder.txt_complaintResult.setTextColor(context.getResources().getColor((bean.getTsState()==1 ?  R.color.white : com.dravevel.guide.R.color.txt_black_gray)));
        holder.txt_complaintResult.setBackgroundResource( bean.getTsState()==1 ?  R.drawable.shape_green_radius : R.drawable.shape_gay_radius);
        holder.txt_answer.setText(bean.getClResult());
        holder.txt_comment.setText(bean.getReason());
        holder.txt_time.setText(bean.getClTime());
        holder.txt_code.setText(bean.getCodes());
        // Only the first credential is shown, and it must be a String. The picture is set
        // when the list has at least one entry, and cleared otherwise.
        if(bean.getCredentials()!=null&&!bean.getCredentials().isEmpty()){//有图片
            holder.view_pic.setImageURI(bean.getCredentials().get(0));
        } else {
            // The String cast picks one setImageURI overload, since a bare null would be
            // ambiguous. Clearing is needed because a recycled holder would otherwise keep the
            // last row's picture.
            holder.view_pic.setImageURI((String) null);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_complaintResult;
        TextView txt_comment;
        TextView txt_answer;
        TextView txt_time;
        SimpleDraweeView view_pic;
        TextView txt_code;

        public MyHolder(View itemView) {
            super(itemView);
            txt_complaintResult = (TextView) itemView.findViewById(R.id.txt_complaintResult);
            txt_comment= (TextView) itemView.findViewById(R.id.txt_comment);
            txt_answer = (TextView) itemView.findViewById(R.id.txt_answer);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            view_pic = (com.facebook.drawee.view.SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_code = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_code);
        }
    }
}
