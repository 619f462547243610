/*
 * Same flow as the crop screen, but edit returns a greyscale copy of the whole image instead of a
 * square.
 */
package com.selrono.yqzb.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PhotoFilterActivity extends PhotoCropActivity {
	@Override
	protected Bitmap edit(Bitmap in) {
		Bitmap out = Bitmap.createBitmap(in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);
		ColorMatrix grey = new ColorMatrix();
		// Saturation 0 makes the matrix map every color to its grey value.
		grey.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(grey));
		new Canvas(out).drawBitmap(in, 0, 0, paint);
		return out;
	}
}
