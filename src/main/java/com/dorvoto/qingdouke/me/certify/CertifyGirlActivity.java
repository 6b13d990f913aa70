/*
 * Records a short video with the device's capture app and uploads it through Gateway. takePhoto
 * asks for a recording written to the file that getFile prepares. When a result with the matching
 * request code and RESULT_OK comes back, OnActivityResult uploads that file. The upload runs on
 * the schedulers from SchedulerUtil and passes through ResponseUtil's doOnNext. The server message
 * or the error message is then shown as a toast, and nextStep moves on to CertifyPhotoActivity.
 */
package com.dorvoto.qingdouke.me.certify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.certity.CertifyGirl;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.databinding.ActivityCertifyGirlBinding;
import com.dorvoto.qingdouke.gateway.Gateway;

import java.io.File;
import java.io.IOException;

import rx.functions.Action1;

@ContentView(R.layout.activity_certify_girl)
public class CertifyGirlActivity extends BaseViewByActivity<CertifyGirl.Presenter, ActivityCertifyGirlBinding> {

    private File file;
    private Gateway mGateway;
    /**
     * Marks the capture request so OnActivityResult can match the result that comes back.
     */
    private int videoRequestCode = 11111;

    @Override
    public void setupView() {
        mGateway = Gateway.getInstance(this);
        mViewDataBinding.certifyBwh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto();
            }
        });
        mViewDataBinding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(mThis, CertifyPhotoActivity.class);
            }
        });
    }

    @Override
    protected void doStart() {

    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        super.OnActivityResult(requestCode, resultCode, data);
        // If the file field is null, getFile rebuilds the same fixed path, so the recording
        // written there is still found.
        if (requestCode == videoRequestCode && resultCode == Activity.RESULT_OK) {
            // The recording goes to the server as the application for the goddess group (1).
            mGateway.uploadVideo(1, file != null ? file : getFile())
                    .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<Response>doOnNext())
                    .subscribe(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                            ToastUtil.toastShort(mThis, response.getMsg());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.toastShort(mThis, throwable.getMessage());
                        }
                    });
        }
    }

    private void takePhoto() {
        int timeStamp = (int) (SystemClock.currentThreadTimeMillis() / 1000);
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // In MediaStore, 1 asks for high quality; the duration limit is in seconds and the size
        // limit in bytes.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
        // 1024 × 1024 × 100 = 104,857,600 bytes, which is 100 MiB.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT,1024L*1024*100);
        Uri uri = Uri.fromFile(getFile());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, videoRequestCode);
    }

    private File getFile() {
        // The path is fixed, so every call points at the same file. createNewFile returns false if
        // the file already exists, and any IOException is only printed before the file is
        // returned.
        file = new File(Environment.getExternalStorageDirectory() + "/aa.mp4");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
