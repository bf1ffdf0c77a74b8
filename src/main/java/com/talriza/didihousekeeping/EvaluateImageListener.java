/*
 * Volley image callback that puts a loaded bitmap into one ImageView; load errors are ignored.
 */
package com.talriza.didihousekeeping;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class EvaluateImageListener implements ImageLoader.ImageListener {
	final EvaluateActivity activity;
	private final ImageView imageView;

	EvaluateImageListener(EvaluateActivity activity,
			ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean arg0) {
		// Volley can call onResponse with no bitmap yet, for example straight away on a cache
		// miss. The view is therefore set only when a bitmap is present.
		Bitmap bm = response.getBitmap();
		if (bm != null) {
			imageView.setImageBitmap(bm);
		}
	}
}
