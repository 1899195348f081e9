// Part of the local cloud's stand-in (LocalCloud): the open device gateway's device registration codes (the verify code
// that a home's new Wi-Fi device takes to the cloud when the app sets it up), the device's own activation with that
// code, the activation status that the app asks for while it waits for the device, and the auth code of an activated
// device that the app hands to it.
package localcloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local cloud's answers on the open device gateway (POST /open-cloud/v1/api, a request of a namespace with its
 * payload): "DeviceVerifyCode" gives the signed-in owner of a home a new device id with its verify code and key,
 * which the app hands to the device it sets up; this part keeps them by device id. Requests of other namespaces are
 * no answer (404). The device, set up, activates itself (POST /device-activation, no user: its device id, the verify
 * code and its own device info), which puts it online in the home the code was given for, kept as the app's own
 * registrations are; GET /home-manager/v1/homes/{homeId}/devices/{devId}/active-status tells the home's owner whether
 * the device has. POST /home-manager/v1/homes/devices/authcode ({"devIds": [...]}) gives the user the auth code of each
 * of their activated devices, made when first asked and kept.
 */
final class DeviceActivation implements LocalCloud.Part {
    private static final String PATH = "/open-cloud/v1/api";

    /** The device's own activation request (the device's side, which the app's code does not hold). */
    private static final String ACTIVATE_PATH = "/device-activation";

    /** The auth codes of the user's activated devices, by which the app later reaches a device itself. */
    private static final String AUTH_CODE_PATH = "/home-manager/v1/homes/devices/authcode";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final LocalCloud cloud;

    /** device id -> the code given for it (devId, verifyCode, psk, its home and the user who asked). */
    final Map<String, JSONObject> codes = new ConcurrentHashMap<>();

    DeviceActivation(LocalCloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public Object answer(String method, String path, String query, String body, String user, String homeHeader) {
        if (method.equals("POST") && path.equals(ACTIVATE_PATH) && body.startsWith("{")) {
            return activate(JSON.parseObject(body));
        }
        if (method.equals("GET") && path.matches("/home-manager/v1/homes/[^/]+/devices/[^/]+/active-status")) {
            String[] parts = path.split("/");
            JSONObject code = codes.get(parts[6]);
            if (user == null || code == null || !parts[4].equals(code.getString("homeId"))
                || !user.equals(code.getString("user"))) {
                return null;
            }
            JSONObject status = new JSONObject();
            status.put("deviceId", code.getString("devId"));
            status.put("verifyCodeDevId", code.getString("devId"));
            status.put("activated", code.getBooleanValue("activated"));
            return status;
        }
        if (method.equals("POST") && path.equals(AUTH_CODE_PATH) && user != null && body.startsWith("{")) {
            return authCodes(JSON.parseObject(body).getJSONArray("devIds"), user);
        }
        if (!method.equals("POST") || !path.equals(PATH) || user == null || !body.startsWith("{")) {
            return null;
        }
        JSONObject request = JSON.parseObject(body);
        JSONObject header = request.getJSONObject("header");
        JSONObject payload = request.getJSONObject("payload");
        if (header == null || payload == null || !"DeviceVerifyCode".equals(header.getString("namespace"))) {
            return null;
        }
        String homeId = payload.getString("homeId");
        if (!user.equals(cloud.owners.get(homeId))) {
            return null;
        }
        JSONObject code = new JSONObject();
        code.put("devId", String.valueOf(cloud.nextId++));
        code.put("verifyCode", hex(16));
        code.put("psk", hex(16));
        code.put("activated", false);
        JSONObject kept = new JSONObject(code);
        kept.put("homeId", homeId);
        kept.put("user", user);
        codes.put(code.getString("devId"), kept);
        JSONObject answerPayload = new JSONObject();
        answerPayload.put("code", 0);
        answerPayload.put("response", code.toJSONString());
        JSONObject answer = new JSONObject();
        answer.put("header", header);
        answer.put("payload", answerPayload);
        return answer;
    }

    /**
     * A device's activation with the code that the app gave it: it becomes a device of the code's home, online, with
     * the device info it tells (and no service data yet); answered with its device id, null for an unknown code.
     */
    private JSONObject activate(JSONObject request) {
        JSONObject code = codes.get(String.valueOf(request.getString("devId")));
        JSONObject info = request.getJSONObject("devInfo");
        if (code == null || info == null || !code.getString("verifyCode").equals(request.getString("code"))) {
            return null;
        }
        code.put("activated", true);
        JSONObject device = new JSONObject();
        device.put("devId", code.getString("devId"));
        device.put("devName", request.getString("devName"));
        device.put("devType", info.getString("devType"));
        device.put("prodId", info.getString("prodId"));
        device.put("devInfo", info);
        device.put("homeId", code.getString("homeId"));
        device.put("status", "online");
        device.put("services", new JSONArray());
        cloud.devices.computeIfAbsent(code.getString("homeId"), id -> new LinkedHashMap<>())
            .put(device.getString("devId"), device);
        JSONObject answer = new JSONObject();
        answer.put("devId", device.getString("devId"));
        return answer;
    }

    /**
     * The auth code of each asked device that the user's code activated ({"devId", "authCode", "authCodeId"}), made
     * once and kept with the code; a device that is not the user's or not activated has none.
     */
    private JSONArray authCodes(JSONArray devIds, String user) {
        JSONArray answer = new JSONArray();
        for (Object devId : devIds == null ? new JSONArray() : devIds) {
            JSONObject code = codes.get(String.valueOf(devId));
            if (code == null || !user.equals(code.getString("user")) || !code.getBooleanValue("activated")) {
                continue;
            }
            if (!code.containsKey("authCode")) {
                code.put("authCode", hex(16));
                code.put("authCodeId", hex(8));
            }
            JSONObject authCode = new JSONObject();
            authCode.put("devId", code.getString("devId"));
            authCode.put("authCode", code.getString("authCode"));
            authCode.put("authCodeId", code.getString("authCodeId"));
            answer.add(authCode);
        }
        return answer;
    }

    private static String hex(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        StringBuilder text = new StringBuilder();
        for (byte b : value) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
