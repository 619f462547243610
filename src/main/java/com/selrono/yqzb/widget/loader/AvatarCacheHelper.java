package com.selrono.yqzb.widget.loader;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Avatars are kept in memory and on disk. */
public class AvatarCacheHelper {
	/**
	 * Each call builds a new options object that caches both in memory and on disk; context is not
	 * read.
	 */
	public static DisplayImageOptions getOptions(Context context) {
		return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
	}
}
