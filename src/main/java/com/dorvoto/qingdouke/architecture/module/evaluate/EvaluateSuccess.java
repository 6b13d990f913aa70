/*
 * Defines the contract for the screen shown after an evaluation. The abstract Presenter, built
 * from a View and an IGateway, loads the evaluation message, the impressions, a qingdou reward,
 * recommended albums and a share result. The View has both a success and an error callback for
 * three of these five loads.
 */
package com.dorvoto.qingdouke.architecture.module.evaluate;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.EvaluateImpressions;
import com.dorvoto.qingdouke.architecture.model.EvaluateMsg;
import com.dorvoto.qingdouke.architecture.model.ShareForQD;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;

import java.util.List;

public class EvaluateSuccess {
    public interface View extends IView {
        void showEvaluateSuccess(EvaluateMsg evaluateMsg);
        void showComments(List<EvaluateImpressions> comments);

        void showGetQingDou(ShareForQD qdybean);
        void showGetQingDouError(String msg);

        void showRecommendError();
        void showRecommend(List<SimpleAlbum> albums);

        void showShareResult(ShareForQD shareSuccess);
        void showShareResultError(String s);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway model) {
            super(view, model);
        }

        /**
         * The same int albumId is passed to loadEvaluateMsg, loadGetQingDou and
         * loadShareToGet, so all three read the same album.
         */
        public abstract void loadEvaluateMsg(int albumId);

        public abstract void loadGetQingDou(int albumId);

        public abstract void loadImpressions();

        /**
         * Takes a sort type together with pageNo and pageSize. The View pairs showRecommend with
         * showRecommendError for this load.
         */
        public abstract void searchMoreAlbumss(int sortType, int pageNo, int pageSize);

        public abstract void loadShareToGet(int albumId);
    }
}
