/*
 * Base RecyclerView holder that stores each bound item and its position, then hands the item to
 * the subclass's onBind; it also carries a callback object of type B for subclasses to use.
 */
package cc.taldetec.android.roxandroid.ui.recyclerview;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder<D, V extends ViewDataBinding, B> extends RecyclerView.ViewHolder {

    protected V mViewDataBinding;
    protected D mData;
    protected int mPosition;
    protected B mCallBack;

    /**
     * The fields are set before onBind runs, so subclasses can read mData and mPosition inside it;
     * any exception, including unboxing a null realPosition, is printed and swallowed.
     */
    public void bind(D data, Integer realPosition) {
        try {
            mPosition = realPosition;
            mData = data;
            onBind(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseViewHolder(V viewDataBinding) {
        super(viewDataBinding.getRoot());
        mViewDataBinding = viewDataBinding;
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns a holder with a no-op onBind and no data binding, so mViewDataBinding stays null on
     * it.
     */
    public static BaseViewHolder getFake(View itemView) {
        return new BaseViewHolder(itemView) {
            @Override
            protected void onBind(Object data) {
            }
        };
    }


    /**
     * 绑定
     */
    protected abstract void onBind(D data);

    public B getCallBack() {
        return mCallBack;
    }

    public void setCallBack(B mCallBack) {
        this.mCallBack = mCallBack;
    }

    public void destroy() {

    }
}
