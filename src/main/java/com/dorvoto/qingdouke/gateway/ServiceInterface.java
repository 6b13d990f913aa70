/*
 * Declares the app's HTTP API as Retrofit methods, each returning an RxJava Observable that sends
 * its request when subscribed and emits the parsed reply. All but the two Weixin calls wrap the
 * reply in Response. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance, while the Weixin calls take their address from an @Url argument. Form calls send
 * @Field values as a url-encoded body, multipart calls build parts, and GET calls put parameters
 * in the query string; Integer parameters may be null and are then left out, while int ones are
 * always sent. Many calls identify the user through a passportId field.
 */
package com.dorvoto.qingdouke.gateway;

import com.dorvoto.qingdouke.architecture.model.ActivityDetail;
import com.dorvoto.qingdouke.architecture.model.Address;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.architecture.model.CommentMsg;
import com.dorvoto.qingdouke.architecture.model.CrowdFunding;
import com.dorvoto.qingdouke.architecture.model.EvaluateImpressions;
import com.dorvoto.qingdouke.architecture.model.EvaluateMsg;
import com.dorvoto.qingdouke.architecture.model.Focus;
import com.dorvoto.qingdouke.architecture.model.GoddessHome;
import com.dorvoto.qingdouke.architecture.model.Histories;
import com.dorvoto.qingdouke.architecture.model.IncomeBean;
import com.dorvoto.qingdouke.architecture.model.MessageHint;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.model.Moment;
import com.dorvoto.qingdouke.architecture.model.NameValuePair;
import com.dorvoto.qingdouke.architecture.model.Order;
import com.dorvoto.qingdouke.architecture.model.PhotoInfo;
import com.dorvoto.qingdouke.architecture.model.QingdouBean;
import com.dorvoto.qingdouke.architecture.model.RankedUser;
import com.dorvoto.qingdouke.architecture.model.RuleChange;
import com.dorvoto.qingdouke.architecture.model.ShareForQD;
import com.dorvoto.qingdouke.architecture.model.SignNextNumAndInvite;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.Supporter;
import com.dorvoto.qingdouke.architecture.model.SysMsg;
import com.dorvoto.qingdouke.architecture.model.TimeLine;
import com.dorvoto.qingdouke.architecture.model.Trade;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.Version;
import com.dorvoto.qingdouke.architecture.model.http.Goddes;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.model.http.WeiXinAccessTokenResponse;
import com.dorvoto.qingdouke.architecture.model.http.WeiXinUserInfoResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Constants are implicitly public static final. The two groups overlap, with SIGN_UP and QQ both 1
 * and LOGIN and WEIXIN both 2, so a type value only has meaning together with the call that
 * receives it; thirdLogin's type is documented as the QQ, WEIXIN or WEIBO choice.
 */
public interface ServiceInterface {

	/**注册*/
	int SIGN_UP = 1;

	/**登录*/
	int LOGIN = 2;
	/**通过qq注册或绑定*/
	int QQ = 1;
	/**通过微信注册或绑定*/
	int WEIXIN = 2;
	/**通过微博注册或绑定*/
	int WEIBO = 3;
	/**申请提现**/
	int WITHDRAWALS = 5;

	/**
	 * 邮箱登录
	 */
	@FormUrlEncoded
	@POST("user/post_login_by_email.json")
	Observable<Response<User>> mailLogin(@Field("email") String email,
										 @Field("password") String password);

	/**
	 * 发送注册手机验证码
	 */
	@FormUrlEncoded
	@POST("user/post_sendSecurityCode.json")
	Observable<Response> sendSecurityCode(@Field("mobile") String mobile,
	                                      @Field("type") int type);

	/**
	 * 通过手机号码注册用户
	 */
	@FormUrlEncoded
	@POST("user/post_register_byMobile.json")
	Observable<Response<User>> mobileSign(@Field("mobile") String mobile,
	                                      @Field("password") String password, @Field("securityCode") String securityCode);

