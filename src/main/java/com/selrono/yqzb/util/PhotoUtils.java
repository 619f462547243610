/*
 * Reading decodes twice, first only the bounds and then a subsampled bitmap. Saving writes a JPEG
 * at quality 85 to a new temp file in the app cache and returns its path, or null on failure. Both
 * screens answer with the saved path in the "path" extra.
 */
package com.selrono.yqzb.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selrono.yqzb.AiAiApplication;
import com.selrono.yqzb.ui.activity.PhotoCropActivity;
import com.selrono.yqzb.ui.activity.PhotoFilterActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks and saves photos, and opens the crop (request 2) and filter (request 3) screens. */
public class PhotoUtils {

	/** Null if unreadable. */
	public static Bitmap getSmallBitmap(String path) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		// This pass fills only outWidth and outHeight and returns no bitmap.
		o.inJustDecodeBounds = true;
		decode(path, o);
		o.inJustDecodeBounds = false;
		// Example: 4000x3000 gives 4000 / 800 = 5, which the decoder rounds down to the power of
		// two 4, for about 1000x750. Images up to 1599 on the long side load at full size.
		o.inSampleSize = Math.max(1, Math.max(o.outWidth, o.outHeight) / 800);
		return decode(path, o);
	}

	// not BitmapFactory.decodeFile: under Robolectric on JDK 17 it cannot reach FileDescriptor.fd
	private static Bitmap decode(String path, BitmapFactory.Options o) {
		try {
			FileInputStream in = new FileInputStream(path);
			Bitmap b = BitmapFactory.decodeStream(in, null, o);
			in.close();
			return b;
		} catch (IOException e) {
			return null;
		}
	}

	public static String compressAndSave(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		try {
			// Each save makes a new uniquely named file, so earlier results stay in place.
			File f = File.createTempFile("photo", ".jpg", AiAiApplication.getInstance().getCacheDir());
			FileOutputStream out = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
			out.close();
			return f.getAbsolutePath();
		} catch (IOException e) {
			return null;
		}
	}

	public static void cropPhoto(Activity context, Activity activity, String path) {
		if (path != null) {
			// A null path starts nothing, so no result arrives for request 2.
			activity.startActivityForResult(new Intent(context, PhotoCropActivity.class).putExtra("path", path), 2);
		}
	}

	public static void filterPhoto(Context context, Activity activity, String path) {
		// Request code 3; the filter screen returns the saved path in the "path" extra.
		activity.startActivityForResult(new Intent(context, PhotoFilterActivity.class).putExtra("path", path), 3);
	}
}
