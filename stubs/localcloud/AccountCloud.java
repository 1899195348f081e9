// Part of the local cloud's stand-in (LocalCloud): the account's data, members and sharing, messages, third parties and upgrade checks.
package localcloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hwidauth.api.HuaWeiIdSignInClient;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local cloud's answers for the account's data, members and sharing, messages, third parties and upgrade checks.
 * It keeps, per account, the customer data that the app stores (switches, the category order, the devices' auto-upgrade
 * setting, the voice skill button's consent, the uses of personal data the app reports) and the messages that actions
 * concerning the account bring (an invitation to a home, or devices shared with it, which the account accepts or
 * refuses from the message); per home, the members the owner invited by account and whether they have joined (a joined
 * home is among the member's homes); per owner, the devices shared with accounts once they have accepted them. The
 * accounts it knows are those that have signed in and the local sign-in's two accounts ({@link HuaWeiIdSignInClient}).
 * What nothing has sent is empty: no family group to recommend members from, no third party bound or offered, no
 * activity or store red dot; the unread total comes with the message list.
 */
final class AccountCloud implements LocalCloud.Part {
    /** Message category "1": system notifications (invitations and shares come as these). */
    private static final String NOTIFICATION = "1";

    private final LocalCloud cloud;

    /** user id -> key -> value, as the app stored it. */
    private final Map<String, Map<String, String>> customerData = new LinkedHashMap<>();

    /** user id -> the voice skill button's consent as voice control set it. */
    private final Map<String, String> skillButtons = new LinkedHashMap<>();

    /** home id -> user id -> member (the owner is not kept here; see {@link #members}). */
    private final Map<String, Map<String, JSONObject>> homeMembers = new LinkedHashMap<>();

    /** invite code -> {homeId, userId} of an invitation not yet answered. */
    private final Map<String, JSONObject> invitations = new LinkedHashMap<>();

    /** user id -> the messages kept for them, oldest first. */
    private final Map<String, List<JSONObject>> messages = new LinkedHashMap<>();

    /** owner's user id -> the device shares they made ({userId, homeId, devId}), in the order accepted. */
    private final Map<String, List<JSONObject>> shares = new LinkedHashMap<>();

    /** share code -> {ownerId, userId, homeId, devIds} of devices shared with an account that has not answered yet. */
    private final Map<String, JSONObject> shareInvitations = new LinkedHashMap<>();

    /** user id -> the personal data uses the app reported ({categoryId, businessId, time}), oldest first. */
    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();

    AccountCloud(LocalCloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public Object answer(String method, String path, String query, String body, String user, String homeHeader) {
        if (user == null) {
            return null;
        }
        Object request = body.startsWith("{") || body.startsWith("[") ? JSON.parse(body) : null;
        JSONObject object = request instanceof JSONObject ? (JSONObject) request : new JSONObject();
        String[] parts = path.split("/");
        if (path.startsWith("/home-manager/v1/user/customerDatas")) {
            return customerData(method, path, query, body, object, user);
        }
        if (method.equals("GET") && (path.equals("/smart-life/v3/homes") || path.equals("/userApp/v1.2.0/homes"))) {
            return homesOf(user);
        }
        if (path.startsWith("/smart-life/v3/home/")) {
            return home(method, path, parts, object, user);
        }
        if (method.equals("GET")
            && path.matches("/smart-life/v2/homes/[^/]+/rooms/?|/userApp/v1.2.0/homes/[^/]+/rooms/?")
            && isJoined(parts[4], user)) {
            // a joined member reads the home's rooms as its owner made them
            return new JSONArray(new ArrayList<>(cloud.rooms.getOrDefault(parts[4], new LinkedHashMap<>()).values()));
        }
        if (path.matches("/home-manager/v1/homes/[^/]+/joined-members") && method.equals("GET")
            && (user.equals(cloud.owners.get(parts[4])) || homeMembers.getOrDefault(parts[4], Map.of()).containsKey(user))) {
            return members(parts[4], user, true);
        }
        if (path.startsWith("/opr-manager/") || path.startsWith("/message-center/")) {
            return message(method, path, query, request, user);
        }
        if (method.equals("GET") && path.equals("/smart-life/v3/family-group/recommend/users")) {
            // recommendations come from a family group, which no account here belongs to
            return new JSONArray();
        }
        if (method.equals("GET") && path.equals("/smart-life/v2/groups/member/uuid")) {
            // the account's own member uuid, which its QR code carries for an owner to scan
            JSONObject answer = new JSONObject();
            answer.put("memberUuid", user);
            return answer;
        }
        if (method.equals("GET") && path.equals("/smart-life/v3/share-device/members")) {
            return shares(user, true);
        }
        if (method.equals("GET") && path.equals("/smart-life/v3/share-device/owners")) {
            return shares(user, false);
        }
        if (method.equals("POST") && (path.equals("/smart-life/v3/share-device/member/devices")
            || path.equals("/smart-life/v3/share-device/owner/devices")) && request instanceof JSONArray) {
            return sharedDevices(user, (JSONArray) request, path.endsWith("member/devices"));
        }
        if (method.equals("POST") && path.matches("/home-manager/v1/homes/[^/]+/shareDevice")
            && user.equals(cloud.owners.get(parts[4]))) {
            return share(user, parts[4], object);
        }
        if (method.equals("POST") && path.matches("/home-manager/v1/homes/[^/]+/join")
            && shareInvitations.containsKey(object.getString("shareCode"))) {
            return answerShare(user, object);
        }
        if (method.equals("POST") && path.startsWith("/smart-life/v3/privacy/collection/data/")) {
            return collection(path, object, user);
        }
        if (path.equals("/virtual-device/v2/third-parties")) {
            // the third parties offered in the language asked: none is offered here
            JSONObject answer = new JSONObject();
            answer.put("language", param(query, "language"));
            answer.put("thirdParties", new JSONArray());
            return answer;
        }
        if (path.equals("/virtual-device/v1/account")) {
            // the account's bound third parties (thirdPartyId, thirdPartyAccessToken each): none is bound here
            return new JSONArray();
        }
        if (path.startsWith("/virtual-device/v1/account/")) {
            return new JSONObject();
        }
        if (path.equals("/smart-life/v3/auto-upgrade")) {
            return upgrade(method, object, user);
        }
        if (method.equals("POST") && path.equals("/home-manager/v1/user/home/byuid")) {
            // the ids of the homes the user has, owned or joined
            JSONArray ids = new JSONArray();
            for (Object home : homesOf(user)) {
                ids.add(((JSONObject) home).getString("homeId"));
            }
            JSONObject answer = new JSONObject();
            answer.put("homeIds", ids);
            return answer;
        }
        if (path.equals("/static-resource/v1/skill/button/privacy")) {
            // the voice skill button's consent, which voice control sets and reads back; a set is answered with
            // an empty body, as the app takes it
            if (method.equals("POST")) {
                skillButtons.put(user, body);
                return "";
            }
            return skillButtons.containsKey(user) ? JSON.parseObject(skillButtons.get(user)) : new JSONObject();
        }
        if (method.equals("GET") && path.equals("/smarthome/v1/common/reddot")) {
            return new JSONObject();
        }
        return null;
    }

    /** The account's stored data: read all or one key, set a key, delete it. */
    private Object customerData(String method, String path, String query, String body, JSONObject object,
        String user) {
        Map<String, String> data = customerData.computeIfAbsent(user, id -> new LinkedHashMap<>());
        String prefix = "/home-manager/v1/user/customerDatas";
        String key = path.length() > prefix.length() + 1 ? path.substring(prefix.length() + 1) : param(query, "key");
        if (method.equals("PUT") && key != null) {
            // the value sent as {"value": ...}, else the whole body as the value
            data.put(key, object.size() == 1 && object.containsKey("value") ? object.getString("value") : body);
            return new JSONObject();
        }
        if (method.equals("POST") && key == null) {
            Object sent = JSON.parse(body);
            for (Object item : sent instanceof JSONArray ? (JSONArray) sent : sent == null ? List.of() : List.of(sent)) {
                if (item instanceof JSONObject && ((JSONObject) item).containsKey("key")) {
                    data.put(((JSONObject) item).getString("key"), ((JSONObject) item).getString("value"));
                }
            }
            return new JSONObject();
        }
        if (method.equals("DELETE") && key != null) {
            data.remove(key);
            return new JSONObject();
        }
        if (method.equals("GET")) {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                if (key == null || key.equals(entry.getKey())) {
                    JSONObject item = new JSONObject();
                    item.put("key", entry.getKey());
                    item.put("value", entry.getValue());
                    list.add(item);
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("customerDatas", list);
            answer.put("hasMore", false);
            return answer;
        }
        return null;
    }

    /** The user's own homes (from LocalCloud) and those they have joined as a member. */
    private JSONArray homesOf(String user) {
        JSONArray list = cloud.homesOf(user);
        for (Map.Entry<String, Map<String, JSONObject>> home : homeMembers.entrySet()) {
            JSONObject member = home.getValue().get(user);
            if (member != null && "0".equals(member.getString("confirmStatus")) && cloud.homes.containsKey(home.getKey())) {
                JSONObject joined = new JSONObject(new LinkedHashMap<>(cloud.homes.get(home.getKey())));
                joined.put("role", "member");
                list.add(joined);
            }
        }
        return list;
    }

    /** Members of a home: invite by account or user id, list, remove or revoke, quit, answer an invitation. */
    private Object home(String method, String path, String[] parts, JSONObject request, String user) {
        if (method.equals("POST") && path.equals("/smart-life/v3/home/member/join/byaccount")) {
            // the invited account accepts or refuses; either way the invitation is answered
            JSONObject invitation = invitations.get(request.getString("inviteCode"));
            if (invitation == null || !user.equals(invitation.getString("userId"))) {
                return null;
            }
            invitations.remove(request.getString("inviteCode"));
            Map<String, JSONObject> members = homeMembers.get(invitation.getString("homeId"));
            if (request.getBooleanValue("accept")) {
                members.get(user).put("confirmStatus", "0");
            } else {
                members.remove(user);
            }
            return new JSONObject();
        }
        String homeId = parts.length > 4 ? parts[4] : "";
        if (!cloud.homes.containsKey(homeId)) {
            return null;
        }
        boolean isOwner = user.equals(cloud.owners.get(homeId));
        Map<String, JSONObject> members = homeMembers.computeIfAbsent(homeId, id -> new LinkedHashMap<>());
        if (method.equals("GET") && path.equals("/smart-life/v3/home/" + homeId + "/members")
            && (isOwner || members.containsKey(user))) {
            return members(homeId, user, false);
        }
        if (method.equals("POST") && path.equals("/smart-life/v3/home/" + homeId + "/member/byaccount") && isOwner) {
            return invite(homeId, user, account(request.getString("accountId")));
        }
        if (method.equals("POST") && path.equals("/smart-life/v3/home/" + homeId + "/member/byuid") && isOwner) {
            return invite(homeId, user, cloud.users.containsKey(request.getString("userId"))
                ? request.getString("userId") : account(request.getString("userId")));
        }
        if (method.equals("DELETE") && path.equals("/smart-life/v3/home/" + homeId + "/member/quit")
            && members.containsKey(user)) {
            members.remove(user);
            return new JSONObject();
        }
        if (method.equals("DELETE") && parts.length == 7 && parts[5].equals("member") && isOwner) {
            // a member removed, or an invitation revoked, by the owner
            JSONObject removed = members.remove(parts[6]);
            if (removed == null) {
                cloud.status = 404;
                return error("205001", "member not found");
            }
            invitations.values().removeIf(item -> parts[6].equals(item.getString("userId"))
                && homeId.equals(item.getString("homeId")));
            return new JSONObject();
        }
        return null;
    }

    /** The owner's invitation of an account to the home: a waiting member, and a message for that account. */
    private Object invite(String homeId, String owner, String invited) {
        // the error codes are those the app's member pages tell apart (ChoiceSharedMemberActivity)
        if (invited == null) {
            cloud.status = 404;
            return error("404", "account not found");
        }
        if (invited.equals(owner)) {
            cloud.status = 400;
            return error("100060006", "cannot invite oneself");
        }
        Map<String, JSONObject> members = homeMembers.get(homeId);
        if (members.containsKey(invited)) {
            cloud.status = 400;
            return error("205002", "member already exists");
        }
        JSONObject account = knownAccount(invited);
        JSONObject member = new JSONObject();
        member.put("memberId", invited);
        member.put("userId", invited);
        member.put("accountId", account.getString("loginUserName"));
        member.put("accountName", account.getString("loginUserName"));
        member.put("name", account.getString("nickName"));
        member.put("role", "member");
        member.put("confirmStatus", "1");
        member.put("homeId", homeId);
        members.put(invited, member);
        String inviteCode = String.valueOf(cloud.nextId++);
        JSONObject invitation = new JSONObject();
        invitation.put("homeId", homeId);
        invitation.put("userId", invited);
        invitations.put(inviteCode, invitation);
        // the message centre's invitation: the home and who invites, with the code that accepting sends back
        JSONObject richText = new JSONObject();
        richText.put("title", cloud.homes.get(homeId).getString("name"));
        richText.put("description", knownAccount(owner).getString("nickName"));
        richText.put("action", "confirmHomeInvite");
        JSONObject format = new JSONObject();
        format.put("inviteCode", List.of(inviteCode));
        format.put("richText", richText);
        addMessage(invited, null, richText.getString("title"), format, knownAccount(owner).getString("nickName"),
            null);
        return member;
    }

    /** Whether the user has joined the home as a member (accepted the owner's invitation). */
    private boolean isJoined(String homeId, String user) {
        JSONObject member = homeMembers.getOrDefault(homeId, Map.of()).get(user);
        return member != null && "0".equals(member.getString("confirmStatus"));
    }

    /** The home's owner (first) and members, each marked whether it is the asking user. */
    private JSONArray members(String homeId, String user, boolean isJoinedOnly) {
        JSONArray list = new JSONArray();
        String owner = cloud.owners.get(homeId);
        JSONObject ownerAccount = knownAccount(owner);
        JSONObject first = new JSONObject();
        first.put("memberId", owner);
        first.put("userId", owner);
        first.put("accountId", ownerAccount.getString("loginUserName"));
        first.put("accountName", ownerAccount.getString("loginUserName"));
        first.put("name", ownerAccount.getString("nickName"));
        first.put("role", "owner");
        first.put("confirmStatus", "0");
        first.put("homeId", homeId);
        first.put("currentUser", owner.equals(user));
        list.add(first);
        for (JSONObject member : homeMembers.getOrDefault(homeId, new LinkedHashMap<>()).values()) {
            if (!isJoinedOnly || "0".equals(member.getString("confirmStatus"))) {
                JSONObject item = new JSONObject(new LinkedHashMap<>(member));
                item.put("currentUser", member.getString("userId").equals(user));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The owner's sharing of devices of a home with accounts (user ids, or member ids, which are the members' user
     * ids here): each account gets a message offering the devices, which are shared with it once it accepts.
     */
    private Object share(String owner, String homeId, JSONObject request) {
        List<String> users = new ArrayList<>();
        for (String key : new String[] {"userIds", "memberIds"}) {
            JSONArray ids = request.getJSONArray(key);
            for (Object id : ids == null ? new JSONArray() : ids) {
                if (!users.contains(String.valueOf(id)) && !owner.equals(String.valueOf(id))) {
                    users.add(String.valueOf(id));
                }
            }
        }
        Map<String, JSONObject> homeDevices = cloud.devices.getOrDefault(homeId, new LinkedHashMap<>());
        JSONArray devIds = new JSONArray();
        JSONArray devices = new JSONArray();
        JSONArray resources = request.getJSONArray("resources");
        for (Object item : resources == null ? new JSONArray() : resources) {
            JSONObject device = homeDevices.get(((JSONObject) item).getString("resourceId"));
            if (device != null && !devIds.contains(device.getString("devId"))) {
                devIds.add(device.getString("devId"));
                JSONObject brief = new JSONObject();
                brief.put("devId", device.getString("devId"));
                brief.put("devName", device.getString("devName"));
                brief.put("prodId", device.getString("prodId"));
                devices.add(brief);
            }
        }
        if (devIds.isEmpty()) {
            return new JSONObject();
        }
        JSONObject ownerAccount = knownAccount(owner);
        List<String> names = new ArrayList<>();
        for (Object device : devices) {
            names.add(((JSONObject) device).getString("devName"));
        }
        for (String member : users) {
            // the share waits for the account to accept it, from the message it gets (the app's confirmShare,
            // whose data the invite confirmation page shows and whose share code accepting sends back)
            String shareCode = String.valueOf(cloud.nextId++);
            JSONObject invitation = new JSONObject();
            invitation.put("ownerId", owner);
            invitation.put("userId", member);
            invitation.put("homeId", homeId);
            invitation.put("devIds", devIds);
            shareInvitations.put(shareCode, invitation);
            JSONObject data = new JSONObject();
            data.put("shareCode", shareCode);
            data.put("nickName", ownerAccount.getString("nickName"));
            data.put("memberId", member);
            data.put("accountName", ownerAccount.getString("loginUserName"));
            data.put("devices", devices);
            JSONObject richText = new JSONObject();
            richText.put("title", ownerAccount.getString("nickName"));
            richText.put("description", String.join(", ", names));
            richText.put("action", "confirmShare");
            JSONObject format = new JSONObject();
            format.put("shareCode", List.of(shareCode));
            format.put("richText", richText);
            addMessage(member, null, richText.getString("title"), format, ownerAccount.getString("nickName"),
                data.toJSONString());
        }
        return new JSONObject();
    }

    /**
     * The account's answer to devices shared with it (the share code and confirm "1" to accept): accepted, the
     * devices are shared with it; either way the share is answered.
     */
    private Object answerShare(String user, JSONObject request) {
        JSONObject invitation = shareInvitations.get(request.getString("shareCode"));
        if (!user.equals(invitation.getString("userId"))) {
            return null;
        }
        shareInvitations.remove(request.getString("shareCode"));
        if ("1".equals(request.getString("confirm"))) {
            List<JSONObject> made = shares.computeIfAbsent(invitation.getString("ownerId"), id -> new ArrayList<>());
            for (Object devId : invitation.getJSONArray("devIds")) {
                made.removeIf(share -> user.equals(share.getString("userId"))
                    && devId.equals(share.getString("devId")));
                JSONObject share = new JSONObject();
                share.put("userId", user);
                share.put("homeId", invitation.getString("homeId"));
                share.put("devId", devId);
                made.add(share);
            }
        }
        return new JSONObject();
    }

    /**
     * The accounts the user shares devices with (isOwnShares false: the owners who share with the user), each with
     * its brief info and the shared devices' ids by home.
     */
    private JSONArray shares(String user, boolean isOwnShares) {
        Map<String, Map<String, JSONArray>> byAccount = new LinkedHashMap<>();
        for (Map.Entry<String, List<JSONObject>> owner : shares.entrySet()) {
            for (JSONObject share : owner.getValue()) {
                String other = isOwnShares ? share.getString("userId") : owner.getKey();
                if (isOwnShares ? user.equals(owner.getKey()) : user.equals(share.getString("userId"))) {
                    byAccount.computeIfAbsent(other, id -> new LinkedHashMap<>())
                        .computeIfAbsent(share.getString("homeId"), id -> new JSONArray()).add(share.getString("devId"));
                }
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Map<String, JSONArray>> entry : byAccount.entrySet()) {
            JSONObject account = knownAccount(entry.getKey());
            JSONObject memberInfo = new JSONObject();
            memberInfo.put("userId", entry.getKey());
            memberInfo.put("accountId", account.getString("loginUserName"));
            memberInfo.put("name", account.getString("nickName"));
            JSONArray devInfo = new JSONArray();
            for (Map.Entry<String, JSONArray> home : entry.getValue().entrySet()) {
                JSONObject item = new JSONObject();
                item.put("homeId", home.getKey());
                item.put("devIds", home.getValue());
                item.put("userId", entry.getKey());
                item.put("memberId", entry.getKey());
                devInfo.add(item);
            }
            JSONObject item = new JSONObject();
            item.put("memberInfo", memberInfo);
            item.put("devInfo", devInfo);
            list.add(item);
        }
        return list;
    }

    /** The devices asked for (by home and ids) among those shared by or with the user. */
    private JSONArray sharedDevices(String user, JSONArray asked, boolean isOwnShares) {
        JSONArray list = new JSONArray();
        for (Object item : asked) {
            JSONObject ask = (JSONObject) item;
            String homeId = ask.getString("homeId");
            String owner = isOwnShares ? user : cloud.owners.get(homeId);
            for (JSONObject share : shares.getOrDefault(owner, new ArrayList<>())) {
                boolean isAsked = homeId != null && homeId.equals(share.getString("homeId"))
                    && (ask.getJSONArray("devIds") == null || ask.getJSONArray("devIds").contains(share.getString("devId")))
                    && (isOwnShares || user.equals(share.getString("userId")));
                JSONObject device = cloud.devices.getOrDefault(homeId, new LinkedHashMap<>()).get(share.getString("devId"));
                if (isAsked && device != null && !list.contains(device)) {
                    list.add(device);
                }
            }
        }
        return list;
    }

    /** The account's messages: list (one row a type and sub id), details, read, delete. */
    private Object message(String method, String path, String query, Object request, String user) {
        List<JSONObject> kept = messages.computeIfAbsent(user, id -> new ArrayList<>());
        if (method.equals("GET") && (path.equals("/opr-manager/v2/messages") || path.equals("/opr-manager/v1/messages"))) {
            boolean isFirstLevel = path.endsWith("v2/messages");
            List<String> types = params(query, isFirstLevel ? "queryTypeList" : "type");
            // the latest message of each type (first level) or of each sub id of the type, with how many of them
            // are unread
            Map<String, JSONObject> rows = new LinkedHashMap<>();
            int total = 0;
            for (JSONObject message : kept) {
                if (!types.contains(message.getString("type"))) {
                    continue;
                }
                String group = isFirstLevel ? message.getString("type")
                    : message.getString("type") + "/" + message.getString("subId");
                JSONObject row = new JSONObject(new LinkedHashMap<>(message));
                int unread = (rows.containsKey(group) ? rows.get(group).getIntValue("unread") : 0)
                    + message.getIntValue("unread");
                row.put("unread", unread);
                rows.put(group, row);
                total += message.getIntValue("unread");
            }
            JSONObject answer = new JSONObject();
            answer.put("messages", new JSONArray(new ArrayList<>(rows.values())));
            answer.put("total", total);
            answer.put("cursor", "");
            return answer;
        }
        if (method.equals("GET") && path.startsWith("/opr-manager/v1/messages/type/")) {
            // a type's messages (of one sub id, if asked), newest first; reading them marks them read
            String type = path.substring("/opr-manager/v1/messages/type/".length());
            String subId = param(query, "subId");
            JSONArray list = new JSONArray();
            for (JSONObject message : kept) {
                if (type.equals(message.getString("type")) && isOfSubId(message, subId)) {
                    list.add(0, message);
                    if ("1".equals(param(query, "read"))) {
                        message.put("unread", 0);
                    }
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("messages", list);
            answer.put("cursor", "");
            return answer;
        }
        if (method.equals("PUT") && path.equals("/opr-manager/v1/messages/status") && request instanceof JSONArray) {
            for (Object item : (JSONArray) request) {
                JSONObject read = (JSONObject) item;
                for (JSONObject message : kept) {
                    if (read.getString("type") == null || (read.getString("type").equals(message.getString("type"))
                        && isOfSubId(message, read.getString("subId")))) {
                        message.put("unread", 0);
                    }
                }
            }
            return new JSONObject();
        }
        if (method.equals("DELETE") && path.equals("/opr-manager/v1/messages")) {
            String type = param(query, "type");
            String subId = param(query, "subId");
            List<String> ids = params(query, "msgId");
            for (Iterator<JSONObject> it = kept.iterator(); it.hasNext();) {
                JSONObject message = it.next();
                if ((type == null || type.equals(message.getString("type"))) && isOfSubId(message, subId)
                    && (ids.isEmpty() || ids.contains(message.getString("msgId")))) {
                    it.remove();
                }
            }
            return new JSONObject();
        }
        if (method.equals("GET") && path.equals("/opr-manager/v2/activities")) {
            // no activity has been published here
            JSONObject answer = new JSONObject();
            answer.put("activities", new JSONArray());
            return answer;
        }
        if (method.equals("GET") && path.equals("/opr-manager/v1/social/check-bind")) {
            // no social account (WeChat) is bound to the account here
            JSONObject answer = new JSONObject();
            answer.put("bind", false);
            return answer;
        }
        if (method.equals("POST") && path.equals("/message-center/v1/logout")) {
            return new JSONObject();
        }
        return null;
    }

    /**
     * Whether the message is of the sub id asked (none asked: any). A message kept without a sub id (a
     * notification, which is not grouped further) is of any sub id, as the app asks for its first-level rows under
     * a sub id of its own.
     */
    private static boolean isOfSubId(JSONObject message, String subId) {
        return subId == null || message.getString("subId") == null || subId.equals(message.getString("subId"));
    }

    /**
     * Keeps a message for the account: unread, under the sub id that groups it (none for a notification), with the
     * data that its action hands on (or none).
     */
    private void addMessage(String user, String subId, String title, JSONObject format, String from, String data) {
        JSONObject body = new JSONObject();
        body.put("format", format);
        if (data != null) {
            body.put("data", data);
        }
        JSONObject message = new JSONObject();
        message.put("type", NOTIFICATION);
        if (subId != null) {
            message.put("subId", subId);
        }
        message.put("msgId", cloud.nextId++);
        message.put("timestamp", System.currentTimeMillis());
        message.put("title", title);
        message.put("body", body.toJSONString());
        message.put("name", from);
        message.put("unread", 1);
        messages.computeIfAbsent(user, id -> new ArrayList<>()).add(message);
    }

    /**
     * The personal data the app collected for a business (a report), kept with its time; a query of a category in a
     * time range answers how many uses each business made (the personal information pages of privacy management).
     */
    private Object collection(String path, JSONObject request, String user) {
        List<JSONObject> kept = collections.computeIfAbsent(user, id -> new ArrayList<>());
        if (path.endsWith("/report")) {
            JSONObject use = new JSONObject();
            use.put("categoryId", request.getString("categoryId"));
            use.put("businessId", request.getString("businessId"));
            use.put("time", System.currentTimeMillis());
            kept.add(use);
            return new JSONObject();
        }
        if (!path.endsWith("/query")) {
            return null;
        }
        JSONObject range = request.getJSONObject("timeRange");
        long start = range == null ? 0 : range.getLongValue("startTime");
        long end = range == null ? Long.MAX_VALUE : range.getLongValue("endTime");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject use : kept) {
            long time = use.getLongValue("time");
            if (String.valueOf(request.getString("categoryId")).equals(use.getString("categoryId")) && time >= start
                && time <= end) {
                counts.merge(use.getString("businessId"), 1, Integer::sum);
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            JSONObject item = new JSONObject();
            item.put("businessId", count.getKey());
            item.put("count", count.getValue());
            list.add(item);
        }
        JSONObject answer = new JSONObject();
        answer.put("categoryId", request.getString("categoryId"));
        answer.put("list", list);
        return answer;
    }

    /** The devices' auto-upgrade setting: what the app set is kept and read back; none set is empty. */
    private Object upgrade(String method, JSONObject request, String user) {
        Map<String, String> data = customerData.computeIfAbsent(user, id -> new LinkedHashMap<>());
        if (method.equals("POST")) {
            data.put("auto-upgrade", request.toJSONString());
        }
        String kept = data.get("auto-upgrade");
        return kept == null ? new JSONObject() : JSON.parseObject(kept);
    }

    /** The user id of the account typed (its login name or id), among the accounts this cloud knows; else null. */
    private String account(String typed) {
        if (typed == null) {
            return null;
        }
        for (JSONObject account : accounts()) {
            if (typed.equals(account.getString("loginUserName")) || typed.equals(account.getString("userId"))) {
                return account.getString("userId");
            }
        }
        return null;
    }

    /** The accounts known: those signed in and the local sign-in's two accounts. */
    private List<JSONObject> accounts() {
        List<JSONObject> list = new ArrayList<>(cloud.users.values());
        list.add(local(HuaWeiIdSignInClient.getLocalAccountId(), HuaWeiIdSignInClient.getLocalAccountName()));
        list.add(local(HuaWeiIdSignInClient.getSecondAccountId(), HuaWeiIdSignInClient.getSecondAccountName()));
        return list;
    }

    private JSONObject knownAccount(String userId) {
        for (JSONObject account : accounts()) {
            if (account.getString("userId").equals(userId)) {
                return account;
            }
        }
        return local(userId, userId);
    }

    private static JSONObject local(String userId, String name) {
        JSONObject account = new JSONObject();
        account.put("userId", userId);
        account.put("loginUserName", name);
        account.put("nickName", name);
        return account;
    }

    private static JSONObject error(String code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("errcode", code);
        answer.put("errmsg", message);
        return answer;
    }

    /** The first value of a query parameter, decoded, or null. */
    private static String param(String query, String name) {
        List<String> values = params(query, name);
        return values.isEmpty() ? null : values.get(0);
    }

    private static List<String> params(String query, String name) {
        List<String> values = new ArrayList<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
