/*
 * Fragment that asks its presenter for one album's details and pages through that album's photos
 * horizontally. A caller sets the album id with setId before setupView runs. setupView copies the
 * id into a Bundle and hands it to the presenter. The presenter answers through showAlbumDetail,
 * which stores the photo list and attaches a new HorizontalViewpager to the binding's pager. Each
 * page is a plain ImageView that Glide fills. Every other AlbumDetail.View callback is left empty
 * here, so those events show nothing in this fragment.
 */
package com.dorvoto.qingdouke.album.albumviewer;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.architecture.module.album.albumdetail.AlbumDetail;
import com.dorvoto.qingdouke.databinding.AlbumVerticalFragmentBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;

import java.util.List;

@ContentView(R.layout.album_vertical_fragment)
public class AlbumVerticalFragment extends BaseViewByFragment<AlbumDetail.Presenter, AlbumVerticalFragmentBinding>
        implements AlbumDetail.View {
    /**
     * Log tag used by setupView.
     */
    public static final String TAG = "AlbumVerticalFragment";
    /**
     * Album id sent to the presenter; stays 0 unless setId is called before setupView builds the
     * bundle.
     */
    private int id;
    /**
     * Null until showAlbumDetail runs; the adapter is only created after it is assigned, so
     * getCount never sees it unset.
     */
    private List<Album.Photo> photos;

    /**
     * Replaced by a fresh adapter on every showAlbumDetail call.
     */
    private HorizontalViewpager adapter;
    private FragmentManager fm;

    @Override
    protected void doStart() {
    }

    @Override
    public void setupView() {
        Bundle bundle = new Bundle();
        // The presenter reads the album id from the Bundle under this key; a different key would
        // leave it without the id.
        bundle.putInt("ALBUMINFO_KEY_ALBUM_ID", id);
        LogUtil.e(TAG, "bundle:" + bundle);
        getPresenter().albumDetail(bundle);
        fm = getActivity().getSupportFragmentManager();
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Creates one ImageView per page on demand and uses that view itself as the page key, so
     * isViewFromObject is a plain identity check.
     */
    private class HorizontalViewpager extends PagerAdapter {


        @Override
        public int getCount() {
            // instantiateItem reads photos.get(position), so the count follows the photo list.
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = new ImageView(getActivity());
            // The image for the page's position is loaded as a bitmap with the shared placeholder
            // and a fade-in; the page shows the placeholder until the load finishes.
            Glide.with(mViewDataBinding.getRoot().getContext()).load(photos.get(position).getFullPath())
                    .asBitmap()
                    .placeholder(R.mipmap.place_holder)
                    .animate(R.anim.fade_in)
                    .into(page);
            // The page is attached to the container before it is returned, as PagerAdapter expects
            // from instantiateItem.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Only view objects are removed, which matches what instantiateItem returns.
            if (object instanceof View) {
                View page = (View) object;
                container.removeView(page);
            }
        }

    }

    /**
     * Left empty: an album without an id gets no visible response here, as do the other empty
     * callbacks below.
     */
    @Override
    public void showNoAlbumIDError() {

    }

    @Override
    public void showAlbumDetail(Album album) {
        // The photos are stored before setAdapter, because setting the adapter makes the pager
        // call getCount and instantiateItem at once.
        photos = album.getPhotos();
        adapter = new HorizontalViewpager();
        mViewDataBinding.hoViewpager.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showAlbumDetailError(String message) {

    }

    @Override
    public void showNoComments() {

    }

    @Override
    public void showComments(List<Comment> comments) {

    }

    @Override
    public void commentListError(String message) {

    }

    @Override
    public void showLoadOrderInfoError(String message) {

    }

    @Override
    public void showBuyDialog() {

    }

    @Override
    public void showLogin() {

    }

    @Override
    public void showBuySelector(String... permitDesp) {

    }

    @Override
    public void showAlipayError(String message) {

    }

    @Override
    public void showAlipayError() {

    }

    @Override
    public void showAlipaySuccess() {

    }

    @Override
    public void commentToAll() {

    }

    @Override
    public void showEmptyCommentError() {

    }

    @Override
    public void showCommentSuccess(Comment body) {

    }

    @Override
    public void showCommentError(String message) {

    }

    @Override
    public void showCommentSending() {

    }

    @Override
    public void commentToGirl() {

    }

    @Override
    public void commentToPhotographer() {

    }

    @Override
    public void showNoMoreComments(List<Comment> comments) {

    }

    @Override
    public void showLikeError(String message) {

    }

    @Override
    public void showLikeSuccess() {

    }

    @Override
    public void showCommonBuyDialog(float singleDJ, int visionPage, int allPage) {

    }

    @Override
    public void showExtraBuyDialog(float singleDJ, int visionPage, int allPage, String desp) {

    }

    @Override
    public void showGetBuyDialog(int free, int total, String desp) {

    }

    @Override
    public void showBuyButton(String desp, boolean isEnabled) {

    }

    @Override
    public void dismissBuyDialog() {

    }

    @Override
    public void setBuyDialogCommon(float singleDJ, int visionPage, int allPage) {

    }

    @Override
    public void setExtraBuyDialogCommon(float singleDJ, int visionPage, int allPage, String desp) {

    }

    @Override
    public void showBuyBeforeComment() {

    }

    @Override
    public void setGetBuyDialogCommon(int free, int total, String desp) {

    }

    /**
     * Does nothing; tapping through to a separate viewer is not wired from this fragment.
     */
    @Override
    public void startAlbumViewer(int index, Album album) {

    }

    @Override
    public void goEvaluate(Album mAlbum) {

    }

    @Override
    public void goEvaluteSuccess() {

    }

    /**
     * The pager keeps the page count set by showAlbumDetail; the count passed in is ignored.
     */
    @Override
    public void resetViewpager(int albumViewpagerCount) {

    }

    @Override
    public void qingdouShort() {

    }

    @Override
    public void showGirl(boolean focused) {

    }

    @Override
    public void showPhotographer(boolean focused) {

    }
}
