/*
 * Shows a swipeable full-screen guide of four bundled images and closes itself when the user taps
 * the skip view or the last image. A PagerAdapter builds one ImageView per image as the pager
 * needs it. A page-change listener keeps currentIndex in step with the pager, so the skip view is
 * hidden on the final page, where tapping the image closes the screen instead. onPause and
 * onResume report the session to the Umeng analytics agent, and onDestroy clears any pending
 * handler messages.
 */
package com.dorvoto.qingdouke.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.tools.GetScreenSize;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public class AdvertActivity extends Activity {

    private ViewPager mViewPager;
    private ImageView jumpView;
    private final int CHANGETEXT=1,SHOWMAIN=2;
    /**
     * The pager's page count and order come straight from this array; adding an entry adds a page
     * and moves the last-page checks in the adapter and listener with it.
     */
    private int[] imgs=new int[]{R.mipmap.guide_one,R.mipmap.guide_two,R.mipmap.guide_three,R.mipmap.guide_four};
    private TextView textView;
    private boolean flag=true,flage=false;

    private int currentIndex=0;

    Handler mHandler=new MyHandler(this){
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what){

                case CHANGETEXT:
                    textView.setText("跳过 "+msg.obj);

                    break;
                case SHOWMAIN:
                    Intent intent=new Intent();

                    break;
            }
        }
    };

    static class  MyHandler extends Handler{
        /**
         * Only a weak reference to the activity is held, so a queued message does not by itself
         * keep a finished activity in memory.
         */
        WeakReference<Activity> mActivityReference;
        MyHandler(Activity activity) {
            mActivityReference= new WeakReference<Activity>(activity);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert);

        jumpView= (ImageView) findViewById(R.id.jump_view);

        jumpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing is the only effect; nothing is started in its place here.
                AdvertActivity.this.finish();
            }
        });

        mViewPager= (ViewPager) findViewById(R.id.app_guide_page_view_pager);

        mViewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return imgs.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(AdvertActivity.this);

                GetScreenSize screenSize=new GetScreenSize(AdvertActivity.this);
                // Each page is sized to the full screen in pixels as reported by GetScreenSize,
                // recomputed for every page the pager creates.
                ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(screenSize.getScreenWidth(),screenSize.getScreenHeight());
                iv.setLayoutParams(params);

                iv.setBackgroundResource(imgs[position]);
                container.addView(iv);

                // Only the final page (index 3 with four images) gets a click handler, so tapping
                // it ends the guide.
                if(position==imgs.length-1){
                     iv.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             finish();
                         }
                     });
                 }

                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The container is mViewPager itself, so removing from the pager drops the page
                // view the adapter added.
                mViewPager.removeView((View) object);
            }

        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex=position;
                // With four images, selecting position 3 hides the skip view and positions 0 to 2
                // show it, so swiping back from the end restores it.
                if(currentIndex==imgs.length-1){
                    jumpView.setVisibility(View.GONE);
                }else{
                    jumpView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // When flage is set, coming back to this screen closes it at once.
        if(flage){
            Log.e("advert","onresult");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every callback and message, so nothing queued on this handler runs
        // after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
