/*
 * Amount-entry dialog that shows itself as soon as the one-argument constructor builds it. The
 * support button parses the typed text as a float. If the amount passes, the dialog is dismissed
 * and the amount goes to the registered callback. The cancel button only dismisses.
 */
package com.dorvoto.qingdouke.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;

public class MoneyDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    //取消
    private Button mCancel;
    private Button mSupport;
    /**
     * Receives the accepted amount. It is called without a null check, so set it before the user
     * can press the support button.
     */
    private  OnClickListener mOnClickListener;
    private EditText mMoneyNum;

    public MoneyDialog(Context context) {
        super(context);
        mContext=context;
        initDialog();
    }
    public MoneyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initDialog() {
        LayoutInflater inflater=LayoutInflater.from(mContext);
        View view=inflater.inflate(R.layout.dialog_money,null);
        setContentView(view);
        mCancel= (Button) view.findViewById(R.id.cancel_support);
        mSupport=(Button)view.findViewById(R.id.support_girl);
        mMoneyNum= (EditText) view.findViewById(R.id.dialog_money_num);

        mSupport.setOnClickListener(this);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoneyDialog.this.dismiss();
            }
        });
        show();
    }

    public void setmOnClickListener(OnClickListener onClickListener){
        mOnClickListener=onClickListener;
    }



    @Override
    public void onClick(View view) {
        // Empty text and text that Float.parseFloat rejects both show the same enter-an-amount
        // toast and leave the dialog open.
        if(TextUtils.isEmpty(mMoneyNum.getText())){
            ToastUtil.toastShort(mContext,"请输入金额");
        }else {
            float money;
            try {
                money= Float.parseFloat(mMoneyNum.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.toastShort(mContext,"请输入金额");
                return;
            }
            // Amounts at or below 0.9 are refused. For example, 0.5 shows the toast, while 0.95
            // and 1 are accepted.
            if(money<=0.9){
                ToastUtil.toastShort(mContext,"输入不能为零");
            }else {
                MoneyDialog.this.dismiss();
                mOnClickListener.OnClick(money);
            }

        }
    }

    public interface OnClickListener{
        public void OnClick(float money);
    }
}
