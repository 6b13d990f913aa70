/*
 * Profile-editing screen that shows the User loaded by the presenter and sends each tap to a
 * sub-screen, a picker or the avatar flow. Every resume calls loadUserDetail, and showUserDetail
 * fills the labels and sets mAlter, which blocks name, sex and birthday edits for group ids 1 and
 * 2. An avatar change goes from camera or gallery, to the system crop activity, to a cached JPEG
 * that is handed to changeAvatar, and request codes route each step back through OnActivityResult.
 * City and birthday choices go to the presenter, which replies through the showChange...Success
 * callbacks. A confirmed change sets mEdited, so finish reports RESULT_OK to the caller.
 */
package com.dorvoto.qingdouke.me.editinfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.FileUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.EditInfoHome;
import com.dorvoto.qingdouke.databinding.ActivityEditInfoHomeBinding;
import com.dorvoto.qingdouke.imageselector.MultiImageSelector;
import com.dorvoto.qingdouke.me.bindphone.BindPhoneActivity;
import com.dorvoto.qingdouke.me.certify.CertifyActivity;
import com.dorvoto.qingdouke.util.CityPickUtil;
import com.dorvoto.qingdouke.util.MultiImageSelectorUtil;
import com.dorvoto.qingdouke.util.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@ContentView(R.layout.activity_edit_info_home)
public class EditInfoHomeActivity extends BaseViewByActivity<EditInfoHome.Presenter, ActivityEditInfoHomeBinding> implements EditInfoHome.View {

    /**
     * Both pickers are created in setupView and checked in onBackPressed, so Back closes an open
     * picker before it closes the screen.
     */
    OptionsPickerView mCityPicker;
    TimePickerView mDatePicker;

