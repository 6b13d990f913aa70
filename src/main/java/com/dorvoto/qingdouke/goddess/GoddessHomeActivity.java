/*
 * Shows the album feed of the profile whose id comes in the "id" extra and lets its owner add
 * photos. The feed loads page by page through the presenter: OnResume or a refresh asks for page
 * 0, showList keeps only albums of type 0, then either swaps in a new adapter or appends to the
 * current one, and advances page. Images from the camera or gallery go one of two ways, chosen by
 * isSend: the send button passes them to SendDynamicActivity, while a header click sends one image
 * through UCrop and then uploads it. The camera file path is kept in instance state so it survives
 * the activity being recreated while the camera is open.
 */
package com.dorvoto.qingdouke.goddess;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.FileUtil;
import cc.taldetec.android.roxandroid.util.SharePreferenceUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.baoyz.actionsheet.ActionSheet;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.adapters.GoddessHomeListAdapter;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.goddess.GoddessHome;
import com.dorvoto.qingdouke.databinding.ActivityGoddessHomeBinding;
import com.dorvoto.qingdouke.imageselector.MultiImageSelector;
import com.dorvoto.qingdouke.springview.container.QingDKFooter;
import com.dorvoto.qingdouke.springview.container.QingDKHeader;
import com.dorvoto.qingdouke.springview.widget.SpringView;
import com.dorvoto.qingdouke.util.MultiImageSelectorUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

@ContentView(R.layout.activity_goddess_home)
public class GoddessHomeActivity extends BaseViewByActivity<GoddessHome.Presenter, ActivityGoddessHomeBinding> implements GoddessHome.View, GoddessHomeListAdapter.GoddessHomeHeadOnClickListener, SpringView.OnFreshListener {

    /**
     * OnActivityResult branches on these request codes; SendDynamicActivity is started with the
     * literal code 100 instead.
     */
    private static final int REQUEST_CODE_PICK_FROM_FILE = 10000;
    private static final int REQUEST_CODE_PICK_FROM_CAMERA = 10001;
    private static final int REQUEST_CODE_RESULT_CROP = 10002;
    private static final int REQUEST_CODE_EDIT_INFO = 10003;
    private static final int REQUEST_CODE_MOBILE = 10004;

    private GoddessHomeListAdapter adapter;

    private static final String CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/crop";

    /**
     * Absolute path of the camera output file, set by takePhoto and read when the camera returns.
     */
    private String mRestorePhotoFile;

    /**
     * Model from the first page; later pages append to its album list, so onLike can index it with
     * list positions.
     */
    private com.dorvoto.qingdouke.architecture.model.GoddessHome goddessHome;

    //图片发送的图片
    private boolean isSend = false;

    /**
     * Its group id decides whether the send button is shown.
     */
    private User mUser;

    /**
     * Read once when the activity is created. It decides ownership by comparing its id, as a
     * string, with the "id" extra.
     */
    User user;

    //列表分页
    public int page = 0;

    /**
     * When true, the next OnResume reloads from page 0. It starts true so the first resume loads
     * the feed, and it is set again before SendDynamicActivity is opened.
     */
    private boolean isFresh = true;

