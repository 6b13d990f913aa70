/*
 * Defines the contract for composing a timeline post. Intent keys and the two type codes let a
 * caller choose text-only or common mode and pass image paths. The View reports image-upload,
 * empty-content and submit results around a progress indicator. The abstract Presenter reads the
 * type and posts content with local images.
 */
package com.dorvoto.qingdouke.architecture.module.timeline.edittimeline;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.TimeLine;

import java.util.ArrayList;

public class EditTimeLine {

    /**
     * Intent extra key whose value is expected to be TYPE_TEXT or TYPE_COMMON.
     */
    public static final String KEY_TIME_LINE_TYPE = "KEY_TIME_LINE_TYPE";

    /**
     * The type codes 1 and 2 differ, so loadType can tell the two modes apart from a single int.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_COMMON = 2;
    /**
     * Intent extra key for image file paths, given its own prefixed string.
     */
    public static final String KEY_IMAGE_PATHS = "EDIT_TIME_LINE_KEY_IMAGE_PATHS";

    public interface View extends IView {

        void showImagePicker();

        void showUploadImgError(String message);

        /**
         * Raised when a post has no content to submit.
         */
        void showNoContentError();

        void showAddTimeLineSuccess(TimeLine timeLine);

        void showAddTimelineError(String message);

        /**
         * Paired with dismissProgress, so the indicator can span the upload and the post request.
         */
        void showProgress();

        void dismissProgress();
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view,
                @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * The ArrayList holds local image paths as Strings, which fits what an Intent can carry as
         * a string array list.
         */
        public abstract void addCommonTimeline(String content,
                ArrayList<String> localImageSelectorStringArrayList);

        public abstract void loadType(Intent intent);
    }
}