	/**
	 * 通过手机登录
	 */
	@FormUrlEncoded
	@POST("user/post_login_by_mobile.json")
	Observable<Response<User>> mobileLogin(@Field("mobile") String mobile,
										   @Field("password") String password);

	/**
	 * 通过手机验证码登录
	 */
	@FormUrlEncoded
	@POST("user/post_login_by_securityCode.json")
	Observable<Response<User>> loginBySecurityCode(@Field("mobile") String mobile,
	                                               @Field("securityCode") String securityCode);

	/**
	 * 找回密码
	 */
	@FormUrlEncoded
	@POST("user/post_findPassowrd.json")
	Observable<Response> findPassword(@Field("mobile") String mobile,
									  @Field("securityCode") String securityCode);

	/**
	 * 重置密码
	 */
	@FormUrlEncoded
	@POST("user/post_refindPassowrd.json")
	Observable<Response> refindPassword(@Field("mobile") String mobile,
										@Field("password") String password);

	/**
	 * 更换绑定手机
	 *
	 * @param mobile
	 * @param securityCode
	 * @return
	 */
	@FormUrlEncoded
	@POST("user/post_changeMobile_auth.json")
	Observable<Response> changeMobile(@Field("passportId") String passportId,
	                                  @Field("mobile") String mobile, @Field("securityCode") String securityCode);

	/**
	 * 修改密码
	 *
	 * @param password
	 * @return
	 */
	@FormUrlEncoded
	@POST("user/post_changePassowrd_auth.json")
	Observable<Response> changePassword(@Field("passportId") String passportId, @Field("password") String password,
	                                    @Field("mobile") String mobile, @Field("securityCode") String securityCode);

	/**
	 * 修改用户信息
	 *
	 * @param itemName
	 * @param itemValue
	 * @return
	 */
	@FormUrlEncoded
	@POST("user/post_edit_auth.json")
	Observable<Response> changeUserInfo(@Field("passportId") String passportId,
										@Field("itemName") String itemName, @Field("itemValue") String itemValue);

	/**
	 * 绑定电话
	 *
	 * @param mobile
	 * @param securityCode
	 * @return
	 */
	@FormUrlEncoded
	@POST("user/post_bindMobile_auth.json")
	Observable<Response> bindMobile(@Field("passportId") String passportId, @Field("mobile") String mobile,
	                                @Field("securityCode") String securityCode);

	/**
	 * Sends userGroup and videoUrl with no passportId field, unlike the multipart certification
	 * upload below; a null videoUrl drops that field from the body.
	 */
	@FormUrlEncoded
	@POST("user/post_apply_for_certified_auth.json")
	Observable<Response> applyForCertified(@Field("userGroup") int userGroup, @Field("videoUrl") String videoUrl);

	@Multipart
	@POST("common/post_apply_for_certified_auth.json")
	Observable<Response> uploadVideo(@Header("passportId") String passportId, @Part("userGroup") int userGroup, @Part MultipartBody.Part image);

	/**
	 * Uploads a single file part with passportId in a header and emits the server's String body;
	 * the part must already carry its form name, as Retrofit rejects a name on a
	 * MultipartBody.Part parameter.
	 */
	@Multipart
	@POST("common/post_uploadimg_auth.json")
	Observable<Response<String>> uploadImg(@Header("passportId") String passportId, @Part MultipartBody.Part image);


	/**
	 * Paged home album list; typeLevel is optional and, when null, is left out of the body
	 * entirely. page and size are boxed too, so a null there omits pageNo or pageSize rather than
	 * sending zero.
	 */
	@FormUrlEncoded
	@POST("index/get_home_album.json")
	Observable<Response<List<SimpleAlbum>>> HomeAlbum(@Field("passportId") String passportId,
													  @Field("pageNo") Integer page,
													  @Field("pageSize") Integer size,
													  @Field("typeLevel") Integer typeLevel);

