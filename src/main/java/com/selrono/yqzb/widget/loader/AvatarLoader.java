/*
 * Shows avatars through the Universal Image Loader singleton: each display method first puts the
 * default resource into the view and starts a load only when url is non-empty. The caller's
 * options go through withDefault, so a failed load ends on the default picture. displayImage lets
 * the loader set the result on the view, while displayBlurImage blurs the decoded default at once
 * and blurs the loaded bitmap in its completion callback before setting it. loadImage forwards to
 * displayImage unchanged.
 */
package com.selrono.yqzb.widget.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Shows an avatar from its URL, or the default picture when there is none. */
public class AvatarLoader {
	public static void loadImage(Context context, DisplayImageOptions options, String url, ImageView view, int defaultRes) {
		displayImage(context, options, url, view, defaultRes);
	}

	public static void displayImage(Context context, DisplayImageOptions options, String url, ImageView view, int defaultRes) {
		// Setting the default first means the view shows it while the load runs, and keeps it when
		// url is null or empty.
		view.setImageResource(defaultRes);
		if (!TextUtils.isEmpty(url)) ImageLoader.getInstance().displayImage(url, view, withDefault(options, defaultRes));
	}

	public static void displayBlurImage(Context context, DisplayImageOptions options, String url, final ImageView view, int defaultRes) {
		view.setImageBitmap(blur(BitmapFactory.decodeResource(context.getResources(), defaultRes)));
		if (TextUtils.isEmpty(url)) return;
		ImageLoader.getInstance().loadImage(url, withDefault(options, defaultRes), new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View v, Bitmap bitmap) {
				// loadImage does not bind to a view, so the bitmap is blurred and set here by
				// hand.
				view.setImageBitmap(blur(bitmap));
			}
		});
	}

	private static DisplayImageOptions withDefault(DisplayImageOptions options, int defaultRes) {
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		// A fresh builder is used, so the caller's options object is not changed; with null
		// options the builder's defaults stand and only the failure image is added.
		if (options != null) builder.cloneFrom(options);
		return builder.showImageOnFail(defaultRes).build();
	}

	/** Shrinks the picture to an eighth and stretches it back, which smooths it into a blur. */
	static Bitmap blur(Bitmap bitmap) {
		// Math.max keeps each side at least one pixel: a 5x200 bitmap shrinks to 1x25 rather than
		// 0x25, which createScaledBitmap would reject.
		Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
		return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
	}
}
