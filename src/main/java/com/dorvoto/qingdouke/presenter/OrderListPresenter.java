/*
 * Loads a fixed page of orders from the gateway and shows either the list or an empty state. On
 * failure it tells its LoadListUtil and passes the error message to the view.
 */
package com.dorvoto.qingdouke.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Order;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.orderlist.OrderList;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OrderListPresenter extends OrderList.Presenter {
    public OrderListPresenter(@NonNull OrderList.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

	private LoadListUtil mLoadListUtil = new LoadListUtil(48);

	@Override
	public void loadOrders(Bundle bundle) {
		getGateway().loadOrders(1, 1, 48)
			.compose(SchedulerUtil.<Response<List<Order>>>applyAndroidSchedulers())
			.doOnNext(ResponseUtil.<List<Order>>doOnNext())
			.subscribe(new Action1<Response<List<Order>>>() {
				@Override
				public void call(Response<List<Order>> response) {
					// The orders are copied into an Object list before reaching showOrders. A body
					// with zero orders leads to showNoOrders instead, so showOrders never gets an
					// empty list.
					ArrayList<Object> list = new ArrayList<Object>();
					list.addAll(response.getBody());
					if (list.size() > 0) {
						getView().showOrders(list);
					}else {
						getView().showNoOrders();
					}
				}
			}, new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					// The helper hears of the failure before the view shows the error message.
					mLoadListUtil.loadError();
					getView().showLoadOrdersError(throwable.getMessage());
				}
			});
	}
}
