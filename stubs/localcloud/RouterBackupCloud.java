// Part of the local cloud's stand-in (LocalCloud): the cloud's store of router configuration backups. A router
// whose backup switch is on uploads its backup itself (the app uploads none: it only downloads them, CloudApi's
// /home-manager/v1/user/gateway-backups, and reads them back into the phone's backup database, BackupCfgManager).
// The upload names the account that the router belongs to (x-huid); the cloud keeps each router's latest backup
// (by serial number) under that account, as the router sent it, and answers the account's download with the
// backups kept for it, in the shape RouterCfgBuilder.makeCloudResponse reads (a list of prodId, recordId and
// value, the router's encoded backup). Nothing uploaded: an empty list.
package localcloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The local cloud's answers for router configuration backups.
 */
final class RouterBackupCloud implements LocalCloud.Part {
    /** The path of the download (CloudApi.URL_BACKUP_MESSAGE) and of a router's upload. */
    private static final String BACKUPS = "/home-manager/v1/user/gateway-backups";

    private final LocalCloud cloud;

    /** account id -> router serial number -> its latest backup (prodId, recordId, value). */
    private final Map<String, Map<String, JSONObject>> backups = new LinkedHashMap<>();

    RouterBackupCloud(LocalCloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public Object answer(String method, String path, String query, String body, String user, String homeHeader) {
        if (!BACKUPS.equals(path)) {
            return null;
        }
        if ("GET".equals(method)) {
            // the signed-in account's backups, as kept
            return user == null ? null
                : new JSONArray(new java.util.ArrayList<>(backups.getOrDefault(user, new LinkedHashMap<>()).values()));
        }
        if ("POST".equals(method)) {
            // a router's upload: kept for the account it names, if the cloud knows that account
            String account = cloud.headers.getFirst("x-huid");
            JSONObject upload = body.startsWith("{") ? JSON.parseObject(body) : null;
            if (account == null || !cloud.users.containsKey(account) || upload == null
                || upload.getString("sn") == null || upload.getString("value") == null) {
                return null;
            }
            JSONObject record = new JSONObject(new LinkedHashMap<>());
            record.put("prodId", upload.getString("prodId"));
            record.put("recordId", String.valueOf(cloud.nextId++));
            record.put("value", upload.getString("value"));
            backups.computeIfAbsent(account, id -> new LinkedHashMap<>()).put(upload.getString("sn"), record);
            JSONObject answer = new JSONObject();
            answer.put("recordId", record.getString("recordId"));
            return answer;
        }
        return null;
    }
}
