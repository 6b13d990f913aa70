/*
 * Each IGateway call either becomes a request on a ServiceInterface proxy that Retrofit builds, or
 * reads or writes a key in SharePreferenceUtil. Most requests read the User stored under KEY_USER
 * on every call, so their results follow whatever saveUser wrote last. The login methods pass
 * their responses through loggedInAs, which records the login type only after the server answers
 * with code 200. Stored lists are loaded as arrays, copied into mutable lists, changed, and
 * written back whole. The QQ, WeChat and Weibo SDK objects live in fields that stay null until
 * their create or register method has run on this instance.
 */
package com.dorvoto.qingdouke.gateway;

import android.content.Context;
import android.text.TextUtils;

import cc.taldetec.android.roxandroid.util.SharePreferenceUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.gateway.IGateway;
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
import com.dorvoto.qingdouke.architecture.model.Moment;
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
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * IGateway over the server's ServiceInterface (base URL from the gateway_base_url setting), with
 * the logged-in user and the other local state in SharePreferenceUtil. Observables are Retrofit's
 * own: they run where they are subscribed, so callers pick their schedulers. The arguments go to
 * ServiceInterface in the order the presenters pass them; passportId comes from the stored user.
 */
public class Gateway implements IGateway {

    /**
     * Preference keys owned by this class; the SearchHistory, Histories and SalesAndViewNum keys
     * come from those model classes instead.
     */
    private static final String KEY_USER = "KEY_USER";
    private static final String KEY_FIRST_START = "KEY_FIRST_START";
    private static final String KEY_TYPE_CUSTOMER = "KEY_TYPE_CUSTOMER";
    private static final String KEY_CHECKED_SYS_MSG = "KEY_CHECKED_SYS_MSG";
    private static final String KEY_MESSAGE_HINT = "KEY_MESSAGE_HINT";
    private static final String KEY_LAST_SEND_VERIFICATION_CODE_TIME = "KEY_LAST_SEND_VERIFICATION_CODE_TIME";

    /** typeCustomer for a login by mobile, and for one by mail (QQ, WeChat and Weibo are 1 to 3) */
    private static final int TYPE_MOBILE = 0;
    /**
     * The login type is written by loggedInAs and read by typeCustomer. thirdLogin stores whatever
     * type its caller passes, so these two constants are not the only values that can appear.
     */
    private static final int TYPE_MAIL = 4;
    /** personalInfo pages are this long */
    private static final int PERSONAL_INFO_PAGE_SIZE = 10;

    /**
     * Credentials handed to the QQ, WeChat and Weibo SDKs and to the WeChat token request; they
     * are used exactly as written.
     */
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    private static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    private static final String WEIBO_APP_KEY = "YOUR_SINA_WEIBO_APP_KEY";
    private static final String WEIBO_REDIRECT_URL = "YOUR_SINA_WEIBO_REDIRECT_URL";
    private static final String WEIBO_SCOPE = "all";

    /**
     * Guarded by the synchronized getInstance; it is replaced whenever a different application
     * context is seen.
     */
    private static Gateway sInstance;

    private final Context mContext;
    /**
     * Created once per Gateway. Every network method goes through this proxy except the WeChat
     * token and user-info calls, which still use it but pass a full URL taken from string
     * resources.
     */
    private final ServiceInterface mService;
    /**
     * These three stay null until createWeiboAuthInfo, registerToWeixin or createTencentInstance
     * runs. The matching getters return null before that.
     */
    private AuthInfo mWeiboAuthInfo;
    private IWXAPI mWXAPI;
    private Tencent mTencent;

    private Gateway(Context context) {
        mContext = context;
        // Gson turns the JSON bodies into Response and model objects, and the RxJava adapter lets
        // the interface return rx Observables. The base URL is read from resources once, here, so
        // a changed setting only takes effect in a new Gateway.
        mService = new Retrofit.Builder()
                .baseUrl(mContext.getString(R.string.gateway_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ServiceInterface.class);
    }

    /**
     * One Gateway for the application that the context belongs to.
     */
    public static synchronized Gateway getInstance(Context context) {
        // The application context is preferred so the singleton does not hold an Activity. For
        // example, two Activities of one app both map to the same application context and get the
        // same instance. A new instance replaces the old one only when that context differs, and
        // the SDK fields of the old instance are lost.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new Gateway(app);
        }
        return sInstance;
    }

