/*
 * Lets a user rate an album passed in the launching intent, pick up to three impression tags and
 * leave a comment. doStart reads the "album" extra, shows its cover and asks the presenter for
 * album details and the tag list. The presenter answers through showAlbumPhoto and showComments,
 * which fill the header and the five-column tag grid. Picked tags are kept as grid positions and
 * turned back into tag objects only on submit, when mEvaluateComment is filled and passed to
 * upImpressions. showUpSuccess then forwards the same comment fields to EvaluateSuccessActivity.
 */
package com.dorvoto.qingdouke.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.ItemClickSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.EvaluateComment;
import com.dorvoto.qingdouke.architecture.model.EvaluateImpressions;
import com.dorvoto.qingdouke.architecture.model.EvaluateMsg;
import com.dorvoto.qingdouke.architecture.module.evaluate.Evaluate;
import com.dorvoto.qingdouke.databinding.ActivityEvaluateBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.util.Util;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_evaluate)
public class EvaluateActivity extends BaseViewByActivity<Evaluate.Presenter, ActivityEvaluateBinding> implements Evaluate.View{
    /**
     * Set from the intent extras in doStart; the click handlers and showUpSuccess read it, so they
     * depend on doStart having run.
     */
    private Album mAlbum;
    /**
     * Grid positions of the selected tags in tap order, never more than three; the entries are
     * boxed Integers so that remove(Object) drops a value rather than an index.
     */
    private List<Integer> mEvaluateList = new ArrayList<>();
    /**
     * Tag list from the presenter, indexed by the positions in mEvaluateList; it stays null until
     * showComments runs.
     */
    private List<EvaluateImpressions> datas;
    /**
     * One comment object filled on submit and read back by showUpSuccess to build the success
     * screen's extras.
     */
    private EvaluateComment mEvaluateComment = new EvaluateComment();
    @Override
    protected void doStart() {
        // The cast requires the caller to have put a Serializable Album under the "album" key.
        mAlbum = (Album) getIntent().getExtras().getSerializable("album");
        Glide.with(this).load(mAlbum.getCoverUrl()).error(R.mipmap.bg_place_holder_540x810_conner)
                .placeholder(R.mipmap.place_holder).into(mViewDataBinding.cover);
        getPresenter().loadAlbumPhoto(mAlbum);
        getPresenter().loadImpressions();

        // Registers a global layout listener on the content view's first child that resizes it
        // when the keyboard shows or hides.
        new AndroidBug5497Workaround(this);
    }

