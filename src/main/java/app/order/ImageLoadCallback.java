/*
 * Volley image listener that shows a loaded bitmap in one ImageView and falls back to a
 * placeholder when loading fails. The placeholder is fetched once from the adapter's context when
 * the callback is built.
 */
package app.order;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.R;

/**
 * 加载图片的回调,加载不成功时设置默认图片
 * 
 */
class ImageLoadCallback implements ImageLoader.ImageListener {
	/**
	 * 需要加载图片的控件
	 */
	private final ImageView imageView;
	/**
	 * 默认图片
	 */
	private Drawable placeholder;
	final ServiceItemAdapter adapter;

	/***
	 * 图片加载回调的构造函数
	 */
	ImageLoadCallback(ServiceItemAdapter owner, ImageView imageView) {
		this.adapter = owner;
		this.imageView = imageView;
		// The drawable is resolved here rather than in onErrorResponse, so an error only has to
		// assign the already loaded placeholder.
		this.placeholder = adapter.context.getResources().getDrawable(
				R.drawable.test_imgtouxang);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.imageView.setImageDrawable(this.placeholder);
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
		Bitmap bitmap = container.getBitmap();
		// Volley may first call back with no bitmap yet. The view is then left as it is until a
		// later call brings the image.
		if (bitmap != null)
			this.imageView.setImageBitmap(bitmap);
	}
}