    /**
     * Looked up on every use rather than cached, so every read sees the latest saved values.
     */
    private SharePreferenceUtil prefs() {
        return SharePreferenceUtil.getInstance(mContext);
    }

    private User user() {
        // Reads the whole stored User on every call. When nothing is stored, a new blank User is
        // returned so callers never get null; its getters then decide what passportId and id give.
        User user = prefs().getData(KEY_USER, User.class);
        return user != null ? user : new User();
    }

    private String passportId() {
        return user().getPassportId();
    }

    /** Keeps how the user logged in, once the login succeeds. */
    private Observable<Response<User>> loggedInAs(Observable<Response<User>> login, final int type) {
        // doOnNext runs before the subscriber sees the response and only on subscription, so
        // nothing is stored if the Observable is never subscribed. Only the type is saved here;
        // the user itself is not.
        return login.doOnNext(new Action1<Response<User>>() {
            @Override
            public void call(Response<User> response) {
                if (response.getCode() == 200) {
                    prefs().saveData(KEY_TYPE_CUSTOMER, type);
                }
            }
        });
    }

    private static MultipartBody.Part filePart(String name, File file) {
        // The form field name varies by endpoint ("file", "video", "upfile"), and the multipart
        // filename is the file's own name. The file is read when the request body is written, so
        // it must still exist at subscription time.
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }

    //--------------------用户逻辑---------------------------------------------//
    @Override
    public boolean isLogin() {
        // Login state is derived only from the stored user's passportId. No session flag is kept,
        // so after logout this depends on what a blank User reports.
        return !TextUtils.isEmpty(passportId());
    }

    @Override
    public Observable<User> loadUser() {
        // Reads preferences immediately, at call time rather than subscription time, and emits
        // that single snapshot.
        return Observable.just(user());
    }

    @Override
    public void saveUser(User user) {
        prefs().saveData(KEY_USER, user);
    }

    @Override
    public void logout() {
        // Writing null to both keys makes user() fall back to a blank User, and typeCustomer fall
        // back to TYPE_MOBILE.
        prefs().saveData(KEY_USER, null);
        prefs().saveData(KEY_TYPE_CUSTOMER, null);
    }

    @Override
    public Observable<Response<User>> loginMobile(String mobile, String password) {
        // Mobile password login, security-code login and mobile sign-up all record TYPE_MOBILE
        // once the server answers with code 200.
        return loggedInAs(mService.mobileLogin(mobile, password), TYPE_MOBILE);
    }

    @Override
    public Observable<Response<User>> phoneLogin(String mobile, String securityCode) {
        return loggedInAs(mService.loginBySecurityCode(mobile, securityCode), TYPE_MOBILE);
    }

    @Override
    public Observable<Response<User>> loginMail(String mail, String password) {
        return loggedInAs(mService.mailLogin(mail, password), TYPE_MAIL);
    }

    @Override
    public Observable<Response<User>> signMobile(String mobile, String password, String securityCode) {
        return loggedInAs(mService.mobileSign(mobile, password, securityCode), TYPE_MOBILE);
    }

    @Override
    public Observable<Response> getVerificationCode(String mobile, int type) {
        return mService.sendSecurityCode(mobile, type);
    }

    @Override
    public Observable<Response> findPassword(String mobile, String securityCode) {
        return mService.findPassword(mobile, securityCode);
    }

    @Override
    public Observable<Response> refindPassword(String mobile, String password) {
        return mService.refindPassword(mobile, password);
    }

    @Override
    public Observable<Response> changeNickName(String nickName) {
        // The profile editors below share one changeUserInfo endpoint and differ only in the field
        // key they send: nickName, sex, city, birthday and faceUrl.
        return mService.changeUserInfo(passportId(), "nickName", nickName);
    }

