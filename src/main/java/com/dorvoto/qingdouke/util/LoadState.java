/*
 * Holds the paging state of one list in plain fields: a LoadListUtil with 48 items per page, the
 * items loaded so far, a loaded flag and a state code. The code starts at -1, the same value as
 * LoadError, and changes only through setState, which accepts any int, not just the four
 * constants.
 */
package com.dorvoto.qingdouke.util;

import java.util.ArrayList;
import java.util.List;

public class LoadState<T> {

    public static final int LoadError = -1;

    public static final int NO_DATA = 0;

    public static final int NO_MORE_DATA = 1;

    public static final int LOAD_DATA = 2;


    private LoadListUtil mLoadListUtil = new LoadListUtil(48);

    private List<T> mDatas = new ArrayList<>();

    private boolean loaded = false;


    private int state = -1;


    public LoadListUtil getLoadListUtil() {
        return mLoadListUtil;
    }

    public void setLoadListUtil(LoadListUtil loadListUtil) {
        mLoadListUtil = loadListUtil;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
