/*
 * Declares the whole data contract the screens use: accounts and profile changes, albums,
 * comments, search, activities and crowdfunding, payments, orders, messages, uploads and
 * third-party login. Calls that return rx Observables mostly wrap a Response typed by its payload.
 * Fourteen return a raw Response, and a few emit a bare type. Local state is read and written by
 * plain synchronous methods: the current user, search histories, the first-start flag, checked
 * system-message ids, the last message hint and the last verification-code time. Weibo, WeChat and
 * Tencent SDK objects are built by void create or register methods and reached only through
 * matching getters.
 */
package com.dorvoto.qingdouke.architecture.gateway;

import android.content.Context;

import com.dorvoto.qingdouke.architecture.model.ActivityDetail;
import com.dorvoto.qingdouke.architecture.model.Address;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.architecture.model.CommentMsg;
import com.dorvoto.qingdouke.architecture.model.CrowdFunding;
import com.dorvoto.qingdouke.architecture.model.EvaluateImpressions;
import com.dorvoto.qingdouke.architecture.model.EvaluateMsg;
import com.dorvoto.qingdouke.architecture.model.GoddessHome;
import com.dorvoto.qingdouke.architecture.model.Histories;
import com.dorvoto.qingdouke.architecture.model.IncomeBean;
import com.dorvoto.qingdouke.architecture.model.LastTimeAndCount;
import com.dorvoto.qingdouke.architecture.model.MessageHint;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.model.NameValuePair;
import com.dorvoto.qingdouke.architecture.model.Order;
import com.dorvoto.qingdouke.architecture.model.PagedData;
import com.dorvoto.qingdouke.architecture.model.PhotoInfo;
import com.dorvoto.qingdouke.architecture.model.QingdouBean;
import com.dorvoto.qingdouke.architecture.model.RankedUser;
import com.dorvoto.qingdouke.architecture.model.RuleChange;
import com.dorvoto.qingdouke.architecture.model.SalesAndViewNum;
import com.dorvoto.qingdouke.architecture.model.SearchHistory;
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
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.util.List;

import rx.Observable;

/**
 * 数据网络层接口
 */
public interface IGateway {

    //--------------------用户逻辑---------------------------------------------//
    boolean isLogin();

    /**
     * Emits a bare User, unlike the login calls below, which wrap the User in a Response.
     */
    Observable<User> loadUser();

    /**
     * Synchronous and void, so no failure is reported through a return value.
     */
    void saveUser(User user);

    void logout();

    /**
     * Logs in with mobile and password; phoneLogin uses a security code in place of the password,
     * and loginMail uses a mail address.
     */
    Observable<Response<User>> loginMobile(String mobile, String password);

    Observable<Response<User>> phoneLogin(String mobile, String securityCode);

    Observable<Response<User>> loginMail(String mail, String password);

    /**
     * Takes mobile, password and security code as three Strings in that order; a swap still
     * compiles.
     */
    Observable<Response<User>> signMobile(String mobile, String password, String securityCode);

    /**
     * Raw Response, so any payload comes back untyped; the values of the int type are not defined
     * in this interface.
     */
    Observable<Response> getVerificationCode(String mobile, int type);

    /**
     * findPassword takes the security code but no new password, while refindPassword takes the
     * password but no code.
     */
    Observable<Response> findPassword(String mobile, String securityCode);

    Observable<Response> refindPassword(String mobile, String password);

    Observable<Response> changeNickName(String nickName);

    Observable<Response> changeSex(String sex);

    Observable<Response> changeCity(String cityName);

    Observable<Response> bindMobile(String mobile, String code);

    Observable<Response> changeMobile(String mobile, String code);

    /**
     * Parameter order is password, mobile, security code, all Strings, so a swap still compiles.
     */
    Observable<Response> changePassword(String password, String mobile, String securityCode);

    Observable<Response> changeBirthDay(String birthday);

    Observable<Response> changeAvatar(String avatarUrl);

    /**
     * Five Strings in a fixed order: name, city, address, post code, mobile; a swapped pair still
     * compiles.
     */
    Observable<Response> changeReceiverInfo(String receiverName, String receiverCity, String receiverAddress,
                                            String receiverPostCode, String receiverMobile);
    //------------------------------------------------------------------------//

    /**
     * 首页专辑列表接口
     */
    //-----------------------------专辑相关接口-----------------------------------//
    Observable<Response<List<SimpleAlbum>>> HomeAlbum(int pageNo, int pageSize);

    /**
     * 专辑评论列表
     */
    Observable<Response<List<Comment>>> commentList(int type, int objId, int pageNo, int pageSize, Integer desc);

    /**
     * 对专辑的评论
     */
    Observable<Response<Comment>> addComment(Integer toUserId, int type, int objId, String content, Integer[] referUsers);

    //评论消息
    Observable<Response<List<CommentMsg>>> commentMsgList(int pageNo, int pageSize);

    //收藏列表
    Observable<Response<List<SimpleAlbum>>> CollectionAlbum(int pageNo, int pageSize);