    @Override
    public Observable<Response> changeSex(String sex) {
        return mService.changeUserInfo(passportId(), "sex", sex);
    }

    @Override
    public Observable<Response> changeCity(String cityName) {
        return mService.changeUserInfo(passportId(), "city", cityName);
    }

    @Override
    public Observable<Response> bindMobile(String mobile, String code) {
        // bindMobile, changeMobile and changePassword pass the code from getVerificationCode
        // together with passportId.
        return mService.bindMobile(passportId(), mobile, code);
    }

    @Override
    public Observable<Response> changeMobile(String mobile, String code) {
        return mService.changeMobile(passportId(), mobile, code);
    }

    @Override
    public Observable<Response> changePassword(String password, String mobile, String securityCode) {
        return mService.changePassword(passportId(), password, mobile, securityCode);
    }

    @Override
    public Observable<Response> changeBirthDay(String birthday) {
        return mService.changeUserInfo(passportId(), "birthday", birthday);
    }

    @Override
    public Observable<Response> changeAvatar(String avatarUrl) {
        return mService.changeUserInfo(passportId(), "faceUrl", avatarUrl);
    }

    @Override
    public Observable<Response> changeReceiverInfo(String receiverName, String receiverCity, String receiverAddress,
                                                   String receiverPostCode, String receiverMobile) {
        return mService.editReceiver(passportId(), receiverName, receiverCity, receiverAddress, receiverPostCode, receiverMobile);
    }

    //-----------------------------专辑相关接口-----------------------------------//
    @Override
    public Observable<Response<List<SimpleAlbum>>> HomeAlbum(int pageNo, int pageSize) {
        // The trailing null fills the service's last parameter. HomeAlbum, goddesMessage and
        // loadModels all leave that slot empty.
        return mService.HomeAlbum(passportId(), pageNo, pageSize, null);
    }

    @Override
    public Observable<Response<List<Comment>>> commentList(int type, int objId, int pageNo, int pageSize, Integer desc) {
        return mService.listComment(type, objId, pageNo, pageSize, desc);
    }

    @Override
    public Observable<Response<Comment>> addComment(Integer toUserId, int type, int objId, String content, Integer[] referUsers) {
        return mService.addComment(passportId(), toUserId, type, objId, content, referUsers);
    }

    @Override
    public Observable<Response<List<CommentMsg>>> commentMsgList(int pageNo, int pageSize) {
        return mService.commentMsgList(passportId(), pageNo, pageSize);
    }

    @Override
    public Observable<Response<List<SimpleAlbum>>> CollectionAlbum(int pageNo, int pageSize) {
        return mService.CollectionAlbum(passportId(), pageNo, pageSize);
    }

    @Override
    public Observable<Response<Album>> albumDetail(int albumId) {
        return mService.albumDetail(passportId(), albumId);
    }

    @Override
    public Observable<Response<String>> albumCollection(int albumId) {
        return mService.albumCollection(passportId(), albumId);
    }

    @Override
    public Observable<Response<String>> albumlike(String albumId, String type) {
        // Unlike most calls, this one identifies the user by numeric id, turned into a String,
        // rather than by passportId. uploadHomeImage and sendImages also use the id.
        return mService.albumlike(String.valueOf(user().getId()), albumId, type);
    }

    @Override
    public Observable<Response<List<SimpleAlbum>>> searchAlbums(String keyword, Integer modelId, Integer sortType, int pageNo, int pageSize) {
        return mService.searchAlbum(passportId(), keyword, modelId, sortType, pageNo, pageSize);
    }

    @Override
    public List<SearchHistory> loadSearchHistories() {
        // Returns an ArrayList copy because Arrays.asList is fixed-size, and addSearchHistory must
        // remove and insert. A missing key gives an empty list.
        SearchHistory[] histories = prefs().getData(SearchHistory.KEY, SearchHistory[].class);
        return histories != null ? new ArrayList<>(Arrays.asList(histories)) : new ArrayList<SearchHistory>();
    }

