/*
 * Inflates a title bar layout into this LinearLayout and wires its back button and menu. Back
 * finishes the host when the view's context is an Activity. A menu tap goes to the OnMenuListener
 * last set, if there is one. Setters change the title, the menu's text, color and left icon, and
 * whether back and menu are visible.
 */
package com.dravevel.android.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.common.wlmq.R;

/**
 * A screen's title bar: back (finishes the activity), the title and a menu on the right, hidden
 * until a screen shows it. setBackHidden and setMenuHidden take whether the part is shown.
 */
public class HeadView extends LinearLayout {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvMenu;
    private OnMenuListener menuListener;

    public interface OnMenuListener {
        void onClickMenu(View v);
    }

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the layout's views inside this view, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_head, this, true);
        ivBack = (ImageView) findViewById(R.id.head_iv_back);
        tvTitle = (TextView) findViewById(R.id.head_tv_title);
        tvMenu = (TextView) findViewById(R.id.head_tv_menu);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A context that is not an Activity, such as a wrapper, makes back do nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        tvMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuListener != null) {
                    menuListener.onClickMenu(v);
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setBackHidden(boolean shown) {
        // True shows back; false makes it INVISIBLE, so it keeps its space in the bar.
        ivBack.setVisibility(shown ? VISIBLE : INVISIBLE);
    }

    public void setMenuHidden(boolean shown) {
        // Unlike back, a false argument uses GONE here, so the menu takes no space.
        tvMenu.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setMenuText(String text) {
        tvMenu.setText(text);
    }

    public void setMemuTextColor(int colorRes) {
        // Takes a color resource id, resolved through ContextCompat, not a color value.
        tvMenu.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setMenuTextDrawableLeft(int drawableRes) {
        tvMenu.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public void setMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }
}
