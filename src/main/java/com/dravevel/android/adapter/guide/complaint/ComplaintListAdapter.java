/*
 * Lists complaints. Each row shows the title plus either the handling result with its time, when a
 * result exists, or else the creation time. Tapping a row opens ComplaintdetailActivity through
 * Utils.goToOtherClass, with the complaint's id in a Bundle under "CONTENT".
 */
package com.dravevel.android.adapter.guide.complaint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.ui.guide.complaint.ComplaintdetailActivity;
import com.dravevel.common.wlmq.R;

public class ComplaintListAdapter extends RecyclerBaseAdapter<Complaint.ComplaintBean, ComplaintListAdapter.MyHolder> {
    /**
     * Set to the same Context given to super; inside this class it hides the inherited context
     * field. It must be an Activity for the click cast to succeed.
     */
    private Context context;

    public ComplaintListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_complaintlist, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final Complaint.ComplaintBean bean = list.get(position);
        holder.txt_comment.setText(bean.getTitle());
        // Each branch sets the visibility of both views, so a recycled row never shows the answer
        // block and the creation time together.
        if(Utils.isnotNull(bean.getClResult())){
            holder.llAnswer.setVisibility(View.VISIBLE);
            holder.txt_time.setVisibility(View.GONE);
            SpannableString ss=new SpannableString("处理结果："+bean.getClResult());
            // The span 0..5 covers exactly the five-character label 处理结果：, so only the label gets
            // the style. Changing the label text means changing the end index.
            ss.setSpan(new TextAppearanceSpan(context, R.style.style_main_bold),0,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体样式正粗体
            holder.txt_answer.setText(ss);
            holder.txt_answer_time.setText(bean.getClTime());
        }else {
            holder.txt_time.setVisibility(View.VISIBLE);
            holder.llAnswer.setVisibility(View.GONE);
            holder.txt_time.setText(bean.getCreateTime());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle= new Bundle();
                bundle.putSerializable("CONTENT",bean.getId());
                // The cast throws ClassCastException if the adapter was built with a non-Activity
                // Context.
                Utils.goToOtherClass((Activity) context, ComplaintdetailActivity.class,bundle);
            }
        });
    }
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_comment;
        TextView txt_answer;
        TextView txt_time;
        TextView txt_answer_time;
        LinearLayout llAnswer;

        public MyHolder(View itemView) {
            super(itemView);
            txt_comment = (TextView) itemView.findViewById(R.id.txt_comment);
            txt_answer = (TextView) itemView.findViewById(R.id.txt_answer);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            txt_answer_time = (TextView) itemView.findViewById(R.id.txt_answer_time);
            llAnswer= (LinearLayout) itemView.findViewById(R.id.ll_answer);
        }
    }
}
