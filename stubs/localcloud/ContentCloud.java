// Part of the local cloud's stand-in (LocalCloud): discovery's community server (account, profile, preferences, posts
// with their uploaded pictures, likes, stars, comments, search, and the feeds, banners and activity lists that read
// them), the CDN domain of the feedback upload and the help pages' knowledge server. It keeps what the app sends and
// answers later reads from it; what nothing has sent is an empty list.
package localcloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The local cloud's answers for discovery's community (the discover/v1 and v2 consumer, visitor and producer
 * services).
 */
final class ContentCloud implements LocalCloud.Part {
    /** Where discovery's uploads go: the address that getuploadinfo hands out, one file a fileID. */
    private static final String UPLOADS = "/discover/v2/producer/attachment/file/";

    /** The help pages' knowledge server: its dispatch address (the GRS setting accessoryNps points at this host). */
    private static final String KNOWLEDGE = "/ccpcmd/services/dispatch/secured/CCPC/EN/";

    private final LocalCloud cloud;

    /**
     * post id -> post as the feeds read it, newest last. FeedDataBean and FeedContentBean declare their JSON names on
     * m-prefixed fields that fastjson does not match to their lombok accessors, so the app's parse and its own
     * serialising of them use the accessor names (contentSnapBean, authorBean, thumbnailImage ...); the beans inside
     * them (InteractionsBean, UserInfoBean, FileInfoBean) read their declared names.
     */
    private final Map<String, JSONObject> posts = new LinkedHashMap<>();

    /** post id -> the user who published it. */
    private final Map<String, String> authors = new LinkedHashMap<>();

    /** user id -> the posts they liked, and starred, in the order done. */
    private final Map<String, Set<String>> likes = new LinkedHashMap<>();

    private final Map<String, Set<String>> stars = new LinkedHashMap<>();

    /** post id -> its comments (CommentBean's JSON names), in the order sent. */
    private final Map<String, List<JSONObject>> comments = new LinkedHashMap<>();

    /** user id -> the preferences the user set (the body sent to user/preference). */
    private final Map<String, JSONObject> preferences = new LinkedHashMap<>();

    /** fileID -> an uploaded file: its name and what was sent. */
    private final Map<String, JSONObject> files = new LinkedHashMap<>();

