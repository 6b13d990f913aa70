package com.dorvoto.qingdouke.util;

import com.dorvoto.qingdouke.architecture.model.RequestPageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks paging for one list: the next page number to request, starting at 1, and whether a
 * request is in flight.
 */
public class LoadListUtil {


    private RequestPageInfo mRequestPageInfo;   // 请求pageNo和pageSize

    private boolean mLoading = false;           // 是否正在加载

    public LoadListUtil(int pageSize) {
        this.mRequestPageInfo = new RequestPageInfo(1, pageSize); //初始化
    }

    /**
     * 清理之前的加载记录
     * Only the page goes back to 1: callers clear after canStart, and the load they started stays
     * marked until loadFinish or loadError.
     */
    public void clear() {
        mRequestPageInfo.setPageNo(1);
    }

    /**
     * 判断情况，可以发送请求时标记为正在加载并返回true，正在加载时返回false
     * @return true 发送请求，false 不行
     */
    public boolean canStart() {
        // Check and set in one call, so a second call before loadFinish or loadError returns false
        // and only one request runs at a time.
        if (mLoading) return false;
        mLoading = true;
        return true;
    }

    /**
     * 得到pageno
     * @return pageNo
     */
    public int getPageNo() {
        return mRequestPageInfo.getPageNo();
    }

    /**
     * 得到pageSize
     * @return pageSize
     */
    public int getPageSize() {
        return mRequestPageInfo.pageSize;
    }

    /**
     * 查看是否正在加载
     * @return 是否正在加载
     */
    public boolean isLoading() {
        return mLoading;
    }

    /**
     * 开始加载
     */
    public void startLoad() {
        mLoading = true;
    }

    /**
     * 加载失败
     */
    public void loadError() {
        mLoading = false;
    }

    /**
     * 加载完成
     * @param t 得到的list
     * @param listener  回调接口
     * @param <T> 任意类型的List
     */
    public <T> void loadFinish(List<T> t, OnLoadFinishListener listener) {

        // Cleared before the callbacks, so a listener may call canStart for the next request from
        // inside them.
        mLoading = false;//下次可以再加载

        if (t == null) t = new ArrayList<>(); // 为null时当作空list
        // The listener must be non-null. An empty first page reports onNoData, and an empty later
        // page reports onNoMoreData. With pageSize 48, a page of 48 items reports onData and moves
        // on to page 2, while a page of 30 reports onNoMoreData and keeps the page number.
        if (t.size() == 0 && getPageNo() == 1) {
            listener.onNoData();
        } else if (t.size() < getPageSize()) {
            listener.onNoMoreData();
        } else {
            listener.onData();
            loadMore();
        }
    }

    /**
     * 改成下一页
     */
    public void loadMore() {
        mRequestPageInfo.setPageNo(mRequestPageInfo.getPageNo() + 1);
    }

    /**
     * 加载完成的回调
     */
    public interface OnLoadFinishListener {
        void onNoData();
        void onNoMoreData();
        void onData();
    }
}
