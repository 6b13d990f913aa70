/*
 * Drives the album detail screen and everything a user can do from it. albumDetail reads an album
 * id from the extras, adds the album to history on a new thread, then fetches the album and keeps
 * it in mAlbum. The buy dialog, comment, payment, follow, viewer and evaluate methods read mAlbum,
 * so albumDetail must have delivered a result before they run. Each network call goes through the
 * gateway with Android schedulers and ResponseUtil's doOnNext check, and sends success or failure
 * to a view method. Buying takes two calls: checkLoginAndBuy stores the buy type and shows a
 * selector, then alipay or qingdouPay pays.
 */
package com.dorvoto.qingdouke.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import cc.taldetec.android.roxandroid.util.BundleUtil;

import com.alipay.sdk.app.PayTask;
import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.architecture.model.SalesAndViewNum;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.album.albumdetail.AlbumDetail;
import com.dorvoto.qingdouke.architecture.util.PayResult;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AlbumDetailPresenter extends AlbumDetail.Presenter {

    private static final String TAG = "AlbumDetailPresenter";
    /**
     * Last album received by albumDetail, null until the first success. The success handler checks
     * whether it is null to tell a first load from a reload.
     */
    private Album mAlbum;
    /**
     * Comment paging state: canStart gates new page requests, and loadFinish or loadError update
     * the state after each response.
     */
    private LoadListUtil mLoadListUtil = new LoadListUtil(48);
    /**
     * Stored by checkLoginAndBuy and sent by alipay with the order-info request; it stays -1 if
     * alipay runs before any checkLoginAndBuy call.
     */
    private int mBuyType = -1;
    /**
     * Taken from the extras in albumDetail; the like, comment, buy and pay requests send this id
     * rather than mAlbum's id.
     */
    private int mAlbumID;

    public AlbumDetailPresenter(@NonNull AlbumDetail.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void albumDetail(Bundle extras) {
        // With no extras there is no id to request, so only the error is shown and no request is
        // made.
        if (extras == null) {
            getView().showNoAlbumIDError();
        } else {
            getView().showLoading();

            Log.e(TAG,"Geting");
            // Bundle.getInt returns 0 when the key is absent, so extras without this key still
            // trigger a detail request for id 0.
            mAlbumID = extras.getInt("ALBUMINFO_KEY_ALBUM_ID");
            Log.e("CLP","mAlbumID:"+mAlbumID);

            // The history write is scheduled on its own new thread, apart from the detail request,
            // and is skipped when the extras carry no SimpleAlbum.
            final SimpleAlbum simpleAlbum = (SimpleAlbum) BundleUtil.getSerializeable(extras, "SIMPLE_ALBUM_KEY");
            if (simpleAlbum != null) {
                Schedulers.newThread().createWorker().schedule(new Action0() {
                    @Override
                    public void call() {
                        getGateway().addInHistory(simpleAlbum);
                    }
                });
            }

            getGateway()
                    .albumDetail(mAlbumID)
                    .compose(SchedulerUtil.applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.doOnNext())
                    .subscribe(new Action1<Response<Album>>() {
                                   @Override
                                   public void call(Response<Album> response) {
                                       getView().dismissLoading();

                                       Log.e(TAG,"GetOver");


                                       // mAlbum is only replaced further down, so here it still
                                       // holds the previous album. A non-null value means this is
                                       // a reload, and the pager and buy dialog are brought in
                                       // line with the new permission.
                                       if (mAlbum != null) {
                                           getView().showAlbumDetail(response.getBody());
                                           resetDialogAndViewpager(response.getBody());
                                       } else {
                                           getView().showAlbumDetail(response.getBody());
                                       }

                                       final Album.Permission permission = response.getBody().getPermission();

                                       // For a price of zero, the permission object is changed
                                       // before showBuyButton reads it: a fixed label replaces the
                                       // description and the operation is disabled, so the button
                                       // shows that label as disabled.
                                       if (response.getBody().getRealPrice() == 0) {
                                           permission.setPermitDesp("限免作品");
                                           permission.setOperEnabled(false);
                                       }

                                       getView().showBuyButton(permission.getPermitDesp(), permission.isOperEnabled());

                                       // Stored only after the view has been updated; from here on
                                       // the other actions read this album.
                                       mAlbum = response.getBody();

                                       /*显示关注*/
                                       getView().showGirl(mAlbum.isFocusModelByCurUser());
                                       getView().showPhotographer(mAlbum.isFocusPhotographerByCurUser());
                                       /*显示关注完成*/

                                       saveExchange(mAlbum);
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    getView().showAlbumDetailError(throwable.getMessage());
                                }
                            });
        }
    }

    /**
     * Sets the pager to the visible page count, then updates a buy dialog that may already be
     * shown. If the operation is disabled, the dialog is dismissed. Otherwise permit type 1 gets
     * price3 with page counts, type 4 gets price2 with page counts and the description, and type 3
     * gets the download limits. Any other type leaves the dialog as it was.
     */
    private void resetDialogAndViewpager(Album album) {
        getView().resetViewpager(album.getPermission().getVisiblePages());

        if (!album.getPermission().isOperEnabled()) {
            getView().dismissBuyDialog();
        } else {
            if (album.getPermission().getPermitType() == 1) {
                getView().setBuyDialogCommon(album.getPrice3(), album.getPermission().getVisiblePages(), album.getPages());
            } else if (album.getPermission().getPermitType() == 4) {
                getView().setExtraBuyDialogCommon(album.getPrice2(), album.getPermission().getVisiblePages(), album.getPages(), album.getPermission().getPermitDesp());
            } else if (album.getPermission().getPermitType() == 3) {
                getView().setGetBuyDialogCommon(album.getPermission().getUserDownLimit(), album.getPermission().getUserTotalDownlimit(), album.getPermission().getPermitDesp());
            }
        }
    }

    @Override
    public void commentList(Album album) {
        // No request is sent while LoadListUtil says a load cannot start; page number and size
        // both come from it.
        if (mLoadListUtil.canStart()) {
            commentList(album.getId(), mLoadListUtil.getPageNo(), mLoadListUtil.getPageSize());
        }
    }

    @Override
    public void commentList() {
        // Uses the stored album, so it needs a completed albumDetail.
        commentList(mAlbum);
    }

    private void commentList(int albumId, int pageNo, int pageSize) {
        getGateway()
                .commentList(1, albumId, pageNo, pageSize, 1)
                .compose(SchedulerUtil.<Response<List<Comment>>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<List<Comment>>doOnNext())
                .subscribe(new Action1<Response<List<Comment>>>() {
                               @Override
                               public void call(final Response<List<Comment>> response) {
                                   // loadFinish chooses one of three outcomes for the body: data
                                   // to show, no comments at all, or no more pages. The view
                                   // method that runs depends on which one it picks.
                                   mLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
                                       @Override
                                       public void onData() {
                                           getView().showComments(response.getBody());
                                       }

                                       @Override
                                       public void onNoData() {
                                           getView().showNoComments();
                                       }

                                       @Override
                                       public void onNoMoreData() {
                                           getView().showNoMoreComments(response.getBody());
                                       }
                                   });
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // loadError goes first so the paging state recovers and a later
                                // commentList call can start again.
                                mLoadListUtil.loadError();
                                getView().commentListError(throwable.getMessage());
                            }
                        });
    }

    /**
     * position is zero-based and is compared with the visible page count. Example with 3 visible
     * pages: position 1 does nothing and returns false; position 2 (2+1 == 3) shows the dialog and
     * returns false; position 3 (4 > 3) shows it and returns true. When the operation is disabled,
     * no dialog is shown and false is returned.
     */
    @Override
    public boolean showBuyDialog(int position) {
        boolean isBuyDialog = false;

        if (mAlbum.getPermission().isOperEnabled()) {
            if (position + 1 == mAlbum.getPermission().getVisiblePages()) {
                showBuyDialog();
            } else if (position + 1 > mAlbum.getPermission().getVisiblePages()) {
                isBuyDialog = true;

                showBuyDialog();
            }
        }

        return isBuyDialog;
    }

    @Override
    public void showBuyDialog() {
        // Same choice by permit type as resetDialogAndViewpager, but this opens the matching
        // dialog instead of reconfiguring one. Any type other than 1, 4 or 3 shows nothing.
        if (mAlbum.getPermission().getPermitType() == 1) {
            getView().showCommonBuyDialog(mAlbum.getPrice3(), mAlbum.getPermission().getVisiblePages(), mAlbum.getPages());
        } else if (mAlbum.getPermission().getPermitType() == 4) {
            getView().showExtraBuyDialog(mAlbum.getPrice2(), mAlbum.getPermission().getVisiblePages(), mAlbum.getPages(), mAlbum.getPermission().getPermitDesp());
        } else if (mAlbum.getPermission().getPermitType() == 3) {
            getView().showGetBuyDialog(mAlbum.getPermission().getUserDownLimit(), mAlbum.getPermission().getUserTotalDownlimit(), mAlbum.getPermission().getPermitDesp());
        }
    }

    @Override
    public void checkLoginAndCommentToAll() {
        if (getGateway().isLogin()) {
            getView().commentToAll();
        } else {
            getView().showLogin();
        }
    }

    @Override
    public void checkLoginAndCommentToGirl() {
        if (getGateway().isLogin()) {
            // A logged-in user can comment to the model only when permit type is 5; any other type
            // prompts buying first.
            if (mAlbum.getPermission().getPermitType() != 5) {
                getView().showBuyBeforeComment();
            } else {
                getView().commentToGirl();
            }
        } else {
            getView().showLogin();
        }
    }

    @Override
    public void checkLoginAndCommentToPhotographer() {
        if (getGateway().isLogin()) {
            // Same permit-type-5 rule as for commenting to the model.
            if (mAlbum.getPermission().getPermitType() != 5) {
                getView().showBuyBeforeComment();
            } else {
                getView().commentToPhotographer();
            }
        } else {
            getView().showLogin();
        }
    }

    @Override
    public void checkLoginAndLike() {
        if (getGateway().isLogin()) {
            getGateway()
                    .like(mAlbumID)
                    .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<String>doOnNext())
                    .subscribe(new Action1<Response<String>>() {
                                   @Override
                                   public void call(Response<String> response) {
                                       getView().showLikeSuccess();
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    getView().showLikeError(throwable.getMessage());
                                }
                            });
        } else {
            getView().showLogin();
        }
    }

    @Override
    public void comment(String content, int to) {
        // An empty or null content is rejected before any request.
        if (TextUtils.isEmpty(content)) {
            getView().showEmptyCommentError();
        } else {
            Integer toUserId = null;

            // to picks the recipient: 0 is the model, 1 is the photographer, and any other value
            // leaves toUserId null.
            if (to == 0) {
                toUserId = mAlbum.getModelId();
            } else if (to == 1) {
                toUserId = mAlbum.getPhotoGrapherId();
            }

            getView().showCommentSending();

            getGateway()
                    .addComment(toUserId, 1, mAlbumID, content, null)
                    .compose(SchedulerUtil.<Response<Comment>>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<Comment>doOnNext())
                    .subscribe(new Action1<Response<Comment>>() {
                                   @Override
                                   public void call(Response<Comment> response) {
                                       getView().showCommentSuccess(response.getBody());
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    getView().showCommentError(throwable.getMessage());
                                }
                            });
        }
    }

    @Override
    public void checkLoginAndBuy(final Activity activity, int buyType) {
        // Stored before the login check, so the value is updated even when the user is sent to log
        // in.
        mBuyType = buyType;

        if (getGateway().isLogin()) {
            // The qingdou option, labelled with its price, appears only when the permission has a
            // qingdou price and the buy type is BUY_TYPE_LITTLE. Otherwise only the single payment
            // option is offered.
            if(mAlbum.getPermission().getQingdouPrice()!=null&&mBuyType == AlbumDetail.BUY_TYPE_LITTLE){
                getView().showBuySelector(mAlbum.getPermission().getQingdouPrice() + "青豆购买", "支付宝");
            }else{
                getView().showBuySelector("支付宝");
            }
        } else {
            getView().showLogin();
        }
    }

    @Override
    public void buyByDownLimit() {
        // Success and failure reuse the same view methods as the Alipay payment.
        getGateway()
                .buyByDownLimit(mAlbumID)
                .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response>() {
                               @Override
                               public void call(Response response) {
                                   getView().showAlipaySuccess();
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getView().showAlipayError(throwable.getMessage());
                            }
                        });
    }

    @Override
    public void alipay(final Activity activity) {
        // Fetches a signed order string for mAlbumID and the stored buy type, then hands it to the
        // Alipay SDK's PayTask.
        getGateway()
                .loadOrderInfo(mAlbumID, mBuyType, 1)
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<String>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                               @Override
                               public void call(final Response<String> response) {
                                   Runnable payRunnable = new Runnable() {

                                       @Override
                                       public void run() {
                                           // payV2 runs inside payRunnable on the thread started
                                           // below, not on the subscriber's callback thread.
                                           PayTask alipay = new PayTask(activity);//这里的Activity上下文
                                           Map<String, String> result = alipay.payV2(response.getBody(), true);
                                           PayResult payResult = new PayResult(result);

                                           // Only these three status strings send the result on
                                           // for server verification with checkAlipay. Any other
                                           // status goes straight to the error view, with no
                                           // message.
                                           if (
                                                   "9000".equals(payResult.getResultStatus())
                                                           || "8000".equals(payResult.getResultStatus())
                                                           || "6004".equals(payResult.getResultStatus())
                                                   ) {
                                               getGateway()
                                                       .checkAlipay(payResult.getResult(), payResult.getResultStatus())
                                                       .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                                                       .doOnNext(ResponseUtil.<String>doOnNext())
                                                       .subscribe(new Action1<Response<String>>() {
                                                                      @Override
                                                                      public void call(Response<String> response) {
                                                                          getView().showAlipaySuccess();
                                                                      }
                                                                  }
                                                               , new Action1<Throwable>() {
                                                                   @Override
                                                                   public void call(Throwable throwable) {
                                                                       getView().showAlipayError(throwable.getMessage());
                                                                   }
                                                               });
                                           } else {
                                               getView().showAlipayError();
                                           }
                                       }
                                   };

                                   // A new thread is started for each payment attempt.
                                   Thread payThread = new Thread(payRunnable);
                                   payThread.start();
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getView().showLoadOrderInfoError(throwable.getMessage());
                            }
                        });
    }

    @Override
    public void qingdouPay() {
        // Compares the user's qingdou balance with the album's qingdou price. Example: balance 5
        // and price 8 gives qingdouShort; a balance of 8 or more goes on to qingdouPayGO. This
        // chain has no ResponseUtil doOnNext step.
        getGateway()
                .loadUserDetail(null)
                .compose(SchedulerUtil.<Response<User>>applyAndroidSchedulers())
                .subscribe(new Action1<Response<User>>() {
                               @Override
                               public void call(Response<User> userResponse) {
                                   if (userResponse.getBody().getQingdou() < mAlbum.getQingdou()) {
                                       getView().qingdouShort();
                                   } else {
                                       qingdouPayGO();
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
    }

    /**
     * Charges the album in qingdou; success and failure reuse the Alipay result views.
     */
    private void qingdouPayGO() {
        getGateway()
                .qingdouPay(mAlbumID)
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<String>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                               @Override
                               public void call(Response<String> response) {
                                   getView().showAlipaySuccess();
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getView().showAlipayError(throwable.getMessage());
                            }
                        });
    }

    @Override
    public void viewAlbum() {
       // Passes the visible page count to the viewer along with the album.
       getView().startAlbumViewer(mAlbum.getPermission().getVisiblePages(), mAlbum);
    }

    @Override
    public void evaluate() {
        // The evaluation screen opens for every user level except 3.
        if (mAlbum.getPermission().getUserLevel() != 3) {
            getView().goEvaluate(mAlbum);
        }
    }

    @Override
    public void saveExchange(Album album) {
        // Stores view count, sales and album id together as one SalesAndViewNum record.
        getGateway().saveSalesAndViewNum(new SalesAndViewNum(album.getViewCount(), album.getSales(), album.getId()));
    }

    @Override
    public void fellowPerson(final boolean isGirl) {
        // isGirl picks the model's id or the photographer's id to follow.
        if (isGirl) {
            person(mAlbum.getModelId(), isGirl);
        } else {
            person(mAlbum.getPhotoGrapherId(), isGirl);
        }
    }

    /**
     * On success, the matching follow indicator is set to true. On error the handler does nothing,
     * so the indicator stays as it was.
     */
    private void person(int userId, final boolean isGirl) {
        getGateway()
                .focusUser(userId)
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<String>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                               @Override
                               public void call(Response<String> stringResponse) {
                                   if (isGirl) {
                                       getView().showGirl(true);
                                   } else {
                                       getView().showPhotographer(true);
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
    }
}
