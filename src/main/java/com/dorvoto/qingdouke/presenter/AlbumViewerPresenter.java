/*
 * Shows one photo of an album and fetches extra information about it. loadPhoto reads the photo,
 * its position and a bought flag from the arguments and passes them to the view. loadPhotoInfo
 * then uses that photo's album id and page to request PhotoInfo, so it needs loadPhoto to have run
 * first with non-null arguments.
 */
package com.dorvoto.qingdouke.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import cc.taldetec.android.roxandroid.util.BundleUtil;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.PhotoInfo;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.album.albumviewerhome.albumviewer.AlbumViewer;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class AlbumViewerPresenter extends AlbumViewer.Presenter {

    /**
     * Photo read from the arguments by loadPhoto; loadPhotoInfo reads its album id and page.
     */
    private Album.Photo mPhoto;
    private int currentItem;
    private boolean isBuy;

    public AlbumViewerPresenter(@NonNull AlbumViewer.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadPhoto(Bundle arguments) {
        if (arguments != null){
            // The keys are fully qualified model names. Unboxing the Integer and Boolean into
            // currentItem and isBuy needs both the position and buy entries to be present.
            mPhoto = (Album.Photo) BundleUtil.getSerializeable(arguments, "com.dorvoto.qingdouke.architecture.model.Album.Photo");
            currentItem = (Integer) BundleUtil.getSerializeable(arguments, "com.dorvoto.qingdouke.architecture.model.Album.Photo.post");
            isBuy = (Boolean) BundleUtil.getSerializeable(arguments, "com.dorvoto.qingdouke.architecture.model.Album.Photo.buy");
            getView().showPhoto(mPhoto,currentItem,isBuy);
        }
    }

    @Override
    public void loadPhotoInfo() {
        // Album id and page identify the photo on the server; the view gets either the body or the
        // error message.
        getGateway().loadPhotoInfo(mPhoto.getAlbumId(), mPhoto.getPage()).compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<PhotoInfo>>() {
                    @Override
                    public void call(Response<PhotoInfo> photoInfo) {
                        getView().showPhotoInfo(photoInfo.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showPhotoInfoError(throwable.getMessage());
                    }
                });

    }
}