    @Override
    public void setupView() {


        mUser = SharePreferenceUtil.getInstance(getApplicationContext()).getData("KEY_USER", User.class);
        user = SharePreferenceUtil.getInstance(mThis).getData("KEY_USER", User.class);

        // Group 0 hides the send button and group 1 shows it only on the user's own page; other
        // group ids keep the layout's visibility.
        if (mUser.getGroupId() == 0) {
            mViewDataBinding.sendDynamic.setVisibility(View.GONE);
        } else if (mUser.getGroupId() == 1) {
            // The user's numeric id is turned into a string for the comparison, so an id of 42
            // matches the extra "42".
            if (getIntent().getExtras().getString("id").equals(user.getId()+"")){
                mViewDataBinding.sendDynamic.setVisibility(View.VISIBLE);
            }else{
                mViewDataBinding.sendDynamic.setVisibility(View.GONE);
            }
        }

        mViewDataBinding.sendDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks this pick as a post, so OnActivityResult forwards the images to
                // SendDynamicActivity instead of cropping them.
                isSend = true;
                ActionSheet.createBuilder(GoddessHomeActivity.this.mThis, GoddessHomeActivity.this.getSupportFragmentManager())
                        .setCancelButtonTitle(R.string.cancel)
                        .setOtherButtonTitles(getString(R.string.camera), getString(R.string.gallery))
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Indexes follow the order of setOtherButtonTitles: 0 is the
                                // camera and 1 is the gallery.
                                if (index == 0) {
                                    takePhoto();
                                } else if (index == 1) {
                                    // A post may take up to 10 gallery images, with no camera tile
                                    // in the picker.
                                    MultiImageSelector multiImageSelector = MultiImageSelector.create();
                                    multiImageSelector.showCamera(false);
                                    multiImageSelector.count(10);
                                    multiImageSelector.multi();
                                    multiImageSelector.origin(new ArrayList<String>());
                                    multiImageSelector.start(GoddessHomeActivity.this.mThis, REQUEST_CODE_PICK_FROM_FILE);
                                }
                            }
                        }).show();

            }
        });

        mViewDataBinding.springView.setType(SpringView.Type.FOLLOW);
        // Pulling down calls onRefresh and pulling up calls onLoadmore.
        mViewDataBinding.springView.setListener(this);
        mViewDataBinding.springView.setHeader(new QingDKHeader(this));
        mViewDataBinding.springView.setFooter(new QingDKFooter(this));

        // A click listener makes the overlay clickable, so while it is visible it takes the taps
        // meant for views beneath it.
        mViewDataBinding.loading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void doStart() {

    }

    @Override
    protected void OnResume() {
        super.OnResume();
        Log.e(TAG,isFresh+"");
        // Only a resume with isFresh set reloads, so coming back from the cropper or a preview
        // keeps the list and its page.
        if (isFresh){
            isFresh = false;
            page = 0;
            mViewDataBinding.loading.setVisibility(View.VISIBLE);
            getPresenter().getHomeList(getIntent().getExtras().getString("id"),page);
        }
    }

    @Override
    public void showList(com.dorvoto.qingdouke.architecture.model.GoddessHome list) {


        Log.e(TAG,"showList");
        // Ends the header and footer animations whether this result came from a refresh or a
        // load-more.
        mViewDataBinding.springView.onFinishFreshAndLoad();


        // Removes albums whose type is not 0. The i-- makes the next pass look again at the index
        // the following album has shifted into.
        for (int i =0;i<list.getPhotoalbuminfoLst().size();i++){
            if (list.getPhotoalbuminfoLst().get(i).getAlbumtype() != 0){
                list.getPhotoalbuminfoLst().remove(i);
                i--;
            }
        }

        // A nonzero page means a load-more, which appends; page 0 replaces the whole model and
        // builds a new adapter on it.
        if (page != 0) {

            goddessHome.getPhotoalbuminfoLst().addAll(list.getPhotoalbuminfoLst());
            adapter.notifyDataSetChanged();

        } else {
            mViewDataBinding.loading.setVisibility(View.GONE);
            goddessHome = list;
            adapter = new GoddessHomeListAdapter(mViewDataBinding.getRoot().getContext(), goddessHome);
            adapter.setListener(this);
            mViewDataBinding.list.setAdapter(adapter);
        }

        // page counts the pages received, so after the first load it is 1 and the next load-more
        // asks for page 1.
        page ++;
    }

    @Override
    public void showHead(com.dorvoto.qingdouke.architecture.model.GoddessHome head) {

    }

    @Override
    public void back() {

    }

    @Override
    public void sendDynamic() {

    }

    @Override
    public void showLoading() {
        // Setting page to 0 makes the next showList replace the list instead of appending.
        page = 0;
        mViewDataBinding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadError(String message) {
        // Stops the spinners and hides the overlay so a failed load does not leave the screen
        // blocked.
        mViewDataBinding.springView.onFinishFreshAndLoad();
        mViewDataBinding.loading.setVisibility(View.GONE);
        ToastUtil.toastShort(this, message);
    }

    @Override
    public void onClick() {

        // A header click uses the crop-and-upload path, and only on the user's own page.
        isSend = false;

        if (getIntent().getExtras().getString("id").equals(user.getId()+"")){

            ActionSheet.createBuilder(GoddessHomeActivity.this.mThis, GoddessHomeActivity.this.getSupportFragmentManager())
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
                                MultiImageSelector multiImageSelector = MultiImageSelector.create();
                                multiImageSelector.showCamera(false);
                                // Single selection, since only the first picked path is cropped.
                                multiImageSelector.single();
                                multiImageSelector.origin(new ArrayList<String>());
                                multiImageSelector.start(GoddessHomeActivity.this.mThis, REQUEST_CODE_PICK_FROM_FILE);
                            }
                        }
                    }).show();
        }
    }

    @Override
    public void onLike(String type, int position) {

        // Updates the count before the server answers: type "1" adds one like and any other value
        // removes one, so 5 becomes 6 on "1". The album id sent to the presenter comes from the
        // same position in goddessHome's list.
        adapter.getList().get(position).setIs_like(type);

        Log.e(TAG,"liketype"+type);

        if (type.equals("1")){
            adapter.getList().get(position).setLike_count(adapter.getList().get(position).getLike_count()+1);
        }else{
            adapter.getList().get(position).setLike_count(adapter.getList().get(position).getLike_count()-1);
        }

        adapter.notifyDataSetChanged();

        getPresenter().like(goddessHome.getPhotoalbuminfoLst().get(position).getPhotoalbumId()+"",type);

    }

    private void takePhoto() {
        // The file name is the current time in milliseconds, and the path is kept so the camera
        // branch of OnActivityResult can find the image.
        File mPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

        mRestorePhotoFile = mPhotoFile.getAbsolutePath();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri = Uri.fromFile(mPhotoFile);
        // EXTRA_OUTPUT makes the camera app write the full image to this file instead of returning
        // a thumbnail.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(Intent.createChooser(captureIntent, getString(R.string.pick_camera)), REQUEST_CODE_PICK_FROM_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera path in case the activity is destroyed while the camera is in
        // front.
        outState.putString("KEY_CAMERA_FILE_PATH", mRestorePhotoFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mRestorePhotoFile = savedInstanceState.getString("KEY_CAMERA_FILE_PATH");
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        // A gallery pick with no data or no paths shows a toast and does nothing else.
        if (requestCode == REQUEST_CODE_PICK_FROM_FILE) {
            if (data == null) {
                ToastUtil.toastShort(this, getString(R.string.pick_image_error));
            } else {
                ArrayList<String> pickImages = MultiImageSelectorUtil.getImagePaths(data);
                if (pickImages.size() == 0) {
                    ToastUtil.toastShort(this, getString(R.string.pick_image_error));
                } else {
                    if (isSend) {

                        // Makes the page reload from page 0 when the user comes back from posting.
                        isFresh = true;

                        isSend = false;

                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("list", pickImages);
                        intent.putExtras(bundle);
                        intent.setClass(getContext(), SendDynamicActivity.class);

                        // Code 100 is matched at the end of this method, where result code 1 means
                        // the post was sent.
                        startActivityForResult(intent,100);

                    } else {
                        // Only the first picked image is cropped.
                        performCrop(pickImages.get(0));
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_PICK_FROM_CAMERA) {
            // If the camera is cancelled, resultCode is not RESULT_OK and this branch does
            // nothing.
            if (resultCode == RESULT_OK) {

                if (isSend) {

                    isFresh = true;

                    ArrayList<String> pickImages = new ArrayList<>();
                    pickImages.add(mRestorePhotoFile);
                    isSend = false;

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("list", pickImages);
                    intent.putExtras(bundle);
                    intent.setClass(getContext(), SendDynamicActivity.class);
                    startActivityForResult(intent,100);

                } else {
                    performCrop(mRestorePhotoFile);
                }
            }
        } else if (requestCode == REQUEST_CODE_RESULT_CROP) {
            if (data != null) {
                // Reads a bitmap from the "data" extra and saves it as a time-stamped JPEG in the
                // app cache.
                Bitmap b = (Bitmap) data.getExtras().getParcelable("data");
                if (b == null) {
                    ToastUtil.toastShort(this, getString(R.string.crop_image_error));
                } else {
                    File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
                    FileUtil.saveBitmapToFile(b, file);
                }
            }
        } else if (requestCode == REQUEST_CODE_EDIT_INFO) {
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // UCrop writes the crop to the destination set in performCrop, and the presenter
            // uploads that file.
            if (resultCode == RESULT_OK && data != null) {
                Uri resultUri = UCrop.getOutput(data);

                File file = new File(resultUri.getPath());

                getPresenter().uploadHomeImage(file);

            }
        } else if (requestCode == 100) {
            if (resultCode == 1) {
                Log.e(TAG,"finishSend");
                // showLoading resets page to 0, so the request below fetches the first page again
                // and showList replaces the list.
                showLoading();
                getPresenter().getHomeList(getIntent().getExtras().getString("id"), page);
            }
        }
    }

    /**
     * Opens UCrop with grid and bottom controls hidden and JPEG quality 30. The aspect ratio is
     * screen width to 281dp in pixels, so a 1080-pixel-wide screen at density 3 gives 1080:843.
     */
    private void performCrop(String picUri) {
        Uri sourceUri = Uri.fromFile(new File(picUri));

        // The destination is named by the MD5 of the source path, so cropping the same source
        // again writes to the same file.
        File file = new File(getCacheDir(), GoddessHomeActivity.this.md5(picUri) + ".png");

        Uri destinationUri = Uri.fromFile(file);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCropGridColumnCount(0);
        options.setCropGridRowCount(0);
        options.setHideBottomControls(true);
        options.setToolbarColor(Color.BLACK);
        options.setToolbarTitle("");

        options.setCompressionQuality(30);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        UCrop.of(sourceUri, destinationUri).withOptions(options).withAspectRatio(dm.widthPixels, dp2px(281)).start(this);
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 281dp at density 3 is 843.0 plus
     * 0.5, which becomes 843.
     */
    public int dp2px(int dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters. The checked exceptions
     * are rethrown unchecked.
     */
    public static String md5(String string) {
        byte[] hash;

        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Integer.toHexString drops the leading zero, so 0x0a would give "a"; the padding
            // makes every byte two characters, here "0a".
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();
    }

    @Override
    public void onRefresh() {

        // Back to page 0 so showList replaces the list and restarts paging.
        page = 0;
        getPresenter().getHomeList(getIntent().getExtras().getString("id"),page);

    }

    @Override
    public void onLoadmore() {
        // page already counts the pages received, so it is the next page to ask for; showList
        // advances it once the result arrives.
        getPresenter().getHomeList(getIntent().getExtras().getString("id"),page);
    }
}