    @Override
    public void setupView() {
        mViewDataBinding.evaluateImpression.setLayoutManager(new GridLayoutManager(getContext(),5));

        mEvaluateAdapter = new RecyclerViewAdapter(mViewDataBinding.evaluateImpression);
        // Each EvaluateImpressions item is bound by EvaluateViewHolder with the
        // evaluate_impression layout.
        mEvaluateAdapter.addViewType(EvaluateImpressions.class, EvaluateViewHolder.class, R.layout.evaluate_impression);

        mViewDataBinding.focusGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text doubles as the follow state: once it shows the label that
                // showGirl sets, a tap only shows a toast and no request is sent. This handler
                // passes true to fellowPerson, the photographer handler passes false.
                if("已关注".equals(mViewDataBinding.focusGirl.getText())){
                    ToastUtil.toastShort(mThis,R.string.cancel_focus_in_me);
                }else{
                    getPresenter().fellowPerson(mAlbum.getModelId(),true);

                }
            }
        });
        mViewDataBinding.focusPhotographer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("已关注".equals(mViewDataBinding.focusPhotographer.getText())){
                    ToastUtil.toastShort(mThis,R.string.cancel_focus_in_me);
                }else{
                    getPresenter().fellowPerson(mAlbum.getPhotoGrapherId(),false);
                }
            }
        });

        mViewDataBinding.commentImpression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float rating is truncated, so 0.5 stars becomes 0 and is rejected, while 3.5
                // is sent as 3.
                int rating = (int)mViewDataBinding.impressionNow.getRating();
                if(rating<=0){
                    ToastUtil.toastShort(EvaluateActivity.this,"请评价星级！");
                }else{
                    mEvaluateComment.setAlbumId(mAlbum.getId());
                    mEvaluateComment.setStartCount((int)mViewDataBinding.impressionNow.getRating());
                    mEvaluateComment.setUserComment(mViewDataBinding.inputImpression.getText().toString());
                    List<EvaluateImpressions> tags = new ArrayList<>();
                    // Positions map back to tag objects in tap order; for positions [4, 1] the
                    // tags are datas.get(4) then datas.get(1).
                    for (int i : mEvaluateList) {
                        tags.add(datas.get(i));
                    }
                    mEvaluateComment.setTags(tagToString(tags));
                    getPresenter().upImpressions(mAlbum.getId(),mEvaluateComment);
                }
            }
        });
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ItemClickSupport.setListener(mViewDataBinding.evaluateImpression, new ItemClickSupport.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onItemClick(RecyclerView recyclerView, View view, int i, long l) {
                // Boxing i makes contains and remove compare by value; remove(int) would instead
                // drop the element at index i.
                Integer data = i;
                // Below three picks a tap toggles the tag; at three a tap can only deselect. With
                // {0, 2, 7} selected, tapping 2 leaves {0, 7}, while tapping 5 only shows a toast.
                if(mEvaluateList.size()<3){
                    if (mEvaluateList.contains(data)){
                        // bg_hot_text marks an unselected tag and bg_hot_text_selector a selected
                        // one; Activity.getDrawable(int) needs API 21, which the annotation
                        // records.
                        mViewDataBinding.evaluateImpression.getChildAt(i).findViewById(R.id.upEffectList).setBackground(getDrawable(R.drawable.bg_hot_text));
                        mEvaluateList.remove(data);
                    }else {
                        mViewDataBinding.evaluateImpression.getChildAt(i).findViewById(R.id.upEffectList).setBackground(getDrawable(R.drawable.bg_hot_text_selector));
                        mEvaluateList.add(data);
                    }
                }else{
                    if(mEvaluateList.contains(data)){
                        mViewDataBinding.evaluateImpression.getChildAt(i).findViewById(R.id.upEffectList).setBackground(getDrawable(R.drawable.bg_hot_text));
                        mEvaluateList.remove(data);
                    }else{
                        ToastUtil.toastShort(mThis,"印象最多选择三个");
                    }
                }
                return false;
            }

            @Override
            public boolean onItemLongClick(RecyclerView recyclerView, View view, int i, long l) {
                return false;
            }
        });
        Util.transparentStatusBar(EvaluateActivity.this,mViewDataBinding.top,mViewDataBinding.statusBarBackground);

    }

    @Override
    public void showAlbumPhoto(EvaluateMsg evaluateMsg) {
        Glide.with(getContext()).load(evaluateMsg.getAlbum().getModelFace())
                .placeholder(R.mipmap.place_holder).
                into(mViewDataBinding.girlAvatar);

        Glide.with(getContext()).load(evaluateMsg.getAlbum().getPhotoGrapherFace())
                .placeholder(R.mipmap.place_holder).
                into(mViewDataBinding.photographerAvatar);
        mViewDataBinding.title.setText(evaluateMsg.getAlbum().getTitle());
        // Concatenating with "" turns the number into text so setText(CharSequence) is chosen;
        // setText(int) would treat the number as a resource id.
        mViewDataBinding.saleNumPhoto.setText(""+evaluateMsg.getAlbum().getSales());
        // The star value arrives as a string; Float.parseFloat throws NumberFormatException if it
        // is not numeric, and the same string is shown as text next to the bar.
        mViewDataBinding.impressionNum.setRating(Float.parseFloat(evaluateMsg.getAlbum().getStar()));
        mViewDataBinding.impressionNumTv.setText(evaluateMsg.getAlbum().getStar());
        mViewDataBinding.pages.setText(""+evaluateMsg.getAlbum().getPages());
        mViewDataBinding.worksNumGirl.setText(""+evaluateMsg.getAlbum().getModelAlbums());
        mViewDataBinding.worksNumPhotographer.setText(""+evaluateMsg.getAlbum().getPhotoGrapherAlbums());
        // The initial labels come from the album's follow flags; showGirl and showPhotographer
        // later switch them after a follow.
        if(evaluateMsg.getAlbum().isFocusModelByCurUser()){
            mViewDataBinding.focusGirl.setText("已关注");
        }else{
            mViewDataBinding.focusGirl.setText("关注女神");
        }
        if(evaluateMsg.getAlbum().isFocusPhotographerByCurUser()){
            mViewDataBinding.focusPhotographer.setText("已关注");
        }else{
            mViewDataBinding.focusPhotographer.setText("关注写真师");
        }
    }

    @Override
    public void showComments(List<EvaluateImpressions> datas) {
        // Kept so that submit can turn selected positions into tag objects; the adapter gets the
        // same items for display.
        this.datas = datas;
        mEvaluateAdapter.addAll(datas);
    }

    @Override
    public void showErr(String string) {
        ToastUtil.toastShort(this,string);
    }

    @Override
    public void showGirl() {
        mViewDataBinding.focusGirl.setText("已关注");
    }

    @Override
    public void showPhotographer() {
        mViewDataBinding.focusPhotographer.setText("已关注");
    }

    @Override
    public void showUpSuccess(EvaluateMsg evaluateMsg,int albumId) {
        // The success screen receives the star count, album, joined tag names and comment; this
        // screen then finishes so that Back does not return to the form.
        Bundle bundle = new Bundle();
        bundle.putInt("startNum",mEvaluateComment.getStartCount());
        bundle.putSerializable("album",mAlbum);
        bundle.putString("tags",mEvaluateComment.getTags());
        bundle.putString("comment",mEvaluateComment.getUserComment());
        ActivityUtil.startActivity(this,EvaluateSuccessActivity.class,bundle);
        finish();

    }

    @Override
    public void showUpErr() {
        ToastUtil.toastShort(this,"提交失败");
    }

    /**
     * Joins the integers with commas and trims the trailing one: [2, 5] gives "2,5" and an empty
     * list gives "".
     */
    private String splitString(List<Integer> evaluateData){
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i<evaluateData.size();i++){
            stringBuffer.append(evaluateData.get(i));
            stringBuffer.append(",");
        }
        String string = stringBuffer.toString();
        if(!TextUtils.isEmpty(string)){
            string = string.substring(0,string.length()-1);

        }
        return string;
    }
    /**
     * Adds a comma only between names, so no trimming is needed: tags named a and b give "a,b" and
     * an empty list gives "".
     */
    private String tagToString(List<EvaluateImpressions> datas) {
        StringBuilder sb = new StringBuilder();
        for( int i =0; i< datas.size();i++) {
            EvaluateImpressions evaluateImpressions = datas.get(i);
            sb.append(evaluateImpressions.getTagName());
            if (i != datas.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }



    /**
     * Keeps the activity's content view sized to the visible window. On every global layout pass
     * the listener compares the visible display frame height with the last one seen. When the
     * height has changed and more than a quarter of the root view height is hidden, the child is
     * shrunk to the visible area. Otherwise it is restored to the full root height. The layout
     * params are changed in place and applied with requestLayout.
     */
    public class AndroidBug5497Workaround {

        private View mChildOfContent;
        /**
         * Starts at 0, so the first layout pass always runs the resize check.
         */
        private int usableHeightPrevious;
        private FrameLayout.LayoutParams frameLayoutParams;

        private AndroidBug5497Workaround(Activity activity) {

            FrameLayout content = (FrameLayout) activity
                    .findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        public void onGlobalLayout() {
                            possiblyResizeChildOfContent();
                        }
                    });
            // Kept so that the height can be changed in place on each resize.
            frameLayoutParams = (FrameLayout.LayoutParams)mChildOfContent
                    .getLayoutParams();
        }

        /**
         * With root height 1920 and visible height 1000 the difference 920 exceeds 480, so the
         * height becomes 1000 plus the status bar height, plus the navigation bar height when
         * Util.hasNavBar is true. A difference of 480 or less restores 1920. The stored previous
         * height makes layout passes triggered by requestLayout with an unchanged visible height
         * do nothing, so the listener does not loop.
         */
        private void possiblyResizeChildOfContent() {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int usableHeightSansKeyboard = mChildOfContent.getRootView()
                        .getHeight();
                int heightDifference = usableHeightSansKeyboard
                        - usableHeightNow;
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    int navbarHeight = 0;
                    if(Util.hasNavBar(mThis)){
                        navbarHeight = Util.getNavigationBarHeight(mThis);
                    }
                    // keyboard probably just became visible
                    frameLayoutParams.height = usableHeightSansKeyboard
                            - heightDifference + Util.getStatusBarHeight(mThis)+navbarHeight;
                } else {
                    // keyboard probably just became hidden
                    frameLayoutParams.height = usableHeightSansKeyboard;
                }
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

        /**
         * Height of the window's visible display frame, which does not include the area covered by
         * the soft keyboard.
         */
        private int computeUsableHeight() {
            Rect r = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r);
            return (r.bottom - r.top);
        }
    }
    /**
     * Created in setupView; showComments calls addAll on it, so it needs setupView to have run
     * first.
     */
    RecyclerViewAdapter mEvaluateAdapter;

    /**
     * Only logs the call; no request or result code is handled.
     */
    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "OnActivityResult()");
    }
}