    /**
     * 照片集详情
     * @param albumId 照片集ID
     */
    Observable<Response<Album>> albumDetail(int albumId);

    /**
     * 专辑收藏与取消收藏
     * @param albumId 专辑ID
     */
    Observable<Response<String>> albumCollection(int albumId);

    /**
     * 专辑点赞
     * @param albumId 专辑ID
     * @param type 点赞类型
     */
    Observable<Response<String>> albumlike(String albumId, String type);

    //搜索专辑
    Observable<Response<List<SimpleAlbum>>> searchAlbums(String keyword, Integer modelId, Integer sortType, int pageNo, int pageSize);
    /**
     * Returns the list directly rather than through an Observable, so the work runs on the
     * caller's thread.
     */
    List<SearchHistory> loadSearchHistories();

    void addSearchHistory(SearchHistory searchHistory);

    void clearSearchHistories();

    /**
     * 修改头像
     */
    Observable<Response<String>> uploadHomeImage(File file);

    /**
     * Raw Response; userGroup is an int whose values this interface does not name.
     */
    Observable<Response> uploadVideo(int userGroup, File file);

    /**
     * 提交大图
     */
    Observable<Response<String>> sendImages(String content, String position, File[] files);

    /*
        请求所有女神信息(搜索界面)
     */
    Observable<Response<List<User>>> searchUsers(String keyword, Integer group, int pageNo, int pageSize);

    /**
     * 位置：city 里的地点（null 为不限城市），名字或地址含 keyword（null 为不限）
     */
    Observable<Response<List<Address>>> loadPositions(String city, String keyword);

    /**
     * Pages of Goddes, a type from the http model package, not the User type that searchUsers
     * returns.
     */
    Observable<Response<List<Goddes>>> goddesMessage(int pageNo, int pageSize);

    /*
        请求女神个人主页信息
     */
    Observable<Response<GoddessHome>> personalInfo(String userId, int pageNo);

    //关注请求
    Observable<Response<String>> focusUser(int userId);

    //关注（mode 1）或粉丝（mode 0）列表
    Observable<Response<List<User>>> loadFocusUsers(int userId, int mode);

    /**
     * 个人页面动态
     */
    Observable<PagedData<Object>> loadUserMoments(User user, int pageNo, int pageSize);

    //女神同步用户信息
    Observable<Response<User>> loadUserDetail(Integer userId);

    /**
     * 女神全部相册
     */
    Observable<Response<List<Model>>> loadModels(int activityId);

    /**
     * Album id comes first and the page second; both are int, so swapped arguments still compile.
     */
    Observable<Response<PhotoInfo>> loadPhotoInfo(int albumId, int page);

    /**
     * 点赞
     */
    Observable<Response<String>> like(int albumId);

    /**
     * 获取热门搜索关键词
     */
    Observable<Response<List<String>>> loadHotKeywords();
    Observable<Response<List<CrowdFunding>>> loadMyActivity(int pageNo, int pageSize);

    /**
     * 活动规则
     */
    Observable<Response<RuleChange>> loadRules(int activityId, int modelId, int pageNo, int pageSize);

    /**
     * Void marker with isFirstStart as its boolean query; both are synchronous.
     */
    void firstStartFinish();

    boolean isFirstStart();

    /**
     * Returns a plain int, with no named constants here for its values.
     */
    int typeCustomer();

    //----------------微信登陆相关接口------------------------//
    void createWeiboAuthInfo(Context context);

    /**
     * createWeiboAuthInfo is void, so the AuthInfo it builds reaches callers only through this
     * getter.
     */
    AuthInfo getWeiboAuthInfo();

    /**
     * Takes an application Context; unRegisterFromWeixin below is its counterpart and takes no
     * arguments.
     */
    void registerToWeixin(Context appContext);

    void unRegisterFromWeixin();

    IWXAPI getWXAPI();

    /**
     * createTencentInstance below is void, so the Tencent object is reached only through this
     * getter.
     */
    Tencent getTencent();

    void createTencentInstance(Context appContext);

    /*通过code获取access_token*/
    Observable<WeiXinAccessTokenResponse> getWeixinAccessToken(String code);

    /**
     * Like the token call above, this returns a WeChat-specific response type rather than the
     * app's Response wrapper.
     */
    Observable<WeiXinUserInfoResponse> getWeixinUserInfo(String accessToken, String openId);

    /**
     * limitCount, albumId and payType are all int, so the compiler does not catch a swapped order;
     * the result is a NameValuePair.
     */
    Observable<Response<NameValuePair>> getWeixinpay(int limitCount, int albumId, int payType);

    /**
     * The model and paging are boxed Integers, so a caller may pass null.
     */
    Observable<Response<List<Supporter>>> loadSupporters(int activityId, Integer modelId, Integer pageNo, Integer pageSize);

    /**
     * activityId comes before modelId, and both are int.
     */
    Observable<Response<Model>> loadTripShootGirlDetail(int activityId, int modelId);

