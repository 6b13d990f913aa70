/*
 * Builds and posts a timeline entry from text and local image paths. A text-only post goes
 * straight to the gateway as type 0. A post with images uploads each file in turn, collects the
 * returned strings, then posts as type 2 with nine picture slots. The upload chain keeps its state
 * in fields (the path list, the content, the index and the collected results), which uploadImages
 * resets and uploadImage advances from each success callback. Progress is shown when uploading
 * starts and dismissed when the chain fails or the final post completes.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.roxandroid.util.StringUtil;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.TimeLine;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.timeline.edittimeline.EditTimeLine;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.io.File;
import java.util.ArrayList;

import rx.functions.Action1;

public class EditTimeLinePresenter extends EditTimeLine.Presenter {

    /**
     * Holds upload results in order. Its get returns null past the end, which lets uploadImage
     * fill all nine slots whatever the number of images.
     */
    private final NullAbleArrayList mUploadedImgPath = new NullAbleArrayList();

    /**
     * Index of the next path in mImgPath to upload, which is also the count of finished uploads.
     */
    int position = 0;
    private String mContent;
    private ArrayList<String> mImgPath;

    public EditTimeLinePresenter(@NonNull EditTimeLine.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    /**
     * Only a KEY_TIME_LINE_TYPE extra of 2 opens the image picker. A missing extra reads as -1
     * and, like any other value, does nothing.
     */
    @Override
    public void loadType(Intent intent) {

        if (intent.getIntExtra("KEY_TIME_LINE_TYPE", -1) == 2) {
            getView().showImagePicker();
        }
    }

    /**
     * Three cases. Empty content with no images shows showNoContentError. Any images start the
     * upload chain, even with empty content. Otherwise the text is posted as type 0 with no album
     * and no pictures. imgPaths must not be null, since its size is read first.
     */
    @Override
    public void addCommonTimeline(String content, ArrayList<String> imgPaths) {
        if (StringUtil.isEmpty(content) && imgPaths.size() == 0) {
            getView().showNoContentError();
        } else if (imgPaths.size() != 0) {
            uploadImages(imgPaths, content);

        } else {
            addTimeline(0, content, null, null, null, null, null, null, null, null, null, null);
        }

    }

    /**
     * Sends the post. Both outcomes dismiss progress, which closes the dialog opened by
     * uploadImages on the image path.
     */
    private void addTimeline(int type, String content, Integer albumId, String picUrl1, String picUrl2, String picUrl3,
                             String picUrl4, String picUrl5, String picUrl6, String picUrl7, String picUrl8,
                             String picUrl9) {
        getGateway()
                .addTimeLine(type, content, albumId, picUrl1, picUrl2, picUrl3, picUrl4, picUrl5, picUrl6, picUrl7,
                        picUrl8, picUrl9)
                .compose(SchedulerUtil.<Response<TimeLine>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<TimeLine>doOnNext())
                .subscribe(new Action1<Response<TimeLine>>() {
                    @Override
                    public void call(Response<TimeLine> timeLineResponse) {
                        getView().dismissProgress();
                        getView().showAddTimeLineSuccess(timeLineResponse.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().dismissProgress();
                        getView().showAddTimelineError(throwable.getMessage());
                    }
                });
    }

    /**
     * Stores the inputs in fields so the chain can read them across callbacks; they must not
     * change until the chain ends.
     */
    private void uploadImages(ArrayList<String> imgPaths, String content) {

        getView().showProgress();
        mImgPath = imgPaths;
        mContent = content;
        // each send uploads its own pictures from the first
        position = 0;
        mUploadedImgPath.clear();

        if (imgPaths.size() > position) {
            uploadImage();
        }


    }

    // Uploads the images one by one, then posts the timeline with the uploaded URLs
    private void uploadImage() {

        // Once position has reached the list size, every file has been uploaded. With three
        // images, slots 1 to 3 get the uploaded strings, and slots 4 to 9 read past the end and
        // are null.
        if (mImgPath.size() <= position) {


            addTimeline(2, mContent, null, mUploadedImgPath.get(0), mUploadedImgPath.get(1), mUploadedImgPath.get(2),
                    mUploadedImgPath.get(3), mUploadedImgPath.get(4), mUploadedImgPath.get(5), mUploadedImgPath.get(6),
                    mUploadedImgPath.get(7), mUploadedImgPath.get(8));

        } else {

            getGateway()
                    .uploadImage(new File(mImgPath.get(position)))
                    .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<String>doOnNext())
                    .subscribe(new Action1<Response<String>>() {
                        @Override
                        public void call(Response<String> stringResponse) {
                            // The result is appended before position is incremented, so the result
                            // list stays aligned with mImgPath. The recursive call then uploads
                            // the next path or posts.
                            mUploadedImgPath.add(stringResponse.getBody());

                            position++;
                            uploadImage();
                        }
                    }, new Action1<Throwable>() {
                        // A failed upload stops the chain. Results already collected stay in
                        // mUploadedImgPath until the next uploadImages clears them.
                        @Override
                        public void call(Throwable throwable) {
                            getView().dismissProgress();
                            getView().showUploadImgError(throwable.getMessage());
                        }
                    });

        }



    }

    /**
     * Only indexes at or past size give null, so get(5) on a two-item list returns null. A
     * negative index is still passed to ArrayList.get and throws.
     */
    public class NullAbleArrayList extends ArrayList<String> {
        @Override
        public String get(int index) {

            return index >= size() ? null : super.get(index);
        }
    }
}