	/**
	 * 收藏的专辑
	 */
	@FormUrlEncoded
	@POST("user/post_photoCollection.json")
	Observable<Response<List<SimpleAlbum>>> CollectionAlbum(@Field("passportId") String passportId,
	                                                        @Field("pageNo") Integer page,
	                                                        @Field("pageSize") Integer size);

	/**
	 * Posts passportId with boxed paging fields, any of which is dropped when null, and parses the
	 * reply as a single Album.
	 */
	@FormUrlEncoded
	@POST("photoalbum/post_buy_auth.json")
	Observable<Response<Album>> buy(@Field("passportId") String passportId,
	                                @Field("pageNo") Integer page,
	                                @Field("pageSize") Integer size);

	/**
	 * Buys album albumId through the down-limit endpoint; the reply is an untyped Response, so no
	 * body type is parsed for the caller.
	 */
	@FormUrlEncoded
	@POST("photoalbum/post_buy_by_downlimit_auth.json")
	Observable<Response> buyByDownLimit(@Field("passportId") String passportId, @Field("albumId") int albumId);

	/**
	 * Rule list for an activity, optionally narrowed to one model: the Java parameter model is
	 * sent as modelId and omitted when null, while activityId, page and size are primitives and
	 * always sent.
	 */
	@FormUrlEncoded
	@POST("activity/rules.json")
	Observable<Response<RuleChange>> activityRules(@Field("passportId") String passportId,
	                                               @Field("activityId") int activityId,
	                                               @Field("modelId") Integer model,
	                                               @Field("pageNo") int page,
	                                               @Field("pageSize") int size);

	/**
	 * 活动详情
	 *
	 * @param activityId
	 * @return
	 */
	@GET("activity/detail.json")
	Observable<Response<ActivityDetail>> activityDetail(@Query("activity_id") int activityId);

