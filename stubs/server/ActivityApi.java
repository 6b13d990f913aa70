/*
 * The server stand-in's activity endpoints: activities with their models, rules and supporters,
 * where what a model raised and who supported her come from paid support orders; the user's own
 * activities (supported, or taken part in as a model) and the supporter rank of a model. Part of
 * the stand-in for the app's server.
 */
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.Data.Activity;
import server.Data.ActivityModel;
import server.Data.Order;
import server.Data.Rule;
import server.Data.User;

import static server.Server.data;
import static server.Server.fail;
import static server.Server.obj;
import static server.Server.page;
import static server.Server.route;

class ActivityApi {

    /** The activity; its models too unless it is nested in one of them. */
    static Map<String, Object> detail(Activity activity, boolean withModels, User user) {
        Map<String, Object> json = obj("id", activity.id, "title", activity.title, "introduce", activity.introduce,
                "location", activity.location, "coverFinishedUrl", activity.coverFinishedUrl,
                "coverProcessUrl", activity.coverProcessUrl, "endTime", activity.endTime,
                "raiseTarget", activity.raiseTarget, "finished", activity.finished);
        if (withModels) {
            List<Map<String, Object>> models = new ArrayList<>();
            for (ActivityModel model : activity.models) {
                models.add(model(activity, model, user));
            }
            List<Data.Album> albums = new ArrayList<>();
            for (int albumId : activity.albumIds) {
                albums.add(data().album(albumId));
            }
            json.put("models", models);
            json.put("albums", AlbumApi.simple(albums, user));
        }
        return json;
    }

    static Map<String, Object> model(Activity activity, ActivityModel model, User user) {
        float raised = 0;
        Set<Integer> supporters = new HashSet<>();
        List<Order> supports = data().supports(activity.id, model.modelId);
        for (Order order : supports) {
            raised += order.amount;
            supporters.add(order.userId);
        }
        boolean success = raised >= activity.raiseTarget;
        return obj("id", model.modelId, "activityId", activity.id, "modelId", model.modelId,
                "modelNickName", data().user(model.modelId).nickName, "modelIntro", model.intro, "coverUrl", model.coverUrl,
                "raised", raised, "successed", success ? 1 : 0, "raisedSuccess", success,
                "progress", (int) (activity.raiseTarget == 0 ? 100 : raised * 100 / activity.raiseTarget) + "%",
                "supporters", supporters.size(), "supporterCount", supporters.size(), "supportTimes", supports.size(),
                "ruleCount", activity.rules.size(), "albumCount", data().albumsOf(model.modelId).size(),
                "focusByCurUser", user != null && data().follows.contains(Data.key(user.id, model.modelId)),
                "activity", detail(activity, false, user));
    }

    /** An activity of the user's own list, with the one model it is about. */
    private static Map<String, Object> mine(Activity activity, ActivityModel model, String time, int count, User user)
            throws ParseException {
        List<Map<String, Object>> models = new ArrayList<>();
        models.add(model(activity, model, user));
        return obj("id", activity.id, "title", activity.title, "coverFinishedUrl", activity.coverFinishedUrl,
                "createdTime", time, "remindTime", remaining(activity), "raiseTarget", activity.raiseTarget,
                "supportCount", count, "models", models);
    }

    static ActivityModel model(Activity activity, int modelId) {
        for (ActivityModel model : activity.models) {
            if (model.modelId == modelId) {
                return model;
            }
        }
        throw fail("该活动没有这位女神");
    }

    static Rule rule(Activity activity, int ruleId) {
        for (Rule rule : activity.rules) {
            if (rule.id == ruleId) {
                return rule;
            }
        }
        throw fail("没有这个支持档位");
    }

    /** Paid support orders of a rule for a model, and whether this user is among them. */
    static int[] supportsOf(Activity activity, Rule rule, int modelId, User user) {
        int times = 0;
        int mine = 0;
        for (Order order : data().supports(activity.id, modelId)) {
            if (order.ruleId == rule.id) {
                times++;
                if (user != null && order.userId == user.id) {
                    mine++;
                }
            }
        }
        return new int[]{times, mine};
    }

