/*
 * Fragment that shows one album photo in a zoomable photo view and blurs it unless the viewer may
 * see it. doStart passes the fragment arguments to the presenter. The presenter calls showPhoto,
 * which records the page index and the bought flag, loads the photo, and asks for the photo info.
 * showPhotoInfo then reloads the image as a bitmap, hides the progress bar, and blurs the result
 * when the index is 5 or more and the album is not bought. Zoom changes turn the host activity's
 * pager scrolling on or off, and taps toggle the host's buttons. onDestroy clears the last Glide
 * target.
 */
package com.dorvoto.qingdouke.album.albumviewer;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.PhotoInfo;
import com.dorvoto.qingdouke.architecture.module.album.albumviewerhome.albumviewer.AlbumViewer;
import com.dorvoto.qingdouke.databinding.FragmentAlbumViewerBinding;
import com.dorvoto.qingdouke.ui.FastBlur;
import com.dorvoto.qingdouke.ui.RoxViewpager;

import uk.co.senab.photoview.PhotoViewAttacher;

@ContentView(R.layout.fragment_album_viewer)
public class AlbumViewerFragment extends BaseViewByFragment<AlbumViewer.Presenter, FragmentAlbumViewerBinding>
        implements AlbumViewer.View{
    /**
     * Page index set by showPhoto; showPhotoInfo reads it, together with isBuy, to choose a
     * blurred or plain bitmap.
     */
    private int currentItem;
    private boolean isBuy;
    /**
     * Holds the most recent Glide target so onDestroy can cancel it; each load overwrites the
     * previous one.
     */
    private Target mTarget;
    int mVisiblePages;
    private View view;
    /**
     * Found in the activity's decor view, not in this fragment's layout; it stays null if the
     * activity has no view with this id, and the matrix listener checks for that.
     */
    private RoxViewpager roxViewpager;

    boolean isCan = true;


    @Override
    protected void doStart() {
        // The arguments are passed unchanged; the presenter reads the photo to show from them.
        getPresenter().loadPhoto(getArguments());
        view = getActivity().getWindow().getDecorView();
        roxViewpager = (RoxViewpager) view.findViewById(R.id.viewpager);
    }

    @Override
    public void setupView() {
        // Also registered in onStart, so the tap listener is set again whenever the fragment
        // restarts.
        setOnViewTabListener();

        // 获取图片宽度 横向
        mViewDataBinding.photo.setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
                rect.centerX();
                // Example: a photo view 1080 wide zoomed to a 1100-wide image (1100 ≥ 1090) passes
                // false to setScroller; at 1085 it passes true.
                float width = rect.width();
                int screenWidth = mViewDataBinding.photo.getWidth();
                if(roxViewpager != null){
                    if(width >= screenWidth + 10){
                        roxViewpager.setScroller(false);
                    }else {
                        roxViewpager.setScroller(true);
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks are needed because onStart can run when the binding or its photo view does
        // not exist yet.
        if (mViewDataBinding != null && mViewDataBinding.photo != null)
            setOnViewTabListener();
    }

    private void setOnViewTabListener() {
        mViewDataBinding.photo.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                ((AlbumViewerHomeActivity) getActivity()).toggleButtons();
            }
        });
    }

    @Override
    public void showPhoto(Album.Photo info, int currentItem, boolean isBuy) {
        // Both values are stored before loadPhotoInfo, because the bitmap target in showPhotoInfo
        // reads them when the image arrives.
        this.currentItem = currentItem;
        this.isBuy = isBuy;
        mTarget = Glide
                .with(getActivity())
                .load(info.getFullPath())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.place_holder)
                .into(mViewDataBinding.photo);
        getPresenter().loadPhotoInfo();
    }

    @Override
    public void showPhotoInfo(PhotoInfo photoInfo) {
        mTarget = Glide
                .with(getActivity())
                .load(photoInfo.getFullPath())
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; the progress bar
                        // stays visible after a failed load.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        mViewDataBinding.progress.setVisibility(View.GONE);
                        // Returning false still delivers the bitmap to the target's setResource
                        // below.
                        return false;
                    }
                })
                .placeholder(R.mipmap.place_holder)
                .into(new ImageViewTarget<Bitmap>(mViewDataBinding.photo) {
                    @Override
                    protected void setResource(final Bitmap resource) {

                        // Example: index 5 and not bought gives a blurred image; index 4, or any
                        // index once bought, gives the plain bitmap.
                        if(currentItem >=5 && !isBuy) {
                            mViewDataBinding.photo.setImageBitmap(FastBlur.blur(resource, 10, 5));

                        }else {
                            mViewDataBinding.photo.setImageBitmap(resource);
                        }
                    }
                });
    }

    @Override
    public void showPhotoInfoError(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending load before the image is cleared, so a late bitmap is not set on the
        // destroyed view.
        if(mTarget != null)
            Glide.clear(mTarget);
        mViewDataBinding.photo.setImageDrawable(null);
    }
}
