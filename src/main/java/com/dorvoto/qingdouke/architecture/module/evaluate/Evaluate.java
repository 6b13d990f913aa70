/*
 * Defines the contract for evaluating an album. The abstract Presenter, built from a View and an
 * IGateway, loads the album photo and the impressions, uploads an EvaluateComment for an album id,
 * and follows a person. The View shows the EvaluateMsg, the impression list, upload success or
 * failure, the photographer or the girl, and error messages.
 */
package com.dorvoto.qingdouke.architecture.module.evaluate;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.EvaluateComment;
import com.dorvoto.qingdouke.architecture.model.EvaluateImpressions;
import com.dorvoto.qingdouke.architecture.model.EvaluateMsg;

import java.util.List;

public class Evaluate {
    public static final String KEY = "EVALUATE_SUCCESS";

    /**
     * Three distinct int focus codes. No method in this file takes them as a parameter.
     */
    public static final int FOCUS_GIRL = 10011;
    public static final int FOCUS_BODY = 10022;
    public static final int FOCUS_START = 10033;

    public interface View extends IView {
        void showAlbumPhoto(EvaluateMsg albumMsg);
        void showComments(List<EvaluateImpressions> comments);

        /**
         * Echoes albumId back so the view knows which album the submitted impressions were for.
         */
        void showUpSuccess(EvaluateMsg albumMsg, int albumId);
        void showUpErr();

        void showPhotographer();
        void showGirl();

        void showErr(String msg);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway model) {
            super(view, model);
        }

        public abstract void loadAlbumPhoto(Album albumInfo);

        public abstract void loadImpressions();

        public abstract void upImpressions(int albumId, EvaluateComment comment);

        /**
         * Takes the id of the user to follow, plus whether that user is the girl or the photographer.
         */
        public abstract void fellowPerson(int userId, boolean isGirl);
    }

}
