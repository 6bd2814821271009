package com.dravevel.android.ui.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of text that flips through a list every few seconds (the robot's "你可以这样问" hints);
 * a tap reports the text shown.
 */
public class MarqueeView extends ViewFlipper {

    private final List<String> texts = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, String text);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    /** Shows the texts, one at a time, and starts flipping when there is more than one. */
    public void startWithList(List<String> list) {
        stopFlipping();
        removeAllViews();
        texts.clear();
        texts.addAll(list);
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(texts.get(i));
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xff666666);
            tv.setSingleLine(true);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, texts.get(position));
                    }
                }
            });
            addView(tv);
        }
        if (texts.size() > 1) {
            startFlipping();
        }
    }

    /** The text on show, or null when there is none. */
    public String getCurrentText() {
        return texts.isEmpty() ? null : texts.get(getDisplayedChild());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
