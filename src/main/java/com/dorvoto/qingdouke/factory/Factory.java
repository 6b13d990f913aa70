/*
 * Builds the presenter for a given view in this program's view-presenter layering by testing which
 * screen's View interface the view object implements. The constructor stores an Android Context,
 * and getPresenter walks a fixed if/else chain, casting the view to the matched interface and
 * pairing it with the matching presenter class. Every presenter in the chain receives two
 * arguments: the cast view and the object returned by Gateway.getInstance for the stored Context.
 * A view matching none of the tested interfaces gets null back, so the caller must handle that
 * case.
 */
package com.dorvoto.qingdouke.factory;

import android.content.Context;

import cc.taldetec.android.mvp.IView;
import cc.taldetec.android.mvp.MVPFactory;

import com.dorvoto.qingdouke.architecture.module.activity.ActivityDetail;
import com.dorvoto.qingdouke.architecture.module.activity.ActivityHome;
import com.dorvoto.qingdouke.architecture.module.activity.ActivityModelDetail;
import com.dorvoto.qingdouke.architecture.module.album.AlbumHome;
import com.dorvoto.qingdouke.architecture.module.album.albumdetail.AlbumDetail;
import com.dorvoto.qingdouke.architecture.module.album.albumviewerhome.AlbumViewerHome;
import com.dorvoto.qingdouke.architecture.module.album.albumviewerhome.albumviewer.AlbumViewer;
import com.dorvoto.qingdouke.architecture.module.date.girllist.GirlList;
import com.dorvoto.qingdouke.architecture.module.date.photographerlist.PhotoGrapherList;
import com.dorvoto.qingdouke.architecture.module.evaluate.Evaluate;
import com.dorvoto.qingdouke.architecture.module.evaluate.EvaluateSuccess;
import com.dorvoto.qingdouke.architecture.module.goddess.Goddess;
import com.dorvoto.qingdouke.architecture.module.goddess.GoddessHome;
import com.dorvoto.qingdouke.architecture.module.goddess.Position;
import com.dorvoto.qingdouke.architecture.module.goddess.SendDynamic;
import com.dorvoto.qingdouke.architecture.module.home.Home;
import com.dorvoto.qingdouke.architecture.module.login.CertifyCode;
import com.dorvoto.qingdouke.architecture.module.login.CertifyPhone;
import com.dorvoto.qingdouke.architecture.module.login.ChangePassword;
import com.dorvoto.qingdouke.architecture.module.login.LoginBindPhone;
import com.dorvoto.qingdouke.architecture.module.login.LoginSplash;
import com.dorvoto.qingdouke.architecture.module.login.SignUpAndLogin;
import com.dorvoto.qingdouke.architecture.module.me.Me;
import com.dorvoto.qingdouke.architecture.module.me.MeCommonUser;
import com.dorvoto.qingdouke.architecture.module.me.MeGirl;
import com.dorvoto.qingdouke.architecture.module.me.SupportRank;
import com.dorvoto.qingdouke.architecture.module.me.bindphone.BindPhone;
import com.dorvoto.qingdouke.architecture.module.me.certity.Certify;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.AccountSecurity;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.EditInfo;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.EditInfoHome;
import com.dorvoto.qingdouke.architecture.module.me.historylist.HistoryList;
import com.dorvoto.qingdouke.architecture.module.me.income.Income;
import com.dorvoto.qingdouke.architecture.module.me.mycrowdfunding.MyCrowdFunding;
import com.dorvoto.qingdouke.architecture.module.me.myworkslist.MyAlbumsList;
import com.dorvoto.qingdouke.architecture.module.me.orderlist.OrderList;
import com.dorvoto.qingdouke.architecture.module.me.tradelist.TradeDetail;
import com.dorvoto.qingdouke.architecture.module.me.tradelist.TradeList;
import com.dorvoto.qingdouke.architecture.module.me.withdrawals.Withdrawals;
import com.dorvoto.qingdouke.architecture.module.message.CommentMessage;
import com.dorvoto.qingdouke.architecture.module.message.SystemMessage;
import com.dorvoto.qingdouke.architecture.module.qingdou.Qingdou;
import com.dorvoto.qingdouke.architecture.module.search.Search;
import com.dorvoto.qingdouke.architecture.module.search.searchresult.SearchResult;
import com.dorvoto.qingdouke.architecture.module.settings.Settings;
import com.dorvoto.qingdouke.architecture.module.sign.Sign;
import com.dorvoto.qingdouke.architecture.module.timeline.TimeLine;
import com.dorvoto.qingdouke.architecture.module.timeline.edittimeline.EditTimeLine;
import com.dorvoto.qingdouke.architecture.module.weixin.WXEntry;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.presenter.ActivityDetailPresenter;
import com.dorvoto.qingdouke.presenter.ActivityHomePresenter;
import com.dorvoto.qingdouke.presenter.ActivityModelDetailPresenter;
import com.dorvoto.qingdouke.presenter.AlbumDetailPresenter;
import com.dorvoto.qingdouke.presenter.AlbumHomePresenter;
import com.dorvoto.qingdouke.presenter.AlbumViewerHomePresenter;
import com.dorvoto.qingdouke.presenter.AlbumViewerPresenter;
import com.dorvoto.qingdouke.presenter.BindPhonePresenter;
import com.dorvoto.qingdouke.presenter.CertifyCodePresenter;
import com.dorvoto.qingdouke.presenter.CertifyPhonePresenter;
import com.dorvoto.qingdouke.presenter.CertifyPresenter;
import com.dorvoto.qingdouke.presenter.ChangePasswordPresenter;
import com.dorvoto.qingdouke.presenter.CloseRankPresenter;
import com.dorvoto.qingdouke.presenter.CommentMessagePresenter;
import com.dorvoto.qingdouke.presenter.EditInfoHomePresenter;
import com.dorvoto.qingdouke.presenter.EditInfoPresenter;
import com.dorvoto.qingdouke.presenter.EditTimeLinePresenter;
import com.dorvoto.qingdouke.presenter.EvaluatePresenter;
import com.dorvoto.qingdouke.presenter.EvaluateSuccessPresenter;
import com.dorvoto.qingdouke.presenter.GirlListPresenter;
import com.dorvoto.qingdouke.presenter.GoddessHomePresenter;
import com.dorvoto.qingdouke.presenter.GoddessPresenter;
import com.dorvoto.qingdouke.presenter.HistoryListPresenter;
import com.dorvoto.qingdouke.presenter.HomePresenter;
import com.dorvoto.qingdouke.presenter.IncomePresenter;
import com.dorvoto.qingdouke.presenter.IsEmailPresenter;
import com.dorvoto.qingdouke.presenter.LoginBindPhonePresenter;
import com.dorvoto.qingdouke.presenter.LoginSplashPresenter;
import com.dorvoto.qingdouke.presenter.MeCommonUserPresenter;
import com.dorvoto.qingdouke.presenter.MeGirlPresenter;
import com.dorvoto.qingdouke.presenter.MePresenter;
import com.dorvoto.qingdouke.presenter.MyAlbumsListPresenter;
import com.dorvoto.qingdouke.presenter.MyCrowdFundingPresenter;
import com.dorvoto.qingdouke.presenter.OrderListPresenter;
import com.dorvoto.qingdouke.presenter.PhotographerListPresenter;
import com.dorvoto.qingdouke.presenter.PositionPresenter;
import com.dorvoto.qingdouke.presenter.QingdouPresenter;
import com.dorvoto.qingdouke.presenter.SearchPresenter;
import com.dorvoto.qingdouke.presenter.SearchResultPresenter;
import com.dorvoto.qingdouke.presenter.SendDynamicPresenter;
import com.dorvoto.qingdouke.presenter.SettingsPresenter;
import com.dorvoto.qingdouke.presenter.SignPresenter;
import com.dorvoto.qingdouke.presenter.SignUpAndLoginPresenter;
import com.dorvoto.qingdouke.presenter.SystemMessagePresenter;
import com.dorvoto.qingdouke.presenter.TradeDetailPresenter;
import com.dorvoto.qingdouke.presenter.TradeListPresenter;
import com.dorvoto.qingdouke.presenter.UserMomentPresenter;
import com.dorvoto.qingdouke.presenter.WXEntryPresenter;
import com.dorvoto.qingdouke.presenter.WithdrawalsPresenter;

