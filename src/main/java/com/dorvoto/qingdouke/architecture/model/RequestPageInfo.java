package com.dorvoto.qingdouke.architecture.model;

/**
 * The page LoadListUtil asks for next (1-based) and its fixed size.
 */
public class RequestPageInfo {
    private int pageNo;
    public final int pageSize;

    public RequestPageInfo(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