    static Map<String, Object> supporter(Order order, User viewer) {
        User user = data().user(order.userId);
        return obj("id", order.id, "orderId", order.id, "activityId", order.activityId, "ruleId", order.ruleId,
                "modelId", order.modelId, "money", order.amount, "userId", user.id, "nickName", user.nickName,
                "faceUrl", user.faceUrl, "suportTime", order.payTime,
                "focusByCurUser", viewer != null && data().follows.contains(Data.key(viewer.id, user.id)));
    }

    /** "已结束", or the days, hours and minutes left until the end time. */
    static String remaining(Activity activity) throws ParseException {
        long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(activity.endTime).getTime() - System.currentTimeMillis();
        if (activity.finished || left <= 0) {
            return "已结束";
        }
        return left / 86400000 + "天" + left / 3600000 % 24 + "小时" + left / 60000 % 60 + "分钟";
    }

    static void register() {
        route("activity/list.json", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Activity activity : page(data().activities, req.num("pageNo"), req.num("pageSize"))) {
                list.add(detail(activity, true, req.user()));
            }
            return list;
        });
        route("activity/detail.json", req -> detail(data().activity(req.num("activity_id")), true, req.user()));
        route("activity/models.json", req -> {
            Activity activity = data().activity(req.num("activityId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (ActivityModel model : page(activity.models, req.integer("pageNo"), req.integer("pageSize"))) {
                list.add(model(activity, model, req.user()));
            }
            return list;
        });
        route("activity/model_detail.json", req -> {
            Activity activity = data().activity(req.num("activityId"));
            return model(activity, model(activity, req.num("modelId")), req.user());
        });
        route("activity/rules.json", req -> {
            Activity activity = data().activity(req.num("activityId"));
            Integer modelId = req.integer("modelId");
            List<Map<String, Object>> rules = new ArrayList<>();
            for (Rule rule : page(activity.rules, req.num("pageNo"), req.num("pageSize"))) {
                int[] supports = modelId == null ? new int[2] : supportsOf(activity, rule, modelId, req.user());
                rules.add(obj("id", rule.id, "money", rule.money, "introduce", rule.introduce,
                        "suporterLimit", rule.suporterLimit, "supportTimes", supports[0], "hasSupported", supports[1] > 0,
                        "randomFeeSupport", rule.suporterLimit == -1, "finishActivity", !activity.finished));
            }
            return obj("rules", rules);
        });
        route("activity/activitySupporters.json", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order order : data().supports(req.num("activityId"), req.integer("modelId"))) {
                list.add(supporter(order, req.user()));
            }
            return page(list, req.integer("pageNo"), req.integer("pageSize"));
        });
        route("user/post_myActivity_auth.json", req -> {
            User user = req.auth();
            Map<Integer, Map<String, Object>> mine = new LinkedHashMap<>();
            for (Order order : data().paidOrders(user.id)) {
                if (order.goodsType == 2 && !mine.containsKey(order.activityId)) {
                    Activity activity = data().activity(order.activityId);
                    int count = 0;
                    for (Order other : data().paidOrders(user.id)) {
                        count += other.goodsType == 2 && other.activityId == activity.id ? 1 : 0;
                    }
                    mine.put(activity.id, mine(activity, model(activity, order.modelId), order.payTime, count, user));
                }
            }
            // and those she takes part in as a model, with the supports she got
            for (Activity activity : data().activities) {
                for (ActivityModel model : activity.models) {
                    if (model.modelId == user.id && !mine.containsKey(activity.id)) {
                        mine.put(activity.id, mine(activity, model, activity.createdTime,
                                data().supports(activity.id, user.id).size(), user));
                    }
                }
            }
            return page(new ArrayList<>(mine.values()), req.num("pageNo"), req.num("pageSize"));
        });
        route("user/post_supporter_rank_auth.json", req -> {
            User model = req.auth();
            Map<Integer, Map<String, Object>> ranks = new LinkedHashMap<>();
            for (Order order : data().orders) {
                if (order.paid && order.goodsType == 2 && order.modelId == model.id) {
                    Map<String, Object> rank = ranks.get(order.userId);
                    if (rank == null) {
                        rank = supporter(order, model);
                        rank.put("totalMoney", 0f);
                        ranks.put(order.userId, rank);
                    }
                    rank.put("totalMoney", (Float) rank.get("totalMoney") + order.amount);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>(ranks.values());
            list.sort((a, b) -> Float.compare((Float) b.get("totalMoney"), (Float) a.get("totalMoney")));
            return page(list, req.num("pageNo"), req.num("pageSize"));
        });
    }
}
