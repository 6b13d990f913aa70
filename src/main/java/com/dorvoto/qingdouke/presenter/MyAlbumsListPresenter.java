/*
 * Loads one page of the signed-in user's albums. The stored user is read, and its id goes to
 * searchAlbums together with the page number and size taken from a LoadListUtil. That util then
 * classifies the result as data, no data or no more data, and each case maps to its own view
 * method. A failure at either step reaches showLoadMyAlbumsError.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.myworkslist.MyAlbumsList;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * 我的作品页面业务处理类
 */
public class MyAlbumsListPresenter extends MyAlbumsList.Presenter {

    /**
     * Built with 48 and kept for the presenter's lifetime; it supplies the page number and size
     * for each request and receives each result in loadFinish.
     */
    private LoadListUtil mLoadListUtil = new LoadListUtil(48);

    public MyAlbumsListPresenter(@NonNull MyAlbumsList.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadMyAlbums() {
        getGateway().loadUser()
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        // The page number and size are read from mLoadListUtil each time this call
                        // is made.
                        getGateway().searchAlbums("", user.getId(), null,
                                mLoadListUtil.getPageNo(), mLoadListUtil.getPageSize())
                                .compose(SchedulerUtil.applyAndroidSchedulers())
                                .doOnNext(ResponseUtil.doOnNext())
                                .subscribe(new Action1<Response<List<SimpleAlbum>>>() {
                                    @Override
                                    public void call(final Response<List<SimpleAlbum>> response) {
                                        // loadFinish gets the body and calls back. onData and
                                        // onNoMoreData both pass that same list to the view, while
                                        // onNoData calls showNoMyAlbums with nothing. The response
                                        // is final so that these anonymous callbacks can read it.
                                        mLoadListUtil.loadFinish(response.getBody(),
                                                new LoadListUtil.OnLoadFinishListener() {
                                                    @Override
                                                    public void onData() {
                                                        getView().showMyAlbums(response.getBody());
                                                    }

                                                    @Override
                                                    public void onNoData() {
                                                        getView().showNoMyAlbums();
                                                    }

                                                    @Override
                                                    public void onNoMoreData() {
                                                        getView().showNoMoreMyAlbums(response.getBody());
                                                    }
                                                });

                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        getView().showLoadMyAlbumsError(throwable.getMessage());
                                    }
                                })
                        ;
                    }
                }, new Action1<Throwable>() {
                    // A failure to load the stored user is reported to the view as a load error.
                    @Override
                    public void call(Throwable throwable) {
                        getView().showLoadMyAlbumsError(throwable.getMessage());
                    }
                });
    }

}
