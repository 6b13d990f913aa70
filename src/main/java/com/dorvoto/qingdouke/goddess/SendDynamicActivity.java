/*
 * A screen for composing a post from text, an optional location and picked images. Images arrive
 * from the gallery selector, the camera or a preview screen and are kept as file paths in
 * pickImages; every change rebuilds the grid through showImages and resizes the form through
 * changeState. Sending turns the paths into files and compresses them one at a time, each callback
 * starting the next. After the last one it hands the text, the location label and the files to the
 * presenter. The location and preview screens report back through OnActivityResult by result code,
 * and the pending camera file path survives activity recreation through the saved instance state.
 */
package com.dorvoto.qingdouke.goddess;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.baoyz.actionsheet.ActionSheet;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.adapters.SendDynamicImageGridAdapter;
import com.dorvoto.qingdouke.architecture.module.goddess.SendDynamic;
import com.dorvoto.qingdouke.databinding.ActivitySendDynamicBinding;
import com.dorvoto.qingdouke.imageselector.MultiImageSelector;
import com.dorvoto.qingdouke.util.MultiImageSelectorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@ContentView(R.layout.activity_send_dynamic)
public class SendDynamicActivity extends BaseViewByActivity<SendDynamic.Presenter,ActivitySendDynamicBinding> implements SendDynamic.View, View.OnClickListener{

    /**
     * True once a location has been chosen; position() sends its inverse as "flag", and the result
     * handler sets it from the flag that comes back.
     */
    private boolean isPosition = false;

    /**
     * The location label shared with PositionActivity; it is replaced by the returned tag, or by
     * an empty string when the location is cleared.
     */
    private String positionTag = "sd";

    private static final int REQUEST_CODE_PICK_FROM_FILE = 10000;

    private static final int REQUEST_CODE_PICK_FROM_CAMERA = 10001;

    private static final int REQUEST_CODE_RESULT_CROP = 10002;

    private static final int REQUEST_CODE_EDIT_INFO = 10003;

    private static final int REQUEST_CODE_MOBILE = 10004;

    /**
     * Absolute image paths in grid and upload order; gallery and preview results replace the whole
     * list, while camera shots are appended.
     */
    private ArrayList<String> pickImages = new ArrayList<>();
    
    private static final String KEY_CAMERA_FILE_PATH="KEY_CAMERA_FILE_PATH";

    /**
     * Path of the photo the camera should write, set before launching capture so the result
     * handler can check for it.
     */
    private String mRestorePhotoFile;
    
    private SendDynamicImageGridAdapter adapter;
    
    /**
     * Filled with one entry per pickImages entry when sending; each slot is then overwritten with
     * its compressed file.
     */
    File [] files;

    @Override
    public void setupView() {
        setListener();
        // A caller can preload images through the "list" extra, so the grid is shown immediately
        // instead of the add button.
        if (getIntent().getExtras().getStringArrayList("list")!=null){
            pickImages=getIntent().getExtras().getStringArrayList("list");
            changeState();
            showImages(pickImages);
        }
        mViewDataBinding.loading.setOnClickListener(this);
    }

    @Override
    protected void doStart() {

    }

