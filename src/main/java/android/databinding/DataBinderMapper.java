/*
 * Maps Android data-binding layouts to their binding objects through two lookups keyed in
 * different ways. getLayoutId turns a layout tag string of the form "layout/<name>_0" into an
 * R.layout id. It does this by switching on the string's hash and confirming with an exact equals,
 * and returns 0 when nothing matches. getDataBinder takes an R.layout id and an already inflated
 * root View and hands both to the static bind method of the one binding class listed for that
 * layout, returning null for ids it does not list. convertBrIdToString turns a small integer id
 * into a name through a fixed string array held in a nested class. The class keeps no instance
 * state, so every instance answers the same way and calls need no set order, though a 0 from
 * getLayoutId passed on to getDataBinder matches no case and yields null.
 */
package android.databinding;

import android.view.View;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.ActivityAboutBinding;
import com.dorvoto.qingdouke.databinding.ActivityAccountSecurityBinding;
import com.dorvoto.qingdouke.databinding.ActivityActivityDetailBinding;
import com.dorvoto.qingdouke.databinding.ActivityActivityModelDetailBinding;
import com.dorvoto.qingdouke.databinding.ActivityAgreementBinding;
import com.dorvoto.qingdouke.databinding.ActivityAlbumDetailBinding;
import com.dorvoto.qingdouke.databinding.ActivityAlbumPhotoBinding;
import com.dorvoto.qingdouke.databinding.ActivityAlbumViewerHomeBinding;
import com.dorvoto.qingdouke.databinding.ActivityBindPhoneBinding;
import com.dorvoto.qingdouke.databinding.ActivityCertifyBinding;
import com.dorvoto.qingdouke.databinding.ActivityCertifyCodeBinding;
import com.dorvoto.qingdouke.databinding.ActivityCertifyGirlBinding;
import com.dorvoto.qingdouke.databinding.ActivityCertifyPhoneBinding;
import com.dorvoto.qingdouke.databinding.ActivityCertifyPhotoBinding;
import com.dorvoto.qingdouke.databinding.ActivityCertifyPhotographerBinding;
import com.dorvoto.qingdouke.databinding.ActivityChangePassWordBinding;
import com.dorvoto.qingdouke.databinding.ActivityCloseRankBinding;
import com.dorvoto.qingdouke.databinding.ActivityCommentListBinding;
import com.dorvoto.qingdouke.databinding.ActivityEditInfoBinding;
import com.dorvoto.qingdouke.databinding.ActivityEditInfoHomeBinding;
import com.dorvoto.qingdouke.databinding.ActivityEidtTimeLineBinding;
import com.dorvoto.qingdouke.databinding.ActivityEvaluateBinding;
import com.dorvoto.qingdouke.databinding.ActivityEvaluateSuccessBinding;
import com.dorvoto.qingdouke.databinding.ActivityGoddessHomeBinding;
import com.dorvoto.qingdouke.databinding.ActivityHistoryListBinding;
import com.dorvoto.qingdouke.databinding.ActivityHomeTmpBinding;
import com.dorvoto.qingdouke.databinding.ActivityIncomeBinding;
import com.dorvoto.qingdouke.databinding.ActivityLoginBindPhoneBinding;
import com.dorvoto.qingdouke.databinding.ActivityLoginSplashBinding;
import com.dorvoto.qingdouke.databinding.ActivityMessageListHomeBinding;
import com.dorvoto.qingdouke.databinding.ActivityMomentInfoBinding;
import com.dorvoto.qingdouke.databinding.ActivityMyAlbumsListBinding;
import com.dorvoto.qingdouke.databinding.ActivityMyCrowdFundingBinding;
import com.dorvoto.qingdouke.databinding.ActivityOfficeIntroduceBinding;
import com.dorvoto.qingdouke.databinding.ActivityOrderListHomeBinding;
import com.dorvoto.qingdouke.databinding.ActivityPerfectUserInfoBinding;
import com.dorvoto.qingdouke.databinding.ActivityPersonalInfoBinding;
import com.dorvoto.qingdouke.databinding.ActivityPictureViewerHomeBinding;
import com.dorvoto.qingdouke.databinding.ActivityPositionBinding;
import com.dorvoto.qingdouke.databinding.ActivityPreviewBinding;
import com.dorvoto.qingdouke.databinding.ActivityQingdouListHomeBinding;
import com.dorvoto.qingdouke.databinding.ActivitySearchBinding;
import com.dorvoto.qingdouke.databinding.ActivitySearchResultBinding;
import com.dorvoto.qingdouke.databinding.ActivitySendDynamicBinding;
import com.dorvoto.qingdouke.databinding.ActivitySettingsBinding;
import com.dorvoto.qingdouke.databinding.ActivitySignInBinding;
import com.dorvoto.qingdouke.databinding.ActivitySignUpAndLoginBinding;
import com.dorvoto.qingdouke.databinding.ActivitySignUpAndLoginCodeBinding;
import com.dorvoto.qingdouke.databinding.ActivitySignUpAndLoginCopyBinding;
import com.dorvoto.qingdouke.databinding.ActivityTradeInfoBinding;
import com.dorvoto.qingdouke.databinding.ActivityTradeListBinding;
import com.dorvoto.qingdouke.databinding.ActivityUserListBinding;
import com.dorvoto.qingdouke.databinding.ActivityUserMomentBinding;
import com.dorvoto.qingdouke.databinding.ActivityVersionIntrduceBinding;
import com.dorvoto.qingdouke.databinding.ActivityWeixinEntryBinding;
import com.dorvoto.qingdouke.databinding.ActivityWithdrawalsBinding;
import com.dorvoto.qingdouke.databinding.ActivityWithdrawalsExplainBinding;
import com.dorvoto.qingdouke.databinding.ActivityWorksListBinding;
import com.dorvoto.qingdouke.databinding.AlbumListItemBinding;
import com.dorvoto.qingdouke.databinding.AlbumOrderListItemBinding;
import com.dorvoto.qingdouke.databinding.AlbumVerticalFragmentBinding;
import com.dorvoto.qingdouke.databinding.CloseRankBinding;
import com.dorvoto.qingdouke.databinding.CommentListItemBinding;
import com.dorvoto.qingdouke.databinding.CommentMessageListItemBinding;
import com.dorvoto.qingdouke.databinding.DateListItemBinding;
import com.dorvoto.qingdouke.databinding.DialogSignBinding;
import com.dorvoto.qingdouke.databinding.EvaluateImpressionBinding;
import com.dorvoto.qingdouke.databinding.EvaluateImpressionSelectBinding;
import com.dorvoto.qingdouke.databinding.FragmentActivityHomeBinding;
import com.dorvoto.qingdouke.databinding.FragmentAlbumHomeBinding;
import com.dorvoto.qingdouke.databinding.FragmentAlbumViewerBinding;
import com.dorvoto.qingdouke.databinding.FragmentCommentMessageListBinding;
import com.dorvoto.qingdouke.databinding.FragmentDateBinding;
import com.dorvoto.qingdouke.databinding.FragmentFollowBinding;
import com.dorvoto.qingdouke.databinding.FragmentGirlListBinding;
import com.dorvoto.qingdouke.databinding.FragmentGoddessBinding;
import com.dorvoto.qingdouke.databinding.FragmentMeBinding;
import com.dorvoto.qingdouke.databinding.FragmentMeCommonBinding;
import com.dorvoto.qingdouke.databinding.FragmentMeGirlBinding;
import com.dorvoto.qingdouke.databinding.FragmentMeLoginBinding;
import com.dorvoto.qingdouke.databinding.FragmentMessageBinding;
import com.dorvoto.qingdouke.databinding.FragmentOrderListBinding;
import com.dorvoto.qingdouke.databinding.FragmentPhotographerListBinding;
import com.dorvoto.qingdouke.databinding.FragmentPictureViewerBinding;
import com.dorvoto.qingdouke.databinding.FragmentSystemMessageBinding;
import com.dorvoto.qingdouke.databinding.FragmentUserMomentBinding;
import com.dorvoto.qingdouke.databinding.FragmentUserMomentTempBinding;
import com.dorvoto.qingdouke.databinding.GirlListItemBinding;
import com.dorvoto.qingdouke.databinding.GoddesListItemBinding;
import com.dorvoto.qingdouke.databinding.GoodListItemBinding;
import com.dorvoto.qingdouke.databinding.HistoryListItemBinding;
import com.dorvoto.qingdouke.databinding.HotListItemBinding;
import com.dorvoto.qingdouke.databinding.ItmeImageviewBinding;
import com.dorvoto.qingdouke.databinding.LayoutEditTimeLineListItemBinding;
import com.dorvoto.qingdouke.databinding.MomentCommentListItemBinding;
import com.dorvoto.qingdouke.databinding.MomentListItemBinding;
import com.dorvoto.qingdouke.databinding.MyAlbumsListItemBinding;
import com.dorvoto.qingdouke.databinding.MyCrowdFundingListItemBinding;
import com.dorvoto.qingdouke.databinding.OrderListItemBinding;
import com.dorvoto.qingdouke.databinding.PhotographerListItemBinding;
import com.dorvoto.qingdouke.databinding.PreviewListItemBinding;
import com.dorvoto.qingdouke.databinding.QingdouListItemBinding;
import com.dorvoto.qingdouke.databinding.RewardsListItemBinding;
import com.dorvoto.qingdouke.databinding.SearchResultUserListItemBinding;
import com.dorvoto.qingdouke.databinding.SearchResultWorksListItemBinding;
import com.dorvoto.qingdouke.databinding.SupportOrderListItemBinding;
import com.dorvoto.qingdouke.databinding.SupporterListItemBinding;
import com.dorvoto.qingdouke.databinding.SupporterListRankBinding;
import com.dorvoto.qingdouke.databinding.SystemMessageListItemBinding;
import com.dorvoto.qingdouke.databinding.SystemMomentListItemBinding;
import com.dorvoto.qingdouke.databinding.TabTripShootInfoGirlsBinding;
import com.dorvoto.qingdouke.databinding.TabTripShootInfoSupportersBinding;
import com.dorvoto.qingdouke.databinding.TabTripshootGirlsInfoRankBinding;
import com.dorvoto.qingdouke.databinding.TabTripshootGirlsInfoRewardsBinding;
import com.dorvoto.qingdouke.databinding.TabTripshootGirlsInfoSupportersBinding;
import com.dorvoto.qingdouke.databinding.TradeListItemBinding;
import com.dorvoto.qingdouke.databinding.TripShootAlbumListItemBinding;
import com.dorvoto.qingdouke.databinding.TripShootListItemBinding;
import com.dorvoto.qingdouke.databinding.TripShootWithGirlsListItemBinding;
import com.dorvoto.qingdouke.databinding.TripshootGirlsListItemBinding;
import com.dorvoto.qingdouke.databinding.UserListItemBinding;
import com.dorvoto.qingdouke.databinding.WorksListItemBinding;
import com.dorvoto.qingdouke.databinding.WorksWorksListItemBinding;