    @Override
    public void addSearchHistory(SearchHistory searchHistory) {
        List<SearchHistory> histories = loadSearchHistories();
        // equals matches on the text, so a repeated search moves to the front
        histories.remove(searchHistory);
        // The newest search goes to index 0, and the whole list is written back each time.
        // Example: stored [b, a], add a gives [a, b].
        histories.add(0, searchHistory);
        prefs().saveData(SearchHistory.KEY, histories);
    }

    @Override
    public void clearSearchHistories() {
        prefs().saveData(SearchHistory.KEY, null);
    }

    @Override
    public Observable<Response<String>> uploadHomeImage(File file) {
        return mService.uploadHomeImage(user().getId(), filePart("file", file));
    }

    @Override
    public Observable<Response> uploadVideo(int userGroup, File file) {
        return mService.uploadVideo(passportId(), userGroup, filePart("video", file));
    }

    @Override
    public Observable<Response<String>> sendImages(String content, String position, File[] files) {
        Map<String, RequestBody> images = new HashMap<>();
        for (int i = 0; i < files.length; i++) {
            // The key carries the filename inside the part name, so the Content-Disposition header
            // becomes name="image0"; filename="x.jpg". Files are numbered from 0 in array order,
            // and an empty array sends no image parts.
            images.put("image" + i + "\"; filename=\"" + files[i].getName(),
                    RequestBody.create(MediaType.parse("image/*"), files[i]));
        }
        // Read once, so the id and the nickName come from the same stored snapshot.
        User user = user();
        return mService.sendImages(user.getId(), content, position, user.getNickName(), images);
    }

    @Override
    public Observable<Response<List<User>>> searchUsers(String keyword, Integer group, int pageNo, int pageSize) {
        return mService.searchUser(keyword, group, pageNo, pageSize);
    }

    @Override
    public Observable<Response<List<Address>>> loadPositions(String city, String keyword) {
        return mService.positions(city, keyword);
    }

    @Override
    public Observable<Response<List<Goddes>>> goddesMessage(int pageNo, int pageSize) {
        return mService.goddesMessage(passportId(), pageNo, pageSize, null);
    }

    @Override
    public Observable<Response<GoddessHome>> personalInfo(String userId, int pageNo) {
        // Page size is fixed at PERSONAL_INFO_PAGE_SIZE, so callers only choose the page number.
        return mService.personalInfo(passportId(), userId, pageNo, PERSONAL_INFO_PAGE_SIZE);
    }

    @Override
    public Observable<Response<String>> focusUser(int userId) {
        return mService.focusUser(passportId(), userId);
    }

    @Override
    public Observable<Response<List<User>>> loadFocusUsers(int userId, int mode) {
        return mService.focusList(userId, mode);
    }

    /**
     * One page of the user's timeline (the session's own while user is not yet known); a failed
     * answer ends the stream with its message.
     */
    @Override
    public Observable<PagedData<Object>> loadUserMoments(User user, int pageNo, int pageSize) {
        // A null user sends a null user id along with the session's passportId.
        return mService.timelineList(passportId(), user == null ? null : user.getId(), pageNo, pageSize)
                .doOnNext(ResponseUtil.<List<Moment>>doOnNext())
                .map(new Func1<Response<List<Moment>>, PagedData<Object>>() {
                    @Override
                    public PagedData<Object> call(Response<List<Moment>> response) {
                        // The body is copied into an ArrayList of Object for PagedData, with the
                        // list's size as its count. Example: 7 moments give a PagedData of 7 items
                        // and count 7.
                        return new PagedData<Object>(new ArrayList<Object>(response.getBody()), response.getBody().size());
                    }
                });
    }

    @Override
    public Observable<Response<User>> loadUserDetail(Integer userId) {
        return mService.userDetail(passportId(), userId);
    }

    @Override
    public Observable<Response<List<Model>>> loadModels(int activityId) {
        return mService.activityModels(activityId, null, null);
    }

    @Override
    public Observable<Response<PhotoInfo>> loadPhotoInfo(int albumId, int page) {
        return mService.photoinfo(passportId(), albumId, page);
    }

    @Override
    public Observable<Response<String>> like(int albumId) {
        return mService.albumLike(passportId(), albumId);
    }

