/* Stand-in for Fresco (com.facebook), which is served but loads its native libraries, so it cannot run under Robolectric: images load through Glide 3 instead. */
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

/** An ImageView that shows the picture at a URI (http, file or res), loaded by Glide. */
public class SimpleDraweeView extends ImageView {

    private DraweeController controller;

    /**
     * This constructor keeps ImageView's FIT_CENTER; Fresco drawees default to CENTER_CROP from
     * either constructor.
     */
    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImageURI(String uri) {
        setImageURI(uri == null ? null : Uri.parse(uri));
    }

    @Override
    public void setImageURI(Uri uri) {
        load(uri, null);
    }

    public DraweeController getController() {
        return controller;
    }

    public void setController(DraweeController controller) {
        this.controller = controller;
        // Null, or a controller not from Fresco.newDraweeControllerBuilder(), throws here, while
        // Fresco takes null to clear the view.
        load(((Fresco.PipelineDraweeController) controller).uri, (Fresco.PipelineDraweeController) controller);
    }

    private void load(Uri uri, final Fresco.PipelineDraweeController controller) {
        if (uri == null) {
            Glide.clear(this);
            setImageDrawable(null);
            return;
        }
        DrawableRequestBuilder<Uri> request = Glide.with(getContext()).load(uri);
        if (controller != null && controller.request != null && controller.request.getResizeOptions() != null) {
            request = request.override(controller.request.getResizeOptions().width, controller.request.getResizeOptions().height);
        }
        if (controller != null && controller.listener != null) {
            request = request.listener(new RequestListener<Uri, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                    controller.listener.onFailure(model.toString(), e);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    Drawable d = resource;
                    // Listeners get the URI text as the id, not the controller id that Fresco
                    // passes.
                    controller.listener.onFinalImageSet(model.toString(), new ImageInfo(d.getIntrinsicWidth(), d.getIntrinsicHeight()), null);
                    return false;
                }
            });
        }
        request.into(this);
    }
}
