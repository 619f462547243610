/*
 * Loads the image at the "path" extra in reduced size, passes it through edit, and saves the
 * result. It returns the new path, or cancels when loading or saving fails, and finishes without
 * showing any UI.
 */
package com.selrono.yqzb.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.selrono.yqzb.util.PhotoUtils;

public class PhotoCropActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bitmap in = PhotoUtils.getSmallBitmap(getIntent().getStringExtra("path"));
		String out = in == null ? null : PhotoUtils.compressAndSave(edit(in));
		if (out == null) {
			setResult(RESULT_CANCELED);
		} else {
			setResult(RESULT_OK, new Intent().putExtra("path", out));
		}
		finish();
	}

	/** The filter screen overrides it. */
	protected Bitmap edit(Bitmap in) {
		// Center square crop: a 1200x800 image gives side 800, x offset 200 and y offset 0.
		int side = Math.min(in.getWidth(), in.getHeight());
		return Bitmap.createBitmap(in, (in.getWidth() - side) / 2, (in.getHeight() - side) / 2, side, side);
	}
}
