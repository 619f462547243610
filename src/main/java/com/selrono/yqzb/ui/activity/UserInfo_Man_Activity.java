/*
 * Shows a user profile, keeps it refreshed, and runs the avatar photo flow. onCreate binds the
 * views, sets a click listener on the avatar and starts a profile load for the logged-in user.
 * Every onResume redraws from LoginUserHolder.user through showUserInfo. onActivityResult treats
 * request codes as a chain: a gallery pick (0) or a camera shot (1) is compressed and handed to
 * PhotoUtils.cropPhoto, code 2 passes its "path" extra to filterPhoto, and code 3 uploads the
 * filtered file with UserFaceUploader. changeFace depends on currentUser having been set by
 * showUserInfo.
 */
package com.selrono.yqzb.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrono.yqzb.LoginUserHolder;
import com.selrono.yqzb.R;
import com.selrono.yqzb.model.user.UserModel;
import com.selrono.yqzb.net.request.UserFaceUploader;
import com.selrono.yqzb.net.request.UserInfoLoader;
import com.selrono.yqzb.net.request.UserInfoUploader;
import com.selrono.yqzb.util.AiAiUtil;
import com.selrono.yqzb.util.AsyncJob;
import com.selrono.yqzb.util.FileUtils;
import com.selrono.yqzb.util.PhotoUtils;
import com.selrono.yqzb.widget.loader.AvatarCacheHelper;
import com.selrono.yqzb.widget.loader.AvatarLoader;
import com.selrono.yqzb.widget.image.CircularImage;

public class UserInfo_Man_Activity extends BaseActivity {

    @Bind(R.id.text_user_nick)
    TextView text_user_nick;
    @Bind(R.id.image_user_info_head)
    CircularImage image_user_info_head;
    @Bind({R.id.image_blur})
    ImageView image_blur;
    @Bind({R.id.text_user_id})
    TextView text_user_id;
    @Bind({R.id.text_user_height})
    TextView text_user_height;
    @Bind({R.id.text_user_weight})
    TextView text_user_weight;
    @Bind({R.id.text_user_like})
    TextView text_user_like;
    @Bind({R.id.text_user_aim})
    TextView text_user_aim;
    @Bind({R.id.text_user_hobby})
    TextView text_user_hobby;
    @Bind({R.id.text_user_type})
    TextView text_user_type;
    @Bind({R.id.text_user_bwh})
    TextView text_user_bwh;
    @Bind({R.id.layout_boy_info})
    LinearLayout layout_boy_info;
    @Bind(R.id.layout_girl_info)
    LinearLayout layout_girl_info;
    @Bind(R.id.layout_sex_color)
    LinearLayout layout_sex_color;
    @Bind(R.id.image_sex)
    ImageView image_sex;
    @Bind({R.id.text_age})
    TextView text_age;
    @Bind({R.id.text_balance})
    TextView text_balance;
    @Bind(R.id.layout_top)
    RelativeLayout layout_top;

    /**
     * Case 1 of onActivityResult uses this only when it is non-null and always resets it to null
     * afterwards.
     */
    String cameraPhotoPath;
    /**
     * Holds the filtered image path from the last code-3 result, set just before that path is
     * uploaded.
     */
    String pickedPhotoPath;
    /**
     * Read from the launching intent in onCreate and false when the extra is absent.
     */
    boolean isAVing = false;

    /**
     * Creates a new uploader on every call, so no uploader state is shared between uploads.
     */
    private void uploadUserInfo(UserModel updateInfo) {
        new UserInfoUploader(this).upload(updateInfo);
    }

    /**
     * Stays null until showUserInfo first runs, which onResume does right after onCreate.
     */
    UserModel currentUser;

    /**
     * Builds a one-off AsyncJob with a Boolean result. The background task and the finish callback
     * both receive this activity.
     */
    public void loadInBackground() {
        new AsyncJob.AsyncJobBuilder<Boolean>()
                .doInBackground(new UserInfoBackgroundTask(this))
                .doWhenFinished(new UserInfoTaskCallback(this))
                .create()
                .start();
    }

