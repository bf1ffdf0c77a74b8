/*
 * Volley image callback that puts the bitmap of a finished load into one ImageView; on error the
 * view keeps whatever image it had.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ImageLoadListener implements ImageLoader.ImageListener {
	private final ImageView imageView;
	final WashItemAdapter outer;

	ImageLoadListener(WashItemAdapter outer, ImageView imageView) {
		this.outer = outer;
		this.imageView = imageView;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		Bitmap bmp = response.getBitmap();
		// Volley may first call back with a null bitmap while the request is still running; that
		// call is skipped.
		if (bmp != null) {
			imageView.setImageBitmap(bmp);
		}
	}

}
