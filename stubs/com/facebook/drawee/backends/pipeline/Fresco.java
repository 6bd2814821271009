/* Stand-in for Fresco (com.facebook), which is served but loads its native libraries, so it cannot run under Robolectric: images load through Glide 3 instead. */
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

public class Fresco {

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }

    public static class PipelineDraweeControllerBuilder {

        private Uri uri;
        private ImageRequest request;
        private ControllerListener<ImageInfo> listener;

        public PipelineDraweeControllerBuilder setUri(String uri) {
            this.uri = uri == null ? null : Uri.parse(uri);
            return this;
        }

        public PipelineDraweeControllerBuilder setImageRequest(ImageRequest request) {
            this.request = request;
            return this;
        }

        /** Glide reuses its own requests; the old controller is not needed. */
        public PipelineDraweeControllerBuilder setOldController(DraweeController oldController) {
            return this;
        }

        public PipelineDraweeControllerBuilder setControllerListener(ControllerListener<ImageInfo> listener) {
            this.listener = listener;
            return this;
        }

        public DraweeController build() {
            return new PipelineDraweeController(request != null ? request.getSourceUri() : uri, request, listener);
        }
    }

    /** The picture to show, its size limit and who is told when it is shown. */
    public static class PipelineDraweeController implements DraweeController {

        public final Uri uri;
        public final ImageRequest request;
        public final ControllerListener<ImageInfo> listener;

        PipelineDraweeController(Uri uri, ImageRequest request, ControllerListener<ImageInfo> listener) {
            this.uri = uri;
            this.request = request;
            this.listener = listener;
        }
    }
}