    /**
     * The default avatar depends on u's sex: 1 selects the man icon and any other value selects
     * the woman icon. Text is built by concatenation, so height 175 becomes "175cm" and bust 85,
     * waist 60, hip 88 become "85-60-88".
     */
    public void showUserInfo(UserModel u) {
        this.currentUser = u;
        AvatarLoader.displayImage(this, AvatarCacheHelper.getOptions(this), u.getFace(), image_user_info_head, u.getSex() == 1 ? R.drawable.man_icon_default : R.drawable.woman_icon_default);
        AvatarLoader.displayBlurImage(this, null, u.getFace(), image_blur, u.getSex() == 1 ? R.drawable.man_icon_default : R.drawable.woman_icon_default);
        text_user_id.setText("ID " + u.getUserId());
        text_user_nick.setText(u.getNick());
        text_user_height.setText(u.getHeight() + "cm");
        text_user_weight.setText(u.getWeight() + "公斤");
        text_user_like.setText(u.getLikeTypeStr());
        text_user_aim.setText(u.getPurposeStr());
        text_user_hobby.setText(u.getHobbiesStr());
        text_user_type.setText(u.getGirlTypeStr());
        text_user_bwh.setText(u.getBust() + "-" + u.getWaistline() + "-" + u.getHipline());
        text_balance.setText(u.getAiCoin()+"金币");
        // which info block is shown depends on the logged-in user's sex
        layout_boy_info.setVisibility(LoginUserHolder.user.getSex() == 1 ? View.VISIBLE : View.GONE);
        // A logged-in sex other than 1 or 2, such as 0, hides both info layouts.
        layout_girl_info.setVisibility(LoginUserHolder.user.getSex() == 2 ? View.VISIBLE : View.GONE);
        AiAiUtil.setUserSexAndAge(layout_sex_color, text_age, image_sex, u.getBirth(), u.getSex());
    }

    /**
     * Set by plain assignment, so it is the same object as currentUser and not a copy. setFace
     * below therefore also changes currentUser.
     */
    UserModel editingUser;

    /**
     * Throws a NullPointerException if showUserInfo has not yet set currentUser.
     */
    public void changeFace(String faceUrl) {
        editingUser = currentUser;
        editingUser.setFace(faceUrl);
        uploadUserInfo(editingUser);
    }

    /////照片相关

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A false result returns at once and skips super.onActivityResult. Every other path
            // reaches super.
            case 0: {
                // picked from gallery
                if (!onIntentSelect(data, resultCode)) {
                    return;
                }
            }
            break;
            case 1: {
                // taken with camera
                if (resultCode == RESULT_OK && cameraPhotoPath != null) {
                    // Replaces the camera path with the path of its compressed copy, and the crop
                    // then works on that copy.
                    cameraPhotoPath = PhotoUtils.compressAndSave(PhotoUtils.getSmallBitmap(cameraPhotoPath));
                    PhotoUtils.cropPhoto(this, this, cameraPhotoPath);
                }
                // Cleared on every case-1 result, including cancel, so a stale path is never
                // reused.
                cameraPhotoPath = null;
            }
            break;
            case 2:
                // cropped, go on to the filter
                if (resultCode == RESULT_OK) {
                    // Assumes data is non-null whenever the result is RESULT_OK.
                    String path = data.getStringExtra("path");
                    PhotoUtils.filterPhoto(mBaseContext, this, path);
                }
                break;
            case 3:
                // filtered, upload as new face
                if (resultCode == RESULT_OK) {
                    String pathFilter = data.getStringExtra("path");
                    // A missing "path" extra skips the upload silently.
                    if (pathFilter != null) {
                        pickedPhotoPath = pathFilter;
                        new UserFaceUploader(this).upload(pickedPhotoPath);
                    }
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles a photo picked from the gallery.
     *
     * @return false if onActivityResult should return without calling super
     */
    private boolean onIntentSelect(Intent data, int resultCode) {
        // Returns false only when data is null, has no URI, or the SD card is unavailable. A
        // non-OK result returns true, so super still runs.
        if (data == null) {
            return false;
        }
        if (resultCode == RESULT_OK) {
            if (data.getData() == null) {
                return false;
            }
            if (!FileUtils.isSdcardExist()) {
                showCustomToast("SD卡不可用,请检查");
                return false;
            }
            Uri uri = data.getData();
            // managedQuery ties this cursor's lifetime to the activity, so it is not closed here.
            Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the DATA column is
                // absent.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is used. An empty cursor crops nothing, but the method still
                // returns true.
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    String path = cursor.getString(column_index);
                    PhotoUtils.cropPhoto(this, this, PhotoUtils.compressAndSave(PhotoUtils.getSmallBitmap(path)));
                }
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_boy);
        // Must follow setContentView, because binding looks the views up in the layout that call
        // inflates.
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isAVing = getIntent().getBooleanExtra("isAVing", false);
        image_user_info_head.setOnClickListener(new UserInfoHeadClickListener(this));
        // Starts the load for the logged-in user's id. onResume still shows LoginUserHolder.user
        // immediately afterward.
        new UserInfoLoader(this).load(LoginUserHolder.user.getUserId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the held user's changes, such as after editing,
        // are shown again.
        showUserInfo(LoginUserHolder.user);
    }

    /**
     * Handles four ids: back closes the screen, and the other three each open another activity
     * without passing extras.
     */
    @OnClick({R.id.back, R.id.more, R.id.layout_balance, R.id.image_edit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.more:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.layout_balance:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.image_edit:
                startActivity(new Intent(this, UserInfoEditActivity.class));
                break;
        }
    }
}