	/**
	 * GET with paging in the query string, so pageNo 1 and pageSize 10 yield
	 * activity/list.json?pageNo=1&pageSize=10; both values are primitives and always present.
	 */
	@GET("activity/list.json")
	Observable<Response<List<ActivityDetail>>> listActivity(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

	/**
	 * 活动货款者列表
	 *
	 * @param activityId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@FormUrlEncoded
	@POST("activity/activitySupporters.json")
	Observable<Response<List<Supporter>>> activitySupporters(@Field("passportId") String passportId,
	                                                         @Field("activityId") int activityId,
	                                                         @Field("modelId") Integer modelId,
	                                                         @Field("pageNo") Integer pageNo,
	                                                         @Field("pageSize") Integer pageSize);


	/**
	 * 机构下的模型
	 *
	 * @param activityId
	 * @return
	 */
	@GET("activity/models.json")
	Observable<Response<List<Model>>> activityModels(@Query("activityId") int activityId,
	                                                 @Query("pageNo") Integer pageNo,
	                                                 @Query("pageSize") Integer pageSize);

	/**
	 * 模型详情
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("activity/model_detail.json")
	Observable<Response<Model>> modelDetail(@Field("passportId") String passportId,
	                                        @Field("activityId") int activityId,
	                                        @Field("modelId") int modelId);

	/**
	 * QQ，微信，微博登录
	 *
	 * @param openId
	 * @param type
	 * @param imgUrl
	 * @param nickName
	 * @return
	 */

	@FormUrlEncoded
	@POST("user/post_thirdlogin.json")
	Observable<Response<User>> thirdLogin(@Field("openId") String openId,
	                                      @Field("type") int type,
	                                      @Field("imgUrl") String imgUrl,
	                                      @Field("nickName") String nickName);

	/**
	 * 用户详情
	 *
	 * @param userId
	 * @return
	 */
	@FormUrlEncoded
	@POST("user/detail.json")
	Observable<Response<User>> userDetail(@Field("passportId") String passportId,
	                                      @Field("userid") Integer userId);


	/**
	 * toUserId and referUsers may each be null and are then omitted. A non-null referUsers array
	 * is sent as one referUsers form field per element, so {3, 7} becomes
	 * referUsers=3&referUsers=7, while type and objId are primitives and always posted.
	 */
	@FormUrlEncoded
	@POST("comment/post_add_comment_auth.json")
	Observable<Response<Comment>> addComment(@Field("passportId") String passportId,
	                                         @Field("toUserId") Integer toUserId,
	                                         @Field("type") int type,
	                                         @Field("objId") int objId,
	                                         @Field("content") String content,
	                                         //@或者 前面插入用户userId数字,(格式: @(数字)),以英文逗号分割
	                                         @Field("referUsers") Integer[] referUsers);

	/**
	 * 评论列表
	 *
	 * @param desc 最新评论排序 0从旧往新, 1从新往旧
	 */
	@GET("comment/list_comment.json")
	Observable<Response<List<Comment>>> listComment(@Query("type") int type,
	                                                @Query("objId") int objId,
	                                                @Query("pageNo") int pageNo,
	                                                @Query("pageSize") int pageSize,
	                                                @Query("desc") Integer desc);

	/**
	 * Album detail as a form POST carrying passportId with the id, unlike activityDetail, which is
	 * a GET with only a query parameter.
	 */
	@FormUrlEncoded
	@POST("photoalbum/post_albumDitail.json")
	Observable<Response<Album>> albumDetail(@Field("passportId") String passportId, @Field("albumId") int albumId);

	/**
	 * Differs from albumLike below only in letter case: this one targets
	 * uploadphotoalbum/albumlike.json and sends userid, albumId and type as strings, so the two
	 * cannot be swapped without changing the request.
	 */
	@FormUrlEncoded
	@POST("uploadphotoalbum/albumlike.json")
	Observable<Response<String>> albumlike(@Field("userid") String userid,
	                                       @Field("albumId") String albumId,
	                                       @Field("type") String type);

	/**
	 * Posts passportId with an int albumId and emits the server's reply as a String body.
	 */
	@FormUrlEncoded
	@POST("photoalbum/post_album_like_auth.json")
	Observable<Response<String>> albumLike(@Field("passportId") String passportId, @Field("albumId") int albumId);

	/**
	 * Sends the same field pair as albumLike but to home_album_like_auth.json, so each call
	 * returns its own String reply.
	 */
	@FormUrlEncoded
	@POST("photoalbum/home_album_like_auth.json")
	Observable<Response<String>> albumCollection(@Field("passportId") String passportId, @Field("albumId") int albumId);

	/**
	 * Carries only passportId, unlike loadIncome, which posts amount, accountType, securityCode
	 * and mobile; the reply is an untyped Response.
	 */
	@FormUrlEncoded
	@POST("account/apply_for_cashout_auth.json")
	Observable<Response> applyForCashout(@Field("passportId") String passportId);

	/**
	 * Single-field request whose raw Response leaves any income figures untyped for the caller.
	 */
	@FormUrlEncoded
	@POST("account/income_today_auth.json")
	Observable<Response> incomeToday(@Field("passportId") String passportId);

	/**
	 * Same fields as loadShareToGet, but the path has no directory prefix, so it resolves directly
	 * under the base URL rather than under invite/.
	 */
	@FormUrlEncoded
	@POST("post_insert_auth.json")
	Observable<Response<ShareForQD>> loadGetQingDou(@Field("passportId") String passportId,
	                                                @Field("albumId") int id);

	/**
	 * The Java parameter id is posted as albumId; the reply body is parsed as ShareForQD.
	 */
	@FormUrlEncoded
	@POST("invite/post_insert_auth.json")
	Observable<Response<ShareForQD>> loadShareToGet(@Field("passportId") String passportId,
	                                                @Field("albumId") int id);

	/**
	 * 我是否可以收益，和他的收益
	 * @param passportId
	 * @return
	 */
	@FormUrlEncoded
	@POST("account/post_income.json")
	Observable<Response<IncomeBean>> loadWithdrawals(@Field("passportId") String passportId);

	/**
	 * 申请提现
	 * @param passportId
	 * @param amount
	 * @param accountType
	 * @param securityCode
	 * @param mobile
	 * @return
	 */

	@FormUrlEncoded
	@POST("account/post_apply_for_cashout.json")
	Observable<Response<Album>> loadIncome(@Field("passportId") String passportId,
	                                       @Field("amount") int amount,
	                                       @Field("accountType") int accountType,
	                                       @Field("securityCode") String securityCode,
	                                       @Field("mobile") String mobile);

	/**
	 * 邀请记录
	 * @param passportId
	 * @return
	 */
	@FormUrlEncoded
	@POST("invite/post_getTodayInvite_auth.json")
	Observable<Response<SignNextNumAndInvite>> loadInViteData(@Field("passportId") String passportId);

	/**
	 * Paged order list; type is a primitive and always sent, while page and size are omitted when
	 * null.
	 */
	@FormUrlEncoded
	@POST("account/post_order_list_auth.json")
	Observable<Response<List<Order>>> orderList(@Field("passportId") String passportId,
	                                            @Field("type") int type,
	                                            @Field("pageNo") Integer page,
	                                            @Field("pageSize") Integer size);

	/**
	 * orderId is a String, so it is posted as given with no numeric conversion; the body is a
	 * single Trade.
	 */
	@FormUrlEncoded
	@POST("account/post_trading_order_auth.json")
	Observable<Response<Trade>> tradingParticulars(@Field("passportId") String passportId,
	                                               @Field("orderId") String orderId);

	/**
	 * Paged recent trade records, each element parsed as Trade; null paging values are left out.
	 */
	@FormUrlEncoded
	@POST("account/post_latest_records_auth.json")
	Observable<Response<List<Trade>>> latestRecords(@Field("passportId") String passportId,
	                                                @Field("pageNo") Integer page,
	                                                @Field("pageSize") Integer size);

	/**
	 * Field names differ from most calls: passportId is sent lowercase as passportid, and the page
	 * parameter goes out under the name start, not pageNo.
	 */
	@FormUrlEncoded
	@POST("personalwebsite/post_personalinfo.json")
	Observable<Response<GoddessHome>> personalInfo(@Field("passportid") String passportid,
	                                               @Field("userid") String userid,
	                                               @Field("start") int page,
	                                               @Field("pageSize") int pageSize);

	/**
	 * The page parameter is posted as page, not pageNo; the reply is a single PhotoInfo.
	 */
	@FormUrlEncoded
	@POST("photoalbum/post_photoinfo.json")
	Observable<Response<PhotoInfo>> photoinfo(@Field("passportId") String passportId,
	                                          @Field("albumId") int albumId,
	                                          @Field("page") int page);

	/**
	 * Sends the target userId with passportId and emits the reply as a String body.
	 */
	@FormUrlEncoded
	@POST("user/post_focus_user_auth.json")
	Observable<Response<String>> focusUser(@Field("passportId") String passportId, @Field("userId") int userId);

	/**
	 * 关注列表（type 1，userId 关注的人）或粉丝列表（type 0，关注 userId 的人）
	 */
	@FormUrlEncoded
	@POST("user/post_focus_list.json")
	Observable<Response<List<User>>> focusList(@Field("userId") int userId, @Field("type") int type);

	/**
	 * The userId parameter is posted under the name godUserId; the reply is an untyped Response.
	 */
	@FormUrlEncoded
	@POST("user/post_god_like_auth.json")
	Observable<Response> godLike(@Field("passportId") String passportId, @Field("godUserId") int userId);

	/**
	 * Paged qingdou transactions; pageNo and pageSize are primitives, so both are always sent.
	 */
	@FormUrlEncoded
	@POST("payment/post_been_transaction.json")
	Observable<Response<List<QingdouBean>>> qingdouList(@Field("passportId") String passportId,
	                                                    @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

	/**
	 * Activity overload: Java picks it over the album overload below by argument count and types.
	 * activityFreeSupportMoney is a boxed Float, so passing null drops that field while the four
	 * int fields are still sent, and a value such as 9.9f is posted as the string 9.9.
	 */
	@FormUrlEncoded
	@POST("payment/post_alipay_apply_order_auth.json")
	Observable<Response<String>> loadOrderInfo(@Field("passportId") String passportId,
	                                           @Field("activityFreeSupportMoney") Float activityFreeSupportMoney,
	                                           @Field("activityId") int activityId,
	                                           @Field("activityRule") int activityRule,
	                                           @Field("activityModel") int activityModel,
	                                           @Field("goodsType") int goodsType);

	/**
	 * Album overload on the same payment endpoint: it sends albumId, albumLevel and goodsType and
	 * none of the activity fields, so the overload chosen decides which field set reaches the
	 * endpoint.
	 */
	@FormUrlEncoded
	@POST("payment/post_alipay_apply_order_auth.json")
	Observable<Response<String>> loadOrderInfo(@Field("passportId") String passportId,
	                                           @Field("albumId") int albumId,
	                                           @Field("albumLevel") int albumLevel,
	                                           @Field("goodsType") int goodsType);

	/**
	 * Posts only passportId and albumId to the buy-by-qingdou endpoint; the result comes back as a
	 * String body.
	 */
	@FormUrlEncoded
	@POST("photoalbum/post_buy_by_qingdou_auth.json")
	Observable<Response<String>> qingdouPay(@Field("passportId") String passportId, @Field("albumId") int albumId);

	/**
	 * Paged CrowdFunding list for the passportId user; both paging values are always sent.
	 */
	@FormUrlEncoded
	@POST("user/post_myActivity_auth.json")
	Observable<Response<List<CrowdFunding>>> loadMyActivity(@Field("passportId") String passportId,
	                                                        @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

	/**
	 * Parameter names differ from the posted fields: orderType goes out as goodsType and stalleKey
	 * as albumLevel, the same field names the album loadOrderInfo overload uses; the reply is
	 * parsed as a NameValuePair.
	 */
	@FormUrlEncoded
	@POST("payment/post_wechat_apply_order_auth.json")
	Observable<Response<NameValuePair>> getWeixinpay(@Field("passportId") String passportId,
	                                                 @Field("albumId") int albumId,
	                                                 @Field("goodsType") int orderType,
	                                                 @Field("albumLevel") int stalleKey);

	/**
	 * Album search where model is posted as modelId and order as sortType; every filter and paging
	 * value is boxed, so any left null is dropped, and with everything but keyword null only
	 * keyword is sent.
	 */
	@FormUrlEncoded
	@POST("photoalbum/search.json")
	Observable<Response<List<SimpleAlbum>>> searchAlbum(@Field("passportId") String passportId,
	                                                    @Field("keyword") String keyword,
	                                                    @Field("modelId") Integer model,
	                                                    @Field("sortType") Integer order,
	                                                    @Field("pageNo") Integer page,
	                                                    @Field("pageSize") Integer size);

	/**
	 * 位置：城市里名字或地址含关键字的地点；city 为 null 时不限城市，keyword 为 null 时不限关键字
	 */
	@FormUrlEncoded
	@POST("common/post_positions.json")
	Observable<Response<List<Address>>> positions(@Field("city") String city, @Field("keyword") String keyword);

	/**
	 * User search where a null group removes the group field, while pageNo and pageSize are always
	 * sent.
	 */
	@FormUrlEncoded
	@POST("user/search.json")
	Observable<Response<List<User>>> searchUser(@Field("keyword") String keyword,
	                                            @Field("group") Integer group,
	                                            @Field("pageNo") int pageNo,
	                                            @Field("pageSize") int pageSize);

	/**
	 * tags travels as one String field; starCount and userComment are dropped when null, while
	 * albumId is always sent.
	 */
	@FormUrlEncoded
	@POST("photoalbum/post_submit_tag_auth.json")
	Observable<Response<String>> submitEvaluateImpressions(@Field("passportId") String passportId,
	                                                       @Field("albumId") int albumId,
	                                                       @Field("tags") String tags,
	                                                       @Field("starCount") Integer starCount,
	                                                       @Field("userComment") String userComment);

	/**
	 * GET whose paging goes in the query string; each element of the reply is an
	 * EvaluateImpressions entry.
	 */
	@GET("photoalbum/get_random_tags.json")
	Observable<Response<List<EvaluateImpressions>>> getEvaluateImpressions(@Query("pageNo") int pageNo,
	                                                                       @Query("pageSize") int pageSize);

	/**
	 * GET carrying only albumId in the query; the reply is an untyped Response.
	 */
	@GET("photoalbum/get_view_count.json")
	Observable<Response> getViewCount(@Query("albumId") int albumId);

	@FormUrlEncoded
	@POST("payment/post_payment_sync_notify.json")
	Observable<Response<String>> paymentSyncNotify(@Field("result") String resultStatus,
	                                               @Field("resultStatus") String memo);

	/**
	 * Parameterless GET; the Focus list comes back wrapped in Response.
	 */
	@GET("index/getFocus.json")
	Observable<Response<List<Focus>>> getFocus();

	/**
	 * The url argument replaces the base URL for this call, so it can reach a host other than the
	 * app server; appid, secret, code and grant_type are appended as query parameters, and the
	 * reply is parsed directly as WeiXinAccessTokenResponse, without the Response wrapper.
	 */
	@GET
	Observable<WeiXinAccessTokenResponse> getWeixinAccessToken(@Url String url,
	                                                           @Query("appid") String appid,
	                                                           @Query("secret") String secret,
	                                                           @Query("code") String code,
	                                                           @Query("grant_type") String grant_type);

	/**
	 * As with getWeixinAccessToken, the caller supplies the full URL; access_token and openid go
	 * in the query string, and the reply is a bare WeiXinUserInfoResponse.
	 */
	@GET
	Observable<WeiXinUserInfoResponse> getWeixinUserInfo(@Url String url,
	                                                     @Query("access_token") String access_token,
	                                                     @Query("openid") String openid);

	/**
	 * 获取搜索历史
	 *
	 * @return History
	 */
	@GET("index/getKeyword.json")
	Observable<Response<List<String>>> getSearchHistory();

	/**
	 * 上传主页图片（专用于前段）
	 *
	 * @param userid
	 * @return
	 */
	@Multipart
	@POST("common/uploadhomeimage.json")
	Observable<Response<String>> uploadHomeImage(@Part("userid") int userid,
	                                             @Part MultipartBody.Part position);

	/**
	 * 上传评论图片
	 *
	 * @param userid
	 * @param content  评论内容
	 * @param position 定位
	 * @param username
	 * @return
	 */
	@Multipart
	@POST("uploadphotoalbum/post_uploadphotoalbum.json")
	Observable<Response<String>> sendImages(@Part("userid") int userid,
	                                        @Part("content") String content,
	                                        @Part("position") String position,
	                                        @Part("username") String username,
	                                        @PartMap Map<String, RequestBody> images);


	/**
	 * 青豆记录
	 *
	 * @param qingdou
	 * @return
	 */
	@FormUrlEncoded
	@POST("invite/post_invite_auth.json")
	Observable<Response<String>> commitQingDou(@Field("passportId") String passportId,
	                                           @Field("times") int times,
	                                           @Field("qingdou") int qingdou);

	/**
	 * 填写收货地址
	 */
	@FormUrlEncoded
	@POST("user/post_edit_receiver_auth.json")
	Observable<Response> editReceiver(@Field("passportId") String passportId,
	                                  @Field("receiverName") String receiverName,
	                                  @Field("receiverCity") String receiverCity,
	                                  @Field("receiverAddress") String receiverAddress,
	                                  @Field("receiverPostCode") String receiverPostCode,
	                                  @Field("receiverMobile") String receiverMobile);


	/**
	 * lastUpdateTime is a primitive int and is always posted along with passportId.
	 */
	@FormUrlEncoded
	@POST("message/post_notify_new_message_auth.json")
	Observable<Response<MessageHint>> messageHint(@Field("passportId") String passportId,
	                                 @Field("lastUpdateTime") int lastUpdateTime);

	/**
	 * Paged system messages for the passportId user; both paging ints are always sent.
	 */
	@FormUrlEncoded
	@POST("message/post_sysmsg_list_auth.json")
	Observable<Response<List<SysMsg>>> sysmsgList(@Field("passportId") String passportId,
	                                              @Field("pageNo") int pageNo,@Field("pageSize") int pageSize);

	/**
	 * Paged comment messages, parsed as CommentMsg rather than the Comment type that listComment
	 * returns.
	 */
	@FormUrlEncoded
	@POST("message/post_comment_list_auth.json")
	Observable<Response<List<CommentMsg>>> commentMsgList(@Field("passportId") String passportId,
	                                                      @Field("pageNo") int pageNo,@Field("pageSize") int pageSize);

	/**
	 * Only passportId and albumId are sent; the reply body is parsed as EvaluateMsg.
	 */
	@FormUrlEncoded
	@POST("photoalbum/post_subtract_auth.json")
	Observable<Response<EvaluateMsg>> evaluateMsg(@Field("passportId") String passportId,
	                                              @Field("albumId") int albumId);

	/**
	 * 用户时间轴
	 */

	@FormUrlEncoded
	@POST("timeline/post_add_timeline_auth.json")
	Observable<Response<TimeLine>> addTimeLine(@Field("passportId") String passportId,
	                                           @Field("content") String content,
	                                           @Field("albumId") Integer albumId,
	                                           @Field("picUrl1") String picUrl1,
	                                           @Field("picUrl2") String picUrl2,
	                                           @Field("picUrl3") String picUrl3,
	                                           @Field("picUrl4") String picUrl4,
	                                           @Field("picUrl5") String picUrl5,
	                                           @Field("picUrl6") String picUrl6,
	                                           @Field("picUrl7") String picUrl7,
	                                           @Field("picUrl8") String picUrl8,
	                                           @Field("picUrl9") String picUrl9);

	/**
	 * 时间轴，从新到旧：自己的（userId 为 null 或自己）含关注的人发的，别人的只有他自己发的
	 */
	@FormUrlEncoded
	@POST("timeline/post_timeline_list_auth.json")
	Observable<Response<List<Moment>>> timelineList(@Field("passportId") String passportId, @Field("userId") Integer userId,
	                                                @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

	/**
	 * App版本更新
	 */
	@FormUrlEncoded
	@POST("appversion/post_version.json")
	Observable<Response<Version>> checkVersion(@Field("type") Integer type);

	/**
	 * 专辑赞助者排行榜
	 */
	@FormUrlEncoded
	@POST("user/post_supporter_rank_auth.json")
	Observable<Response<List<RankedUser>>> supporterRank(@Field("passportId") String passportId,
                                        @Field("pageNo") int pageNo,@Field("pageSize") int pageSize);

	/**
	 * 女神历史记录
	 */

	@FormUrlEncoded
	@POST("photoalbum/post_lastest_view_auth.json")
	Observable<Response<List<List<Histories.AlbumHistory>>>> lastestView(@Field("passportId") String passportId);

	/**
	 * Paged goddess list; passportId, pageNo, pageSize and typeLevel are all nullable and any null
	 * one is omitted, so a call with only typeLevel null sends the other three fields.
	 */
	@FormUrlEncoded
	@POST("goddess/query.json")
	Observable<Response<List<Goddes>>> goddesMessage(@Field("passportId") String passportId,
	                                            @Field("pageNo") Integer pageNo,
	                                            @Field("pageSize") Integer pageSize,
	                                            @Field("typeLevel") Integer typeLevel);
}
