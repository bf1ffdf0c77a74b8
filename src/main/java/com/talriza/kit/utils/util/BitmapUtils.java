/*
 * Small bitmap helpers: decoding a file, shrinking to a thumbnail, turning any Drawable into a
 * Bitmap, clipping to rounded corners, and checking whether a file is over a size limit. Each
 * method is static and stateless. None of them recycles its input, so the caller still owns every
 * bitmap passed in or returned.
 */
package com.talriza.kit.utils.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

public class BitmapUtils {
	private static final int ZOOM_SIZE = 120;
	private static final long BIG_PICTURE = 1024 * 1024;

	public static Bitmap decodeFile(File file) {
		return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
	}

	public static Bitmap zoomBitmap(Bitmap bmp) {
		if (bmp == null) {
			return null;
		}
		// The longer side is scaled to ZOOM_SIZE and never enlarged. For example, 480x240 gives
		// scale min(1, 120/480) = 0.25, so the result is 120x60. A 60x30 bitmap keeps scale 1.
		float scale = Math.min(1f, (float) ZOOM_SIZE / Math.max(bmp.getWidth(), bmp.getHeight()));
		// Math.max(1, ...) keeps each side at least one pixel, because createScaledBitmap rejects
		// a zero size; a 1000x2 bitmap would otherwise get height 0.
		return Bitmap.createScaledBitmap(bmp, Math.max(1, (int) (bmp.getWidth() * scale)),
				Math.max(1, (int) (bmp.getHeight() * scale)), true);
	}

	public static Bitmap toBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Drawables with no intrinsic size, such as a plain color, report -1, so each side is
		// clamped to 1 pixel.
		Bitmap bmp = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
				Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bmp;
	}

	public static Bitmap transform(Bitmap bmp) {
		Bitmap output = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
		// The corner radius is an eighth of the shorter side, so a 200x100 bitmap gets 12.5
		// pixels.
		float radius = Math.min(bmp.getWidth(), bmp.getHeight()) / 8f;
		paint.setAntiAlias(true);
		canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
		// SRC_IN keeps the bitmap's pixels only where the rounded rectangle was already painted,
		// so the rectangle must be drawn before this mode is set.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bmp, rect, rect, paint);
		return output;
	}

	public static boolean isBigPicture(String path) {
		// The limit is 1024*1024 = 1048576 bytes. File.length() is 0 for a missing path, so a
		// missing file counts as not big.
		return new File(path).length() > BIG_PICTURE;
	}
}
