/*
 * Lists the recent chats, one ChartHisBean per row, with a single listener shared by all rows.
 * Rows are recycled through convertView, and every view in a row is refilled on each getView call,
 * so nothing stale remains from an earlier bean.
 */
package com.dravevel.android.ui.mine.society.xmpp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.ui.mine.society.xmpp.entity.ChartHisBean;
import com.dravevel.android.ui.mine.society.xmpp.entity.User;
import com.dravevel.common.wlmq.R;

import java.util.List;

/**
 * The recent chats: the other user's head and name, the last message, its time and the number of
 * unread messages. A row's click goes to the listener given; the row's R.id.new_content view
 * carries the chat's User as its tag.
 */
public class RecentChartAdapter extends BaseAdapter {

    private Context context;
    private List<ChartHisBean> noticeList;
    private View.OnClickListener onClickListener;

    public RecentChartAdapter(Context context, List<ChartHisBean> noticeList) {
        this.context = context;
        this.noticeList = noticeList;
    }

    /**
     * Only replaces the reference; the ListView shows the new list after the caller calls
     * notifyDataSetChanged.
     */
    public void setNoticeList(List<ChartHisBean> noticeList) {
        this.noticeList = noticeList;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for any rows then.
        return noticeList == null ? 0 : noticeList.size();
    }

    @Override
    public ChartHisBean getItem(int position) {
        return noticeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recent_chart, parent, false);
        }
        ChartHisBean chart = noticeList.get(position);
        ImageView head = (ImageView) convertView.findViewById(R.id.recent_chart_head);
        TextView name = (TextView) convertView.findViewById(R.id.recent_chart_name);
        TextView content = (TextView) convertView.findViewById(R.id.new_content);
        TextView time = (TextView) convertView.findViewById(R.id.recent_chart_time);
        TextView sum = (TextView) convertView.findViewById(R.id.recent_chart_sum);

        // Without a nickname the row shows the sender's from value, and the same text becomes the
        // User's name.
        String nickName = chart.getNickName() == null ? chart.getFrom() : chart.getNickName();
        if (chart.getIcon() != null) {
            head.setImageBitmap(chart.getIcon());
        } else {
            head.setImageResource(R.mipmap.mine_head_default);
        }
        name.setText(nickName);
        content.setText(chart.getContent());
        String noticeTime = chart.getNoticeTime();
        // Keeps the first 16 characters, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm".
        // Shorter or null times are shown as they are.
        time.setText(noticeTime != null && noticeTime.length() >= 16 ? noticeTime.substring(0, 16) : noticeTime);
        // A null count is read as 0, which hides the badge.
        int unread = chart.getNoticeSum() == null ? 0 : chart.getNoticeSum();
        sum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        sum.setText(String.valueOf(unread));

        User user = new User();
        user.setJID(chart.getFrom());
        user.setName(nickName);
        user.setIcon(chart.getIcon());
        // The tag sits on the content text, but the listener receives the whole row, so the
        // listener must look up R.id.new_content in the row to reach the User.
        content.setTag(user);
        // Set again on every bind, so a listener given after rows exist reaches each row when that
        // row is next redrawn.
        convertView.setOnClickListener(onClickListener);
        return convertView;
    }
}
