/*
 * Encodes a bitmap as PNG bytes, where quality 100 has no effect, and recycles the bitmap
 * afterwards when asked.
 */
package app.shared;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {
	public static byte[] toThumbBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (recycle)
			bitmap.recycle();
		return output.toByteArray();
	}
}