    ContentCloud(LocalCloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public Object answer(String method, String path, String query, String body, String user, String homeHeader) {
        if (path.startsWith("/discover/")) {
            return community(method, path, params(query), body, user);
        }
        if (path.startsWith(KNOWLEDGE)) {
            return knowledge(path.substring(KNOWLEDGE.length()), body);
        }
        if (path.equals("/device/guide/operation/vehicle/feed/config.json")) {
            // the operations' switch of the car feed: nothing configured here
            return new JSONObject();
        }
        return null;
    }

    @Override
    public void domains(JSONObject domains) {
        // where feedback (with its logs) is sent
        domains.put("domain_ailife_host_business", "https://" + cloud.host);
    }

    /**
     * The help pages' knowledge server: where it serves the asked country (queryRoutesInfo), and its categories, hot
     * and typed knowledge and search, which list the help articles kept. Nothing sends help articles, so each list is
     * empty.
     */
    private Object knowledge(String service, String body) {
        JSONObject request = body.startsWith("{") ? JSON.parseObject(body) : new JSONObject();
        JSONObject data = new JSONObject();
        switch (service) {
            case "ccpc/queryRoutesInfo/3000":
                JSONObject route = new JSONObject();
                route.put("countryCode", request.getString("country"));
                route.put("mdAddress", "https://" + cloud.host + KNOWLEDGE.substring(0, KNOWLEDGE.indexOf("/secured/")));
                data.put("itemList", Collections.singletonList(route));
                break;
            case "tkb/findCategory/3000":
                data.put("rList", new JSONArray());
                break;
            case "tkb/findProblemKnow/3000":
            case "tkb/findSelfTypeTopKnow/3000":
            case "vsearch/search/3000":
                data.put("rList", new JSONArray());
                data.put("curPage", String.valueOf(request.getIntValue("curPage")));
                data.put("totalCount", "0");
                data.put("totalPage", "0");
                break;
            default:
                // a knowledge's details, comments and reads: no knowledge is kept
                return null;
        }
        JSONObject answer = new JSONObject();
        answer.put("responseCode", "0");
        answer.put("responseData", data);
        return answer;
    }

    /** Discovery's community: the v1/v2 consumer, visitor and producer services. */
    private Object community(String method, String path, Map<String, String> params, String body, String user) {
        String service = path.replaceFirst("^/discover/v[12]/", "");
        boolean isVisitor = service.startsWith("consumer/visitor/") || service.startsWith("visitor/");
        String name = service.replaceFirst("^(consumer/visitor|consumer|visitor|producer)/", "");
        if (path.startsWith(UPLOADS)) {
            // an uploaded file: kept as put, read back as kept
            JSONObject file = files.get(path.substring(UPLOADS.length()));
            if (file == null || !(method.equals("PUT") || method.equals("GET") && file.containsKey("data"))) {
                return null;
            }
            if (method.equals("GET")) {
                return file.getString("data");
            }
            file.put("data", body);
            return new JSONObject();
        }
        boolean isPublic = name.matches("(latest|recommend|queryHelp)/posts|post|banner|aggregation/info|activities.*"
            + "|post/comment/query|aggregator/search|profile/query") && !service.startsWith("producer/");
        if (!isVisitor && !isPublic && user == null) {
            // the signed-in user's own community data needs their token
            cloud.status = 401;
            return new JSONObject();
        }
        String me = isVisitor ? null : user;
        switch (name) {
            case "latest/posts":
            case "recommend/posts":
                return page(new ArrayList<>(posts.keySet()), me);
            case "queryHelp/posts":
                // no post is asked as a request for help: the app's publish page sends none
                return page(Collections.emptyList(), me);
            case "user/posts":
                return page(postsBy(params.get("authorId")), me);
            case "post":
                if (service.startsWith("producer/")) {
                    // the user's own posts
                    return page(postsBy(user), me);
                }
                JSONObject post = posts.get(params.get("postId"));
                return post == null ? null : view(params.get("postId"), me);
            case "user/like":
                return page(new ArrayList<>(likes.getOrDefault(user, Collections.emptySet())), me);
            case "user/star":
                return page(new ArrayList<>(stars.getOrDefault(user, Collections.emptySet())), me);
            case "account":
                return account(user);
            case "user/preferences":
                return preferences.getOrDefault(user, new JSONObject());
            case "banner":
                // no banner is kept: an empty list
                return new JSONArray();
            case "aggregation/info":
                // the recommend page's top (banners, quick access, selected posts): none kept
                return new JSONObject();
            case "comment-reply/history":
                return history(user);
            default:
                break;
        }
        if (name.startsWith("activities") || name.startsWith("user/activities")) {
            // no activity is kept: the online (EventBean), offline (EventOfflineBean) and my-activities
            // (DiscoveryMyOfflineListBean) lists are empty
            JSONObject activities = new JSONObject();
            for (String list : new String[] {"onGoing", "preAnnouncement", "review", "onGoingForOffLine",
                "preAnnouncementForOffLine", "reviewForOffLine", "activityResultList"}) {
                activities.put(list, new JSONArray());
            }
            activities.put("totalCount", 0);
            activities.put("isMore", false);
            return activities;
        }
        JSONObject request = body.startsWith("{") ? JSON.parseObject(body) : new JSONObject();
        if (name.equals("user/preference") && method.equals("POST")) {
            preferences.put(user, request);
            return new JSONObject();
        }
        if (name.equals("attachment/getuploadinfo") || name.equals("attachment/pic/getuploadinfo")) {
            return uploadInfo(body);
        }
        if (name.equals("post/submit")) {
            return submit(user, request);
        }
        if (name.matches("post/[^/]+") && method.equals("DELETE")) {
            String postId = name.substring("post/".length());
            if (!user.equals(authors.get(postId))) {
                return null;
            }
            posts.remove(postId);
            authors.remove(postId);
            return new JSONObject();
        }
        if (name.equals("post/like") || name.equals("post/star")) {
            String postId = request.getString("postID");
            if (!posts.containsKey(postId)) {
                return null;
            }
            Map<String, Set<String>> kept = name.equals("post/like") ? likes : stars;
            Set<String> mine = kept.computeIfAbsent(user, id -> new LinkedHashSet<>());
            // operation 1 does it, 0 undoes it
            if (request.getIntValue("operation") == 1) {
                mine.add(postId);
            } else {
                mine.remove(postId);
            }
            return new JSONObject();
        }
        if (name.equals("post/read")) {
            return posts.containsKey(request.getString("postID")) ? new JSONObject() : null;
        }
        if (name.equals("post/comment/create")) {
            return comment(user, request);
        }
        if (name.equals("post/comment/query")) {
            List<JSONObject> list = comments.getOrDefault(request.getString("contentId"), Collections.emptyList());
            JSONObject answer = new JSONObject();
            answer.put("contentId", request.getString("contentId"));
            answer.put("total", list.size());
            answer.put("cursor", "");
            answer.put("data", list);
            answer.put("underReviewData", new JSONArray());
            return answer;
        }
        if (name.equals("post/comment/delete")) {
            List<JSONObject> list = comments.getOrDefault(request.getString("contentId"), new ArrayList<>());
            list.removeIf(item -> item.getString("commentId").equals(request.getString("commentId"))
                && user.equals(item.getJSONObject("userInfo").getString("userId")));
            return new JSONObject();
        }
        if (name.equals("profile/query")) {
            return profile(request.getString("communityId"));
        }
        if (name.equals("aggregator/search")) {
            return search(request, me);
        }
        return null;
    }

    /** The user's comments, newest first (QueryCommentHistoryBean's names). */
    private JSONObject history(String user) {
        JSONArray list = new JSONArray();
        for (List<JSONObject> postComments : comments.values()) {
            for (JSONObject comment : postComments) {
                if (user.equals(comment.getJSONObject("userInfo").getString("userId"))) {
                    list.add(0, comment);
                }
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("data", list);
        answer.put("cursor", "");
        answer.put("hasMore", false);
        return answer;
    }

    /** The community account of the user: its id is the user's. */
    private JSONObject account(String user) {
        JSONObject account = new JSONObject();
        account.put("communityId", user);
        account.put("huid", user);
        return account;
    }

    /**
     * A community user's profile: their name and what their posts got. This server serves the accounts of the local
     * sign-in, which it takes as verified by real name, and opens posting to each of them (the beta flag that the
     * app reads for it).
     */
    private JSONObject profile(String communityId) {
        JSONObject info = cloud.users.get(String.valueOf(communityId));
        if (info == null) {
            return null;
        }
        List<String> own = postsBy(communityId);
        JSONObject profile = new JSONObject();
        profile.put("communityId", communityId);
        profile.put("nickName", info.getString("nickName"));
        profile.put("likeCount", likes.values().stream().flatMap(Set::stream).filter(own::contains).count());
        profile.put("favoriteCount", stars.values().stream().flatMap(Set::stream).filter(own::contains).count());
        profile.put("readCount", 0);
        profile.put("realnameStatus", "1");
        profile.put("beta", "gray_ugc_post");
        return profile;
    }

    /** Where each file of the list goes: one address a file, that keeps what is put there. */
    private JSONArray uploadInfo(String body) {
        JSONArray answer = new JSONArray();
        JSONArray asked = body.startsWith("[") ? JSON.parseArray(body) : new JSONArray();
        for (Object item : asked) {
            String fileName = ((JSONObject) item).getString("fileName");
            String fileId = String.valueOf(cloud.nextId++);
            JSONObject file = new JSONObject();
            file.put("fileName", fileName);
            files.put(fileId, file);
            JSONObject info = new JSONObject();
            info.put("fileName", fileName);
            info.put("fileID", fileId);
            info.put("uploadURL", "https://" + cloud.host + UPLOADS + fileId);
            info.put("method", "PUT");
            info.put("headers", new JSONObject());
            answer.add(info);
        }
        return answer;
    }

    /** A post the user publishes: kept with its text and the pictures uploaded for it. */
    private JSONObject submit(String user, JSONObject request) {
        String type = request.getString("type");
        if (type == null) {
            return null;
        }
        String postId = String.valueOf(cloud.nextId++);
        JSONObject content = new JSONObject();
        content.put("type", type);
        content.put("description", request.getString("content"));
        JSONArray images = new JSONArray();
        JSONArray originImages = new JSONArray();
        JSONArray attached = request.getJSONArray("imageFiles");
        for (Object item : attached == null ? new JSONArray() : attached) {
            String fileId = ((JSONObject) item).getString("fileId");
            if (!files.containsKey(fileId)) {
                return null;
            }
            String url = "https://" + cloud.host + UPLOADS + fileId;
            images.add(url);
            JSONObject file = new JSONObject();
            file.put("url", url);
            file.put("fileId", fileId);
            file.put("fileName", ((JSONObject) item).getString("fileName"));
            originImages.add(file);
        }
        content.put("images", images);
        content.put("originImages", originImages);
        if (!images.isEmpty()) {
            content.put("thumbnailImage", images.get(0));
        }
        JSONObject post = new JSONObject();
        post.put("postID", postId);
        post.put("title", request.getString("title"));
        post.put("desc", request.getString("content"));
        post.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // published: this server reviews nothing
        post.put("status", 0);
        post.put("contentSnapBean", content);
        post.put("topicsBean", new JSONArray());
        post.put("authorBean", author(user));
        posts.put(postId, post);
        authors.put(postId, user);
        JSONObject answer = new JSONObject();
        answer.put("postID", postId);
        return answer;
    }

    /** A comment on a kept post, by the user. */
    private JSONObject comment(String user, JSONObject request) {
        String postId = request.getString("contentId");
        if (!posts.containsKey(postId) || request.getString("comment") == null) {
            return null;
        }
        JSONObject comment = new JSONObject();
        comment.put("contentId", postId);
        comment.put("commentId", String.valueOf(cloud.nextId++));
        comment.put("comment", request.getString("comment"));
        comment.put("createTime", String.valueOf(System.currentTimeMillis()));
        comment.put("likesCount", 0);
        comment.put("repliesCount", 0);
        comment.put("commentType", 0);
        comment.put("commentStatus", 0);
        comment.put("userInfo", author(user));
        comment.put("replies", new JSONArray());
        comments.computeIfAbsent(postId, id -> new ArrayList<>()).add(comment);
        return comment;
    }

    /** Discovery's search: the kept posts whose title or text holds what is asked. */
    private JSONObject search(JSONObject request, String user) {
        String asked = String.valueOf(request.getString("queryContent"));
        List<String> found = new ArrayList<>();
        for (Map.Entry<String, JSONObject> post : posts.entrySet()) {
            String title = String.valueOf(post.getValue().getString("title"));
            String text = String.valueOf(post.getValue().getJSONObject("contentSnapBean").getString("description"));
            if (!asked.isEmpty() && (title.contains(asked) || text.contains(asked))) {
                found.add(post.getKey());
            }
        }
        JSONObject answer = page(found, user);
        answer.put("pageNo", request.getIntValue("pageNo"));
        answer.put("pageSize", request.getIntValue("pageSize"));
        answer.put("total", found.size());
        return answer;
    }

    /** The author of a post as the feeds show it: the user's community id and name. */
    private JSONObject author(String user) {
        JSONObject info = cloud.users.getOrDefault(user, new JSONObject());
        JSONObject author = new JSONObject();
        author.put("userId", user);
        author.put("authorId", user);
        author.put("name", info.getString("nickName"));
        return author;
    }

    /** The posts published by the user. */
    private List<String> postsBy(String user) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> post : authors.entrySet()) {
            if (post.getValue().equals(user)) {
                list.add(post.getKey());
            }
        }
        return list;
    }

    /** One page of posts (all of them: no more pages), newest first, as the user sees them. */
    private JSONObject page(List<String> postIds, String user) {
        JSONArray list = new JSONArray();
        for (int i = postIds.size() - 1; i >= 0; i--) {
            if (posts.containsKey(postIds.get(i))) {
                list.add(view(postIds.get(i), user));
            }
        }
        JSONObject page = new JSONObject();
        page.put("posts", list);
        page.put("reviewPosts", new JSONArray());
        page.put("cursor", "");
        page.put("hasMore", false);
        return page;
    }

    /** A kept post with its likes, stars and comments counted, and whether the user liked or starred it. */
    private JSONObject view(String postId, String user) {
        JSONObject post = new JSONObject(posts.get(postId));
        JSONObject interactions = new JSONObject();
        long liked = likes.values().stream().filter(set -> set.contains(postId)).count();
        long starred = stars.values().stream().filter(set -> set.contains(postId)).count();
        int commented = comments.getOrDefault(postId, Collections.emptyList()).size();
        interactions.put("like", liked);
        interactions.put("showLikeCount", liked);
        interactions.put("star", starred);
        interactions.put("comment", commented);
        interactions.put("commentCount", commented);
        interactions.put("isLiked", user != null && likes.getOrDefault(user, Collections.emptySet()).contains(postId));
        interactions.put("showLikedStatus", interactions.getBooleanValue("isLiked"));
        interactions.put("isStar", user != null && stars.getOrDefault(user, Collections.emptySet()).contains(postId));
        post.put("interactionsBean", interactions);
        return post;
    }

    /** The raw query's parameters, decoded. */
    private static Map<String, String> params(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
