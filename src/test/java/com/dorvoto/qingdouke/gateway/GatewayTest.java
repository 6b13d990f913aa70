/*
 * Runs Gateway calls against a local Server that is started before each test and stopped after it.
 * body and error block on the single reply and apply ResponseUtil.doOnNext as the presenters do,
 * so any code other than 200 is thrown. body returns the reply's body. error returns whatever was
 * thrown and fails the test when nothing was. login stores the logged-in user through saveUser,
 * and later calls depend on that stored session.
 */
package com.dorvoto.qingdouke.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorvoto.qingdouke.architecture.error.UnLoginError;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import server.Server;

/**
 * The Gateway against the server stand-in, as the presenters use it: ResponseUtil turns a reply
 * other than 200 into an error.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayTest {
    /**
     * The account is logged in with this mobile number and password 123456. giveQingdou credits
     * the same number.
     */
    private static final String MOBILE = "13800000005";

    private Gateway mGateway;

    @Before
    public void setUp() throws Exception {
        Server.start();
        mGateway = Gateway.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        Server.stop();
    }

    private static <T> T body(Observable<Response<T>> call) {
        // toBlocking().single() throws unless the call emits exactly one reply, so an empty or
        // repeated answer fails as well.
        return call.doOnNext(ResponseUtil.<Response<T>>doOnNext()).toBlocking().single().getBody();
    }

    private static Throwable error(Observable<? extends Response> call) {
        try {
            // Any Throwable is caught, including the error that ResponseUtil raises for a non-200
            // reply.
            call.doOnNext(ResponseUtil.doOnNext()).toBlocking().single();
        } catch (Throwable e) {
            return e;
        }
        fail("the call succeeded");
        // Never reached, because fail throws; the method still needs a return.
        return null;
    }

    private void login() {
        mGateway.saveUser(body(mGateway.loginMobile(MOBILE, "123456")));
    }

    @Test
    public void loginStoresTheUserWhoseSessionLaterCallsUse() {
        assertFalse(mGateway.isLogin());

        login();

        assertTrue(mGateway.isLogin());
        User stored = mGateway.loadUser().toBlocking().single();
        assertEquals("小明", stored.getNickName());
        // user/detail without a user id answers for the stored session
        assertEquals(stored.getId(), body(mGateway.loadUserDetail(null)).getId());
    }

    @Test
    public void callNeedingLoginFailsWithUnLoginErrorWithoutSession() {
        assertTrue(error(mGateway.loadMyActivity(1, 10)) instanceof UnLoginError);

        login();
        mGateway.logout();

        assertTrue(error(mGateway.qingdouPay(1)) instanceof UnLoginError);
    }

    @Test
    public void homeFeedComesInPagesNewestFirst() {
        List<Integer> ids = new ArrayList<>();
        // Publish times are compared as strings, so the seed only has to sort after the first
        // time. Each later page must keep going down strictly.
        String lastPublished = "9999";
        for (int page = 1; page <= 3; page++) {
            List<SimpleAlbum> albums = body(mGateway.HomeAlbum(page, 5));
            // Page size 5 over twelve albums gives 5, 5 and 2. Page 4 below is empty, not an
            // error.
            assertEquals(page < 3 ? 5 : 2, albums.size());
            for (SimpleAlbum album : albums) {
                assertFalse(ids.contains(album.getId()));
                ids.add(album.getId());
                assertTrue(album.getPublishTime().compareTo(lastPublished) < 0);
                lastPublished = album.getPublishTime();
            }
        }
        assertTrue(body(mGateway.HomeAlbum(4, 5)).isEmpty());
    }

    @Test
    public void qingdouPurchaseIsRefusedUntilTheBalanceCoversThePrice() {
        login();
        Album album = body(mGateway.albumDetail(1));
        // Before purchase the permit type is 1. After paying it must be 5, with every page
        // visible.
        assertEquals(1, album.getPermission().getPermitType());
        // the share reward is the app's own way to qingdou, but it is less than the price
        assertEquals(2, body(mGateway.loadShareToGet(1)).getQingdou());

        Throwable refused = error(mGateway.qingdouPay(1));
        assertFalse(refused instanceof UnLoginError);
        assertEquals("青豆不足", refused.getMessage());

        // Assuming the share reward was credited, the balance is 2 and the test adds price minus
        // 2, which brings it to exactly the price. Example: a price of 10 gives 2 + 8 = 10, and 0
        // is left after paying, as checked below.
        Server.giveQingdou(MOBILE, album.getQingdou() - 2);
        body(mGateway.qingdouPay(1));

        assertEquals(0, body(mGateway.loadUserDetail(null)).getQingdou());
        Album.Permission bought = body(mGateway.albumDetail(1)).getPermission();
        assertEquals(5, bought.getPermitType());
        assertEquals(album.getPages(), bought.getVisiblePages());
    }
}
