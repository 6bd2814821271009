/*
 * Connects a MapGuideContentView to the child views found under a source view. The constructor
 * looks up each required id, assigns it to the matching target field, and attaches debounced click
 * listeners to four of those views that forward to the target's onclick_* handlers. The binding
 * keeps the target and the four clickable views so that unbind can later null every field and
 * detach every listener. The expected order is one construction followed by at most one unbind,
 * because a second unbind throws.
 */
package com.dravevel.android.view.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MapGuideContentView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind runs. A null value means the bindings are already cleared,
     * and unbind checks for that.
     */
    private MapGuideContentView target;

    /**
     * These four views are kept only so unbind can remove the click listeners it attached.
     */
    private View imgTagView;
    private View imgPlayView;
    private View txtDownLoadView;
    private View layoutDownloadView;

    @UiThread
    public MapGuideContentView_ViewBinding(MapGuideContentView target) {
        // The target itself serves as the root for the id lookups, so the views must be its own
        // descendants.
        this(target, target);
    }

    @UiThread
    public MapGuideContentView_ViewBinding(final MapGuideContentView target, View source) {
        this.target = target;

        View view;
        // Each required lookup carries a description string that names the field, so a missing or
        // mistyped view can be reported by its field name.
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.guideImg = Utils.findRequiredViewAsType(source, R.id.v_guideImg, "field 'guideImg'", SimpleDraweeView.class);
        // The view is first fetched untyped because it needs both a field and a listener. It is
        // then cast for the field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.img_tag, "field 'img_tag' and method 'onclick_tag'");
        target.img_tag = Utils.castView(view, R.id.img_tag, "field 'img_tag'", ImageView.class);
        imgTagView = view;
        // The listener captures the final constructor parameter rather than this.target, so it
        // keeps calling the handler until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onclick_tag(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onclick_play'");
        target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
        imgPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onclick_play(p0);
            }
        });
        // Views that have no click handler are bound with a single typed lookup and need nothing
        // kept for unbind.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_downLoad, "field 'txtDownLoad' and method 'onclick_downLoad'");
        target.txtDownLoad = Utils.castView(view, R.id.txt_downLoad, "field 'txtDownLoad'", TextView.class);
        txtDownLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onclick_downLoad(p0);
            }
        });
        // layoutDownload and txtDownLoad each get their own handler, so a click on either view
        // reaches a different target method.
        view = Utils.findRequiredView(source, R.id.layout_download, "field 'layoutDownload' and method 'onclick_layoutDownload'");
        target.layoutDownload = Utils.castView(view, R.id.layout_download, "field 'layoutDownload'", FrameLayout.class);
        layoutDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onclick_layoutDownload(p0);
            }
        });
        target.barDownload = Utils.findRequiredViewAsType(source, R.id.bar_download, "field 'barDownload'", ProgressBar.class);
        target.imgDownLoadPlay = Utils.findRequiredViewAsType(source, R.id.img_downLoadPlay, "field 'imgDownLoadPlay'", ImageView.class);
        target.txtDownOver = Utils.findRequiredViewAsType(source, R.id.txt_downOver, "field 'txtDownOver'", TextView.class);
        target.layoutGuideDetiail = Utils.findRequiredViewAsType(source, R.id.layout_guide_detial, "field 'layoutGuideDetiail'", LinearLayout.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapGuideContentView target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated unbind stops at the check
        // above.
        this.target = null;

        // Nulling the fields drops the target's references to the bound views.
        target.layoutContent = null;
        target.guideImg = null;
        target.img_tag = null;
        target.imgPlay = null;
        target.progressBar = null;
        target.txtTitle = null;
        target.txtContent = null;
        target.txtDownLoad = null;
        target.layoutDownload = null;
        target.barDownload = null;
        target.imgDownLoadPlay = null;
        target.txtDownOver = null;
        target.layoutGuideDetiail = null;
        target.txtAddress = null;
        target.txtTime = null;

        // Removing each listener breaks the link from the view to the target that the anonymous
        // listeners hold. The stored references are then dropped as well.
        imgTagView.setOnClickListener(null);
        imgTagView = null;
        imgPlayView.setOnClickListener(null);
        imgPlayView = null;
        txtDownLoadView.setOnClickListener(null);
        txtDownLoadView = null;
        layoutDownloadView.setOnClickListener(null);
        layoutDownloadView = null;
    }
}