    @Override
    public void setListener() {
        mViewDataBinding.back.setOnClickListener(this);
        mViewDataBinding.send.setOnClickListener(this);
        mViewDataBinding.addImage.setOnClickListener(this);
        mViewDataBinding.positon.setOnClickListener(this);
        mViewDataBinding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A blank path in the adapter's list opens the camera/gallery sheet; any other
                // entry opens the full-size preview.
                if (adapter.getList().get(position).equals("")) {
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
                                    // The indices follow the order given to setOtherButtonTitles:
                                    // 0 is camera, 1 is gallery.
                                    if (index == 0) {
                                        takePhoto();
                                    } else if (index == 1) {
                                        // Passing pickImages as origin keeps the current picks
                                        // preselected, and the selector allows at most 10 in
                                        // total.
                                        MultiImageSelector.create()
                                                .showCamera(false)
                                                .count(10)
                                                .origin(pickImages)
                                                .start(mThis, REQUEST_CODE_PICK_FROM_FILE);
                                    }
                                }
                            })
                            .show();
                } else {
                    //查看大图
                    Intent intent = new Intent();
                    // The preview gets the whole list plus the tapped index; if it returns result
                    // code 2, the list it sends back replaces pickImages.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putStringArrayList("imagelist", pickImages);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    intent.setClass(getContext(), PreviewActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });

    }

    @Override
    public void changeState() {
        // With no images the form is 218dp tall and shows the add button; otherwise it is 350dp
        // tall and shows the grid.
        if (pickImages.isEmpty()){
            ViewGroup.LayoutParams params = mViewDataBinding.sendDynamicView.getLayoutParams();
            params.height=dp2px(218);
            mViewDataBinding.sendDynamicView.setLayoutParams(params);
            mViewDataBinding.addImage.setVisibility(View.VISIBLE);
            mViewDataBinding.grid.setVisibility(View.GONE);
        }else {
            ViewGroup.LayoutParams params = mViewDataBinding.sendDynamicView.getLayoutParams();
            params.height=dp2px(350);
            mViewDataBinding.sendDynamicView.setLayoutParams(params);
            mViewDataBinding.addImage.setVisibility(View.GONE);
            mViewDataBinding.grid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showImages(List<String> list) {
        // A new adapter is built on every call, so the grid always reflects the list it was last
        // given.
        adapter=new SendDynamicImageGridAdapter(getContext(),list);
        mViewDataBinding.grid.setAdapter(adapter);
    }

    @Override
    public void position() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The flag tells PositionActivity whether a location is already set: false when one is,
        // true when none is.
        if (isPosition)
        {
            bundle.putBoolean("flag", false);
            bundle.putString("tag", positionTag);
        }
        else{
            bundle.putBoolean("flag", true);
            bundle.putString("tag", positionTag);
        }
        intent.putExtras(bundle);
        intent.setClass(getContext(), PositionActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void back(boolean canFresh) {
        // Result 1 tells the caller to refresh, result 2 tells it not to.
        if (canFresh) {
            setResult(1);
        }else{
            setResult(2);
        }
        finish();
    }

    @Override
    public void sendDynamic() {
        // Nothing is uploaded without at least one image; the user only gets a toast.
        if (pickImages.isEmpty()){
            Toast.makeText(mThis,"传张图片再提交呗",Toast.LENGTH_SHORT).show();
        }else{
            showLoading();
            files=new File[pickImages.size()];
            for (int i=0;i<pickImages.size();i++){
                files[i]=new File(pickImages.get(i));
            }
            // Compression starts at index 0, and each callback starts the next index, so files are
            // processed strictly one after another.
            compressFile(files[0],0);
        }
    }

    /**
     * Compresses files[i] and then moves on to i+1. With three images the order is 0, 1, 2, and
     * sendImages is called exactly once, after index 2 finishes, whether or not compression
     * succeeded.
     */
    private void compressFile(File file, final int i) {
        Luban.get(mThis)
                .load(file)
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed output takes the original's slot, so files keeps the same
                        // order as pickImages.
                        files[i]=file;
                        if ((i+1)<pickImages.size()){
                            compressFile(files[i+1],i+1);
                        }else{
                            // Uploads the typed text, the current location label and all files.
                            getPresenter().sendImages(mViewDataBinding.editText2.getText().toString(),mViewDataBinding.location.getText().toString(),files);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // keep the original file and continue with the next one
                        if ((i+1)<pickImages.size()){
                            // On failure files[i] still holds the uncompressed original, so the
                            // upload goes ahead with it.
                            compressFile(files[i+1],i+1);
                        }else{
                            getPresenter().sendImages(mViewDataBinding.editText2.getText().toString(),mViewDataBinding.location.getText().toString(),files);
                        }
                    }
                }).launch();
    }

    @Override
    public void showLoading() {
        // Disables the form and shows the loading overlay until finishLoading reverses both.
        mViewDataBinding.sendDynamicView.setEnabled(false);
        mViewDataBinding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoading() {
        mViewDataBinding.sendDynamicView.setEnabled(true);
        mViewDataBinding.loading.setVisibility(View.GONE);
    }

    @Override
    public void showSendError() {
        Toast.makeText(mThis,"提交失败请稍后再试",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // A single listener serves the back, send, add-image and location views, plus the loading
        // overlay registered in setupView.
        switch (v.getId()) {
            case R.id.back:
                back(false);
                break;
            case R.id.send:
                sendDynamic();
                break;
            case R.id.add_image:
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
                                    MultiImageSelector.create()
                                            .showCamera(false)
                                            .count(10)
                                            .origin(pickImages)
                                            .start(mThis, REQUEST_CODE_PICK_FROM_FILE);
                                }
                            }
                        })
                        .show();
                break;
            case R.id.positon:
                position();
                break;
            default:
                break;
        }
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        super.OnActivityResult(requestCode, resultCode, data);
        // A gallery result replaces the whole selection; missing data or an empty list only shows
        // an error toast.
        if (requestCode == REQUEST_CODE_PICK_FROM_FILE) {
            if (data == null) {
                ToastUtil.toastShort(this, getString(R.string.pick_image_error));
            } else {
                pickImages =MultiImageSelectorUtil.getImagePaths(data);
                if (pickImages.size() == 0) {
                    ToastUtil.toastShort(this, getString(R.string.pick_image_error));
                } else {
                    showImages(pickImages);
                    changeState();
                }
            }
        }
        else if (requestCode == REQUEST_CODE_PICK_FROM_CAMERA) {
            // The photo is added only if capture succeeded and the file now exists at the
            // remembered path.
            if (resultCode == RESULT_OK && mRestorePhotoFile != null && new File(mRestorePhotoFile).exists()) {
                pickImages.add(mRestorePhotoFile);
                showImages(pickImages);
                changeState();
            }
        }
        else if(resultCode ==1){

            if (data == null) {
                return ;
            }

            // A false flag means a location was picked and "tag" is its label; otherwise the label
            // goes back to the prompt text.
            boolean flag = data.getBooleanExtra("flag", true);
            if (!flag) {
                isPosition = true;
                positionTag = data.getStringExtra("tag");
                mViewDataBinding.location.setText(positionTag);
            } else {
                isPosition = false;
                positionTag = "";
                mViewDataBinding.location.setText("你在哪里？");
            }
        }
        else if (resultCode==2){
            if (data==null){
                return ;
            }
            pickImages = new ArrayList<String>();
            // The list returned by the preview becomes the new selection and is redrawn.
            pickImages = data.getStringArrayListExtra("imagelist");
            showImages(pickImages);
            changeState();
        }
    }

    public int dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 218dp at density
        // 1.5 gives 327.5, which becomes 327.
        return (int) (dp * scale + 0.5f);
    }

    private void takePhoto(){
        // The photo is named by the current time in the external cache directory, and the path is
        // stored before the camera starts.
        File mPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        mRestorePhotoFile = mPhotoFile.getAbsolutePath();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri = Uri.fromFile(mPhotoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // The capture intent is wrapped in a chooser titled with the pick_camera string.
        startActivityForResult(Intent.createChooser(captureIntent, getString(R.string.pick_camera)),
                REQUEST_CODE_PICK_FROM_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending photo path if the activity is destroyed while the camera app is in
        // front.
        outState.putString(KEY_CAMERA_FILE_PATH, mRestorePhotoFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path before the camera result arrives, so the existence check in
        // OnActivityResult still finds the file.
        mRestorePhotoFile = savedInstanceState.getString(KEY_CAMERA_FILE_PATH);
    }
}