    /**
     * OnActivityResult uses these request codes to tell the five returning flows apart, so they
     * must stay distinct.
     */
    private static final int REQUEST_CODE_PICK_FROM_FILE = 10000;
    private static final int REQUEST_CODE_PICK_FROM_CAMERA = 10001;
    private static final int REQUEST_CODE_RESULT_CROP = 10002;
    private static final int REQUEST_CODE_EDIT_INFO = 10003;
    private static final int REQUEST_CODE_MOBILE = 10004;
    /**
     * Bundle key under which the pending camera output path survives instance-state save and
     * restore.
     */
    private static final String KEY_CAMERA_FILE_PATH = "KEY_CAMERA_FILE_PATH";
    /**
     * Absolute path the camera app is told to write to; it is read back when
     * REQUEST_CODE_PICK_FROM_CAMERA returns, so it must outlive recreation of this activity.
     */
    private String mRestorePhotoFile;
    /**
     * Set by refresh() after a confirmed change; finish() turns it into RESULT_OK for whoever
     * started this screen.
     */
    private boolean mEdited = false;
    /**
     * Latest user from showUserDetail; it is null until the first load, and the click handlers
     * that need it do nothing while it is null.
     */
    private User mUser;
    /**
     * True for group ids 1 and 2; it locks name, sex and birthday editing but not address, city,
     * avatar or phone.
     */
    private boolean mAlter;

    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaving through finish() lets the override report RESULT_OK when edits were
                // made.
                finish();
            }
        });
        Util.transparentStatusBar(this, mViewDataBinding.top,
                mViewDataBinding.statusBarBackground);
        mViewDataBinding.editName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locked groups get a toast instead, and if no user has loaded yet the tap is
                // ignored.
                if (mAlter) {
                    ToastUtil.toastShort(EditInfoHomeActivity.this, "暂时不能进行修改");
                } else if (mUser != null) {
                    Bundle bundle = new Bundle();
                    // Type 0 tells EditInfoActivity to edit the nickname; its result comes back as
                    // REQUEST_CODE_EDIT_INFO and triggers refresh().
                    bundle.putInt("EDITINFO_ACTIVITY_KEY_TYPE", 0);
                    bundle.putString("EDITINFO_ACTIVITY_KEY_NICKNAME", mUser.getNickName());
                    ActivityUtil.startActivityForResult(mThis, EditInfoActivity.class, REQUEST_CODE_EDIT_INFO, bundle);
                }
            }
        });
        mViewDataBinding.editSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlter) {
                    ToastUtil.toastShort(EditInfoHomeActivity.this, "不能进行修改");
                } else if (mUser != null) {
                    Bundle bundle = new Bundle();
                    // Type 1 selects sex editing and uses the same result path as the nickname.
                    bundle.putInt("EDITINFO_ACTIVITY_KEY_TYPE", 1);
                    bundle.putString("EDITINFO_ACTIVITY_KEY_SEX", mUser.getSex());
                    ActivityUtil.startActivityForResult(mThis, EditInfoActivity.class, REQUEST_CODE_EDIT_INFO, bundle);
                }
            }
        });
        mViewDataBinding.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUser == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("EDITINFO_ACTIVITY_KEY_TYPE", 2);
                bundle.putString("EDITINFO_ACTIVITY_KEY_ADDRESS", mUser.getAddress());
                // Address editing starts without a result, so mEdited is not set; the new value
                // still appears because OnResume reloads the user.
                ActivityUtil.startActivity(mThis, EditInfoActivity.class, bundle);
            }
        });
        mViewDataBinding.editAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUser == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phoneNum", mUser.getMobile());
                ActivityUtil.startActivity(mThis, AccountSecurityActivity.class, bundle);
            }

        });
        mViewDataBinding.editAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button index 0 is the camera title and index 1 the gallery title, matching the
                // order passed to setOtherButtonTitles.
                ActionSheet.createBuilder(mThis, getSupportFragmentManager())
                        .setCancelButtonTitle(R.string.cancel)
                        .setOtherButtonTitles(getString(R.string.camera), getString(R.string.gallery))
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                if (index == 0) {
                                    takePhoto();
                                } else if (index == 1) {
                                    // Up to four images can be picked, but OnActivityResult crops
                                    // only the first path returned.
                                    MultiImageSelector.create()
                                            .showCamera(false)
                                            .count(4)
                                            .origin(new ArrayList<String>())
                                            .start(mThis, REQUEST_CODE_PICK_FROM_FILE);
                                }
                            }
                        }).show();
            }
        });
        mViewDataBinding.bindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The choice depends on the label text, not on mUser: when the label reads exactly
                // this literal, the literal itself is sent as phoneNum; otherwise the stored full
                // number is sent.
                if ("未绑定".equals(mViewDataBinding.mobile.getText().toString())) {
                    bundle.putString("phoneNum", "未绑定");
                    ActivityUtil.startActivityForResult(mThis, BindPhoneActivity.class, REQUEST_CODE_MOBILE, bundle);
                } else if (mUser != null) {
                    bundle.putString("phoneNum", mUser.getMobile());
                    ActivityUtil.startActivityForResult(mThis, BindPhoneActivity.class, REQUEST_CODE_MOBILE, bundle);
                }
            }
        });
        mViewDataBinding.authenticationInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(mThis, CertifyActivity.class);
            }
        });
         /* 完善个人信息*/
        mViewDataBinding.perfectUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(mThis, PerfectUserInfoActivity.class);
            }
        });
        mCityPicker = new OptionsPickerView(this);
        mCityPicker.setCancelable(true);
        // Fills the picker from CityPickUtil; the select listener indexes
        // CityPickUtil.provincesAndCities with the same positions, so both must come from the same
        // list.
        CityPickUtil.setProvinceAndCityPicker(mCityPicker);

        mCityPicker.setCyclic(false);
        //默认选中城市
        mCityPicker.setSelectOptions(0, 0);
        mCityPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the first two levels are used and options3 is ignored; the city name, not
                // the province, goes to the presenter, whose reply arrives in
                // showChangeCitySuccess.
                String city = CityPickUtil.provincesAndCities.get(options1).get(option2).getName();
                getPresenter().changeCity(city);
            }
        });
        mViewDataBinding.editCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCityPicker.show();
            }
        });


        // Year-month-day picker; the chosen Date goes to changeBirthDay and comes back for display
        // in showChangeBirthdaySuccess.
        mDatePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mDatePicker.setCancelable(true);


        mViewDataBinding.editBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlter) {
                    ToastUtil.toastShort(EditInfoHomeActivity.this, "不能进行修改");
                } else {
                    mDatePicker.show();
                }
            }
        });
        mDatePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                getPresenter().changeBirthDay(date);
            }
        });
    }

    private void takePhoto() {
        // The file is named after the current time in milliseconds inside the external cache dir,
        // so each capture gets a new file.
        File mPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // The path is stored before the camera launches because the result intent carries no path;
        // onSaveInstanceState keeps it if the activity is recreated meanwhile.
        mRestorePhotoFile = mPhotoFile.getAbsolutePath();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri = Uri.fromFile(mPhotoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // The capture intent is wrapped in a chooser titled with pick_camera, and a RESULT_OK
        // reply sends the stored path to performCrop.
        startActivityForResult(Intent.createChooser(captureIntent, getString(R.string.pick_camera)), REQUEST_CODE_PICK_FROM_CAMERA);
    }

    @Override
    protected void doStart() {

    }

    @Override
    protected void OnResume() {
        super.OnResume();
        // The user is reloaded on every resume, so returning from any sub-screen shows fresh
        // values even when no result was requested.
        getPresenter().loadUserDetail();
    }

    @Override
    public void showUserDetail(User user) {
        mUser = user;
        // Group 0 hides the certification and profile-completion entries, groups 1 and 2 show
        // them, and any other group leaves their visibility as it was.
        mAlter = (user.getGroupId() == 1) || (user.getGroupId() == 2);

        if (user.getGroupId() == 0) {
            mViewDataBinding.authenticationInfoContainer.setVisibility(View.GONE);
            mViewDataBinding.perfectUserInfo.setVisibility(View.GONE);

        } else if (mAlter) {
            mViewDataBinding.authenticationInfoContainer.setVisibility(View.VISIBLE);
            mViewDataBinding.perfectUserInfo.setVisibility(View.VISIBLE);
        }

        // Empty fields skip setText, so the label keeps whatever it showed before instead of being
        // cleared.
        if (!TextUtils.isEmpty(user.getNickName())) {
            mViewDataBinding.nickName.setText(user.getNickName());
        }
        if (!TextUtils.isEmpty(user.getSex())) {
            mViewDataBinding.sex.setText(user.getSex());
        }
        if (!TextUtils.isEmpty(user.getCity())) {
            mViewDataBinding.city.setText(user.getCity());
        }
        if (!TextUtils.isEmpty(user.getBirthday())) {
            mViewDataBinding.birthday.setText(user.getBirthday());
        }

        if (!TextUtils.isEmpty(user.getFaceUrl())) {
            Glide.with(this)
                    .load(user.getFaceUrl())
                    .placeholder(R.mipmap.place_holder)
                    .into(mViewDataBinding.avatar);
        }

        if (!TextUtils.isEmpty(user.getMobile())) {
            // Masks the number as its first three characters, four asterisks, then characters 9
            // and 10; for 13812345678 this gives 138****78, and the number must have at least 11
            // characters.
            mViewDataBinding.mobile.setText(user.getMobile().substring(0, 3) + "****" + user.getMobile().substring(9, 11));
        } else {
            mViewDataBinding.mobile.setText(R.string.unbind);
        }
    }

    @Override
    public void showProgress() {
        mViewDataBinding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        // INVISIBLE rather than GONE keeps the progress view's space in the layout.
        mViewDataBinding.progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showChangeAvatarSuccess() {
        ToastUtil.toastShort(this, getString(R.string.change_avatar_success));
        // Marks the screen as edited and reloads, so the new avatar URL is displayed.
        refresh();
    }

    @Override
    public void showChangeAvatarError(String message) {
        ToastUtil.toastShort(this, message);
    }


    @Override
    public void showChangeInfoError(String message) {
        ToastUtil.toastShort(this, message);
    }

    @Override
    public void showChangeCitySuccess(String city) {
        mViewDataBinding.city.setText(city);
    }

    @Override
    public void showChangeBirthdaySuccess(Date date) {
        // The pattern gives a four-digit year and a two-digit month and day, each followed by its
        // Chinese unit character.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        mViewDataBinding.birthday.setText(formatter.format(date));

    }

    @Override
    public void finish() {
        // RESULT_OK is set only when something changed; otherwise the caller gets the default
        // result.
        if (mEdited) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses whichever picker is open and closes the screen only when neither is
        // showing.
        if (mCityPicker != null && mCityPicker.isShowing()) {
            mCityPicker.dismiss();
        } else if (mCityPicker != null && mDatePicker.isShowing()) {
            mDatePicker.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_FROM_FILE) {
                if (data == null) {
                    ToastUtil.toastShort(this, getString(R.string.pick_image_error));
                } else {
                    // An empty selection is treated like missing data; otherwise only the first
                    // image is cropped.
                    ArrayList<String> pickImages = MultiImageSelectorUtil.getImagePaths(data);
                    if (pickImages.size() == 0) {
                        ToastUtil.toastShort(this, getString(R.string.pick_image_error));
                    } else {
                        performCrop(pickImages.get(0));
                    }
                }
            } else if (requestCode == REQUEST_CODE_PICK_FROM_CAMERA) {
                // Uses the path stored by takePhoto, because the camera writes to EXTRA_OUTPUT and
                // returns no path.
                performCrop(mRestorePhotoFile);
            } else if (requestCode == REQUEST_CODE_RESULT_CROP) {
                if (data != null) {
                    // The crop activity returns the cropped image inline because performCrop asked
                    // for return-data.
                    Bitmap bitmap = data.getExtras().getParcelable("data");
                    if (bitmap == null) {
                        ToastUtil.toastShort(this, getString(R.string.crop_image_error));
                    } else {
                        // The image is written to the internal cache under a millisecond timestamp
                        // name and uploaded through changeAvatar, and success comes back as
                        // showChangeAvatarSuccess.
                        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
                        FileUtil.saveBitmapToFile(bitmap, file);
                        getPresenter().changeAvatar(file);
                    }
                }
            } else if (requestCode == REQUEST_CODE_EDIT_INFO) {
                refresh();
            } else if (requestCode == REQUEST_CODE_MOBILE) {
                // The number returned by BindPhoneActivity is masked the same way as in
                // showUserDetail.
                String mobile = data.getStringExtra("mobile");
                mViewDataBinding.mobile.setText(mobile.substring(0, 3) + "****" + mobile.substring(9, 11));
            }
        }
    }

    /**
     * Shared by the avatar and nickname/sex paths: it records that a change happened and reloads
     * the user.
     */
    private void refresh() {
        mEdited = true;
        getPresenter().loadUserDetail();
    }

    private void performCrop(String picUri) {
        try {
            //start Crop Activity
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            File f = new File(picUri);
            Uri contentUri = Uri.fromFile(f);
            cropIntent.setDataAndType(contentUri, "image/*");
            // set crop properties
            cropIntent.putExtra("crop", "true");
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            // indicate output X and Y
            cropIntent.putExtra("outputX", 280);
            cropIntent.putExtra("outputY", 280);
            // retrieve data on return
            cropIntent.putExtra("return-data", true);
            // start the activity - we handle returning in OnActivityResult
            startActivityForResult(cropIntent, REQUEST_CODE_RESULT_CROP);
        }
        // respond to users whose devices do not support the crop action
        catch (ActivityNotFoundException anfe) {
            // Shown when no installed activity handles the crop action; the avatar is then left
            // unchanged.
            String errorMessage = "your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty path is saved, so restoring reads null when none was stored.
        if (!TextUtils.isEmpty(mRestorePhotoFile)) {
            outState.putString(KEY_CAMERA_FILE_PATH, mRestorePhotoFile);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera output path, so a photo taken while the activity was destroyed can
        // still be cropped.
        mRestorePhotoFile = savedInstanceState.getString(KEY_CAMERA_FILE_PATH);
    }

    @Override
    public void showLoadUserDetailError(String message) {
        // The presenter's message is ignored and a generic no-network toast is always shown.
        ToastUtil.toastShort(getContext(), R.string.no_net);
    }
}
