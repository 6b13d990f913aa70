/*
 * Binds one Order to a list row. Glide loads the album cover into the cover view with rounded
 * corners, and the row shows the date, price and title. Two click handlers open other screens: the
 * trade-detail view starts TradeDetailActivity with the order id, and the cover starts
 * AlbumViewerHomeActivity with the album id in a Bundle. Both handlers cast the root view's
 * context to Activity, so the row must be inflated with an Activity context or the click throws
 * ClassCastException.
 */
package com.dorvoto.qingdouke;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;
import cc.taldetec.android.roxandroid.util.ActivityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.album.albumviewer.AlbumViewerHomeActivity;
import com.dorvoto.qingdouke.architecture.model.Order;
import com.dorvoto.qingdouke.databinding.OrderListItemBinding;
import com.dorvoto.qingdouke.me.tradelist.tradeinfo.TradeDetailActivity;

public class OrderViewHolder extends BaseViewHolder<Order, OrderListItemBinding, Void> {
	private static String TAG = "OrderViewHolder";

	public OrderViewHolder(OrderListItemBinding viewDataBinding) {
		super(viewDataBinding);
	}

	@Override
	protected void onBind(final Order album) {
		Glide.with(mViewDataBinding.getRoot().getContext())
				.load(album.getPhotoAlbumModelCover())
				.asBitmap()
				.placeholder(R.mipmap.place_holder)
				.animate(R.anim.fade_in)
				.into(new BitmapImageViewTarget(mViewDataBinding.cover) {
					@Override
					protected void setResource(Bitmap resource) {
						RoundedBitmapDrawable circularBitmapDrawable =
								RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
						// The radius is a raw pixel value on the drawable and is not converted
						// from dp, so the rounding looks smaller on denser screens.
						circularBitmapDrawable.setCornerRadius(8.0f);
						mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
					}
				});


		mViewDataBinding.time.setText(album.getOrderDate());
		// The price is the yuan sign joined to the default string form of the total, with no
		// rounding or decimal formatting applied here.
		mViewDataBinding.realPrice.setText("￥" + String.valueOf(album.getTotalMount()));
		mViewDataBinding.title.setText(album.getPhotoAlbumTitle());

		mViewDataBinding.tradDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // The order id becomes a string by joining it to an empty string, which is the
                // form the start method takes.
                TradeDetailActivity.start((Activity) mViewDataBinding.getRoot().getContext(),
                        "" + album.getOrderId());
			}
		});

		mViewDataBinding.cover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The album id travels under this fixed key to the started activity, and the
				// bundle is built fresh on each click from the item bound to this row.
				Bundle bundle = new Bundle();
				bundle.putInt("ALBUMINFO_KEY_ALBUM_ID", album.getPhotoAlbumID());
				ActivityUtil.startActivity((Activity) mViewDataBinding.getRoot().getContext(), AlbumViewerHomeActivity.class, bundle);
			}
		});

	}

}
