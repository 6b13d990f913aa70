/*
 * The server stand-in's account endpoints: Alipay and WeChat Pay orders (created unpaid; only a
 * sync notify of a payment that the pay SDK reported done, or WeChat's notice of one, marks one
 * paid), orders and trades, qingdou records, the share and invite rewards, income and cash-out
 * applications, messages, hot keywords and the app version. Part of the stand-in for the app's
 * server.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.Data.Activity;
import server.Data.Album;
import server.Data.Order;
import server.Data.Rule;
import server.Data.User;

import static server.Server.data;
import static server.Server.fail;
import static server.Server.obj;
import static server.Server.page;
import static server.Server.route;

class AccountApi {
    /** qingdou for the first share of an album each day, and for the 1st to 3rd invite of a day */
    static final int SHARE_REWARD = 2;
    static final int[] INVITE_REWARDS = {5, 10, 15};
    /** time between two rewarded invites */
    static final long INVITE_INTERVAL = 2 * 3600 * 1000L;
    /** the share of a sale that goes to the album's model */
    static final float MODEL_SHARE = 0.5f;

    private static Order order(User user, int goodsType, int payType, float amount) {
        Order order = new Order();
        order.id = ++data().nextId;
        order.number = "QDK" + order.id + UUID.randomUUID().toString().substring(0, 8);
        order.userId = user.id;
        order.goodsType = goodsType;
        order.payType = payType;
        order.amount = amount;
        order.time = Server.now();
        data().orders.add(order);
        return order;
    }

    /** An order for the album at the chosen level: 2 buys the extra part at price2, else price3. */
    private static Order albumOrder(Server.Req req, int payType) {
        User user = req.auth();
        Album album = data().album(req.num("albumId"));
        if (data().bought(user, album)) {
            throw fail("已经购买过了");
        }
        Order order = order(user, 1, payType, req.num("albumLevel") == 2 ? album.price2 : album.price3);
        order.albumId = album.id;
        order.albumLevel = req.num("albumLevel");
        return order;
    }

    /**
     * The returned string has only the order number, subject and amount, with no signature.
     * Alipay's app payment takes a signed order string that also carries app_id, method,
     * biz_content, sign_type and sign.
     */
    private static String alipayOrder(Order order, String subject) {
        return "out_trade_no=" + order.number + "&subject=" + subject + "&total_amount=" + order.amount;
    }

    private static Map<String, Object> orderJson(Order order) {
        Map<String, Object> json = obj("orderId", order.id, "buyerId", order.userId, "orderDate", order.payTime,
                "orderType", order.goodsType, "totalMount", order.amount, "albumLevel", order.albumLevel);
        if (order.goodsType == 1) {
            Album album = data().album(order.albumId);
            json.putAll(obj("photoAlbumID", album.id, "photoAlbumTitle", album.title, "photoAlbumDescription",
                    album.description, "photoAlbumModelCover", album.coverUrl));
        } else {
            Activity activity = data().activity(order.activityId);
            Map<String, Object> model = ActivityApi.model(activity, ActivityApi.model(activity, order.modelId), null);
            json.putAll(obj("activityId", activity.id, "activityTitle", activity.title, "activityTarget", activity.raiseTarget,
                    "activityEndTime", activity.endTime, "activityModelId", order.modelId,
                    "activityModelName", model.get("modelNickName"), "activityModelCover", model.get("coverUrl"),
                    "activityModelRaised", model.get("raised"), "activityModelSupporters", model.get("supporters"),
                    "activitySuccess", model.get("successed")));
        }
        return json;
    }

    /** A paid order of the user, or one that earns her: a sale of her album or a support of her. */
    private static Map<String, Object> trade(Order order, User user) {
        Map<String, Object> detail = obj("tradeType", order.payType, "orderNumber", order.number, "tradeNo", order.number);
        Map<String, Object> json = orderJson(order);
        for (String key : new String[]{"photoAlbumTitle", "photoAlbumModelCover", "activityTitle", "activityModelCover"}) {
            detail.put(key, json.get(key));
        }
        boolean earned = order.userId != user.id;
        return obj("id", String.valueOf(order.id), "tradeType", order.goodsType == 1 ? (earned ? 4 : 1) : (earned ? 5 : 3),
                "amount", earned ? earning(order, user) / 100f : order.amount,
                "recordTime", order.payTime, "orderStatus", 1, "albumId", order.albumId, "activityId", order.activityId,
                "modelId", order.modelId, "orderDetail", detail);
    }

    /** The user's trades, newest first: what she paid and what earned her money. */
    private static List<Order> trades(User user) {
        List<Order> list = new ArrayList<>();
        for (Order order : data().orders) {
            if (order.paid && (order.userId == user.id || earning(order, user) > 0)) {
                list.add(0, order);
            }
        }
        return list;
    }

    private static String paid(Order order) {
        order.paid = true;
        order.payTime = Server.now();
        if (order.goodsType == 1) {
            data().purchases.add(Data.key(order.userId, order.albumId));
        }
        return "支付成功";
    }

    /** Today's invite state of a user: {date, rewarded invites, time of the last one}. */
    private static Object[] invites(User user) {
        Object[] state = data().invites.get(user.id);
        if (state == null || !Server.today().equals(state[0])) {
            state = new Object[]{Server.today(), 0, 0L};
            data().invites.put(user.id, state);
        }
        return state;
    }

    /** In cents, what a paid order earns the model: her share of a sale of her album, or a support of her. */
    private static long earning(Order order, User user) {
        if (order.paid && order.goodsType == 1 && data().album(order.albumId).modelId == user.id) {
            return Math.round(order.amount * 100 * MODEL_SHARE);
        }
        return order.paid && order.goodsType == 2 && order.modelId == user.id ? Math.round(order.amount * 100) : 0;
    }

    /** In cents: sales of the model's albums, supports of her, and what she applied to cash out. */
    private static long[] income(User user) {
        long[] income = new long[3];
        for (Order order : data().orders) {
            income[order.goodsType == 1 ? 0 : 1] += earning(order, user);
        }
        for (Data.Cashout applied : data().cashouts) {
            income[2] += applied.userId == user.id ? Math.round(applied.cashout * 100) : 0;
        }
        return income;
    }

    static void register() {
        route("payment/post_alipay_apply_order_auth.json", req -> {
            if (req.num("goodsType") == 1) {
                Order order = albumOrder(req, 1);
                return alipayOrder(order, data().album(order.albumId).title);
            }
            Activity activity = data().activity(req.num("activityId"));
            Rule rule = ActivityApi.rule(activity, req.num("activityRule"));
            int modelId = ActivityApi.model(activity, req.num("activityModel")).modelId;
            if (activity.finished) {
                throw fail("活动已结束");
            }
            int[] supports = ActivityApi.supportsOf(activity, rule, modelId, req.auth());
            if (rule.suporterLimit > 0 && (supports[0] >= rule.suporterLimit || supports[1] > 0)) {
                throw fail("该档位不能再支持");
            }
            Float free = req.str("activityFreeSupportMoney") == null ? null : Float.valueOf(req.str("activityFreeSupportMoney"));
            float amount = rule.suporterLimit == -1 && free != null ? free : rule.money;
            if (amount <= 0) {
                throw fail("金额不正确");
            }
            Order order = order(req.auth(), 2, 1, amount);
            order.activityId = activity.id;
            order.ruleId = rule.id;
            order.modelId = modelId;
            return alipayOrder(order, activity.title);
        });
        route("payment/post_wechat_apply_order_auth.json", req -> {
            Order order = albumOrder(req, 2);
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // Here partnerid is a fixed text, prepayid is the order's own number and sign is the
            // hex of Java's hashCode over number, nonce and timestamp, and there is no package
            // field. WeChat Pay's app request instead takes a prepay id from WeChat's unified
            // order, carries package as Sign=WXPay, and is signed over its sorted fields with the
            // merchant key (MD5 or HMAC-SHA256).
            return obj("appid", "YOUR_WEIXIN_APP_ID", "partnerid", "stand-in", "prepayid", order.number,
                    "noncestr", nonce, "timestamp", timestamp,
                    "sign", Integer.toHexString((order.number + nonce + timestamp).hashCode()));
        });
        route("payment/post_payment_sync_notify.json", req -> {
            // resultStatus 9000: Alipay reported the order in the result paid
            if (!"9000".equals(req.str("resultStatus"))) {
                throw fail("支付未完成");
            }
            String result = String.valueOf(req.str("result"));
            for (Order order : data().orders) {
                if (!order.paid && result.contains(order.number)) {
                    return paid(order);
                }
            }
            throw fail("订单不存在");
        });
        route("payment/wechat_pay_notify.json", req -> {
            // WeChat's notice that the order of this prepay id (the order's number) is paid
            for (Order order : data().orders) {
                // WeChat's own payment notice is signed XML that names the order by out_trade_no
                // and carries no prepay_id. This route matches on prepay_id and result_code and
                // checks no signature.
                if (!order.paid && order.payType == 2 && order.number.equals(req.str("prepay_id"))
                        && "SUCCESS".equals(req.str("result_code"))) {
                    return paid(order);
                }
            }
            throw fail("订单不存在");
        });
        route("account/post_order_list_auth.json", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order order : data().paidOrders(req.auth().id)) {
                if (order.goodsType == req.num("type")) {
                    list.add(orderJson(order));
                }
            }
            return page(list, req.integer("pageNo"), req.integer("pageSize"));
        });
        route("account/post_latest_records_auth.json", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order order : trades(req.auth())) {
                list.add(trade(order, req.auth()));
            }
            return page(list, req.integer("pageNo"), req.integer("pageSize"));
        });
        route("account/post_trading_order_auth.json", req -> {
            for (Order order : trades(req.auth())) {
                if (String.valueOf(order.id).equals(req.str("orderId"))) {
                    return trade(order, req.auth());
                }
            }
            throw fail("没有这笔交易");
        });
        route("payment/post_been_transaction.json", req -> {
            User user = req.auth();
            List<Data.Record> list = new ArrayList<>();
            for (Data.Record record : data().records) {
                if (record.userId == user.id) {
                    list.add(record);
                }
            }
            return page(list, req.num("pageNo"), req.num("pageSize"));
        });
        route("invite/post_insert_auth.json", req -> {
            User user = req.auth();
            Album album = data().album(req.num("albumId"));
            album.shareNums++;
            user.shareCounts++;
            int reward = 0;
            if (data().shares.add(Server.today() + ":" + Data.key(user.id, album.id))) {
                reward = SHARE_REWARD;
                data().addQingdou(user, reward, "分享《" + album.title + "》");
            }
            return obj("qingdou", reward);
        });
        route("invite/post_getTodayInvite_auth.json", req -> {
            Object[] state = invites(req.auth());
            int count = (Integer) state[1];
            long wait = Math.max(0, (Long) state[2] + INVITE_INTERVAL - System.currentTimeMillis()) / 1000;
            return obj("inviteCount", count, "qingdouNextInvite", count < 3 ? INVITE_REWARDS[count] : 0,
                    "time", wait / 3600 + "小时" + wait / 60 % 60 + "分钟" + wait % 60 + "秒", "flag", count < 3 && wait == 0);
        });
        route("invite/post_invite_auth.json", req -> {
            User user = req.auth();
            Object[] state = invites(user);
            int count = (Integer) state[1];
            if (count >= 3 || req.num("times") != count + 1) {
                throw fail("今天的邀请奖励已领完");
            }
            if ((Long) state[2] + INVITE_INTERVAL > System.currentTimeMillis()) {
                throw fail("还没到下次领取的时间");
            }
            state[1] = count + 1;
            state[2] = System.currentTimeMillis();
            data().addQingdou(user, INVITE_REWARDS[count], "邀请好友");
            return "获得" + INVITE_REWARDS[count] + "青豆";
        });
        route("account/post_income.json", req -> {
            User user = req.auth();
            long[] income = income(user);
            List<Map<String, Object>> cashouts = new ArrayList<>();
            for (Data.Cashout cashout : data().cashouts) {
                if (cashout.userId == user.id) {
                    cashouts.add(obj("cashout", cashout.cashout, "payStatus", cashout.payStatus));
                }
            }
            List<Map<String, Object>> incomes = new ArrayList<>();
            incomes.add(obj("type", 1, "income", income[0] / 100f));
            incomes.add(obj("type", 4, "income", income[1] / 100f));
            return obj("nowBalance", (income[0] + income[1] - income[2]) / 100f, "account", (income[0] + income[1]) / 100f,
                    "totalCashout", income[2] / 100f, "incomes", incomes, "applyCashout", cashouts);
        });
        route("account/post_apply_for_cashout.json", req -> {
            User user = req.auth();
            if (user.mobile == null || !user.mobile.equals(req.str("mobile"))) {
                throw fail("手机号与账号不符");
            }
            data().useCode(user.mobile, req.str("securityCode"));
            long[] income = income(user);
            int amount = req.num("amount");
            if (amount <= 0 || amount * 100L > income[0] + income[1] - income[2]) {
                throw fail("余额不足");
            }
            Data.Cashout cashout = new Data.Cashout();
            cashout.userId = user.id;
            cashout.cashout = amount;
            data().cashouts.add(cashout);
            return null;
        });
        route("message/post_notify_new_message_auth.json", req -> {
            User user = req.auth();
            int comments = 0;
            for (Data.Comment comment : data().comments) {
                comments += user.id == (comment.toUserId == null ? -1 : comment.toUserId) ? 1 : 0;
            }
            return obj("commentCount", comments, "sysMessageCount", data().sysMsgs.size(),
                    "queryUpdateTime", System.currentTimeMillis() / 1000, "referenceCount", 0);
        });
        route("message/post_sysmsg_list_auth.json", req -> page(data().sysMsgs, req.num("pageNo"), req.num("pageSize")));
        route("message/post_comment_list_auth.json", req -> {
            User user = req.auth();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.Comment comment : data().comments) {
                if (comment.toUserId != null && comment.toUserId == user.id) {
                    Album album = data().album(comment.objId);
                    list.add(0, obj("comment", AlbumApi.comment(comment),
                            "photoAlbum", obj("id", album.id, "title", album.title, "coverUrl", album.coverUrl),
                            "fromUser", UserApi.json(data().user(comment.userId), null)));
                }
            }
            return page(list, req.num("pageNo"), req.num("pageSize"));
        });
        route("index/getKeyword.json", req -> data().keywords);
        route("appversion/post_version.json", req -> data().version);
    }
}
