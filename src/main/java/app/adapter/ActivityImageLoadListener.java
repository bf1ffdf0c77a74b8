/*
 * Receives Volley image results for one row's ImageView and shows the bitmap once one arrives.
 * Errors do nothing, so the placeholder set by the adapter stays in place.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ActivityImageLoadListener implements ImageLoader.ImageListener {
	final ActivityAdapter adapter;
	private final ImageView imageView;

	ActivityImageLoadListener(ActivityAdapter adapter,
			ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		// Volley can call back at once with no bitmap when the image isn't cached. Skipping null
		// keeps the placeholder until the real response arrives.
		Bitmap bitmap = response.getBitmap();
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
