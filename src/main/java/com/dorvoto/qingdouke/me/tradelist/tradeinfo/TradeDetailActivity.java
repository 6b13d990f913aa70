/*
 * Shows the details of one trade and lets the user contact customer service. start packs a trade
 * id into a Bundle. doStart hands the launching Intent to the presenter, which replies through
 * showTradeDetail or showLoadTradeDetailError. showTradeDetail fills the same amount, title and
 * cover fields as the list row, plus the goods name, payment type, order numbers and status. It
 * also makes the title area open either the album viewer or the activity model detail, depending
 * on trade type. The customer-service button opens a QQ chat link when the QQ package is
 * installed, and shows a toast otherwise.
 */
package com.dorvoto.qingdouke.me.tradelist.tradeinfo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.activity.ActivityModelDetailActivity;
import com.dorvoto.qingdouke.album.albumviewer.AlbumViewerHomeActivity;
import com.dorvoto.qingdouke.architecture.model.Trade;
import com.dorvoto.qingdouke.architecture.module.me.tradelist.TradeDetail;
import com.dorvoto.qingdouke.databinding.ActivityTradeInfoBinding;
import com.dorvoto.qingdouke.util.Util;

import java.util.Iterator;
import java.util.List;

@ContentView(R.layout.activity_trade_info)
public class TradeDetailActivity extends BaseViewByActivity<TradeDetail.Presenter,ActivityTradeInfoBinding>
        implements TradeDetail.View {

    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
        // Starting an Intent for the mqqwpa scheme with no app to handle it would throw
        // ActivityNotFoundException, so the installed-package check comes first.
        mViewDataBinding.callService.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(isQQAvailable()){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
                }else{
                    Toast.makeText(getContext(),"未安装QQ",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Scans every installed package for the exact name com.tencent.mobileqq and stops at the first
     * match. It returns false on an empty list. Flags 0 requests only basic package info.
     */
    private boolean isQQAvailable(){
        PackageManager mPackageManager = getPackageManager();
        List installedPackages = mPackageManager.getInstalledPackages(0);
        boolean installed = false;
        for (Iterator iterator = installedPackages.iterator(); iterator.hasNext();){
            PackageInfo pi = (PackageInfo)iterator.next();
            if (pi.packageName.equals("com.tencent.mobileqq")){
                installed = true;
                break;
            }
        }
        return installed;
    }

    /**
     * An instance field, so it is set during construction, before any click can read it.
     */
    final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=1234567890&version=1";

    @Override
    protected void doStart() {
        // The presenter receives the whole Intent, so the trade id put in by start travels in its
        // extras.
        getPresenter().loadTradeDetail(getIntent());
    }

    /**
     * Stores tradeId under TRADE_DETAIL_KEY_TRADE_ID in the Bundle passed to the launched screen.
     */
    public static void start(Activity activity,String tradeId){
        Bundle bundle = new Bundle();
        bundle.putString("TRADE_DETAIL_KEY_TRADE_ID",tradeId);
        ActivityUtil.startActivity(activity, TradeDetailActivity.class,bundle);
    }


    /**
     * trade is final because the click listeners created below capture it.
     */
    @Override
    public void showTradeDetail(final Trade trade) {
        ImageView coverImg = null;
        String cover = "";
        mViewDataBinding.amount.setText(String.valueOf(trade.getAmount()));
        // Uses the same type mapping as the list row. The chosen title is also shown as the goods
        // name.
        if(trade.getTradeType() == 1||trade.getTradeType()==4){
            //相册交易
            mViewDataBinding.title.setText(trade.getOrderDetail().getPhotoAlbumTitle());
            mViewDataBinding.goodName.setText(trade.getOrderDetail().getPhotoAlbumTitle());
            cover = trade.getOrderDetail().getPhotoAlbumModelCover();
            coverImg = mViewDataBinding.coverAlbum;
            mViewDataBinding.albumCoverContainer.setVisibility(View.VISIBLE);
            mViewDataBinding.avatarCoverContainer.setVisibility(View.GONE);
            // Tapping the title opens the album viewer, passing the trade's album id as an int
            // under ALBUMINFO_KEY_ALBUM_ID.
            mViewDataBinding.titleContainer.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ALBUMINFO_KEY_ALBUM_ID",trade.getAlbumId());
                    ActivityUtil.startActivity(getContext(), AlbumViewerHomeActivity.class,bundle);
                }
            });
        }else if(trade.getTradeType() == 3||trade.getTradeType()==5){
            //头像交易
            mViewDataBinding.title.setText(trade.getOrderDetail().getActivityTitle());
            mViewDataBinding.goodName.setText(trade.getOrderDetail().getActivityTitle());
            cover = trade.getOrderDetail().getActivityModelCover();
            coverImg = mViewDataBinding.coverAvatar;
            mViewDataBinding.albumCoverContainer.setVisibility(View.GONE);
            mViewDataBinding.avatarCoverContainer.setVisibility(View.VISIBLE);
            mViewDataBinding.titleContainer.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Activity trades open the model detail, which needs both the activity id and
                    // the model id.
                    ActivityModelDetailActivity.start(mThis,trade.getActivityId(),trade.getModelId());
                }
            });
        }
        // The record time is shown exactly as received, unlike the list row, which reformats it.
        mViewDataBinding.time.setText(trade.getRecordTime());

        final ImageView finalCoverImg = coverImg;
        // coverImg stays null for unmatched trade types, and then no image is requested.
        if(finalCoverImg != null){
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(cover)
                .asBitmap()
                .animate(R.anim.fade_in)
                .centerCrop()
                .placeholder(R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(finalCoverImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        finalCoverImg.setImageDrawable(circularBitmapDrawable);
                    }
                });
        }


        // Payment type comes from the order detail's own trade type, not the trade's: 1 shows 支付宝
        // and 2 shows 微信. Other values leave the field unchanged.
        if(trade.getOrderDetail().getTradeType()==1){
            mViewDataBinding.payType.setText("支付宝");
        }else if(trade.getOrderDetail().getTradeType()==2){
            mViewDataBinding.payType.setText("微信");
        }
        mViewDataBinding.orderId.setText(trade.getOrderDetail().getOrderNumber());
        mViewDataBinding.salerOrderId.setText(trade.getOrderDetail().getTradeNo());
        // Order status 7 shows the refund-success text in both status views; every other status
        // shows the trade-success text.
        if(trade.getOrderStatus() == 7){
            mViewDataBinding.status1.setText("退款成功");
            mViewDataBinding.status.setText("退款成功");
        }else{
            mViewDataBinding.status1.setText("交易成功");
            mViewDataBinding.status.setText("交易成功");
        }


    }

    @Override
    public void showLoadTradeDetailError(String message) {
        ToastUtil.toastShort(this,message);
    }

    @Override
    protected void OnResume(){
        super.OnResume();
        // Runs after the base resume handling, so the status bar colour is set again each time
        // this screen comes back to the foreground.
        Util.setWindowStatusBarColor(this, R.color.height_blue);
    }
}
