/*
 * Defines the contract for viewing one photo. The abstract Presenter, built from a View and an
 * IGateway, declares loadPhoto(Bundle) and loadPhotoInfo. The View shows a photo, its PhotoInfo,
 * or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.album.albumviewerhome.albumviewer;

import android.os.Bundle;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.PhotoInfo;

public class AlbumViewer {
    public interface View extends IView {
        /**
         * Along with the photo, the view receives its position index and a boolean named
         * fristEnter.
         */
        void showPhoto(Album.Photo photo, int selfPostion, boolean fristEnter);

        void showPhotoInfo(PhotoInfo mPhotoInfo);

        void showPhotoInfoError(String msg);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadPhoto(Bundle bundle);

        public abstract void loadPhotoInfo();
    }
}
