/*
 * Binds each SearchListEntity section to one row: its title, an empty hint, and a nested
 * three-column grid of its keywords. Tapping a keyword starts GlobalSearchActivity with that
 * keyword's name under the "keyword" extra, launched from the context passed to the constructor.
 */
package com.dravevel.android.ui.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.ui.GlobalSearchActivity;
import com.dravevel.android.ui.index.entity.SearchListEntity;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of the search page (最近搜索, 热门搜索), each a title over its keywords; a keyword
 * searches everything for it in GlobalSearchActivity.
 */
public class IndexSearchMainAdapter extends BaseQuickAdapter<SearchListEntity, BaseViewHolder> {

    /**
     * Used both to build the grid layout managers and to start GlobalSearchActivity when a keyword
     * is tapped.
     */
    private final Context context;

    public IndexSearchMainAdapter(Context context, List<SearchListEntity> data) {
        super(R.layout.item_index_search_section, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListEntity item) {
        helper.setText(R.id.tv_search_section_title, item.getTitle());
        // A null keyword list is treated as empty, so the section still shows its title and the
        // empty hint instead of failing.
        List<SearchListEntity.SearchItem> items = item.getmItemList() == null
                ? new ArrayList<SearchListEntity.SearchItem>() : item.getmItemList();
        helper.getView(R.id.tv_search_section_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView rv = helper.getView(R.id.rv_search_section);
        // A fresh layout manager and keyword adapter are made on every bind, because a recycled
        // row may still hold another section's grid.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        BaseQuickAdapter<SearchListEntity.SearchItem, BaseViewHolder> keywords =
                new BaseQuickAdapter<SearchListEntity.SearchItem, BaseViewHolder>(R.layout.item_index_search_keyword, items) {
                    @Override
                    protected void convert(BaseViewHolder holder, SearchListEntity.SearchItem keyword) {
                        holder.setText(R.id.tv_search_keyword, keyword.getName());
                    }
                };
        keywords.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyword is read back from the nested adapter by position, so it always
                // matches the list that adapter was given at bind time.
                SearchListEntity.SearchItem keyword = (SearchListEntity.SearchItem) adapter.getItem(position);
                Intent intent = new Intent(context, GlobalSearchActivity.class);
                intent.putExtra("keyword", keyword.getName());
                context.startActivity(intent);
            }
        });
        rv.setAdapter(keywords);
    }
}