/**
 * Package-private, so only code in the android.databinding package can create or call it. Each
 * method's result depends only on its arguments, because there are no instance fields and the only
 * static data is the constant below and the array in InnerBrLookup. Supporting a further layout
 * takes matching entries in two places: a case in getDataBinder keyed by the R.layout id, and a
 * case in getLayoutId keyed by the tag's hash. With only one of the two, the tag maps to 0 or the
 * id maps to null.
 */
class DataBinderMapper {
  /**
   * A compile-time constant int. Java copies the value 16 into any class that reads this field at
   * the time that class is compiled, so changing it here does not reach such readers until they
   * are recompiled as well.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Takes no arguments and sets nothing, since the class has no fields. Any number of instances
   * may be created, and they all behave the same.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding class from layoutId alone and leaves all work on the view to that class's
   * static bind(view, bindingComponent). This method never looks at the view, so it cannot notice
   * a view inflated from a layout other than the one layoutId names. bindingComponent is forwarded
   * unchanged, whatever its value. The result is typed as ViewDataBinding, so callers cast it to
   * the class they expect, for example ActivityAboutBinding for R.layout.activity_about.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java accepts only constant expressions as case labels, so this switch compiles only while
    // every R.layout field used here is a static final int. The compiler also rejects two equal
    // labels, so two layouts can never silently share one case. Each case returns at once, so
    // there is no fall-through, and reordering the cases does not change any result.
    switch(layoutId) {
        // Example: a layoutId equal to R.layout.activity_about selects this case and returns
        // whatever ActivityAboutBinding.bind produces for the given view and component. No later
        // case is tested once a label has matched.
        case R.layout.activity_about:
          return ActivityAboutBinding.bind(view, bindingComponent);
        case R.layout.activity_account_security:
          return ActivityAccountSecurityBinding.bind(view, bindingComponent);
        case R.layout.activity_activity_detail:
          return ActivityActivityDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_activity_model_detail:
          return ActivityActivityModelDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_agreement:
          return ActivityAgreementBinding.bind(view, bindingComponent);
        // The album layouts (detail, photo, viewer home) are separate resources with separate ids,
        // so each goes to its own binding class. None of them is a fallback for the others.
        case R.layout.activity_album_detail:
          return ActivityAlbumDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_album_photo:
          return ActivityAlbumPhotoBinding.bind(view, bindingComponent);
        case R.layout.activity_album_viewer_home:
          return ActivityAlbumViewerHomeBinding.bind(view, bindingComponent);
        case R.layout.activity_bind_phone:
          return ActivityBindPhoneBinding.bind(view, bindingComponent);
        // Each of the certify layouts has its own case. Matching is by exact integer id and never
        // by name prefix, so another certify screen would need its own case line here.
        case R.layout.activity_certify:
          return ActivityCertifyBinding.bind(view, bindingComponent);
        case R.layout.activity_certify_code:
          return ActivityCertifyCodeBinding.bind(view, bindingComponent);
        case R.layout.activity_certify_girl:
          return ActivityCertifyGirlBinding.bind(view, bindingComponent);
        case R.layout.activity_certify_phone:
          return ActivityCertifyPhoneBinding.bind(view, bindingComponent);
        case R.layout.activity_certify_photo:
          return ActivityCertifyPhotoBinding.bind(view, bindingComponent);
        case R.layout.activity_certify_photographer:
          return ActivityCertifyPhotographerBinding.bind(view, bindingComponent);
        case R.layout.activity_change_pass_word:
          return ActivityChangePassWordBinding.bind(view, bindingComponent);
        case R.layout.activity_close_rank:
          return ActivityCloseRankBinding.bind(view, bindingComponent);
        case R.layout.activity_comment_list:
          return ActivityCommentListBinding.bind(view, bindingComponent);
        case R.layout.activity_edit_info:
          return ActivityEditInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_edit_info_home:
          return ActivityEditInfoHomeBinding.bind(view, bindingComponent);
        // Layout names are used exactly as spelled in R.layout, activity_eidt_time_line included.
        // Renaming the layout means changing this label, the binding class reference and the tag
        // string in getLayoutId together.
        case R.layout.activity_eidt_time_line:
          return ActivityEidtTimeLineBinding.bind(view, bindingComponent);
        case R.layout.activity_evaluate:
          return ActivityEvaluateBinding.bind(view, bindingComponent);
        case R.layout.activity_evaluate_success:
          return ActivityEvaluateSuccessBinding.bind(view, bindingComponent);
        case R.layout.activity_goddess_home:
          return ActivityGoddessHomeBinding.bind(view, bindingComponent);
        case R.layout.activity_history_list:
          return ActivityHistoryListBinding.bind(view, bindingComponent);
        case R.layout.activity_home_tmp:
          return ActivityHomeTmpBinding.bind(view, bindingComponent);
        case R.layout.activity_income:
          return ActivityIncomeBinding.bind(view, bindingComponent);
        case R.layout.activity_login_bind_phone:
          return ActivityLoginBindPhoneBinding.bind(view, bindingComponent);
        case R.layout.activity_login_splash:
          return ActivityLoginSplashBinding.bind(view, bindingComponent);
        case R.layout.activity_message_list_home:
          return ActivityMessageListHomeBinding.bind(view, bindingComponent);
        case R.layout.activity_moment_info:
          return ActivityMomentInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_my_albums_list:
          return ActivityMyAlbumsListBinding.bind(view, bindingComponent);
        case R.layout.activity_my_crowd_funding:
          return ActivityMyCrowdFundingBinding.bind(view, bindingComponent);
        case R.layout.activity_office_introduce:
          return ActivityOfficeIntroduceBinding.bind(view, bindingComponent);
        case R.layout.activity_order_list_home:
          return ActivityOrderListHomeBinding.bind(view, bindingComponent);
        case R.layout.activity_perfect_user_info:
          return ActivityPerfectUserInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_personal_info:
          return ActivityPersonalInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_picture_viewer_home:
          return ActivityPictureViewerHomeBinding.bind(view, bindingComponent);
        case R.layout.activity_position:
          return ActivityPositionBinding.bind(view, bindingComponent);
        case R.layout.activity_preview:
          return ActivityPreviewBinding.bind(view, bindingComponent);
        case R.layout.activity_qingdou_list_home:
          return ActivityQingdouListHomeBinding.bind(view, bindingComponent);
        case R.layout.activity_search:
          return ActivitySearchBinding.bind(view, bindingComponent);
        case R.layout.activity_search_result:
          return ActivitySearchResultBinding.bind(view, bindingComponent);
        case R.layout.activity_send_dynamic:
          return ActivitySendDynamicBinding.bind(view, bindingComponent);
        case R.layout.activity_settings:
          return ActivitySettingsBinding.bind(view, bindingComponent);
        case R.layout.activity_sign_in:
          return ActivitySignInBinding.bind(view, bindingComponent);
        // The three sign_up_and_login layouts have distinct ids. The _code and _copy variants go
        // to their own binding classes rather than to ActivitySignUpAndLoginBinding.
        case R.layout.activity_sign_up_and_login:
          return ActivitySignUpAndLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_sign_up_and_login_code:
          return ActivitySignUpAndLoginCodeBinding.bind(view, bindingComponent);
        case R.layout.activity_sign_up_and_login_copy:
          return ActivitySignUpAndLoginCopyBinding.bind(view, bindingComponent);
        case R.layout.activity_trade_info:
          return ActivityTradeInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_trade_list:
          return ActivityTradeListBinding.bind(view, bindingComponent);
        case R.layout.activity_user_list:
          return ActivityUserListBinding.bind(view, bindingComponent);
        case R.layout.activity_user_moment:
          return ActivityUserMomentBinding.bind(view, bindingComponent);
        case R.layout.activity_version_intrduce:
          return ActivityVersionIntrduceBinding.bind(view, bindingComponent);
        case R.layout.activity_weixin_entry:
          return ActivityWeixinEntryBinding.bind(view, bindingComponent);
        case R.layout.activity_withdrawals:
          return ActivityWithdrawalsBinding.bind(view, bindingComponent);
        case R.layout.activity_withdrawals_explain:
          return ActivityWithdrawalsExplainBinding.bind(view, bindingComponent);
        case R.layout.activity_works_list:
          return ActivityWorksListBinding.bind(view, bindingComponent);
        // The layouts from here on are not named activity_. The switch does not treat them
        // differently, since only the integer id picks the case, and list items, dialogs and
        // fragments all use the same bind(view, bindingComponent) call.
        case R.layout.album_list_item:
          return AlbumListItemBinding.bind(view, bindingComponent);
        case R.layout.album_order_list_item:
          return AlbumOrderListItemBinding.bind(view, bindingComponent);
        case R.layout.album_vertical_fragment:
          return AlbumVerticalFragmentBinding.bind(view, bindingComponent);
        case R.layout.close_rank:
          return CloseRankBinding.bind(view, bindingComponent);
        case R.layout.comment_list_item:
          return CommentListItemBinding.bind(view, bindingComponent);
        case R.layout.comment_message_list_item:
          return CommentMessageListItemBinding.bind(view, bindingComponent);
        case R.layout.date_list_item:
          return DateListItemBinding.bind(view, bindingComponent);
        case R.layout.dialog_sign:
          return DialogSignBinding.bind(view, bindingComponent);
        case R.layout.evaluate_impression:
          return EvaluateImpressionBinding.bind(view, bindingComponent);
        case R.layout.evaluate_impression_select:
          return EvaluateImpressionSelectBinding.bind(view, bindingComponent);
        // The fragment_ layouts follow. fragment_me, fragment_me_common, fragment_me_girl and
        // fragment_me_login are four separate ids, so a view bound under one of these ids goes to
        // that layout's bind method even if it came from another of the four.
        case R.layout.fragment_activity_home:
          return FragmentActivityHomeBinding.bind(view, bindingComponent);
        case R.layout.fragment_album_home:
          return FragmentAlbumHomeBinding.bind(view, bindingComponent);
        case R.layout.fragment_album_viewer:
          return FragmentAlbumViewerBinding.bind(view, bindingComponent);
        case R.layout.fragment_comment_message_list:
          return FragmentCommentMessageListBinding.bind(view, bindingComponent);
        case R.layout.fragment_date:
          return FragmentDateBinding.bind(view, bindingComponent);
        case R.layout.fragment_follow:
          return FragmentFollowBinding.bind(view, bindingComponent);
        case R.layout.fragment_girl_list:
          return FragmentGirlListBinding.bind(view, bindingComponent);
        case R.layout.fragment_goddess:
          return FragmentGoddessBinding.bind(view, bindingComponent);
        case R.layout.fragment_me:
          return FragmentMeBinding.bind(view, bindingComponent);
        case R.layout.fragment_me_common:
          return FragmentMeCommonBinding.bind(view, bindingComponent);
        case R.layout.fragment_me_girl:
          return FragmentMeGirlBinding.bind(view, bindingComponent);
        case R.layout.fragment_me_login:
          return FragmentMeLoginBinding.bind(view, bindingComponent);
        case R.layout.fragment_message:
          return FragmentMessageBinding.bind(view, bindingComponent);
        case R.layout.fragment_order_list:
          return FragmentOrderListBinding.bind(view, bindingComponent);
        case R.layout.fragment_photographer_list:
          return FragmentPhotographerListBinding.bind(view, bindingComponent);
        case R.layout.fragment_picture_viewer:
          return FragmentPictureViewerBinding.bind(view, bindingComponent);
        case R.layout.fragment_system_message:
          return FragmentSystemMessageBinding.bind(view, bindingComponent);
        case R.layout.fragment_user_moment:
          return FragmentUserMomentBinding.bind(view, bindingComponent);
        case R.layout.fragment_user_moment_temp:
          return FragmentUserMomentTempBinding.bind(view, bindingComponent);
        // The list-item layouts each map to one binding class. Each call does a single int switch
        // and allocates nothing in this method before delegating to bind.
        case R.layout.girl_list_item:
          return GirlListItemBinding.bind(view, bindingComponent);
        case R.layout.goddes_list_item:
          return GoddesListItemBinding.bind(view, bindingComponent);
        case R.layout.good_list_item:
          return GoodListItemBinding.bind(view, bindingComponent);
        case R.layout.history_list_item:
          return HistoryListItemBinding.bind(view, bindingComponent);
        case R.layout.hot_list_item:
          return HotListItemBinding.bind(view, bindingComponent);
        // itme_imageview is taken as it stands in the label, in ItmeImageviewBinding and in the
        // matching tag string in getLayoutId. All three must stay in step.
        case R.layout.itme_imageview:
          return ItmeImageviewBinding.bind(view, bindingComponent);
        case R.layout.layout_edit_time_line_list_item:
          return LayoutEditTimeLineListItemBinding.bind(view, bindingComponent);
        case R.layout.moment_comment_list_item:
          return MomentCommentListItemBinding.bind(view, bindingComponent);
        case R.layout.moment_list_item:
          return MomentListItemBinding.bind(view, bindingComponent);
        case R.layout.my_albums_list_item:
          return MyAlbumsListItemBinding.bind(view, bindingComponent);
        case R.layout.my_crowd_funding_list_item:
          return MyCrowdFundingListItemBinding.bind(view, bindingComponent);
        case R.layout.order_list_item:
          return OrderListItemBinding.bind(view, bindingComponent);
        case R.layout.photographer_list_item:
          return PhotographerListItemBinding.bind(view, bindingComponent);
        case R.layout.preview_list_item:
          return PreviewListItemBinding.bind(view, bindingComponent);
        case R.layout.qingdou_list_item:
          return QingdouListItemBinding.bind(view, bindingComponent);
        case R.layout.rewards_list_item:
          return RewardsListItemBinding.bind(view, bindingComponent);
        case R.layout.search_result_user_list_item:
          return SearchResultUserListItemBinding.bind(view, bindingComponent);
        case R.layout.search_result_works_list_item:
          return SearchResultWorksListItemBinding.bind(view, bindingComponent);
        case R.layout.support_order_list_item:
          return SupportOrderListItemBinding.bind(view, bindingComponent);
        case R.layout.supporter_list_item:
          return SupporterListItemBinding.bind(view, bindingComponent);
        case R.layout.supporter_list_rank:
          return SupporterListRankBinding.bind(view, bindingComponent);
        case R.layout.system_message_list_item:
          return SystemMessageListItemBinding.bind(view, bindingComponent);
        case R.layout.system_moment_list_item:
          return SystemMomentListItemBinding.bind(view, bindingComponent);
        // The five tab layouts under two slightly different prefixes, tab_trip_shoot_ and
        // tab_tripshoot_, are distinct ids. A tab_trip_shoot_info_supporters view therefore never
        // reaches TabTripshootGirlsInfoSupportersBinding.
        case R.layout.tab_trip_shoot_info_girls:
          return TabTripShootInfoGirlsBinding.bind(view, bindingComponent);
        case R.layout.tab_trip_shoot_info_supporters:
          return TabTripShootInfoSupportersBinding.bind(view, bindingComponent);
        case R.layout.tab_tripshoot_girls_info_rank:
          return TabTripshootGirlsInfoRankBinding.bind(view, bindingComponent);
        case R.layout.tab_tripshoot_girls_info_rewards:
          return TabTripshootGirlsInfoRewardsBinding.bind(view, bindingComponent);
        case R.layout.tab_tripshoot_girls_info_supporters:
          return TabTripshootGirlsInfoSupportersBinding.bind(view, bindingComponent);
        case R.layout.trade_list_item:
          return TradeListItemBinding.bind(view, bindingComponent);
        case R.layout.trip_shoot_album_list_item:
          return TripShootAlbumListItemBinding.bind(view, bindingComponent);
        case R.layout.trip_shoot_list_item:
          return TripShootListItemBinding.bind(view, bindingComponent);
        case R.layout.trip_shoot_with_girls_list_item:
          return TripShootWithGirlsListItemBinding.bind(view, bindingComponent);
        case R.layout.tripshoot_girls_list_item:
          return TripshootGirlsListItemBinding.bind(view, bindingComponent);
        case R.layout.user_list_item:
          return UserListItemBinding.bind(view, bindingComponent);
        case R.layout.works_list_item:
          return WorksListItemBinding.bind(view, bindingComponent);
        // Last listed layout. Any id not named in the cases above, this one included, must be
        // added as a case before a binding can be produced for it.
        case R.layout.works_works_list_item:
          return WorksWorksListItemBinding.bind(view, bindingComponent);
    }
    // Reached only when layoutId matches none of the cases, for example 0 from a failed
    // getLayoutId call, since Android resource ids are never 0. Callers must handle null here
    // rather than assume a binding.
    return null;
  }
  /**
   * Overload that takes the layout's content as an array of views. It reads none of its three
   * arguments.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Returns null for every layoutId, including the ids the single-View overload handles. A
    // caller that reaches this overload therefore gets no binding object and must be ready for
    // null.
    return null;
  }
  /**
   * Works in the opposite direction to getDataBinder: it turns a tag string into the R.layout id
   * that getDataBinder accepts. A nonzero id comes back only for a tag that exactly equals one of
   * the strings below. Matching is whole-string and case-sensitive: "layout/fragment_me_0" gives
   * R.layout.fragment_me, while "layout/fragment_me_1", "fragment_me_0" or "Layout/fragment_me_0"
   * all give 0.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 straight away. Without this check, tag.hashCode() below would throw a
    // NullPointerException.
    if (tag == null) {
      // 0 is also the not-found result for every other failed lookup in this method. A caller
      // cannot tell a null tag from an unknown one by the return value alone.
      return 0;
    }
    // switch on the tag's hash first, then confirm with equals() to rule out collisions
    final int code = tag.hashCode();
    // String.hashCode uses int arithmetic that wraps on overflow, which is why many labels below
    // are negative. Each label must equal the hash of the string compared inside it, or that case
    // can never be entered and its layout always yields 0. The labels run in ascending order,
    // which does not affect which case runs. If a new tag's hash equals an existing label, Java
    // forbids a second identical label, so its equals test must go inside the existing case block.
    switch(code) {
      // A tag reaching this case has the right hash but may still be another string. The equals
      // test decides. On failure, break leaves the switch and the method ends at the final return
      // 0 rather than returning this layout.
      case -2105193596: {
        if(tag.equals("layout/activity_send_dynamic_0")) {
          return R.layout.activity_send_dynamic;
        }
        break;
      }
      // Only the form ending in _0 appears in these comparisons. This layout is recognised as
      // "layout/system_message_list_item_0" and under no other spelling.
      case -2023942014: {
        if(tag.equals("layout/system_message_list_item_0")) {
          return R.layout.system_message_list_item;
        }
        break;
      }
      case -2004067823: {
        if(tag.equals("layout/activity_weixin_entry_0")) {
          return R.layout.activity_weixin_entry;
        }
        break;
      }
      case -1971705703: {
        if(tag.equals("layout/activity_evaluate_success_0")) {
          return R.layout.activity_evaluate_success;
        }
        break;
      }
      case -1931829979: {
        if(tag.equals("layout/activity_sign_up_and_login_0")) {
          return R.layout.activity_sign_up_and_login;
        }
        break;
      }
      case -1915973855: {
        if(tag.equals("layout/goddes_list_item_0")) {
          return R.layout.goddes_list_item;
        }
        break;
      }
      case -1912586481: {
        if(tag.equals("layout/activity_close_rank_0")) {
          return R.layout.activity_close_rank;
        }
        break;
      }
      case -1875978297: {
        if(tag.equals("layout/activity_activity_detail_0")) {
          return R.layout.activity_activity_detail;
        }
        break;
      }
      case -1851378003: {
        if(tag.equals("layout/activity_sign_in_0")) {
          return R.layout.activity_sign_in;
        }
        break;
      }
      case -1843501814: {
        if(tag.equals("layout/fragment_album_home_0")) {
          return R.layout.fragment_album_home;
        }
        break;
      }
      // Example: the tag "layout/activity_about_0" enters here and passes the equals test, so the
      // result is R.layout.activity_about. Passing that id to getDataBinder reaches
      // ActivityAboutBinding.bind, which is how the two lookups chain.
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
      // Exact equality matters here because other tags also begin with "layout/fragment_me".
      // "layout/fragment_me_common_0", "layout/fragment_me_girl_0" and
      // "layout/fragment_me_login_0" are each compared in their own cases, and none of them equals
      // this string.
      case -1676998221: {
        if(tag.equals("layout/fragment_me_0")) {
          return R.layout.fragment_me;
        }
        break;
      }
      case -1611700596: {
        if(tag.equals("layout/activity_certify_photographer_0")) {
          return R.layout.activity_certify_photographer;
        }
        break;
      }
      case -1605042950: {
        if(tag.equals("layout/qingdou_list_item_0")) {
          return R.layout.qingdou_list_item;
        }
        break;
      }
      case -1599356461: {
        if(tag.equals("layout/activity_personal_info_0")) {
          return R.layout.activity_personal_info;
        }
        break;
      }
      case -1586454457: {
        if(tag.equals("layout/layout_edit_time_line_list_item_0")) {
          return R.layout.layout_edit_time_line_list_item;
        }
        break;
      }
      case -1572317126: {
        if(tag.equals("layout/itme_imageview_0")) {
          return R.layout.itme_imageview;
        }
        break;
      }
      case -1457246411: {
        if(tag.equals("layout/history_list_item_0")) {
          return R.layout.history_list_item;
        }
        break;
      }
      case -1325310118: {
        if(tag.equals("layout/activity_search_result_0")) {
          return R.layout.activity_search_result;
        }
        break;
      }
      case -1300153650: {
        if(tag.equals("layout/fragment_picture_viewer_0")) {
          return R.layout.fragment_picture_viewer;
        }
        break;
      }
      case -1243231287: {
        if(tag.equals("layout/fragment_date_0")) {
          return R.layout.fragment_date;
        }
        break;
      }
      case -1139301020: {
        if(tag.equals("layout/fragment_goddess_0")) {
          return R.layout.fragment_goddess;
        }
        break;
      }
      // tripshoot_girls_list_item and trip_shoot_list_item are different strings under different
      // labels. A tag spelled with the other prefix never passes this equals test.
      case -1113763181: {
        if(tag.equals("layout/tripshoot_girls_list_item_0")) {
          return R.layout.tripshoot_girls_list_item;
        }
        break;
      }
      case -1065405447: {
        if(tag.equals("layout/fragment_me_common_0")) {
          return R.layout.fragment_me_common;
        }
        break;
      }
      case -999917412: {
        if(tag.equals("layout/activity_withdrawals_explain_0")) {
          return R.layout.activity_withdrawals_explain;
        }
        break;
      }
      case -976313801: {
        if(tag.equals("layout/activity_works_list_0")) {
          return R.layout.activity_works_list;
        }
        break;
      }
      case -813413543: {
        if(tag.equals("layout/activity_version_intrduce_0")) {
          return R.layout.activity_version_intrduce;
        }
        break;
      }
      case -791891015: {
        if(tag.equals("layout/activity_login_splash_0")) {
          return R.layout.activity_login_splash;
        }
        break;
      }
      case -740425800: {
        if(tag.equals("layout/search_result_works_list_item_0")) {
          return R.layout.search_result_works_list_item;
        }
        break;
      }
      case -736729999: {
        if(tag.equals("layout/activity_picture_viewer_home_0")) {
          return R.layout.activity_picture_viewer_home;
        }
        break;
      }
      case -694227291: {
        if(tag.equals("layout/activity_income_0")) {
          return R.layout.activity_income;
        }
        break;
      }
      case -673969179: {
        if(tag.equals("layout/activity_change_pass_word_0")) {
          return R.layout.activity_change_pass_word;
        }
        break;
      }
      case -635028126: {
        if(tag.equals("layout/activity_album_viewer_home_0")) {
          return R.layout.activity_album_viewer_home;
        }
        break;
      }
      case -625596259: {
        if(tag.equals("layout/supporter_list_item_0")) {
          return R.layout.supporter_list_item;
        }
        break;
      }
      case -613357323: {
        if(tag.equals("layout/activity_order_list_home_0")) {
          return R.layout.activity_order_list_home;
        }
        break;
      }
      case -581682819: {
        if(tag.equals("layout/activity_goddess_home_0")) {
          return R.layout.activity_goddess_home;
        }
        break;
      }
      case -581035407: {
        if(tag.equals("layout/system_moment_list_item_0")) {
          return R.layout.system_moment_list_item;
        }
        break;
      }
      case -499202339: {
        if(tag.equals("layout/activity_album_detail_0")) {
          return R.layout.activity_album_detail;
        }
        break;
      }
      case -472895803: {
        if(tag.equals("layout/trade_list_item_0")) {
          return R.layout.trade_list_item;
        }
        break;
      }
      case -440721931: {
        if(tag.equals("layout/album_vertical_fragment_0")) {
          return R.layout.album_vertical_fragment;
        }
        break;
      }
      case -424037283: {
        if(tag.equals("layout/activity_activity_model_detail_0")) {
          return R.layout.activity_activity_model_detail;
        }
        break;
      }
      case -415786017: {
        if(tag.equals("layout/activity_settings_0")) {
          return R.layout.activity_settings;
        }
        break;
      }
      case -404026335: {
        if(tag.equals("layout/search_result_user_list_item_0")) {
          return R.layout.search_result_user_list_item;
        }
        break;
      }
      case -396428547: {
        if(tag.equals("layout/fragment_album_viewer_0")) {
          return R.layout.fragment_album_viewer;
        }
        break;
      }
      case -385613719: {
        if(tag.equals("layout/preview_list_item_0")) {
          return R.layout.preview_list_item;
        }
        break;
      }
      case -385214602: {
        if(tag.equals("layout/supporter_list_rank_0")) {
          return R.layout.supporter_list_rank;
        }
        break;
      }
      case -377815580: {
        if(tag.equals("layout/activity_withdrawals_0")) {
          return R.layout.activity_withdrawals;
        }
        break;
      }
      case -310747971: {
        if(tag.equals("layout/tab_tripshoot_girls_info_supporters_0")) {
          return R.layout.tab_tripshoot_girls_info_supporters;
        }
        break;
      }
      case -299982654: {
        if(tag.equals("layout/activity_my_albums_list_0")) {
          return R.layout.activity_my_albums_list;
        }
        break;
      }
      // This case and the next compare strings that differ only in their last word, code versus
      // copy. Each has its own hash label, and each equals test accepts only its own tag.
      case -256563575: {
        if(tag.equals("layout/activity_sign_up_and_login_code_0")) {
          return R.layout.activity_sign_up_and_login_code;
        }
        break;
      }
      case -256186863: {
        if(tag.equals("layout/activity_sign_up_and_login_copy_0")) {
          return R.layout.activity_sign_up_and_login_copy;
        }
        break;
      }
      case -254005421: {
        if(tag.equals("layout/activity_moment_info_0")) {
          return R.layout.activity_moment_info;
        }
        break;
      }
      case -243721128: {
        if(tag.equals("layout/activity_user_list_0")) {
          return R.layout.activity_user_list;
        }
        break;
      }
      case -229457176: {
        if(tag.equals("layout/activity_album_photo_0")) {
          return R.layout.activity_album_photo;
        }
        break;
      }
      case -167832538: {
        if(tag.equals("layout/works_works_list_item_0")) {
          return R.layout.works_works_list_item;
        }
        break;
      }
      case -126018976: {
        if(tag.equals("layout/tab_tripshoot_girls_info_rewards_0")) {
          return R.layout.tab_tripshoot_girls_info_rewards;
        }
        break;
      }
      case -24647202: {
        if(tag.equals("layout/activity_certify_0")) {
          return R.layout.activity_certify;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 131428240: {
        if(tag.equals("layout/trip_shoot_list_item_0")) {
          return R.layout.trip_shoot_list_item;
        }
        break;
      }
      case 150016050: {
        if(tag.equals("layout/tab_tripshoot_girls_info_rank_0")) {
          return R.layout.tab_tripshoot_girls_info_rank;
        }
        break;
      }
      case 153665273: {
        if(tag.equals("layout/trip_shoot_with_girls_list_item_0")) {
          return R.layout.trip_shoot_with_girls_list_item;
        }
        break;
      }
      case 168068601: {
        if(tag.equals("layout/date_list_item_0")) {
          return R.layout.date_list_item;
        }
        break;
      }
      case 185696584: {
        if(tag.equals("layout/comment_message_list_item_0")) {
          return R.layout.comment_message_list_item;
        }
        break;
      }
      case 218641134: {
        if(tag.equals("layout/activity_message_list_home_0")) {
          return R.layout.activity_message_list_home;
        }
        break;
      }
      case 255963534: {
        if(tag.equals("layout/tab_trip_shoot_info_supporters_0")) {
          return R.layout.tab_trip_shoot_info_supporters;
        }
        break;
      }
      case 299982586: {
        if(tag.equals("layout/activity_user_moment_0")) {
          return R.layout.activity_user_moment;
        }
        break;
      }
      case 360746979: {
        if(tag.equals("layout/my_crowd_funding_list_item_0")) {
          return R.layout.my_crowd_funding_list_item;
        }
        break;
      }
      case 396632009: {
        if(tag.equals("layout/close_rank_0")) {
          return R.layout.close_rank;
        }
        break;
      }
      case 407738752: {
        if(tag.equals("layout/trip_shoot_album_list_item_0")) {
          return R.layout.trip_shoot_album_list_item;
        }
        break;
      }
      // Like the code/copy pair, this case and the next compare tags that differ only in "phone"
      // versus "photo". Each is matched on its own exact string, so neither can return the other's
      // layout.
      case 439555277: {
        if(tag.equals("layout/activity_certify_phone_0")) {
          return R.layout.activity_certify_phone;
        }
        break;
      }
      case 439743633: {
        if(tag.equals("layout/activity_certify_photo_0")) {
          return R.layout.activity_certify_photo;
        }
        break;
      }
      case 446645973: {
        if(tag.equals("layout/activity_evaluate_0")) {
          return R.layout.activity_evaluate;
        }
        break;
      }
      case 475973246: {
        if(tag.equals("layout/activity_login_bind_phone_0")) {
          return R.layout.activity_login_bind_phone;
        }
        break;
      }
      case 483957472: {
        if(tag.equals("layout/dialog_sign_0")) {
          return R.layout.dialog_sign;
        }
        break;
      }
      case 539559758: {
        if(tag.equals("layout/activity_preview_0")) {
          return R.layout.activity_preview;
        }
        break;
      }
      case 599633834: {
        if(tag.equals("layout/fragment_me_girl_0")) {
          return R.layout.fragment_me_girl;
        }
        break;
      }
      case 655109544: {
        if(tag.equals("layout/activity_bind_phone_0")) {
          return R.layout.activity_bind_phone;
        }
        break;
      }
      case 706953259: {
        if(tag.equals("layout/moment_comment_list_item_0")) {
          return R.layout.moment_comment_list_item;
        }
        break;
      }
      case 761609034: {
        if(tag.equals("layout/fragment_order_list_0")) {
          return R.layout.fragment_order_list;
        }
        break;
      }
      case 828188787: {
        if(tag.equals("layout/activity_home_tmp_0")) {
          return R.layout.activity_home_tmp;
        }
        break;
      }
      case 880966080: {
        if(tag.equals("layout/activity_qingdou_list_home_0")) {
          return R.layout.activity_qingdou_list_home;
        }
        break;
      }
      case 919223958: {
        if(tag.equals("layout/user_list_item_0")) {
          return R.layout.user_list_item;
        }
        break;
      }
      case 969166693: {
        if(tag.equals("layout/activity_position_0")) {
          return R.layout.activity_position;
        }
        break;
      }
      case 1016234456: {
        if(tag.equals("layout/activity_office_introduce_0")) {
          return R.layout.activity_office_introduce;
        }
        break;
      }
      case 1064242151: {
        if(tag.equals("layout/girl_list_item_0")) {
          return R.layout.girl_list_item;
        }
        break;
      }
      case 1075912763: {
        if(tag.equals("layout/evaluate_impression_0")) {
          return R.layout.evaluate_impression;
        }
        break;
      }
      case 1085770181: {
        if(tag.equals("layout/rewards_list_item_0")) {
          return R.layout.rewards_list_item;
        }
        break;
      }
      case 1088551048: {
        if(tag.equals("layout/good_list_item_0")) {
          return R.layout.good_list_item;
        }
        break;
      }
      case 1279622946: {
        if(tag.equals("layout/tab_trip_shoot_info_girls_0")) {
          return R.layout.tab_trip_shoot_info_girls;
        }
        break;
      }
      case 1291602232: {
        if(tag.equals("layout/my_albums_list_item_0")) {
          return R.layout.my_albums_list_item;
        }
        break;
      }
      case 1350774795: {
        if(tag.equals("layout/moment_list_item_0")) {
          return R.layout.moment_list_item;
        }
        break;
      }
      case 1391889234: {
        if(tag.equals("layout/fragment_system_message_0")) {
          return R.layout.fragment_system_message;
        }
        break;
      }
      case 1395811671: {
        if(tag.equals("layout/activity_eidt_time_line_0")) {
          return R.layout.activity_eidt_time_line;
        }
        break;
      }
      case 1430730583: {
        if(tag.equals("layout/activity_edit_info_home_0")) {
          return R.layout.activity_edit_info_home;
        }
        break;
      }
      case 1446414885: {
        if(tag.equals("layout/activity_history_list_0")) {
          return R.layout.activity_history_list;
        }
        break;
      }
      case 1476025919: {
        if(tag.equals("layout/support_order_list_item_0")) {
          return R.layout.support_order_list_item;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return R.layout.fragment_message;
        }
        break;
      }
      case 1544801232: {
        if(tag.equals("layout/activity_agreement_0")) {
          return R.layout.activity_agreement;
        }
        break;
      }
      case 1553348015: {
        if(tag.equals("layout/order_list_item_0")) {
          return R.layout.order_list_item;
        }
        break;
      }
      case 1564689300: {
        if(tag.equals("layout/activity_my_crowd_funding_0")) {
          return R.layout.activity_my_crowd_funding;
        }
        break;
      }
      case 1613952506: {
        if(tag.equals("layout/activity_comment_list_0")) {
          return R.layout.activity_comment_list;
        }
        break;
      }
      case 1625627619: {
        if(tag.equals("layout/works_list_item_0")) {
          return R.layout.works_list_item;
        }
        break;
      }
      case 1637241686: {
        if(tag.equals("layout/fragment_activity_home_0")) {
          return R.layout.fragment_activity_home;
        }
        break;
      }
      case 1700009710: {
        if(tag.equals("layout/hot_list_item_0")) {
          return R.layout.hot_list_item;
        }
        break;
      }
      case 1712873501: {
        if(tag.equals("layout/fragment_me_login_0")) {
          return R.layout.fragment_me_login;
        }
        break;
      }
      case 1738873398: {
        if(tag.equals("layout/activity_perfect_user_info_0")) {
          return R.layout.activity_perfect_user_info;
        }
        break;
      }
      case 1774429710: {
        if(tag.equals("layout/activity_account_security_0")) {
          return R.layout.activity_account_security;
        }
        break;
      }
      case 1775573274: {
        if(tag.equals("layout/fragment_user_moment_temp_0")) {
          return R.layout.fragment_user_moment_temp;
        }
        break;
      }
      case 1802994512: {
        if(tag.equals("layout/album_list_item_0")) {
          return R.layout.album_list_item;
        }
        break;
      }
      case 1811453480: {
        if(tag.equals("layout/fragment_girl_list_0")) {
          return R.layout.fragment_girl_list;
        }
        break;
      }
      case 1812840258: {
        if(tag.equals("layout/evaluate_impression_select_0")) {
          return R.layout.evaluate_impression_select;
        }
        break;
      }
      case 1817988635: {
        if(tag.equals("layout/fragment_photographer_list_0")) {
          return R.layout.fragment_photographer_list;
        }
        break;
      }
      case 1822427259: {
        if(tag.equals("layout/fragment_user_moment_0")) {
          return R.layout.fragment_user_moment;
        }
        break;
      }
      case 1856016287: {
        if(tag.equals("layout/album_order_list_item_0")) {
          return R.layout.album_order_list_item;
        }
        break;
      }
      case 1859540297: {
        if(tag.equals("layout/activity_edit_info_0")) {
          return R.layout.activity_edit_info;
        }
        break;
      }
      case 1864885616: {
        if(tag.equals("layout/activity_certify_code_0")) {
          return R.layout.activity_certify_code;
        }
        break;
      }
      case 1910655188: {
        if(tag.equals("layout/photographer_list_item_0")) {
          return R.layout.photographer_list_item;
        }
        break;
      }
      case 1937357349: {
        if(tag.equals("layout/activity_trade_info_0")) {
          return R.layout.activity_trade_info;
        }
        break;
      }
      case 1974284895: {
        if(tag.equals("layout/activity_certify_girl_0")) {
          return R.layout.activity_certify_girl;
        }
        break;
      }
      case 2019019285: {
        if(tag.equals("layout/activity_trade_list_0")) {
          return R.layout.activity_trade_list;
        }
        break;
      }
      case 2025277905: {
        if(tag.equals("layout/fragment_comment_message_list_0")) {
          return R.layout.fragment_comment_message_list;
        }
        break;
      }
      case 2059391116: {
        if(tag.equals("layout/fragment_follow_0")) {
          return R.layout.fragment_follow;
        }
        break;
      }
      case 2125127808: {
        if(tag.equals("layout/comment_list_item_0")) {
          return R.layout.comment_list_item;
        }
        break;
      }
    }
    // Reached by a non-null tag whose hash matches no label, or whose hash matches a label but
    // whose text fails that case's equals test. The value is the same 0 returned for a null tag.
    return 0;
  }
  /**
   * Turns an integer id into a name by indexing InnerBrLookup.sKeys. Valid ids run from 0 to
   * sKeys.length - 1.
   */
  String convertBrIdToString(int id) {
    // Rejects negative ids and ids past the end before indexing, so out-of-range input yields null
    // instead of an ArrayIndexOutOfBoundsException. The array below has one entry, so its length
    // is 1: id 0 passes, id 1 fails id >= 1, and id -1 fails id < 0.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        // null is the only not-found result. A caller that concatenates, compares or dereferences
        // the returned name must check for it first.
        return null;
    }
    // Example: id 0 passes the bounds check and returns "_all", the array's only entry.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Keeping the array in a nested class means Java builds it through that class's initialisation
   * the first time sKeys is read, not when DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position in this array is the id convertBrIdToString accepts, so inserting a name
     * anywhere but the end shifts every later id by one. The field is static but not final, so
     * code inside DataBinderMapper could replace the array. The bounds check reads the length of
     * whichever array is current on each call.
     */
    static String[] sKeys = new String[]{
      "_all"};
  }
}
