/*
 * Volley image callback that puts a loaded bitmap into the given ImageView; load errors are
 * ignored.
 */
package com.talriza.didihousekeeping.login;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class VoiceLoadListener implements ImageLoader.ImageListener {
	final OrderMessageActivity activity;
	private final ImageView imageView;

	VoiceLoadListener(OrderMessageActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		Bitmap bm = response.getBitmap();
		// Volley can call back first with a null bitmap while the load is pending. Skipping that
		// call keeps the current image until the real one arrives.
		if (bm != null) {
			imageView.setImageBitmap(bm);
		}
	}
}
