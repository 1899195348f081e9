// Part of the local cloud's stand-in (LocalCloud): the speaker's content platform, that is the speaker cloud that the
// speaker module (com.huawei.smarthome.content.speaker) reaches at the paths of its asset lists domains.json and
// operation_api.json: the platform's ids of the user's speakers, their stereo groups, the user's alarms and clocks,
// favourites and play history (which nothing in this build adds to), the settings the module stores there, the
// operation platform's catalogue (banners, recommendations, configuration), the content pages' commands to the
// speaker, and the speaker SDK's server list. It keeps what the app sends per user; what nothing has sent is empty.
// It commands no speaker: a command's value is kept as the speaker's service data.
package localcloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local cloud's answers for the speaker's content platform: speaker ids, stereo groups, alarms and clocks,
 * favourites, history, settings, the operation platform's catalogue and the pages' speaker commands.
 */
final class SpeakerContent implements LocalCloud.Part {
    /** The platform's alarm paths, as the module's asset domain list (src/main/assets/domains.json) names them. */
    private static final String ALARMS = "/v2/hivoice/app/alarms";

    /** The operation platform's paths (src/main/assets/operation_api.json). */
    private static final String OPERATION = "/speaker-operation/v1/";

    /** The platform's result code of a request done. */
    private static final String DONE = "AS20000";

    private final LocalCloud cloud;

    /** user id -> alarm id -> alarm, in the order made. */
    private final Map<String, Map<String, JSONObject>> alarms = new ConcurrentHashMap<>();

    /** user id -> the settings the module stores, by name. */
    private final Map<String, JSONObject> settings = new ConcurrentHashMap<>();

