/*
 * The server stand-in's album endpoints: the home feed, search, detail with the user's
 * permission, photo info, likes, collections, comments, purchase with qingdou or by download
 * limit, evaluation, and the goddess feed, personal pages, posts and the timeline with its
 * list. Part of the stand-in for the app's server.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.Data.Album;
import server.Data.Evaluation;
import server.Data.Post;
import server.Data.User;

import static server.Server.data;
import static server.Server.fail;
import static server.Server.obj;
import static server.Server.page;
import static server.Server.route;

class AlbumApi {

    /** An album in a list, under the names both the feed (SimpleAlbum) and the collections read. */
    static Map<String, Object> simple(Album album, User user) {
        User model = data().user(album.modelId);
        User photographer = data().user(album.photoGrapherId);
        String sales = String.valueOf(data().sales(album));
        return obj("id", album.id, "albumId", album.id, "collectionId", album.id, "title", album.title,
                "name", album.title, "description", album.description, "coverUrl", album.coverUrl,
                "cover", album.coverUrl, "modelId", album.modelId, "modelName", model.nickName,
                "modelFace", model.faceUrl, "icon", model.faceUrl, "photoGrapherId", album.photoGrapherId,
                "photoGrapherName", photographer.nickName, "pages", album.photos.size(),
                "price1", album.price1, "price2", album.price2, "price3", album.price3, "realPrice", album.realPrice,
                "qingdou", album.qingdou, "limitFree", album.price3 == 0 ? 1 : 0,
                "sales", sales, "salesStr", sales,
                // the photographer's part of a sale: what is left of it after the model's share
                "photoGrapherProfitRate", 1 - AccountApi.MODEL_SHARE, "viewCount", String.valueOf(album.viewCount),
                "likeCount", data().count(data().likes, album.id), "publishTime", album.publishTime,
                "collection", user != null && data().collections.contains(Data.key(user.id, album.id)),
                "likedByCurUser", user != null && data().likes.contains(Data.key(user.id, album.id)));
    }

    static List<Map<String, Object>> simple(List<Album> albums, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Album album : albums) {
            list.add(simple(album, user));
        }
        return list;
    }

    /** Newest first. */
    static List<Album> published() {
        List<Album> albums = new ArrayList<>(data().albums);
        albums.sort(Comparator.comparing((Album album) -> album.publishTime).reversed());
        return albums;
    }

    /**
     * What the user may do with the album: bought (type 5) shows every page; otherwise the first
     * FREE_PAGES show and it may be bought (type 1), or taken by download limit (type 3).
     */
    static Map<String, Object> permission(Album album, User user) {
        int pages = album.photos.size();
        if (data().bought(user, album)) {
            return obj("permitType", 5, "visiblePages", pages, "operEnabled", false,
                    "permitDesp", album.price3 == 0 ? "限免作品" : "已购买", "userLevel", 1);
        }
        boolean byLimit = user != null && user.downLimit > 0;
        return obj("permitType", byLimit ? 3 : 1, "visiblePages", Math.min(Data.FREE_PAGES, pages), "operEnabled", true,
                "permitDesp", byLimit ? "免费领取" : "购买全套", "userDownLimit", user == null ? 0 : user.downLimit,
                "userTotalDownlimit", user == null ? 0 : user.totalDownLimit,
                "qingdouPrice", album.qingdou > 0 ? album.qingdou : null, "userLevel", 3);
    }

    static Map<String, Object> detail(Album album, User user) {
        Map<String, Object> json = simple(album, user);
        User model = data().user(album.modelId);
        User photographer = data().user(album.photoGrapherId);
        List<Map<String, Object>> photos = new ArrayList<>();
        for (int i = 0; i < album.photos.size(); i++) {
            Map<String, Object> photo = obj("albumId", album.id, "page", i + 1, "fullPath", album.photos.get(i));
            photo.putAll(album.camera);
            photos.add(photo);
        }
        List<Map<String, Object>> tags = new ArrayList<>();
        for (String tag : album.tags) {
            tags.add(obj("tagName", tag));
        }
        float stars = 0;
        int evaluations = 0;
        for (Map.Entry<String, Evaluation> entry : data().evaluations.entrySet()) {
            if (entry.getKey().endsWith(":" + album.id)) {
                stars += entry.getValue().star;
                evaluations++;
            }
        }
        Evaluation mine = user == null ? null : data().evaluations.get(Data.key(user.id, album.id));
        json.putAll(obj("photos", photos, "tags", tags, "permission", permission(album, user),
                "modelFaceUrl", model.faceUrl, "modelAlbums", data().albumsOf(model.id).size(),
                "photoGrapherFace", photographer.faceUrl, "photoGrapherAlbums", data().albumsOf(photographer.id).size(),
                "star", String.valueOf(evaluations == 0 ? 0 : stars / evaluations), "shareNums", album.shareNums,
                "collectionNums", data().count(data().collections, album.id),
                "commentByCurUser", mine != null, "userAlbumLog", mine,
                "userHavebuy", user != null && data().purchases.contains(Data.key(user.id, album.id)) ? 1 : 0,
                "focusModelByCurUser", user != null && data().follows.contains(Data.key(user.id, album.modelId)),
                "focusPhotographerByCurUser", user != null && data().follows.contains(Data.key(user.id, album.photoGrapherId))));
        return json;
    }

    static Map<String, Object> comment(Data.Comment comment) {
        User from = data().user(comment.userId);
        User to = comment.toUserId == null ? null : data().user(comment.toUserId);
        return obj("id", comment.id, "content", comment.content, "commentTime", comment.commentTime,
                "userId", from.id, "nickName", from.nickName, "faceUrl", from.faceUrl,
                "toUserName", to == null ? null : to.nickName);
    }

    /** A personal-page entry: one of the user's albums (isQdk 1) or posts. */
    private static Map<String, Object> entry(int id, String text, boolean album, List<String> pics, String time, User viewer) {
        List<Map<String, Object>> piclist = new ArrayList<>();
        for (String pic : pics.subList(0, Math.min(6, pics.size()))) {
            piclist.add(obj("picpath", pic));
        }
        return obj("photoalbumId", id, "albumtype", 0, "description", text, "isQdk", album ? 1 : 0,
                "is_like", viewer != null && data().likes.contains(Data.key(viewer.id, id)) ? "1" : "0",
                "like_count", data().count(data().likes, id), "sum", pics.size(), "time", time, "piclist", piclist,
                "saleranking", album ? data().sales(data().album(id)) * 100 / Math.max(1, data().purchases.size()) + "%" : null);
    }

    private static Post post(User user, List<Post> into) {
        Post post = new Post();
        post.id = ++data().nextId;
        post.userId = user.id;
        post.time = Server.now();
        into.add(0, post);
        return post;
    }

    static void register() {
        route("index/get_home_album.json", req ->
                simple(page(published(), req.integer("pageNo"), req.integer("pageSize")), req.user()));
        route("photoalbum/search.json", req -> {
            String keyword = req.str("keyword") == null ? "" : req.str("keyword");
            Integer modelId = req.integer("modelId");
            List<Album> found = new ArrayList<>();
            for (Album album : published()) {
                boolean match = album.title.contains(keyword) || data().user(album.modelId).nickName.contains(keyword)
                        || album.tags.contains(keyword);
                if (match && (modelId == null || album.modelId == modelId || album.photoGrapherId == modelId)) {
                    found.add(album);
                }
            }
            return simple(page(found, req.integer("pageNo"), req.integer("pageSize")), req.user());
        });
        route("photoalbum/post_albumDitail.json", req -> {
            Album album = data().album(req.num("albumId"));
            album.viewCount++;
            return detail(album, req.user());
        });
        route("photoalbum/post_photoinfo.json", req -> {
            Album album = data().album(req.num("albumId"));
            int page = req.num("page");
            if (page < 1 || page > album.photos.size()) {
                throw fail("没有这张照片");
            }
            if (page > (Integer) permission(album, req.user()).get("visiblePages")) {
                throw fail("购买后才能查看");
            }
            return obj("fullPath", album.photos.get(page - 1));
        });
        route("photoalbum/post_album_like_auth.json", req -> {
            Album album = data().album(req.num("albumId"));
            if (!data().likes.add(Data.key(req.auth().id, album.id))) {
                throw fail("已经赞过了");
            }
            return "点赞成功";
        });
        route("uploadphotoalbum/albumlike.json", req -> {
            User user = data().user(Integer.parseInt(req.str("userid")));
            if (user == null) {
                throw new Server.Fail(401, "请登录");
            }
            String key = Data.key(user.id, Integer.parseInt(req.str("albumId")));
            if ("1".equals(req.str("type"))) {
                data().likes.add(key);
            } else {
                data().likes.remove(key);
            }
            return "成功";
        });
        route("photoalbum/home_album_like_auth.json", req -> {
            String key = Data.key(req.auth().id, data().album(req.num("albumId")).id);
            if (data().collections.remove(key)) {
                return "已取消收藏";
            }
            data().collections.add(key);
            return "已收藏";
        });
        route("user/post_photoCollection.json", req -> {
            User user = req.auth();
            List<Album> collected = new ArrayList<>();
            for (String key : data().collections) {
                if (key.startsWith(user.id + ":")) {
                    collected.add(0, data().album(Integer.parseInt(key.substring(key.indexOf(':') + 1))));
                }
            }
            return simple(page(collected, req.integer("pageNo"), req.integer("pageSize")), user);
        });
        route("photoalbum/post_buy_by_qingdou_auth.json", req -> {
            User user = req.auth();
            Album album = data().album(req.num("albumId"));
            if (data().bought(user, album)) {
                throw fail("已经购买过了");
            }
            if (album.qingdou <= 0) {
                throw fail("该作品不能用青豆购买");
            }
            if (user.qingdou < album.qingdou) {
                throw fail("青豆不足");
            }
            data().addQingdou(user, -album.qingdou, "购买《" + album.title + "》");
            data().purchases.add(Data.key(user.id, album.id));
            return "购买成功";
        });
        route("photoalbum/post_buy_by_downlimit_auth.json", req -> {
            User user = req.auth();
            Album album = data().album(req.num("albumId"));
            if (data().bought(user, album)) {
                throw fail("已经购买过了");
            }
            if (user.downLimit <= 0) {
                throw fail("没有可用的领取次数");
            }
            user.downLimit--;
            data().purchases.add(Data.key(user.id, album.id));
            return "领取成功";
        });
        route("photoalbum/get_random_tags.json", req -> {
            List<String> tags = new ArrayList<>(data().impressions);
            Collections.shuffle(tags);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String tag : page(tags, req.num("pageNo"), req.num("pageSize"))) {
                list.add(obj("tagName", tag));
            }
            return list;
        });
        route("photoalbum/post_submit_tag_auth.json", req -> {
            User user = req.auth();
            Album album = data().album(req.num("albumId"));
            if (!data().bought(user, album)) {
                throw fail("购买后才能评价");
            }
            Evaluation evaluation = new Evaluation();
            evaluation.star = req.integer("starCount") == null ? 0 : req.integer("starCount");
            evaluation.tags = req.str("tags");
            evaluation.comment = req.str("userComment");
            data().evaluations.put(Data.key(user.id, album.id), evaluation);
            return "评价成功";
        });
        route("photoalbum/post_subtract_auth.json", req -> {
            User user = req.auth();
            Album album = data().album(req.num("albumId"));
            return obj("album", detail(album, user), "noRecommendAlbum", new ArrayList<>(),
                    "flag", data().evaluations.containsKey(Data.key(user.id, album.id)));
        });
        route("comment/post_add_comment_auth.json", req -> {
            Data.Comment comment = new Data.Comment();
            comment.id = ++data().nextId;
            comment.userId = req.auth().id;
            comment.toUserId = req.integer("toUserId");
            comment.type = req.num("type");
            comment.objId = data().album(req.num("objId")).id;
            comment.content = req.str("content");
            comment.commentTime = Server.now();
            if (comment.content == null || comment.content.trim().isEmpty()) {
                throw fail("评论内容不能为空");
            }
            data().comments.add(comment);
            return comment(comment);
        });
        route("comment/list_comment.json", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.Comment comment : data().comments) {
                if (comment.type == req.num("type") && comment.objId == req.num("objId")) {
                    list.add(comment(comment));
                }
            }
            if (Integer.valueOf(1).equals(req.integer("desc"))) {
                Collections.reverse(list);
            }
            return page(list, req.num("pageNo"), req.num("pageSize"));
        });
        route("goddess/query.json", req -> {
            List<Map<String, Object>> goddesses = new ArrayList<>();
            for (User user : data().users) {
                if (user.groupId == Data.GROUP_GODDESS) {
                    List<Map<String, Object>> albums = new ArrayList<>();
                    for (Album album : data().albumsOf(user.id)) {
                        albums.add(obj("id", album.id, "coverUrl", album.coverUrl));
                    }
                    goddesses.add(obj("id", user.id, "name", user.nickName, "icon", user.faceUrl, "albumList", albums));
                }
            }
            return page(goddesses, req.integer("pageNo"), req.integer("pageSize"));
        });
        route("personalwebsite/post_personalinfo.json", req -> {
            User user = data().user(Integer.parseInt(req.str("userid")));
            if (user == null) {
                throw fail("用户不存在");
            }
            User viewer = req.user();
            List<Map<String, Object>> entries = new ArrayList<>();
            for (Post post : data().posts) {
                if (post.userId == user.id) {
                    entries.add(entry(post.id, post.content, false, post.pics, post.time, viewer));
                    entries.get(entries.size() - 1).put("positioninfo", post.position);
                }
            }
            for (Album album : data().albumsOf(user.id)) {
                entries.add(entry(album.id, album.title, true, album.photos, album.publishTime + " 00:00:00", viewer));
            }
            // start counts pages from 0
            return obj("username", user.nickName, "userHerderPic", user.faceUrl, "userFirstPic", user.homePic,
                    "sysDate", Server.now(), "photoalbuminfoLst", page(entries, req.num("start") + 1, req.num("pageSize")));
        });
        route("uploadphotoalbum/post_uploadphotoalbum.json", req -> {
            User user = data().user(req.num("userid"));
            if (user == null) {
                throw fail("用户不存在");
            }
            Post post = post(user, data().posts);
            post.content = req.str("content");
            post.position = req.str("position");
            for (String name : new ArrayList<>(req.files.keySet())) {
                post.pics.add(UserApi.upload(Collections.singletonMap(name, req.files.get(name))));
            }
            return "发布成功";
        });
        route("timeline/post_add_timeline_auth.json", req -> {
            Post timeline = post(req.auth(), data().timelines);
            timeline.content = req.str("content");
            timeline.albumId = req.integer("albumId");
            for (int i = 1; i <= 9; i++) {
                if (req.str("picUrl" + i) != null) {
                    timeline.pics.add(req.str("picUrl" + i));
                }
            }
            return obj("id", String.valueOf(timeline.id));
        });
        route("timeline/post_timeline_list_auth.json", req -> {
            // newest first: the session's own timeline (no userId, or its own) with the entries of
            // the users it follows; another user's page only that user's own entries
            User user = req.auth();
            Integer asked = req.integer("userId");
            int owner = asked == null ? user.id : asked;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Post timeline : data().timelines) {
                if (timeline.userId == owner || owner == user.id && data().follows.contains(Data.key(user.id, timeline.userId))) {
                    list.add(obj("id", timeline.id, "user", UserApi.json(data().user(timeline.userId), null),
                            "content", timeline.content, "previews", timeline.pics, "time", timeline.time, "top", false));
                }
            }
            return page(list, req.num("pageNo"), req.num("pageSize"));
        });
    }
}
