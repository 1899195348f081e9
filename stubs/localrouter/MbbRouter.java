// Stand-in for a mobile-broadband (MBB) router's local web API, the XML API that hilinkcomp's XML builders
// (com.huawei.hilinkcomp.hilink.entity.entity.builder.xml) talk to: /api/global, /api/device, /api/webserver,
// /api/user, /api/wlan, /api/online-update, /api/monitoring, /api/dialup, /api/pin, /api/net and their siblings. The
// local router (LocalRouter) hands it the requests of these paths (not the JSON ones). It answers as the builders'
// parsers (XmlParser) read: "<?xml ...?><response>...</response>", "<response>OK</response>" for a set, or
// "<error><code>..</code><message></message></error>". It keeps in memory what the app sets (the Wi-Fi name and
// password, the admin password, the dial-up profiles, the SIM's PIN, and under its path whatever else the app posts)
// and answers later reads from it. Before set-up it reports what a new router reports: restored to its defaults, one
// open Wi-Fi named after its serial number, no admin password (a login is let in until the app sets one), a SIM that
// is ready with its PIN off, no dial-up profile, so that its line over the SIM is down until the app adds one, and a
// set-up guide that checks that line. A read that it has no answer for and nothing has set is answered "not
// supported" (100002): it has no cradle (Ethernet WAN), online update, encryption key or guest Wi-Fi. It checks no
// session or token, and it commands nothing.
package localrouter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The MBB router's XML API. {@link #handles} says which requests are its; {@link #answer} answers one.
 */
final class MbbRouter {
    static final MbbRouter INSTANCE = new MbbRouter();

    /** The path prefixes of the MBB router's XML API (MbbDeviceUri and the XML builders). */
    private static final String[] PREFIXES = {"/api/global/", "/api/device/", "/api/webserver/", "/api/user/",
        "/api/wlan/", "/api/online-update/", "/api/monitoring/", "/api/dialup/", "/api/pin/", "/api/net/",
        "/api/cradle/", "/api/sim/", "/api/lpm/", "/api/security/", "/api/diagnosis/", "/api/dhcp/", "/api/sms/",
        "/api/sntp/", "/config/"};

    /** The JSON requests under these prefixes (the home router's, LocalRouter answers them). */
    private static final String[] JSON_PATHS = {"/api/wlan/wlandbho", "/api/diagnosis/oversea-log",
        "/api/device/topology"};

    private static final int ERROR_NOT_SUPPORT = 100002;

    private static final int ERROR_USERNAME_OR_PASSWORD = 108006;

    /** A wrong password (MbbCode.ERROR_LOGIN_PASSWORD_ERROR), the answer to a wrong SIM PIN. */
    private static final int ERROR_PIN = 108002;

    private final String serialNumber = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();

    /** API path -> what the router keeps there (element name -> text, nested map or list), as set or as new. */
    private final Map<String, Map<String, Object>> settings = new LinkedHashMap<>();

    /** The admin password that the app set, or null on a new router. */
    private String adminPassword;

    /** The SIM's PIN as the app turned it on, or null while its PIN is off. */
    private String simPin;

    /** Whether the app has logged in (the session's state), and the name it logged in with. */
    private boolean loggedIn;

    private String userName = "";

    /** The session and the token that the router hands out (SesTokInfo), made at start. */
    private final String session = "SessionID=" + UUID.randomUUID().toString().replace("-", "");

    private final String token = UUID.randomUUID().toString().replace("-", "");

