/*
 * Adapter that shows each TravelsContentBean in one compact row layout with three sections: image,
 * text content and a title strip. Binding hides all three sections, then turns sections on or off
 * from the bean's type flags, checked in a fixed order. A title bean's text is set, but its
 * section stays hidden.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TravelsSortAdapter extends RecyclerBaseAdapter<TravelsContentBean, TravelsSortAdapter.MyHolder> {


    public TravelsSortAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_travels_sort, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        TravelsContentBean contentBean = list.get(position);
        // All sections start hidden because holders are reused and a row may have shown another
        // type before.
        holder.rl_content.setVisibility(View.GONE);
        holder.rl_img.setVisibility(View.GONE);
        holder.rl_title.setVisibility(View.GONE);
        holder.txt_title.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Image rows load the same way as in the editor: local paths get a file scheme, and http
        // paths are used as is.
        if (contentBean.isImg()) {
            holder.rl_img.setVisibility(View.VISIBLE);

            // With an empty path the image is cleared.
            if (!TextUtils.isEmpty(contentBean.getImg())) {
                String uriStr = contentBean.getImg();
                if (!uriStr.startsWith("http"))
                    uriStr = "file://" + contentBean.getImg();

                holder.img_img.setImageURI(uriStr);
            } else {
                holder.img_img.setImageURI((String) null);
            }

        }
        // The type checks are not exclusive; a later match overrides an earlier one's visibility.
        if (contentBean.isText()) {
            holder.rl_title.setVisibility(View.GONE);
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.txt_content.setText(contentBean.getText());
        }
        // Stage beans show their text in the title strip.
        if (contentBean.isStage()) {
            holder.rl_title.setVisibility(View.VISIBLE);
            holder.txt_title.setText(contentBean.getStage());
        }
        // Checked last, so a title bean always ends with the title strip hidden, whatever flags
        // matched before.
        if (contentBean.isTitle) {
            holder.rl_title.setVisibility(View.GONE);
            holder.txt_title.setText(contentBean.getTitle());
        }
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_content;
        private RelativeLayout rl_title;
        private RelativeLayout rl_img;

        private SimpleDraweeView img_img;
        private TextView txt_title;
        private TextView txt_content;

        public MyHolder(View itemView) {
            super(itemView);
            rl_content = (RelativeLayout) itemView.findViewById(R.id.rl_content);
            rl_title = (RelativeLayout) itemView.findViewById(R.id.rl_title);
            rl_img = (RelativeLayout) itemView.findViewById(R.id.rl_img);

            img_img = (SimpleDraweeView) itemView.findViewById(R.id.img_img);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
        }
    }

}
