/*
 * Builds the bubble AMap shows above a marker from a layout that holds a title line and a snippet
 * line.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dravevel.common.wlmq.R;

/**
 * The bubble over a tapped map marker: the marker's title, and its snippet below when it has one.
 * A marker with neither shows no bubble.
 */
public class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private final Context context;

    public CustomInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(snippet)) {
            return null;
        }
        // Inflated fresh for each marker with no parent, so the size attributes on the layout's
        // root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_info_window, null);
        TextView titleView = (TextView) view.findViewById(R.id.custom_info_window_title);
        TextView snippetView = (TextView) view.findViewById(R.id.custom_info_window_snippet);
        titleView.setText(title);
        // An empty line is GONE rather than blank, so a marker with only a snippet shows no empty
        // title row.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        snippetView.setText(snippet);
        snippetView.setVisibility(TextUtils.isEmpty(snippet) ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Only getInfoWindow builds content; this method always returns null.
        return null;
    }
}
