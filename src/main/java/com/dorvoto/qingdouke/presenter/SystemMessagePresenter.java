/*
 * Loads a page of system messages from the gateway and marks the ones the gateway already lists as
 * checked before the view shows them. Page number and size come from a LoadListUtil kept for the
 * presenter's lifetime. Its loadFinish picks the data, no-data or no-more-data callback, and
 * loadError is called on failure. check(int) only forwards a row number to the gateway. The
 * private check overloads read the gateway's stored ids back to set each message's flag.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SysMsg;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.message.SystemMessage;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * Presenter for SystemMessage
 */
public class SystemMessagePresenter extends SystemMessage.Presenter {

    /**
     * One LoadListUtil per presenter carries the paging position from one loadSystemMessage call
     * to the next.
     */
    private LoadListUtil mLoadListUtil = new LoadListUtil(48);

    public SystemMessagePresenter(@NonNull SystemMessage.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadSystemMessage() {
        // No canStart check is made here, so each call sends a request with the current page
        // number and size.
        getGateway().sysmsgList(mLoadListUtil.getPageNo(), mLoadListUtil.getPageSize())
                .compose(SchedulerUtil.<Response<List<SysMsg>>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<List<SysMsg>>doOnNext())
                .subscribe(new Action1<Response<List<SysMsg>>>() {
                    @Override
                    public void call(Response<List<SysMsg>> response) {
                        // Marking happens in place on the same list object, so checked and
                        // response.getBody() refer to the same items when the callbacks run.
                        final List<SysMsg> checked = check(response.getBody());
                        mLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
                            @Override
                            public void onData() {
                                getView().showSystemMessage(checked);
                            }

                            @Override
                            public void onNoData() {
                                getView().showNoSystemMessage();
                            }

                            @Override
                            public void onNoMoreData() {
                                getView().showNoMoreSystemMessage(checked);
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // loadError is told about the failure before the view gets the message
                        // text.
                        mLoadListUtil.loadError();
                        getView().showLoadSystemMessageError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void check(int rowNo) {
        // Only passes the row number to the gateway; the list already on screen is not re-marked
        // here.
        getGateway().checkSysMsg(rowNo);
    }

    /**
     * Sets the flag only to true and never clears it; an empty list is returned untouched, and a
     * null list makes the loop throw.
     */
    private List<SysMsg> check(List<SysMsg> sysMsgs) {
        for (SysMsg sysMsg : sysMsgs) {
            if (check(sysMsg))
                sysMsg.setCheck(true);
        }
        return sysMsgs;
    }

    private boolean check(SysMsg sysMsg) {
        final IGateway gateway = getGateway();
        // The stored ids are fetched again for every message, so a page of n messages with m
        // stored ids costs n reads and up to n times m comparisons.
        final List<Integer> integers = gateway.getCheckedSysMsg();
        // A null list from the gateway means no message counts as checked.
        if (integers != null) {
            for (Integer integer : integers) {
                // Example: stored ids [3, 7] and a message with id 7 returns true on the second
                // comparison; id 5 falls through to false.
                if (sysMsg.getId() == integer) {
                    return true;
                }
            }
        }

        return false;
    }
}
