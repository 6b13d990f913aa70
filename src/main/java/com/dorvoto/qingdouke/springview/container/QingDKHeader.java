/*
 * Drives the text of a pull-to-refresh header: it inflates the header layout, switches the prompt
 * between pull and release wording as the drag crosses the limit, and shows how long ago the last
 * refresh started. freshTime is shared state that onStartAnim stamps and onPreDrag reads.
 */
package com.dorvoto.qingdouke.springview.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class QingDKHeader extends BaseHeader {

    private TextView headtext;
    private TextView time;
    private long freshTime;
    private Context context;
    public QingDKHeader(Context c){
        context = c;
    }
    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToRoot true, inflate returns viewGroup itself, so the lookups below search
        // the whole container.
        View view = inflater.inflate(R.layout.head_layout, viewGroup, true);
        headtext = (TextView) view.findViewById(R.id.header_text);
        time = (TextView) view.findViewById(R.id.refesh_time);
        return view;
    }

    @Override
    public void onPreDrag(View rootView) {
        // The first drag only records the time and leaves the time label untouched.
        if(freshTime == 0)
            freshTime = System.currentTimeMillis();
        else{
            int minutes =(int) ((System.currentTimeMillis() - freshTime) / 1000/60);
            if(minutes>=1 && minutes<60)
                time.setText(minutes + "分钟前");
            else if(minutes>=60 && minutes<=24*60){
                // For example, 150 minutes gives 2 hours; exactly 24*60 minutes still lands here,
                // as 24 hours.
                int hour = minutes /60;
                time.setText(hour + "小时前");
            }else if(minutes>24*60){
                int day = minutes /1440;
                time.setText(day + "天前");
            }else if(minutes == 0)
                time.setText("刚刚");
        }
    }

    @Override
    public void onDropAnim(View rootView, int dy) {

    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        if(!upORdown){
            headtext.setText("松开刷新数据");
        }else
            headtext.setText("下拉刷新");
    }

    @Override
    public void onStartAnim() {
        freshTime= System.currentTimeMillis();
        headtext.setText("正在刷新");
    }

    @Override
    public void onFinishAnim() {

    }
}
