/*
 * Shows a user's complaints as a RecyclerView list, with one adapter_mycomplaint row for each
 * Complaint.ComplaintBean in the base adapter's list. onCreateViewHolder inflates the row, and
 * MyHolder binds its views through ButterKnife. onBindViewHolder then fills the status label,
 * either the handling-result block or the creation time, the code and the title. It also wires a
 * click that opens ComplaintdetailActivity with the complaint id under "CONTENT".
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.ui.guide.complaint.ComplaintdetailActivity;
import com.dravevel.common.wlmq.R;

public class MyComplaintAdapter extends RecyclerBaseAdapter<Complaint.ComplaintBean, MyComplaintAdapter.MyHolder> {
    private boolean hasResult;
    public MyComplaintAdapter(Context context) {
        super(context);
    }

    public void setHasResult(boolean hasResult) {
        this.hasResult = hasResult;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_mycomplaint, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final Complaint.ComplaintBean bean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle= new Bundle();
                bundle.putSerializable("CONTENT",bean.getId());
                // The cast needs the adapter's context to be an Activity; any other Context fails
                // here when a row is clicked.
                Utils.goToOtherClass((Activity) context, ComplaintdetailActivity.class,bundle);
            }
        });
        // tsState 0 shows 未受理 (not accepted) on an orange background, 1 shows 已处理 (handled) and 2
        // shows 已受理 (accepted), both on green. Values other than these match no case and change
        // neither the text nor the background.
        switch (bean.getTsState()){
            case 0:
                holder.txtComplaintResult.setText("未受理");
                holder.txtComplaintResult.setBackgroundResource(R.drawable.shape_orange1_bg_radius_2);
                break;
            case 1:
                holder.txtComplaintResult.setText("已处理");
                holder.txtComplaintResult.setBackgroundResource(R.drawable.shape_green_radius);
                break;
            case 2:
                holder.txtComplaintResult.setText("已受理");
                holder.txtComplaintResult.setBackgroundResource(R.drawable.shape_green_radius);
                break;
        }

        // Both branches set the visibility of llAnswer and txtTime, because a recycled holder may
        // still show the state left by its previous row.
        if(Utils.isnotNull(bean.getClResult())){
            holder.llAnswer.setVisibility(View.VISIBLE);
            holder.txtTime.setVisibility(View.GONE);
            SpannableString ss1 =  new SpannableString("处理结果："+bean.getClResult());
            // The span covers characters 0 to 5, exactly the five-character label 处理结果：. Only the
            // label takes the bold style, and the result text after it keeps the view's own style.
            ss1.setSpan(new TextAppearanceSpan(context, R.style.style_main_bold), 0,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtAnswer.setText(ss1);
            holder.txtAnswerTime.setText(bean.getClTime());
        }else{
            holder.txtTime.setVisibility(View.VISIBLE);
            holder.llAnswer.setVisibility(View.GONE);
            holder.txtTime.setText(bean.getCreateTime());
        }
        // The code is shown after the label 编码： (code) and a space.
        holder.tvCode.setText("编码： "+bean.getCodes());
        holder.txtComment.setText(bean.getTitle());
    }

   public class MyHolder extends RecyclerView.ViewHolder {
       @BindView(R.id.tv_code)
       TextView tvCode;
       @BindView(R.id.txt_complaintResult)
       TextView txtComplaintResult;
       @BindView(R.id.txt_comment)
       TextView txtComment;
       @BindView(R.id.txt_answer)
       TextView txtAnswer;
       @BindView(R.id.txt_answer_time)
       TextView txtAnswerTime;
       @BindView(R.id.ll_answer)
       LinearLayout llAnswer;
       @BindView(R.id.txt_time)
       TextView txtTime;
        /**
         * ButterKnife.bind fills the annotated fields through the generated
         * MyComplaintAdapter$MyHolder_ViewBinding, so the fields must stay non-private for it to
         * assign them.
         */
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
