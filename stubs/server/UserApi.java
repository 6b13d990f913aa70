/*
 * The server stand-in's user endpoints: SMS codes, sign-up and the logins (passportId as the
 * session), profile edits, mobile and password changes, follows and their lists, user search,
 * places, uploads, certification applications, and WeChat's OAuth token and user-info
 * endpoints. Part of the stand-in for the app's server.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import server.Data.User;

import static server.Server.data;
import static server.Server.fail;
import static server.Server.obj;
import static server.Server.route;

class UserApi {
    private static final Random RANDOM = new Random();

    /** The user as the app reads it; with a session for the one who just logged in. */
    static JsonObject json(User user, String passportId) {
        JsonObject json = Server.GSON.toJsonTree(user).getAsJsonObject();
        json.addProperty("passportId", passportId);
        json.addProperty("address", user.receiverAddress);
        json.addProperty("flag", true);
        return json;
    }

    static JsonObject loggedIn(User user) {
        return json(user, data().login(user));
    }

    private static User registered(String mobile) {
        User user = data().userByMobile(mobile);
        if (user == null) {
            throw fail("该号码尚未注册");
        }
        return user;
    }

    private static void checkMobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
    }

    private static User newUser(String nickName) {
        User user = new User();
        user.id = ++data().nextId;
        user.nickName = nickName;
        data().users.add(user);
        return user;
    }

    static void register() {
        route("user/post_sendSecurityCode.json", req -> {
            String mobile = req.str("mobile");
            checkMobile(mobile);
            if (req.num("type") == 1 && data().userByMobile(mobile) != null) {
                throw fail("该手机号已注册");
            }
            data().codes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            return "验证码已发送";
        });
        route("user/post_register_byMobile.json", req -> {
            String mobile = req.str("mobile");
            checkMobile(mobile);
            if (data().userByMobile(mobile) != null) {
                throw fail("该手机号已注册");
            }
            if (req.str("password") == null || req.str("password").length() < 6) {
                throw fail("密码至少6位");
            }
            data().useCode(mobile, req.str("securityCode"));
            User user = newUser("用户" + mobile.substring(7));
            user.mobile = mobile;
            user.password = req.str("password");
            return loggedIn(user);
        });
        route("user/post_login_by_mobile.json", req -> {
            User user = data().userByMobile(req.str("mobile"));
            if (user == null) {
                // an unknown number: flag false tells the app to sign up first
                return obj("flag", false);
            }
            if (user.password == null || !user.password.equals(req.str("password"))) {
                throw fail("密码错误");
            }
            return loggedIn(user);
        });
        route("user/post_login_by_securityCode.json", req -> {
            User user = registered(req.str("mobile"));
            data().useCode(user.mobile, req.str("securityCode"));
            return loggedIn(user);
        });
        route("user/post_login_by_email.json", req -> {
            for (User user : data().users) {
                if (user.email != null && user.email.equals(req.str("email"))
                        && user.password != null && user.password.equals(req.str("password"))) {
                    return loggedIn(user);
                }
            }
            throw fail("邮箱或密码错误");
        });
        route("user/post_thirdlogin.json", req -> {
            int type = req.num("type");
            String openId = req.str("openId");
            if (openId == null || openId.isEmpty()) {
                throw fail("授权失败");
            }
            for (User user : data().users) {
                if (openId.equals(user.openIds.get(type))) {
                    return loggedIn(user);
                }
            }
            User user = newUser(req.str("nickName"));
            user.faceUrl = req.str("imgUrl");
            user.openIds.put(type, openId);
            return loggedIn(user);
        });
        route("user/post_findPassowrd.json", req -> {
            User user = registered(req.str("mobile"));
            data().useCode(user.mobile, req.str("securityCode"));
            data().passwordResets.add(user.mobile);
            return "验证成功";
        });
        route("user/post_refindPassowrd.json", req -> {
            User user = registered(req.str("mobile"));
            if (!data().passwordResets.remove(user.mobile)) {
                throw fail("请先验证手机号");
            }
            user.password = req.str("password");
            return "密码已重置";
        });
        route("user/post_changePassowrd_auth.json", req -> {
            User user = req.auth();
            if (user.mobile == null || !user.mobile.equals(req.str("mobile"))) {
                throw fail("手机号与账号不符");
            }
            // a number that findPassword has just checked needs no second code
            if (!data().passwordResets.remove(user.mobile)) {
                data().useCode(user.mobile, req.str("securityCode"));
            }
            user.password = req.str("password");
            return "密码已修改";
        });
        Server.Handler changeMobile = req -> {
            User user = req.auth();
            String mobile = req.str("mobile");
            checkMobile(mobile);
            User owner = data().userByMobile(mobile);
            // one's own number is only checked by its code
            if (owner != null && owner != user) {
                throw fail("该手机号已被绑定");
            }
            data().useCode(mobile, req.str("securityCode"));
            user.mobile = mobile;
            return "绑定成功";
        };
        route("user/post_bindMobile_auth.json", changeMobile);
        route("user/post_changeMobile_auth.json", changeMobile);
        route("user/post_edit_auth.json", req -> {
            User user = req.auth();
            String value = req.str("itemValue");
            switch (String.valueOf(req.str("itemName"))) {
                case "nickName": user.nickName = value; break;
                case "sex": user.sex = value; break;
                case "city": user.city = value; break;
                case "birthday": user.birthday = value; break;
                case "faceUrl": user.faceUrl = value; break;
                default: throw fail("不能修改该项");
            }
            return "修改成功";
        });
        route("user/post_edit_receiver_auth.json", req -> {
            User user = req.auth();
            user.receiverName = req.str("receiverName");
            user.receiverCity = req.str("receiverCity");
            user.receiverAddress = req.str("receiverAddress");
            user.receiverPostCode = req.str("receiverPostCode");
            user.receiverMobile = req.str("receiverMobile");
            return "修改成功";
        });
        route("user/detail.json", req -> {
            Integer userId = req.integer("userid");
            User user = userId == null ? req.auth() : data().user(userId);
            if (user == null) {
                throw fail("用户不存在");
            }
            // one's own detail carries one's session, whether asked by id or without one
            return json(user, user == req.user() ? req.str("passportId") : null);
        });
        route("user/search.json", req -> {
            String keyword = req.str("keyword") == null ? "" : req.str("keyword");
            Integer group = req.integer("group");
            List<JsonObject> list = new ArrayList<>();
            for (User user : data().users) {
                if ((group == null || user.groupId == group) && user.nickName != null && user.nickName.contains(keyword)) {
                    list.add(json(user, null));
                }
            }
            return Server.page(list, req.num("pageNo"), req.num("pageSize"));
        });
        route("user/post_focus_user_auth.json", req -> {
            User user = req.auth();
            int target = req.num("userId");
            if (target == user.id || data().user(target) == null) {
                throw fail("不能关注该用户");
            }
            data().follows.add(Data.key(user.id, target));
            return "关注成功";
        });
        route("user/post_focus_list.json", req -> {
            // type 1: the users whom userId follows; 0: the users who follow userId
            int userId = req.num("userId");
            boolean follows = req.num("type") == 1;
            List<JsonObject> list = new ArrayList<>();
            for (String pair : data().follows) {
                String[] ids = pair.split(":");
                if (Integer.parseInt(ids[follows ? 0 : 1]) == userId) {
                    list.add(json(data().user(Integer.parseInt(ids[follows ? 1 : 0])), null));
                }
            }
            return list;
        });
        route("common/post_positions.json", req -> {
            String city = req.str("city");
            String keyword = req.str("keyword") == null ? "" : req.str("keyword");
            List<Data.Place> list = new ArrayList<>();
            for (Data.Place place : data().places) {
                if ((city == null || place.city.equals(city)) && (place.name.contains(keyword) || place.address.contains(keyword))) {
                    list.add(place);
                }
            }
            return list;
        });
        route("common/post_uploadimg_auth.json", req -> upload(req.files));
        route("common/uploadhomeimage.json", req -> {
            User user = data().user(req.num("userid"));
            if (user == null) {
                throw fail("用户不存在");
            }
            user.homePic = upload(req.files);
            return user.homePic;
        });
        route("common/post_apply_for_certified_auth.json", req -> {
            if (req.files.isEmpty()) {
                throw fail("没有视频");
            }
            Data.Certification application = new Data.Certification();
            application.userId = req.auth().id;
            application.userGroup = req.num("userGroup");
            application.video = req.files.values().iterator().next();
            data().certifications.add(application);
            return null;
        });
        // WeChat's OAuth: each code is one authorization of the WeChat account it names
        route("sns/oauth2/access_token", req -> {
            // Unlike WeChat's endpoint, which also requires appid, secret and grant_type, this one
            // reads only the code, and its answer leaves out refresh_token and scope.
            String code = req.str("code");
            if (code == null || code.isEmpty() || !data().usedWeixinCodes.add(code)) {
                return obj("errcode", 40029, "errmsg", "invalid code");
            }
            String token = UUID.randomUUID().toString();
            // WeChat gives an openid per user and app, while here the openid is made from the code
            // itself, so each new code yields a new openid.
            String openId = "wx_" + code;
            data().weixinTokens.put(token, openId);
            return obj("errcode", 0, "access_token", token, "openid", openId, "expires_in", 7200);
        });
        route("sns/userinfo", req -> {
            // Tokens here never expire, although the answer above gives expires_in 7200 and WeChat
            // rejects a token once that many seconds have passed.
            String openId = data().weixinTokens.get(String.valueOf(req.str("access_token")));
            if (openId == null || !openId.equals(req.str("openid"))) {
                return obj("errcode", 40001, "errmsg", "invalid credential");
            }
            // WeChat's answer also carries sex, province, city, country and privilege; here the
            // nickname is built from the openid and headimgurl is always empty.
            return obj("errcode", 0, "openid", openId, "nickname", "微信用户" + openId.substring(3), "headimgurl", "");
        });
    }

    /** Keeps the first uploaded file and answers its address on this server. */
    static String upload(Map<String, byte[]> files) {
        if (files.isEmpty()) {
            throw fail("没有图片");
        }
        String name = UUID.randomUUID() + ".jpg";
        data().files.put(name, files.values().iterator().next());
        return Server.ADDRESS + "files/" + name;
    }
}
