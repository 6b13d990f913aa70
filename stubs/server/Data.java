/*
 * The server stand-in's state: what seed.json holds (users, albums, activities, tags, keywords,
 * system messages, places, the version) and what the endpoints add to it. Part of the stand-in for the
 * app's server (see Server).
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Data {
    static final int GROUP_GODDESS = 1;
    static final int GROUP_PHOTOGRAPHER = 2;
    /** pages of an album that show before it is bought: the app's viewer walls those after 5 */
    static final int FREE_PAGES = 5;

    static class User {
        int id;
        String nickName;
        String mobile;
        transient String email;
        transient String password;
        String faceUrl;
        String sex;
        String city;
        String birthday;
        int groupId;
        int qingdou;
        int shareCounts;
        String zhifubao;
        String receiverName;
        String receiverCity;
        String receiverAddress;
        String receiverPostCode;
        String receiverMobile;
        /** the picture at the top of the personal page */
        transient String homePic;
        /** albums the user may still take by download limit, and how many were given */
        transient int downLimit;
        transient int totalDownLimit;
        /** third-party accounts: login type (1 QQ, 2 WeChat, 3 Weibo) and open id */
        transient Map<Integer, String> openIds = new HashMap<>();
    }

    static class Photo {
        String fullPath;
    }

    static class Album {
        int id;
        String title;
        String description;
        String coverUrl;
        int modelId;
        int photoGrapherId;
        float price1;
        float price2;
        float price3;
        float realPrice;
        /** the price in qingdou; 0 when qingdou can't buy it */
        int qingdou;
        String publishTime;
        List<String> tags = new ArrayList<>();
        List<String> photos = new ArrayList<>();
        /** the camera's data, the same for every photo */
        Map<String, String> camera = new HashMap<>();
        transient int viewCount;
        transient int shareNums;
    }

    static class Rule {
        int id;
        float money;
        String introduce;
        /** -1 for an amount of the supporter's choice, 0 for no limit, else the number of supports */
        int suporterLimit;
    }

    static class ActivityModel {
        int modelId;
        String intro;
        String coverUrl;
    }

    static class Activity {
        int id;
        String title;
        String introduce;
        String location;
        String coverFinishedUrl;
        String coverProcessUrl;
        String createdTime;
        String endTime;
        float raiseTarget;
        boolean finished;
        List<Integer> albumIds = new ArrayList<>();
        List<ActivityModel> models = new ArrayList<>();
        List<Rule> rules = new ArrayList<>();
    }

    static class SysMsg {
        int id;
        String content;
        String publishTime;
    }

    static class Comment {
        int id;
        int userId;
        Integer toUserId;
        int type;
        int objId;
        String content;
        String commentTime;
    }

    /** Alipay or WeChat orders: an album (goodsType 1) or a support of an activity's model (2). */
    static class Order {
        int id;
        String number;
        int userId;
        int goodsType;
        int payType;
        int albumId;
        int albumLevel;
        int activityId;
        int ruleId;
        int modelId;
        float amount;
        boolean paid;
        String time;
        String payTime;
    }

    /** A personal-page post with its pictures, or a timeline entry. */
    static class Post {
        int id;
        int userId;
        String content;
        String position;
        Integer albumId;
        List<String> pics = new ArrayList<>();
        String time;
    }

    /** A place the position screen lists, in a city. */
    static class Place {
        String name;
        String address;
        String city;
    }

    static class Evaluation {
        float star;
        String tags;
        String comment;
    }

    static class Cashout {
        int userId;
        float cashout;
        int payStatus;
    }

    /** An application to be certified: the user, the group applied for and the recorded video. */
    static class Certification {
        int userId;
        int userGroup;
        byte[] video;
    }

    static class Record {
        int userId;
        String title;
        int qingdouAmount;
        String createTime;
    }

    // the seed
    List<User> users = new ArrayList<>();
    List<Album> albums = new ArrayList<>();
    List<Activity> activities = new ArrayList<>();
    List<String> impressions = new ArrayList<>();
    List<String> keywords = new ArrayList<>();
    List<SysMsg> sysMsgs = new ArrayList<>();
    List<Place> places = new ArrayList<>();
    Map<String, String> version = new HashMap<>();

    // what the endpoints add
    final Map<String, Integer> passports = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> passwordResets = new HashSet<>();
    final Set<String> purchases = new HashSet<>();
    final Set<String> likes = new HashSet<>();
    final Set<String> collections = new LinkedHashSet<>();
    final Set<String> follows = new HashSet<>();
    final Set<String> shares = new HashSet<>();
    final Map<String, Evaluation> evaluations = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Post> posts = new ArrayList<>();
    final List<Post> timelines = new ArrayList<>();
    final List<Cashout> cashouts = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<Certification> certifications = new ArrayList<>();
    /** per user: today's date, the invites rewarded that day and the time of the last one */
    final Map<Integer, Object[]> invites = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** WeChat: codes already exchanged, and access tokens with their open ids */
    final Set<String> usedWeixinCodes = new HashSet<>();
    final Map<String, String> weixinTokens = new HashMap<>();
    int nextId = 1000;

    static String key(int a, int b) {
        return a + ":" + b;
    }

    User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User user : users) {
            if (mobile != null && mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    Album album(int id) {
        for (Album album : albums) {
            if (album.id == id) {
                return album;
            }
        }
        throw Server.fail("作品不存在");
    }

    Activity activity(int id) {
        for (Activity activity : activities) {
            if (activity.id == id) {
                return activity;
            }
        }
        throw Server.fail("活动不存在");
    }

    String login(User user) {
        String passportId = UUID.randomUUID().toString();
        passports.put(passportId, user.id);
        return passportId;
    }

    /** Checks and uses up the SMS code sent to this mobile number. */
    void useCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            throw Server.fail("验证码错误");
        }
        codes.remove(mobile);
    }

    boolean bought(User user, Album album) {
        return album.price3 == 0 || user != null && purchases.contains(key(user.id, album.id));
    }

    void addQingdou(User user, int amount, String title) {
        user.qingdou += amount;
        Record record = new Record();
        record.userId = user.id;
        record.title = title;
        record.qingdouAmount = amount;
        record.createTime = Server.now();
        records.add(0, record);
    }

    List<Album> albumsOf(int userId) {
        List<Album> list = new ArrayList<>();
        for (Album album : albums) {
            if (album.modelId == userId || album.photoGrapherId == userId) {
                list.add(album);
            }
        }
        return list;
    }

    int sales(Album album) {
        int sales = 0;
        for (String purchase : purchases) {
            if (purchase.endsWith(":" + album.id)) {
                sales++;
            }
        }
        return sales;
    }

    int count(Set<String> pairs, int second) {
        int count = 0;
        for (String pair : pairs) {
            if (pair.endsWith(":" + second)) {
                count++;
            }
        }
        return count;
    }

    /** Paid support orders of an activity, for one model or (modelId null) all of them. */
    List<Order> supports(int activityId, Integer modelId) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.paid && order.goodsType == 2 && order.activityId == activityId
                    && (modelId == null || order.modelId == modelId)) {
                list.add(0, order);
            }
        }
        return list;
    }

    List<Order> paidOrders(int userId) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.paid && order.userId == userId) {
                list.add(0, order);
            }
        }
        return list;
    }
}
