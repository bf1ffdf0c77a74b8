/*
 * Puts a loaded bitmap into the card's ImageView. ImageLoader calls onResponse immediately with a
 * null bitmap when the image is not cached, and the null check keeps the placeholder in that case.
 * Errors are ignored, so the placeholder stays.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class VipCardImageCallback implements ImageLoader.ImageListener {

    final VipCardAdapter owner;
    private final ImageView target;

    VipCardImageCallback(VipCardAdapter owner, ImageView target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        Bitmap map = response.getBitmap();
        if (null != map) {
            target.setImageBitmap(map);
        }
    }

}
