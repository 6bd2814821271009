/*
 * Shows news titles as pages of a ViewPager that can be swiped without end: with two or more items
 * getCount reports Integer.MAX_VALUE and each position maps to an item by position modulo list
 * size, one item gives one page, and an empty list gives none. instantiateItem inflates a new page
 * on every call and adds it to the container. Tapping a title opens that article through
 * RequestHtmlData.hrefHtmlPage, built from the item's id, channel name, summary and cover.
 */
package com.dravevel.android.view.pageindcator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class CustomViewPageAdapter extends PagerAdapter {
    private List<NewsEntity> comm_data_ls;

    private boolean updateData = true;

    private Context context;

    public CustomViewPageAdapter(Context context, List<NewsEntity> comm_data_ls) {
        this.context = context;
        this.comm_data_ls = comm_data_ls;
    }

    @Override
    public int getCount() {
        int size = 0;
        if (comm_data_ls.size() > 0) {
            if (comm_data_ls.size() == 1) {
                size = 1;
            } else {
                size = Integer.MAX_VALUE;
            }
        } else {
            size = 0;
        }

        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Matches because instantiateItem returns the page view itself as the key object.
        return view == o;
    }

    /**
     * Holds only the page inflated most recently; each instantiateItem call replaces it.
     */
    private View itemView;

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        itemView = View.inflate(context, R.layout.item_viewpage_content, null);
        TextView item_viewpager_tv = (TextView) itemView.findViewById(R.id.item_viewpager_tv);
        item_viewpager_tv.setText(comm_data_ls.get(position % comm_data_ls.size()).getTitle());
        item_viewpager_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The item is looked up again at click time from the captured position; with three
                // items, position 7 gives 7 % 3 = 1, the second item.
                NewsEntity entiy = comm_data_ls.get(position % comm_data_ls.size());
                RequestHtmlData.hrefHtmlPage(8, "" + entiy.getId(), entiy.getChannelName(), entiy.getSummary(), entiy.getCover(),
                        "", true);
            }
        });
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
