/*
 * Renders StraveXqEy items, picking a layout by item type as registered in the constructor, and
 * fills each row in convert according to its view type. Types 1, 3 and 4 share the title layout,
 * with type 4 hiding its text. Type 2 loads an image through Glide, and type 5 shows HTML in a
 * WebView.
 */
package com.dravevel.android.ui.guide;

import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.common.Utils;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class MultipleTraveAdapter extends BaseMultiItemQuickAdapter<StraveXqEy, BaseViewHolder> {


    public MultipleTraveAdapter(List<StraveXqEy> data) {
        super(data);
        // Each item's type must be one of these five values, or no layout is registered for it.
        addItemType(3, R.layout.item_trave_title);   //导览
        addItemType(2, R.layout.item_trave_img);    //图片
        addItemType(4, R.layout.item_trave_title);    //攻略类型
        addItemType(1, R.layout.item_trave_title);     //讲解
        addItemType(5, R.layout.item_trave_web);   //文字
    }

    @Override
    protected void convert(BaseViewHolder helper, StraveXqEy item) {

        // Switches on the holder's view type, which comes from the item type mapped above.
        switch (helper.getItemViewType()) {
            case 2:
                ImageView img = helper.getView(R.id.iv_details);
                // Content is used as the image source. The same drawable shows while loading and
                // if loading fails.
                Glide.with(mContext).load(item.getContent()).placeholder(R.mipmap.home_pic_handdrawnmap).error(R.mipmap.home_pic_handdrawnmap).into(img);
                break;
            case 3:
                helper.setText(R.id.tv_title_details, item.getContent());
                break;
            case 1:
                helper.setText(R.id.tv_title_details, item.getContent());
                break;
            case 4:
                helper.setText(R.id.tv_title_details, item.getContent());
                // The text is still set but hidden, so a type-4 row takes no visible space for its
                // title.
                helper.setVisible(R.id.tv_title_details, false);
                break;
            case 5:
                WebView webdetails = helper.getView(R.id.item_web);
                // Loaded with a base URL so the HTML is taken as-is rather than URL-decoded. The
                // content first passes through Utils.getNewContent.
                webdetails.loadDataWithBaseURL(null, Utils.getNewContent(item.getContent()), "text/html", "UTF-8", null);
                break;
            // Types without a case here leave the row as inflated.
            default:
                // 其他的布局
                break;
        }

    }
}