    private MbbRouter() {
        // its modules: Wi-Fi (its SSIDs set as a list), and a set-up guide that checks its line over the SIM and its
        // dial-up profile (APN); none of the optional features
        Map<String, Object> modules = new LinkedHashMap<>();
        modules.put("wifi_enabled", 1);
        modules.put("multssid_enable", 1);
        modules.put("guide_apn_check_enabled", 1);
        settings.put("/api/global/module-switch", modules);
        // as it leaves the factory: restored to its defaults, so its set-up guide is due
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("productfamily", "LTE");
        basic.put("classify", "cpe");
        basic.put("devicename", "MBB-" + serialNumber.substring(12));
        basic.put("restore_default_status", 1);
        settings.put("/api/device/basic_information", basic);
        Map<String, Object> information = new LinkedHashMap<>();
        information.put("DeviceName", "MBB-" + serialNumber.substring(12));
        information.put("SerialNumber", serialNumber);
        information.put("Classify", "cpe");
        settings.put("/api/device/information", information);
        // its Wi-Fi's features: one 2.4 GHz radio, none of the optional features
        Map<String, Object> wifiFeatures = new LinkedHashMap<>();
        wifiFeatures.put("wifi5g_enabled", 0);
        wifiFeatures.put("isdoublechip", 0);
        wifiFeatures.put("guidepowerenable", 0);
        wifiFeatures.put("guidefrequencyenable", 0);
        wifiFeatures.put("smart_sleep_enable", 0);
        wifiFeatures.put("chinesessid_enable", 0);
        wifiFeatures.put("guestwifi_enable", 0);
        settings.put("/api/wlan/wifi-feature-switch", wifiFeatures);
        // one 2.4 GHz Wi-Fi, open, named after its serial number
        Map<String, Object> ssid = new LinkedHashMap<>();
        ssid.put("Index", 0);
        ssid.put("WifiEnable", 1);
        ssid.put("WifiSsid", "MBB-" + serialNumber.substring(12));
        ssid.put("WifiBroadcast", 0);
        ssid.put("WifiAuthmode", "OPEN");
        ssid.put("WifiBasicencryptionmodes", "NONE");
        ssid.put("WifiWpaencryptionmodes", "AES");
        ssid.put("WifiWpapsk", "");
        List<Object> ssids = new ArrayList<>();
        ssids.add(ssid);
        Map<String, Object> ssidList = new LinkedHashMap<>();
        ssidList.put("Ssid", ssids);
        Map<String, Object> multiBasic = new LinkedHashMap<>();
        multiBasic.put("Ssids", ssidList);
        settings.put("/api/wlan/multi-basic-settings", multiBasic);
        // its SIM: in and ready, its PIN off (257: ready, 258: PIN disabled), the tries left
        Map<String, Object> pin = new LinkedHashMap<>();
        pin.put("SimState", 257);
        pin.put("PinOptState", 258);
        pin.put("SimPinTimes", 3);
        pin.put("SimPukTimes", 10);
        settings.put("/api/pin/status", pin);
        // no dial-up profile yet
        Map<String, Object> profiles = new LinkedHashMap<>();
        profiles.put("CurrentProfile", 0);
        settings.put("/api/dialup/profiles", profiles);
    }

