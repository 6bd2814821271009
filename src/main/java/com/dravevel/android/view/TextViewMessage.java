/*
 * A RelativeLayout that inflates include_tv_message into itself and shows a count badge in
 * bar_message_num. A count of zero hides the badge, 1 to 99 show the number and 100 or more show
 * "99+". addMsg increments the stored count through the same path.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevel.common.wlmq.R;

public class TextViewMessage extends RelativeLayout {

    private TextView bar_num;
    private int msgCount;

    public TextViewMessage(Context context) {
        this(context, null);
    }

    public TextViewMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns the root, so `layout` is this view itself.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.include_tv_message, this, true);
        bar_num = (TextView) layout.findViewById(R.id.bar_message_num);
    }

    public void setMessageCount(int count) {
        msgCount = count;
        if (count == 0) {
            bar_num.setVisibility(GONE);
        } else {
            bar_num.setVisibility(VISIBLE);
            // Negative counts also take this branch and are shown as they are.
            if (count < 100) {
                bar_num.setText(count + "");
            } else {
                bar_num.setText("99+");
            }
        }
        invalidate();
    }

    public void addMsg() {
        setMessageCount(msgCount + 1);
    }

    /**
     * Only toggles visibility; the stored count and text are untouched. Showing the badge again
     * therefore displays the last text, even when the count is zero.
     */
    public void hideShowCount(boolean isShow) {
        if (isShow) {
            bar_num.setVisibility(VISIBLE);
        } else {
            bar_num.setVisibility(GONE);
        }
    }

}
