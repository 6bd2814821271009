/*
 * Wraps any adapter set on the RecyclerView in an XAdapter. The wrapper places an optional header
 * at position 0 and an optional footer at the last position, and shifts inner positions by one
 * when a header exists. An observer registered on the inner adapter forwards its change events to
 * the wrapper with the same header offset, so partial updates reach the right rows. Header and
 * footer are single views, so addHeadView and addFootView replace any earlier one. Setting either
 * sends no change notice to the list.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class XRecyclerView extends RecyclerView {

    private View headView;
    private View footView;
    private XAdapter adapter;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeadView(View view){
        headView = view;
    }

    public void addFootView(View view){
        this.footView = view;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Detaches the observer from the previously wrapped inner adapter so that its events stop
        // reaching the new wrapper.
        if(this.adapter!=null) this.adapter.adapter.unregisterAdapterDataObserver(mDataObserver);
        this.adapter = adapter!=null ? new XAdapter(adapter) : null;
        super.setAdapter(this.adapter);
        // The observer goes on the caller's adapter, not on the wrapper, so inner notifications
        // get relayed with the header offset.
        if(adapter!=null) adapter.registerAdapterDataObserver(mDataObserver);
    }

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {

        @Override
        public void onChanged() {
            // A full refresh needs no position shifting.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            adapter.notifyItemRangeChanged(positionStart + headOffset(), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            adapter.notifyItemRangeInserted(positionStart + headOffset(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Forwards a single move, shifted by the header offset; for example, inner 2→5 with a
            // header becomes 3→6. itemCount is not passed on.
            adapter.notifyItemMoved(fromPosition + headOffset(), toPosition + headOffset());
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            adapter.notifyItemRangeRemoved(positionStart + headOffset(), itemCount);
        }
    };

    private int headOffset(){
        // The footer comes after every inner item, so it never shifts inner positions; only the
        // header does.
        return headView!=null ? 1 : 0;
    }

    class GloriousViewHolder extends RecyclerView.ViewHolder{

        GloriousViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class XAdapter extends RecyclerView.Adapter{

        /**
         * Normal items report the inner adapter's own type, so header and footer take types that
         * no inner adapter uses.
         */
        private int ITEM_TYPE_HEADER = Integer.MIN_VALUE;
        private int ITEM_TYPE_FOOTER = Integer.MIN_VALUE + 1;

        private Adapter adapter;

        public XAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemViewType(int position) {
            int type = 0;
            // With a header, 3 items and a footer the count is 5: position 0 is the header,
            // positions 1 to 3 map to inner 0 to 2, and position 4 is the footer. The header check
            // comes first, so a header with no items is still position 0.
            if(headView!=null && position==0){
                type = ITEM_TYPE_HEADER;
            } else if(footView!=null && position==getItemCount()-1){
                type = ITEM_TYPE_FOOTER;
            } else {
                type = adapter.getItemViewType(getRealItemPosition(position));
            }
            return type;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType == ITEM_TYPE_HEADER){
                // The same View object is wrapped each time this branch runs.
                return new GloriousViewHolder(headView);
            } else if(viewType == ITEM_TYPE_FOOTER){
                return new GloriousViewHolder(footView);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int type = getItemViewType(position);
            // Header and footer holders have nothing to bind. Only inner rows are forwarded, with
            // their position shifted back.
            if(type!=ITEM_TYPE_HEADER && type!=ITEM_TYPE_FOOTER){
                int realPosition = getRealItemPosition(position);
                adapter.onBindViewHolder(holder, realPosition);
            }
        }

        @Override
        public int getItemCount() {
            int normal = adapter.getItemCount();
            if(headView!=null){
                normal++;
            }
            if(footView!=null){
                normal++;
            }
            return normal;
        }

        private int getRealItemPosition(int position){
            // The footer never reaches this method, so only the header offset is removed.
            return headView!=null? position-1 : position;
        }

    }

}