    /** Whether the request (its path and body) is one of the MBB router's XML API, not a JSON one. */
    static boolean handles(String path, String body) {
        if (body.trim().startsWith("{")) {
            return false;
        }
        for (String json : JSON_PATHS) {
            if (path.startsWith(json)) {
                return false;
            }
        }
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The answer (an XML document) to a request of its API. */
    synchronized String answer(String method, String path, String body) {
        Map<String, Object> request = parse(body);
        if ("/api/webserver/SesTokInfo".equals(path)) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("SesInfo", session);
            answer.put("TokInfo", token);
            return response(answer);
        }
        if ("/api/webserver/token".equals(path)) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("token", token);
            return response(answer);
        }
        if ("/api/user/state-login".equals(path)) {
            // 0: logged in, -1: not; a router whose admin password is not set yet asks for it to be set
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("State", loggedIn ? 0 : -1);
            answer.put("Username", loggedIn ? userName : "");
            answer.put("firstlogin", adminPassword == null ? 1 : 0);
            return response(answer);
        }
        if ("/api/user/login".equals(path) && "POST".equals(method)) {
            return login(request);
        }
        if ("/api/user/logout".equals(path) && "POST".equals(method)) {
            loggedIn = false;
            return ok();
        }
        if ("/api/user/password".equals(path) && "POST".equals(method)) {
            return password(request);
        }
        if ("/api/dialup/profiles".equals(path) && "POST".equals(method)) {
            return profiles(request);
        }
        if ("/api/monitoring/status".equals(path) && "GET".equals(method)) {
            return response(status());
        }
        if ("/api/pin/operate".equals(path) && "POST".equals(method)) {
            return pin(request);
        }
        if ("GET".equals(method)) {
            Map<String, Object> kept = settings.get(path);
            return kept == null ? error(ERROR_NOT_SUPPORT) : response(kept);
        }
        // a set: what the app sends is kept under its path, and later reads answer from it
        if (!request.isEmpty()) {
            merge(settings.computeIfAbsent(path, key -> new LinkedHashMap<>()), request);
        }
        return ok();
    }

    /**
     * A login: a new router, with no admin password set, lets the app in; once one is set, the password sent
     * (base64 of it, password_type 3, or the base64 of the hex SHA-256 of name, that of the password and the
     * token, password_type 4) must match it.
     */
    private String login(Map<String, Object> request) {
        if (!matches(text(request.get("Username")), text(request.get("Password")))) {
            return error(ERROR_USERNAME_OR_PASSWORD);
        }
        loggedIn = true;
        userName = text(request.get("Username"));
        return ok();
    }

    /** Whether the password sent matches the admin password (always, while none is set). */
    private boolean matches(String name, String sent) {
        if (adminPassword == null) {
            return true;
        }
        String plain = Base64.getEncoder().encodeToString(adminPassword.getBytes(StandardCharsets.UTF_8));
        return sent.equals(plain) || sent.equals(sha256Base64(name + sha256Base64(adminPassword) + token));
    }

    /**
     * A change of the admin password: once one is set, the current one sent must match it (as a login's does); the
     * new one (base64, as the builder sends it) is kept.
     */
    private String password(Map<String, Object> request) {
        String newPassword = text(request.get("NewPassword"));
        if (newPassword.isEmpty()) {
            return error(ERROR_NOT_SUPPORT);
        }
        if (!matches(text(request.get("Username")), text(request.get("CurrentPassword")))) {
            return error(ERROR_USERNAME_OR_PASSWORD);
        }
        adminPassword = new String(Base64.getDecoder().decode(newPassword), StandardCharsets.UTF_8);
        return ok();
    }

    /**
     * A change of the dial-up profiles: Delete names the profile to delete, a Profile without an index (Modify 1) is
     * added under the next index and one with an index replaces it, SetDefault names the profile to dial with. The
     * first profile added is the one it dials with while none is chosen.
     */
    @SuppressWarnings("unchecked")
    private String profiles(Map<String, Object> request) {
        Map<String, Object> kept = settings.get("/api/dialup/profiles");
        List<Object> list = new ArrayList<>();
        if (kept.get("Profiles") instanceof Map) {
            list.addAll(mergeItems(((Map<String, Object>) kept.get("Profiles")).get("Profile"), List.of()));
        }
        String delete = text(request.get("Delete"));
        String current = text(kept.get("CurrentProfile"));
        list.removeIf(item -> item instanceof Map && text(((Map<String, Object>) item).get("Index")).equals(delete));
        if (delete.equals(current)) {
            current = "0";
        }
        if (request.get("Profile") instanceof Map) {
            Map<String, Object> profile = new LinkedHashMap<>((Map<String, Object>) request.get("Profile"));
            if (text(profile.get("Index")).isEmpty() || "1".equals(text(request.get("Modify")))) {
                int next = 1;
                for (Object item : list) {
                    next = Math.max(next, Integer.parseInt(text(((Map<String, Object>) item).get("Index"))) + 1);
                }
                profile.put("Index", String.valueOf(next));
            }
            list = mergeItems(list, profile);
            if ("0".equals(current)) {
                current = text(profile.get("Index"));
            }
        }
        String setDefault = text(request.get("SetDefault"));
        if (!setDefault.isEmpty() && !"0".equals(setDefault)) {
            current = setDefault;
        }
        kept.put("CurrentProfile", current);
        Map<String, Object> profiles = new LinkedHashMap<>();
        profiles.put("Profile", list);
        kept.put("Profiles", profiles);
        return ok();
    }

    /**
     * Its line over the SIM: connected (901) once it has a profile to dial with, otherwise disconnected (902);
     * the SIM valid and not locked to a network.
     */
    private Map<String, Object> status() {
        Map<String, Object> status = new LinkedHashMap<>();
        boolean dialled = !"0".equals(text(settings.get("/api/dialup/profiles").get("CurrentProfile")));
        status.put("ConnectionStatus", dialled ? 901 : 902);
        status.put("SimStatus", 1);
        status.put("SimlockStatus", 0);
        status.put("WifiStatus", 1);
        return status;
    }

    /**
     * A SIM PIN operation (OperateType 0: verify, 1: turn the PIN on, 2: turn it off, 3: change it): the PIN that
     * the app turned on is kept, and later operations are checked against it; a wrong one uses up a try.
     */
    private String pin(Map<String, Object> request) {
        Map<String, Object> pin = settings.get("/api/pin/status");
        String type = text(request.get("OperateType"));
        String current = text(request.get("CurrentPin"));
        if (!"1".equals(type) && simPin != null && !simPin.equals(current)) {
            pin.put("SimPinTimes", Math.max(0, Integer.parseInt(text(pin.get("SimPinTimes"))) - 1));
            return error(ERROR_PIN);
        }
        if ("1".equals(type)) {
            simPin = current;
            pin.put("PinOptState", 257);
        } else if ("2".equals(type)) {
            simPin = null;
            pin.put("PinOptState", 258);
        } else if ("3".equals(type)) {
            simPin = text(request.get("NewPin"));
        }
        pin.put("SimState", 257);
        pin.put("SimPinTimes", 3);
        return ok();
    }

    /**
     * Keeps what was sent: a list of items with an Index replaces the kept items of the same Index and adds the
     * others; a nested element is merged the same way; anything else replaces what was kept.
     */
    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> kept, Map<String, Object> sent) {
        for (Map.Entry<String, Object> entry : sent.entrySet()) {
            Object old = kept.get(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof Map && old instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) value);
            } else if (value instanceof List || old instanceof List && value instanceof Map) {
                kept.put(entry.getKey(), mergeItems(old, value));
            } else {
                kept.put(entry.getKey(), value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> mergeItems(Object old, Object value) {
        List<Object> items = new ArrayList<>();
        if (old instanceof List) {
            items.addAll((List<Object>) old);
        } else if (old != null) {
            items.add(old);
        }
        List<Object> sent = value instanceof List ? (List<Object>) value : List.of(value);
        for (Object item : sent) {
            int at = -1;
            for (int i = 0; item instanceof Map && i < items.size(); i++) {
                Object index = ((Map<String, Object>) item).get("Index");
                Object kept = items.get(i);
                Object keptIndex = kept instanceof Map ? ((Map<String, Object>) kept).get("Index") : null;
                if (index != null && String.valueOf(index).equals(String.valueOf(keptIndex))) {
                    at = i;
                }
            }
            if (at < 0) {
                items.add(item);
            } else {
                Map<String, Object> merged = new LinkedHashMap<>((Map<String, Object>) items.get(at));
                merged.putAll((Map<String, Object>) item);
                items.set(at, merged);
            }
        }
        return items;
    }

    /** The request's elements (under its root), or an empty map where the body is no XML. */
    private static Map<String, Object> parse(String body) {
        if (body == null || !body.trim().startsWith("<")) {
            return new LinkedHashMap<>();
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(body.trim().getBytes(StandardCharsets.UTF_8)));
            Object root = read(document.getDocumentElement());
            @SuppressWarnings("unchecked")
            Map<String, Object> map = root instanceof Map ? (Map<String, Object>) root : new LinkedHashMap<>();
            return map;
        } catch (Exception e) {
            System.out.println("localrouter (MBB): no XML: " + e);
            return new LinkedHashMap<>();
        }
    }

    /** An element: its text, or a map of its child elements, a repeated child name holding a list. */
    @SuppressWarnings("unchecked")
    private static Object read(Element element) {
        Map<String, Object> children = new LinkedHashMap<>();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                String name = ((Element) child).getTagName();
                Object value = read((Element) child);
                Object old = children.get(name);
                if (old instanceof List) {
                    ((List<Object>) old).add(value);
                } else if (old != null) {
                    List<Object> list = new ArrayList<>();
                    list.add(old);
                    list.add(value);
                    children.put(name, list);
                } else {
                    children.put(name, value);
                }
            }
        }
        return children.isEmpty() ? element.getTextContent() : children;
    }

    private static String response(Map<String, Object> elements) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>");
        write(xml, elements);
        return xml.append("</response>").toString();
    }

    @SuppressWarnings("unchecked")
    private static void write(StringBuilder xml, Map<String, Object> elements) {
        for (Map.Entry<String, Object> entry : elements.entrySet()) {
            List<Object> values = entry.getValue() instanceof List ? (List<Object>) entry.getValue()
                : List.of(entry.getValue() == null ? "" : entry.getValue());
            for (Object value : values) {
                xml.append('<').append(entry.getKey()).append('>');
                if (value instanceof Map) {
                    write(xml, (Map<String, Object>) value);
                } else {
                    xml.append(escape(String.valueOf(value)));
                }
                xml.append("</").append(entry.getKey()).append('>');
            }
        }
    }

    private static String ok() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>OK</response>";
    }

    private static String error(int code) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><error><code>" + code + "</code><message></message></error>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** Base64 of the SHA-256 of the text in hex, as the app's CommonLibUtil.sha256AndBase64Encode makes it. */
    private static String sha256Base64(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