    @Override
    public Observable<Response<List<String>>> loadHotKeywords() {
        return mService.getSearchHistory();
    }

    @Override
    public Observable<Response<List<CrowdFunding>>> loadMyActivity(int pageNo, int pageSize) {
        return mService.loadMyActivity(passportId(), pageNo, pageSize);
    }

    @Override
    public Observable<Response<RuleChange>> loadRules(int activityId, int modelId, int pageNo, int pageSize) {
        return mService.activityRules(passportId(), activityId, modelId, pageNo, pageSize);
    }

    @Override
    public void firstStartFinish() {
        prefs().saveData(KEY_FIRST_START, false);
    }

    @Override
    public boolean isFirstStart() {
        // Only the presence of the key matters. firstStartFinish writes false, yet any stored
        // value, even true, would make this return false.
        return prefs().getData(KEY_FIRST_START, Boolean.class) == null;
    }

    @Override
    public int typeCustomer() {
        Integer type = prefs().getData(KEY_TYPE_CUSTOMER, Integer.class);
        // Defaults to TYPE_MOBILE when no login has stored a type, or after logout.
        return type != null ? type : TYPE_MOBILE;
    }

    //----------------微信登陆相关接口------------------------//
    @Override
    public void createWeiboAuthInfo(Context context) {
        // Uses the Context passed here, not mContext, so the AuthInfo is tied to the caller's
        // context.
        mWeiboAuthInfo = new AuthInfo(context, WEIBO_APP_KEY, WEIBO_REDIRECT_URL, WEIBO_SCOPE);
    }

    @Override
    public AuthInfo getWeiboAuthInfo() {
        return mWeiboAuthInfo;
    }

    @Override
    public void registerToWeixin(Context appContext) {
        // The third argument asks the WeChat SDK to check the app signature. registerApp must
        // follow before the API object is used for WeChat requests.
        mWXAPI = WXAPIFactory.createWXAPI(appContext, WEIXIN_APP_ID, true);
        mWXAPI.registerApp(WEIXIN_APP_ID);
    }

    @Override
    public void unRegisterFromWeixin() {
        // The null check lets this run even when registerToWeixin was never called.
        if (mWXAPI != null) {
            mWXAPI.unregisterApp();
        }
    }

    @Override
    public IWXAPI getWXAPI() {
        return mWXAPI;
    }

    @Override
    public Tencent getTencent() {
        return mTencent;
    }

    @Override
    public void createTencentInstance(Context appContext) {
        mTencent = Tencent.createInstance(QQ_APP_ID, appContext);
    }

    @Override
    public Observable<WeiXinAccessTokenResponse> getWeixinAccessToken(String code) {
        // Sends the fixed OAuth2 grant type "authorization_code" with the app id, the secret and
        // the code from WeChat's authorization callback. The full URL comes from resources rather
        // than the base URL.
        return mService.getWeixinAccessToken(mContext.getString(R.string.weixin_access_token_url),
                WEIXIN_APP_ID, WEIXIN_APP_SECRET, code, "authorization_code");
    }

    @Override
    public Observable<WeiXinUserInfoResponse> getWeixinUserInfo(String accessToken, String openId) {
        return mService.getWeixinUserInfo(mContext.getString(R.string.weixin_user_info_url), accessToken, openId);
    }

    @Override
    public Observable<Response<NameValuePair>> getWeixinpay(int albumId, int goodsType, int albumLevel) {
        return mService.getWeixinpay(passportId(), albumId, goodsType, albumLevel);
    }

    @Override
    public Observable<Response<List<Supporter>>> loadSupporters(int activityId, Integer modelId, Integer pageNo, Integer pageSize) {
        return mService.activitySupporters(passportId(), activityId, modelId, pageNo, pageSize);
    }

    @Override
    public Observable<Response<Model>> loadTripShootGirlDetail(int activityId, int modelId) {
        return mService.modelDetail(passportId(), activityId, modelId);
    }

