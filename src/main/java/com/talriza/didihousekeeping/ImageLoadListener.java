/*
 * Volley image callback that puts a loaded bitmap into the ImageView given at construction. Errors
 * are ignored, so the view keeps whatever it showed before.
 */
package com.talriza.didihousekeeping;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ImageLoadListener implements ImageLoader.ImageListener {
    final AnonymousCommentsActivity activity;
    private final ImageView imageView;

    ImageLoadListener(AnonymousCommentsActivity anonymousCommentsActivity, ImageView imageView) {
        this.activity = anonymousCommentsActivity;
        this.imageView = imageView;
    }

    @Override
    public void onErrorResponse(VolleyError arg0) {
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {
        // Volley's ImageLoader may call onResponse first with a null bitmap when nothing is
        // cached, and again once loading finishes. The null check skips that first call.
        Bitmap bitmap = response.getBitmap();
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