    /**
     * 女神提现明细
     */
    Observable<SalesAndViewNum> loadSalesAndViewNum();

    Observable<Response<IncomeBean>> loadWithdrawals(String passportId);

    /**
     * Emits an Album inside a Response; amount is an int, so no fractional amount can be passed.
     */
    Observable<Response<Album>> loadIncome(String passportId, int amount, int accountType, String securityCode, String mobile);

    /**
     * 活动之旅+
     */
    Observable<Response<List<ActivityDetail>>> loadTripShoots(int pageNo, int pageSize);

    /**
     * Takes the same SimpleAlbum type that Histories.addHistory turns into a time-stamped entry.
     */
    void addInHistory(SimpleAlbum album);

    Observable<Response<List<Trade>>> loadTrades(int pageNo, int pageSize);

    /**
     * The trade is looked up by a String tradeId, not an int id.
     */
    Observable<Response<Trade>> loadTradeDetail(String tradeId);

    Observable<Response> buyByDownLimit(int photoAlbumId);

    /**
     * times and qingdou are both int, so a swapped pair still compiles.
     */
    Observable<Response<String>> commitQingdou(int times, int qingdou);

    /**
     * A list of lists of AlbumHistory, unlike Histories.load, which returns one flat page.
     */
    Observable<Response<List<List<Histories.AlbumHistory>>>> loadHistory(int pageNo, int pageSize);

    Observable<Response<List<RankedUser>>> loadCloseRank(int pageNo, int pageSize);

    Observable<Response<String>> qingdouPay(int cgId);

    /*
        获取女神评价的标签
     */
    Observable<Response<List<EvaluateImpressions>>> loadEvaluateImpressions(int pageNo,int pageSize);
    /*
        为女神评价打分
     */
    Observable<Response<String>> submitEvaluateImpressions(int albumId,String tags,Integer starCount,String userComment);
    /*
        获取分享的图片
     */
    Observable<Response<EvaluateMsg>> loadEvaluateMsg(int albumId);

    Observable<Response<SignNextNumAndInvite>> loadInViteData();

    /**
     * home qingdou
     */
    Observable<Response<ShareForQD>> loadShareToGet(int albumId);

    /**
     * Same parameter and result types as loadShareToGet above.
     */
    Observable<Response<ShareForQD>> loadGetQingDou(int albumId);

    Observable<Response<ActivityDetail>> loadActivityDetail(int activityId);

    /**
     * 获取钱的参数，判断是否已经注册了支付宝
     */
    Observable<Response<String>> checkAlipay(String alipayAccount, String alipayName);

    /**
     * 消息中心
     */
    Observable<Response<MessageHint>> loadMessage(int lastUpdateTime);

    /**
     * 系统消息列表
     */
    Observable<Response<List<SysMsg>>> sysmsgList(int pageNo, int pageSize);

    Observable<Response<List<Order>>> loadOrders(int type, int pageNo, int pageSize);

    /**
     * Three-argument form; the overload below adds an activityId and a boxed Float amount that may
     * be null.
     */
    Observable<Response<String>> loadOrderInfo(int paymentType, int orderId, int totalCounts);

    Observable<Response<String>> loadOrderInfo(int paymentType, int orderId, int totalCounts, int activityId, Float amount);

    Observable<Response<List<QingdouBean>>> qingdouList(int pageNo,int pageSize);


    /**
     * Synchronous, paired with getCheckedSysMsg, which returns the ids as boxed Integers.
     */
    void checkSysMsg(int msgId);

    List<Integer> getCheckedSysMsg();

    /**
     * Takes the MessageHint type that loadMessage emits inside a Response; saving is synchronous
     * and void.
     */
    void saveMessage(MessageHint messageHint);

    /**
     * Takes up to nine images as separate String slots, picUrl1 to picUrl9.
     */
    Observable<Response<TimeLine>> addTimeLine(int type, String content, Integer albumId,String picUrl1,String picUrl2,String picUrl3,String picUrl4,String picUrl5,String picUrl6,String picUrl7,String picUrl8,String picUrl9);

    /**
     * Takes the SalesAndViewNum type that loadSalesAndViewNum emits bare, without a Response
     * wrapper.
     */
    void saveSalesAndViewNum(SalesAndViewNum salesAndViewNum);

    /**
     * Synchronous; LastTimeAndCount carries a long time and an int count, and the saver below
     * takes the same type.
     */
    LastTimeAndCount getLastSendVerificationCodeTime();

    void saveLastSendVerificationCodeTime(LastTimeAndCount lastTimeAndCount);

    /**
     * Same File-in, String-out shape as uploadHomeImage above.
     */
    Observable<Response<String>> uploadImage(File file);

    /**
     * openId, imgUrl and nickName are Strings and type is an int; nothing here checks the type
     * value.
     */
    Observable<Response<User>> thirdLogin(String openId, int type,String imgUrl,String nickName);

    /**
     * Emits a Version inside a Response; the values of the int type are not defined here.
     */
    Observable<Response<Version>> CheckVersion(int type);
}
