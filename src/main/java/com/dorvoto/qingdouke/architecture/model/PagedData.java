/*
 * Pairs a final list of items with a mutable int total.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.util.List;

public class PagedData<T> {
    public final List<T> datas;
    public int total;

    public PagedData(List<T> datas, int total) {
        this.datas = datas;
        this.total = total;
    }
}