    @Override
    public Observable<SalesAndViewNum> loadSalesAndViewNum() {
        // Emits whatever is stored under SalesAndViewNum.KEY at call time, as last written by
        // saveSalesAndViewNum.
        return Observable.just(prefs().getData(SalesAndViewNum.KEY, SalesAndViewNum.class));
    }

    @Override
    public Observable<Response<IncomeBean>> loadWithdrawals(String passportId) {
        // loadWithdrawals and loadIncome take passportId from the caller instead of the stored
        // user.
        return mService.loadWithdrawals(passportId);
    }

    @Override
    public Observable<Response<Album>> loadIncome(String passportId, int amount, int accountType, String securityCode, String mobile) {
        return mService.loadIncome(passportId, amount, accountType, securityCode, mobile);
    }

    @Override
    public Observable<Response<List<ActivityDetail>>> loadTripShoots(int pageNo, int pageSize) {
        return mService.listActivity(pageNo, pageSize);
    }

    @Override
    public void addInHistory(SimpleAlbum album) {
        // Loads the history, creates an empty Histories when none is stored, and saves the whole
        // object back after addHistory has run.
        Histories histories = prefs().getData(Histories.KEY, Histories.class);
        if (histories == null) {
            histories = new Histories();
        }
        histories.addHistory(album);
        prefs().saveData(Histories.KEY, histories);
    }

    @Override
    public Observable<Response<List<Trade>>> loadTrades(int pageNo, int pageSize) {
        return mService.latestRecords(passportId(), pageNo, pageSize);
    }

    @Override
    public Observable<Response<Trade>> loadTradeDetail(String tradeId) {
        return mService.tradingParticulars(passportId(), tradeId);
    }

    @Override
    public Observable<Response> buyByDownLimit(int albumId) {
        return mService.buyByDownLimit(passportId(), albumId);
    }

    @Override
    public Observable<Response<String>> commitQingdou(int times, int qingdou) {
        return mService.commitQingDou(passportId(), times, qingdou);
    }

    @Override
    public Observable<Response<List<List<Histories.AlbumHistory>>>> loadHistory(int pageNo, int pageSize) {
        return mService.lastestView(passportId());
    }

    @Override
    public Observable<Response<List<RankedUser>>> loadCloseRank(int pageNo, int pageSize) {
        return mService.supporterRank(passportId(), pageNo, pageSize);
    }

    @Override
    public Observable<Response<String>> qingdouPay(int albumId) {
        return mService.qingdouPay(passportId(), albumId);
    }

    @Override
    public Observable<Response<List<EvaluateImpressions>>> loadEvaluateImpressions(int pageNo, int pageSize) {
        return mService.getEvaluateImpressions(pageNo, pageSize);
    }

    @Override
    public Observable<Response<String>> submitEvaluateImpressions(int albumId, String tags, Integer starCount, String userComment) {
        return mService.submitEvaluateImpressions(passportId(), albumId, tags, starCount, userComment);
    }

    @Override
    public Observable<Response<EvaluateMsg>> loadEvaluateMsg(int albumId) {
        return mService.evaluateMsg(passportId(), albumId);
    }

    @Override
    public Observable<Response<SignNextNumAndInvite>> loadInViteData() {
        return mService.loadInViteData(passportId());
    }

    @Override
    public Observable<Response<ShareForQD>> loadShareToGet(int albumId) {
        return mService.loadShareToGet(passportId(), albumId);
    }

    @Override
    public Observable<Response<ShareForQD>> loadGetQingDou(int albumId) {
        return mService.loadGetQingDou(passportId(), albumId);
    }

    @Override
    public Observable<Response<ActivityDetail>> loadActivityDetail(int activityId) {
        return mService.activityDetail(activityId);
    }

    @Override
    public Observable<Response<String>> checkAlipay(String result, String resultStatus) {
        // Forwards the payment SDK's result and resultStatus strings unchanged to the server's
        // sync-notify call.
        return mService.paymentSyncNotify(result, resultStatus);
    }

    @Override
    public Observable<Response<MessageHint>> loadMessage(int lastUpdateTime) {
        return mService.messageHint(passportId(), lastUpdateTime);
    }

