/*
 * Dialog showing a given message and one button. It is built in onCreate, so the layout is
 * inflated when the dialog is first shown. The dialog is centred, sized to four fifths of the
 * screen width and closes on an outside touch. A button tap dismisses it before telling the
 * listener.
 */
package com.dorvoto.qingdouke.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class SignDialog extends Dialog implements View.OnClickListener {
    private Context context;


    private OnClickListener listener;
    private Button mButton;
    private String mContent;
    private TextView textView;

    public SignDialog(Context context, String content) {
        super(context);
        this.context = context;
        this.mContent = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_sign, null);
        setContentView(view);
        mButton = (Button) view.findViewById(R.id.dialog_sign_bt);
        textView = (TextView) view.findViewById(R.id.dialog_sign_tv);
        textView.setText(mContent);
        getWindow().setGravity(Gravity.CENTER);
        // The constructor context must be an Activity, because its window manager supplies the
        // screen size; any other Context fails this cast.
        WindowManager wm = ((Activity) context).getWindowManager();
        Display d = wm.getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参值
        // Integer math: a 1080 px wide display gives 1080 * 4 / 5 = 864 px.
        p.width = d.getWidth() * 4 / 5; //宽度设置为屏幕的4/5
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        mButton.setOnClickListener(this);
    }

    public void setOnClickListener(SignDialog.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // The listener is used without a null check, so set it before the dialog is shown.
        listener.OnClick(this, view);
    }

    public interface OnClickListener {
        public void OnClick(SignDialog dialog, View view);
    }
}