    SpeakerContent(LocalCloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public void domains(JSONObject domains) {
        // the speaker cloud the module's requests go to (SpeakerHostManager.getSpeakerSdkUrl)
        domains.put("speaker_cloud_commercial_app_domain_sunsets", "https://" + cloud.host);
        // the IoT cloud that the content pages' speaker commands go through (IotHostManager.getIotCloud)
        domains.put("domain_iot_cloud_commercial_cn", "https://" + cloud.host);
    }

    @Override
    public Object answer(String method, String path, String query, String body, String user, String homeHeader) {
        if (path.endsWith("/domains/speaker_sdk/201910/domains.json")) {
            // the speaker SDK's server list (SdkConfigManager's "ConfigUrl"): its commercial servers are this cloud
            JSONObject urls = new JSONObject();
            urls.put("hiVoiceUrlCommercialApp", "https://" + cloud.host);
            urls.put("hiVoiceUrlCommercialDevice", "https://" + cloud.host);
            JSONObject config = new JSONObject();
            config.put("ConfigUrl", urls);
            return config;
        }
        if (path.startsWith(OPERATION) && !path.equals(OPERATION + "clock/hotwords")) {
            // the operation platform's catalogue: no banner, recommendation, course, configuration or notice has
            // been put on it, so each answer is the platform's success with nothing in it (the clock search's hot
            // words are not answered: its page reads the first tab of hot words, which an empty catalogue lacks)
            JSONObject result = new JSONObject();
            result.put("resultCode", "000000");
            result.put("resultMessage", "success");
            JSONObject answer = new JSONObject();
            answer.put("result", result);
            return answer;
        }
        if (method.equals("POST") && path.equals("/iothome/app/v1/command") && user != null) {
            return command(user, query, body);
        }
        if (!path.startsWith("/v2/hivoice/app/")) {
            return null;
        }
        if (user == null) {
            cloud.status = 401;
            return new JSONObject();
        }
        JSONObject request = body != null && body.startsWith("{") ? JSON.parseObject(body) : new JSONObject();
        if (method.equals("POST") && path.equals("/v2/hivoice/app/devices/device-id")) {
            // the platform's ids of the user's speakers: it knows each under its smart-home id
            JSONArray ids = new JSONArray();
            JSONArray asked = request.getJSONArray("ioTDeviceIDs");
            for (Object item : asked == null ? new JSONArray() : asked) {
                String devId = ((JSONObject) item).getString("ioTDeviceId");
                if (devId != null && cloud.deviceOf(user, devId) != null) {
                    JSONObject id = new JSONObject();
                    id.put("ioTDeviceID", devId);
                    id.put("deviceID", devId);
                    ids.add(id);
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("ioTDeviceIDs", ids);
            return answer;
        }
        if (method.equals("POST") && path.equals("/v2/hivoice/app/devices/third-device-ids")) {
            // the ids the speakers' content services know them by: the platform's own ids of the user's speakers
            JSONArray ids = new JSONArray();
            JSONArray asked = request.getJSONArray("iotDeviceIds");
            for (Object item : asked == null ? new JSONArray() : asked) {
                String devId = ((JSONObject) item).getString("iotDeviceId");
                if (devId != null && cloud.deviceOf(user, devId) != null) {
                    JSONObject id = new JSONObject();
                    id.put("iotDeviceId", devId);
                    id.put("thirdDeviceId", devId);
                    ids.add(id);
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("thirdDeviceIds", ids);
            return answer;
        }
        if (method.equals("POST") && path.equals("/v2/hivoice/app/gateway")) {
            return gateway(user, cloud.headers.getFirst("apiKey"), cloud.headers.getFirst("deviceId"));
        }
        if (method.equals("POST") && path.equals("/v2/hivoice/app/user/info")) {
            // settings the module stores (the experience plan's switches, automatic upgrade), kept by name
            settings.computeIfAbsent(user, id -> new JSONObject()).putAll(request);
            JSONObject answer = new JSONObject();
            answer.put("code", DONE);
            return answer;
        }
        if (method.equals("POST") && path.equals("/v2/hivoice/app/user/info/find")) {
            JSONObject kept = settings.getOrDefault(user, new JSONObject());
            JSONObject answer = new JSONObject();
            JSONArray names = request.getJSONArray("keyNameArray");
            for (Object name : names == null ? new JSONArray() : names) {
                if (kept.containsKey(String.valueOf(name))) {
                    answer.put(String.valueOf(name), kept.get(String.valueOf(name)));
                }
            }
            return answer;
        }
        if (method.equals("GET") && path.equals("/v2/hivoice/app/stereo/list")
            || method.equals("POST") && path.equals("/v2/hivoice/app/stereo/list-with-shared")) {
            // stereo groups are made on the speakers, which send none here
            JSONObject answer = new JSONObject();
            answer.put("masterDeviceIdList", new JSONArray());
            return answer;
        }
        if (path.startsWith(ALARMS)) {
            return alarm(method, path, query, request, alarms.computeIfAbsent(user, id -> new LinkedHashMap<>()));
        }
        return null;
    }

    /**
     * The user's alarms: made (POST), listed for a speaker (GET findByDevice), changed or switched (PUT) and
     * deleted (DELETE); each answer carries the platform's result code.
     */
    private Object alarm(String method, String path, String query, JSONObject request, Map<String, JSONObject> kept) {
        JSONObject answer = new JSONObject();
        answer.put("code", DONE);
        if (method.equals("POST") && path.equals(ALARMS)) {
            JSONObject alarm = new JSONObject(request);
            alarm.put("alarmId", String.valueOf(cloud.nextId++));
            kept.put(alarm.getString("alarmId"), alarm);
            answer.put("alarmId", alarm.getString("alarmId"));
            return answer;
        }
        if (method.equals("GET") && path.equals(ALARMS + "/findByDevice")) {
            String deviceId = param(query, "deviceId");
            JSONArray list = new JSONArray();
            for (JSONObject alarm : kept.values()) {
                if (deviceId == null || deviceId.equals(alarm.getString("deviceId"))) {
                    list.add(alarm);
                }
            }
            answer.put("alarmInfos", list);
            return answer;
        }
        String alarmId = path.substring(ALARMS.length()).replace("/", "");
        JSONObject alarm = kept.get(alarmId);
        if (alarm == null) {
            return null;
        }
        if (method.equals("PUT")) {
            request.remove("alarmId");
            alarm.putAll(request);
            return answer;
        }
        if (method.equals("DELETE")) {
            kept.remove(alarmId);
            return answer;
        }
        return null;
    }

    /**
     * The platform's gateway, whose answer the apiKey header names: the speaker's content-service id, the user's
     * favourites and play history; null for an API it does not know.
     */
    private Object gateway(String user, String apiKey, String deviceId) {
        JSONObject answer = new JSONObject();
        if ("queryHuaweiThirdId".equals(apiKey)) {
            if (deviceId == null || cloud.deviceOf(user, deviceId) == null) {
                return null;
            }
            answer.put("code", 0);
            answer.put("result", deviceId);
            return answer;
        }
        // favourites are added on the speaker and in the collection pages (React Native, not in this build), and the
        // play history is what the speaker reports: none of them reaches this cloud, so both lists are empty
        if ("QueryCollectMusic".equals(apiKey)) {
            JSONObject result = new JSONObject();
            result.put("programs", new JSONArray());
            answer.put("result", result);
            return answer;
        }
        if ("QueryMusicHistory".equals(apiKey)) {
            answer.put("result", new JSONArray());
            return answer;
        }
        return null;
    }

    /**
     * A command of the content pages to the speaker (pause, resume, next, volume ...), sent through the cloud: as
     * the cloud's device commands, its value is kept as the data of the speaker's service named by the command's
     * namespace, under the command's name; the speaker itself is not reached.
     */
    private Object command(String user, String query, String body) {
        JSONObject device = cloud.deviceOf(user, String.valueOf(cloud.headers.getFirst("x-devId")));
        String name = param(query, "name");
        String namespace = param(query, "namespace");
        JSONObject appCommand = JSON.parseObject(body).getJSONObject("appCommand");
        if (device == null || name == null || namespace == null || appCommand == null) {
            return null;
        }
        JSONArray services = device.getJSONArray("services");
        JSONObject service = null;
        for (Object item : services) {
            if (namespace.equals(((JSONObject) item).getString("sid"))) {
                service = (JSONObject) item;
            }
        }
        if (service == null) {
            service = new JSONObject();
            service.put("sid", namespace);
            services.add(service);
        }
        JSONObject data = service.getJSONObject("data") == null ? new JSONObject() : service.getJSONObject("data");
        JSONObject payload = appCommand.getJSONObject("payload");
        data.put(name, payload == null ? null : payload.get("value"));
        service.put("data", data);
        return new JSONObject();
    }

    /** A parameter of a raw query, or null. */
    private static String param(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
