/*
 * Opens a two-item chooser for the avatar. Item 0 starts a gallery image pick with request 0. Any
 * other item starts the camera with request 1, and the target file path is stored on the screen
 * before the launch.
 */
package com.selrono.yqzb.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

public class UserInfoHeadClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	private final UserInfo_Man_Activity a;

	public UserInfoHeadClickListener(UserInfo_Man_Activity a) {
		this.a = a;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(a).setItems(new String[]{"从相册选择", "拍照"}, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			a.startActivityForResult(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), 0);
			return;
		}
		File dir = a.getExternalCacheDir();
		// Falls back to the internal cache when no external cache exists. The name is fixed, so
		// each new shot replaces the previous one.
		File photo = new File(dir != null ? dir : a.getCacheDir(), "camera.jpg");
		a.cameraPhotoPath = photo.getAbsolutePath();
		a.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), 1);
	}
}