/**
 * Overrides the MVPFactory hook that turns a view into its presenter. The only state is the
 * Context passed in at construction, which is read again on every presenter request rather than
 * being turned into a Gateway once up front.
 */
public class Factory extends MVPFactory {

    /**
     * Holds the Context given to the constructor. Each matched branch in getPresenter hands it to
     * Gateway.getInstance, so it must be set before any presenter is requested. Nothing here
     * checks it for null.
     */
    private Context mContext;

    /**
     * Keeps the caller's Context as passed, with no conversion or wrapping, and creates no
     * presenters or gateway objects at construction time.
     */
    public Factory(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * The caller chooses the return type P, so the unchecked casts below compile for any P. A
     * caller asking for a type other than the presenter this method builds gets a
     * ClassCastException only where the result is used. For example, assigning the result for a
     * Search view to a HomePresenter variable fails there, not inside this method. The annotation
     * below silences the compiler warning for those casts.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <P> P getPresenter(IView iView) {
        // Branches are tested top to bottom and the first instanceof that holds decides the
        // presenter. If one view object implements several of these View interfaces, its position
        // in this chain picks which presenter it gets. Reordering branches or inserting a new one
        // above an existing one can therefore change the presenter built for such a view. A null
        // iView fails every instanceof test and falls through to the final null return.
        if (iView instanceof AlbumHome.View) {
            // Gateway.getInstance is evaluated inside the matched branch only, so each call to
            // getPresenter asks for the gateway exactly once. Branches that do not match never
            // touch the Context.
            return (P) new AlbumHomePresenter((AlbumHome.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof AlbumDetail.View) {
            return (P) new AlbumDetailPresenter((AlbumDetail.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Search.View) {
            return (P) new SearchPresenter((Search.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof SearchResult.View) {
            return (P) new SearchResultPresenter((SearchResult.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof ActivityHome.View) {
            return (P) new ActivityHomePresenter((ActivityHome.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Qingdou.View) {
            return (P) new QingdouPresenter((Qingdou.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Me.View) {
            return (P) new MePresenter((Me.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof OrderList.View) {
            return (P) new OrderListPresenter((OrderList.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof AlbumViewerHome.View) {
            return (P) new AlbumViewerHomePresenter((AlbumViewerHome.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof AlbumViewer.View) {
            return (P) new AlbumViewerPresenter((AlbumViewer.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof GirlList.View) {
            return (P) new GirlListPresenter((GirlList.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof PhotoGrapherList.View) {
            return (P) new PhotographerListPresenter((PhotoGrapherList.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof ActivityDetail.View) {
            return (P) new ActivityDetailPresenter((ActivityDetail.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof ActivityModelDetail.View) {
            return (P) new ActivityModelDetailPresenter((ActivityModelDetail.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof TimeLine.View) {
            return (P) new UserMomentPresenter((TimeLine.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof MyCrowdFunding.View) {
            return (P) new MyCrowdFundingPresenter((MyCrowdFunding.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof SignUpAndLogin.View) {
            return (P) new SignUpAndLoginPresenter((SignUpAndLogin.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof EditInfoHome.View) {
            return (P) new EditInfoHomePresenter((EditInfoHome.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof EditInfo.View) {
            return (P) new EditInfoPresenter((EditInfo.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof MeCommonUser.View) {
            return (P) new MeCommonUserPresenter((MeCommonUser.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof MeGirl.View) {
            return (P) new MeGirlPresenter((MeGirl.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof HistoryList.View) {
            return (P) new HistoryListPresenter((HistoryList.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Settings.View) {
            return (P) new SettingsPresenter((Settings.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Home.View) {
            return (P) new HomePresenter((Home.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof LoginSplash.View) {
            return (P) new LoginSplashPresenter((LoginSplash.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof WXEntry.View) {
            return (P) new WXEntryPresenter((WXEntry.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof EditTimeLine.View) {
            return (P) new EditTimeLinePresenter((EditTimeLine.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof TradeList.View) {
            return (P) new TradeListPresenter((TradeList.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof TradeDetail.View) {
            return (P) new TradeDetailPresenter((TradeDetail.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof CommentMessage.View) {
            return (P) new CommentMessagePresenter((CommentMessage.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof SystemMessage.View) {
            return (P) new SystemMessagePresenter((SystemMessage.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof MyAlbumsList.View) {
            return (P) new MyAlbumsListPresenter((MyAlbumsList.View) iView,
                    Gateway.getInstance(mContext));
        } else if (iView instanceof SupportRank.View) {
            // A SupportRank view is paired here with a CloseRankPresenter. Anyone searching for
            // the SupportRank presenter by its name will not find it, so this line is where the
            // pairing lives.
            return (P) new CloseRankPresenter((SupportRank.View) iView,
                    Gateway.getInstance(mContext));
        } else if (iView instanceof Sign.View) {
            return (P) new SignPresenter((Sign.View) iView,
                    Gateway.getInstance(mContext));
        } else if (iView instanceof Certify.View) {
            // A Certify view is matched at this point in the chain, before the branches for
            // BindPhone, CertifyPhone and CertifyCode are reached. Because the first true test
            // wins, any later branch testing Certify.View is never reached for such a view.
            return (P) new CertifyPresenter((Certify.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof EvaluateSuccess.View) {
            // EvaluateSuccess.View is tested before Evaluate.View. If a single view implemented
            // both interfaces, it would receive an EvaluateSuccessPresenter.
            return (P) new EvaluateSuccessPresenter((EvaluateSuccess.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Evaluate.View) {
            return (P) new EvaluatePresenter((Evaluate.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof BindPhone.View) {
            return (P) new BindPhonePresenter((BindPhone.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Certify.View) {
            return (P) new CertifyPresenter((Certify.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof CertifyPhone.View) {
            return (P) new CertifyPhonePresenter((CertifyPhone.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof CertifyCode.View) {
            return (P) new CertifyCodePresenter((CertifyCode.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof ChangePassword.View) {
            return (P) new ChangePasswordPresenter((ChangePassword.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Withdrawals.View) {
            return (P) new WithdrawalsPresenter((Withdrawals.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Income.View) {
            return (P) new IncomePresenter((Income.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof LoginBindPhone.View) {
            return (P) new LoginBindPhonePresenter((LoginBindPhone.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof AccountSecurity.View) {
            // An AccountSecurity view gets an IsEmailPresenter. As elsewhere in the chain, the
            // pairing is set only by this branch, so the screen's presenter must be looked up here
            // rather than guessed from its name.
            return (P) new IsEmailPresenter((AccountSecurity.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Goddess.View) {
            // Goddess.View is checked before GoddessHome.View, Position.View and SendDynamic.View.
            // A view implementing more than one of these interfaces is given the presenter of
            // whichever appears first in this order.
            return (P) new GoddessPresenter((Goddess.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof GoddessHome.View) {
            return (P) new GoddessHomePresenter((GoddessHome.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof Position.View) {
            return (P) new PositionPresenter((Position.View) iView, Gateway.getInstance(mContext));
        } else if (iView instanceof SendDynamic.View) {
            // This is the last interface in the chain. A new screen needs its own branch added
            // somewhere above the final else, or its view falls through to the null result.
            return (P) new SendDynamicPresenter((SendDynamic.View) iView, Gateway.getInstance(mContext));
        }else{
            // Reached when iView is null or implements none of the tested View interfaces.
            // Returning null here leaves it to the MVPFactory caller to decide what happens next;
            // nothing in this method throws or logs in that case.
            return null;
        }
    }

}
