/*
 * Shows the comment messages addressed to the user as a paged list and lets the user reply to one.
 * The presenter loads messages and answers through the View callbacks below. Those callbacks
 * append pages to the adapter, record the count under "meconut" in shared preferences, and stop
 * paging when there is nothing more. Reaching the bottom of the list asks for the next load. A
 * reply click stores the message and asks the parent MessageFragment to open its editor. The
 * parent later calls comment() with the text, and sending status is relayed back to it.
 */
package com.dorvoto.qingdouke;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.album.albumdetail.AlbumDetailActivity;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.architecture.model.CommentMsg;
import com.dorvoto.qingdouke.architecture.module.message.CommentMessage;
import com.dorvoto.qingdouke.databinding.FragmentCommentMessageListBinding;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.dorvoto.qingdouke.util.SharedPreferencesUtils;

import java.util.List;

@ContentView(R.layout.fragment_comment_message_list)
public class CommentMessageListFragment extends BaseViewByFragment<CommentMessage.Presenter, FragmentCommentMessageListBinding> implements CommentMessage.View {
    /**
     * Created in setupView; every show callback below adds to or clears it.
     */
    RecyclerViewAdapter mAdapter;

    @Override
    protected void doStart() {
        // The load is requested before the login check, so a logged-out user still triggers it and
        // is also sent to the login screen.
        getPresenter().loadCommentMessage();
        if (!getPresenter().isLogin()) {
            ToastUtil.toastShort(getActivity(), R.string.please_login);
             startActivity(new Intent(getActivity(), LoginSplashActivity.class));
        }
    }

    @Override
    public void onStart() {


        super.onStart();
    }

    @Override
    public void setupView() {
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registers the CommentMsg row type; the callback links row clicks to the reply editor and
        // to album detail.
        mAdapter.addViewType(CommentMsg.class, CommentMessageListViewHolder.class, R.layout.comment_message_list_item, null,
                new CommentMessageListViewHolder.Callback() {
                    @Override
                    public void onReplyClick(CommentMsg commentMsg) {
                        // Kept for comment(), which reads its sender and album; comment()
                        // therefore needs a reply click first.
                        mCommentMsg = commentMsg;
                        ((MessageFragment) getParentFragment()).showCommentEditor(commentMsg.getFromUser().getNickName());
                    }

                    @Override
                    public void onAlbumClick(Album photoAlbum) {
                        AlbumDetailActivity.start(getActivity(), photoAlbum.getId(), null);
                    }
                });
        // The footer is the view whose no-more prompt the callbacks set.
        mAdapter.addFooterView(mViewDataBinding.loadMore);
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                // Each time the list hits bottom, the next load is requested, until a callback
                // removes this listener.
                getPresenter().loadCommentMessage();
            }
        });
    }

    @Override
    public void showCommentMsg(List<CommentMsg> body) {
        // Stores the size of this batch only, not a running total of the list.
        SharedPreferencesUtils.saveInt(getContext(), "meconut", body.size());
        mAdapter.addAll(body);
    }

    @Override
    public void showNoCommentMsg() {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        SharedPreferencesUtils.saveInt(getActivity(), "meconut", 0);
        // Removing the listener stops further bottom-hit loads.
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showNoMoreCommentMsg(List<CommentMsg> body) {
        SharedPreferencesUtils.saveInt(getActivity(), "meconut", body.size());
        // Clears before adding, so this last batch replaces everything shown before.
        mAdapter.clear();
        mAdapter.addAll(body);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showLoadCommentMessageError(String body) {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        // An error ends paging the same way as an empty result.
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showEmptyCommentError() {
        ToastUtil.toastShort(getContext(), R.string.comment_empty_error);
    }

    @Override
    public void showCommentSending() {
        ((MessageFragment) getParentFragment()).showCommentSending();
    }

    @Override
    public void showCommentSuccess(Comment body) {
        ((MessageFragment) getParentFragment()).showCommentSuccess();
        ToastUtil.toastShort(getContext(), R.string.comment_success);
    }

    private CommentMsg mCommentMsg;

    @Override
    public void OnResume() {
        // Each resume requests another load on top of the one made in doStart.
        getPresenter().loadCommentMessage();
        super.OnResume();
    }

    @Override
    public void showCommentError(String body) {
        ((MessageFragment) getParentFragment()).showCommentError(body);
    }

    public void comment(String commentContent) {
        // Replies to the sender of the stored message, on that message's album.
        getPresenter().comment(commentContent, mCommentMsg.getFromUser().getId(), mCommentMsg.getPhotoAlbum().getId());
    }
}