    @Override
    public Observable<Response<List<SysMsg>>> sysmsgList(int pageNo, int pageSize) {
        return mService.sysmsgList(passportId(), pageNo, pageSize);
    }

    @Override
    public Observable<Response<List<Order>>> loadOrders(int type, int pageNo, int pageSize) {
        return mService.orderList(passportId(), type, pageNo, pageSize);
    }

    @Override
    public Observable<Response<String>> loadOrderInfo(int albumId, int albumLevel, int goodsType) {
        return mService.loadOrderInfo(passportId(), albumId, albumLevel, goodsType);
    }

    @Override
    public Observable<Response<String>> loadOrderInfo(int activityId, int ruleId, int modelId, int goodsType, Float amount) {
        // The five-argument overload sends amount right after passportId, ahead of the ids, which
        // is the order the service expects. amount is a Float and may be null.
        return mService.loadOrderInfo(passportId(), amount, activityId, ruleId, modelId, goodsType);
    }

    @Override
    public Observable<Response<List<QingdouBean>>> qingdouList(int pageNo, int pageSize) {
        return mService.qingdouList(passportId(), pageNo, pageSize);
    }

    @Override
    public void checkSysMsg(int msgId) {
        // Works on a fresh ArrayList copy. An id is added and saved only when missing, so checking
        // the same message twice writes nothing the second time; contains compares Integer values
        // by equals.
        List<Integer> checked = getCheckedSysMsg();
        if (!checked.contains(msgId)) {
            checked.add(msgId);
            prefs().saveData(KEY_CHECKED_SYS_MSG, checked);
        }
    }

    @Override
    public List<Integer> getCheckedSysMsg() {
        // Stored as an Integer array and returned as a growable list. A missing key gives an empty
        // list.
        Integer[] checked = prefs().getData(KEY_CHECKED_SYS_MSG, Integer[].class);
        return checked != null ? new ArrayList<>(Arrays.asList(checked)) : new ArrayList<Integer>();
    }

    @Override
    public void saveMessage(MessageHint messageHint) {
        prefs().saveData(KEY_MESSAGE_HINT, messageHint);
    }

    @Override
    public Observable<Response<TimeLine>> addTimeLine(int type, String content, Integer albumId, String picUrl1, String picUrl2,
                                                      String picUrl3, String picUrl4, String picUrl5, String picUrl6,
                                                      String picUrl7, String picUrl8, String picUrl9) {
        // The nine picture URLs are passed positionally, so slot order is preserved and unused
        // slots carry whatever the caller passed, such as null.
        return mService.addTimeLine(passportId(), content, albumId, picUrl1, picUrl2, picUrl3, picUrl4, picUrl5, picUrl6,
                picUrl7, picUrl8, picUrl9);
    }

    @Override
    public void saveSalesAndViewNum(SalesAndViewNum salesAndViewNum) {
        prefs().saveData(SalesAndViewNum.KEY, salesAndViewNum);
    }

    @Override
    public LastTimeAndCount getLastSendVerificationCodeTime() {
        // Returns null until saveLastSendVerificationCodeTime has stored a value. The object is
        // read and written whole.
        return prefs().getData(KEY_LAST_SEND_VERIFICATION_CODE_TIME, LastTimeAndCount.class);
    }

    @Override
    public void saveLastSendVerificationCodeTime(LastTimeAndCount lastTimeAndCount) {
        prefs().saveData(KEY_LAST_SEND_VERIFICATION_CODE_TIME, lastTimeAndCount);
    }

    @Override
    public Observable<Response<String>> uploadImage(File file) {
        return mService.uploadImg(passportId(), filePart("upfile", file));
    }

    @Override
    public Observable<Response<User>> thirdLogin(String openId, int type, String imgUrl, String nickName) {
        // The recorded login type is the caller's type argument, saved only when the server
        // answers with code 200.
        return loggedInAs(mService.thirdLogin(openId, type, imgUrl, nickName), type);
    }

    @Override
    public Observable<Response<Version>> CheckVersion(int type) {
        return mService.checkVersion(type);
    }
}
