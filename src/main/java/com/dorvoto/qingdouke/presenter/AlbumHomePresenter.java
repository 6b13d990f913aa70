/*
 * Loads the home album list page by page and handles the sign-in dialog. searchAlbums cancels any
 * request still running before it starts a new one, so only the latest page's result reaches the
 * view. A refresh clears the list first, an empty page means there are no more albums, and one
 * specific server error is also shown as no more albums. checkLogin either asks the user to log in
 * or fetches sign and invite data and shows it in a dialog.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.util.Log;
import android.util.SparseArray;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SignNextNumAndInvite;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.album.AlbumHome;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadState;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class AlbumHomePresenter extends AlbumHome.Presenter {

    /**
     * Subscription of the latest list request, kept so the next searchAlbums call can cancel it.
     */
    private Subscription mSubscription;
    private int mType;
    private SparseArray<LoadState<SimpleAlbum>> mLoadStates = new SparseArray<>();

    public AlbumHomePresenter(@NonNull AlbumHome.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void searchAlbums(final boolean refresh, int pageNo, int pageSize) {
        if (mSubscription != null) {
            // Unsubscribing drops the earlier request's callbacks, so an old page cannot arrive
            // after a newer one.
            mSubscription.unsubscribe();
        }

        searchMoreAlbums(refresh, pageNo, pageSize);
    }

    private void searchMoreAlbums(final boolean refresh, int pageNo, int pageSize) {
        mSubscription = getGateway()
                .HomeAlbum(pageNo, pageSize)
                .compose(SchedulerUtil.<Response<List<SimpleAlbum>>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<List<SimpleAlbum>>doOnNext())
                .subscribe(new Action1<Response<List<SimpleAlbum>>>() {
                               @Override
                               public void call(Response<List<SimpleAlbum>> listResponse) {
                                   // With refresh set, the list is cleared before the new page is
                                   // shown, so the view ends up holding only this page.
                                   if (refresh) {
                                       getView().clearAlbums();
                                   }

                                   // An empty page, for example one past the last album, is
                                   // reported as no more albums rather than as an error.
                                   if (listResponse.getBody().size() <= 0) {
                                       getView().showNoMoreAlbums();
                                   } else {
                                       getView().showAlbums(listResponse.getBody());
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                //如果访问记录不存在，则显示没有更多
                                Log.e("CLP","throwable:"+throwable.toString());
                                // The check runs on throwable.toString(), which holds the
                                // exception class name as well as its message.
                                if (throwable.toString().contains("你的访问记录不存在")) {
                                    getView().showNoMoreAlbums();
                                } else {
                                    getView().showLoadAlbumsError(throwable.getMessage());
                                }
                            }
                        })
        ;
    }

    @Override
    public void checkLogin() {
        if(!getGateway().isLogin()){
            getView().showLogin();
        }else {
            loadSignMsg();
        }
    }

    /**
     * Shows the sign dialog with the server body. On failure it passes throwable.toString() to the
     * view, not just the message.
     */
    private void loadSignMsg() {
        getGateway()
                .loadInViteData()
                .compose(SchedulerUtil.<Response<SignNextNumAndInvite>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<SignNextNumAndInvite>doOnNext())
                .subscribe(new Action1<Response<SignNextNumAndInvite>>() {
                    @Override
                    public void call(Response<SignNextNumAndInvite> signNextNumAndInviteResponse) {
                        getView().showSignDialog(signNextNumAndInviteResponse.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showNetError(throwable.toString());
                    }
                });
    }


}
