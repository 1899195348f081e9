// Stand-in for the smart-home cloud (and its CDN's domain list and the scenes cloud): one plain HTTPS server on this
// machine's loopback, with an in-memory store. It answers the requests that signing in and the signed-in home make
// (token for the sign-in's authorization code, user info, homes, rooms, devices), the device requests of adding,
// settings and control (register, rename, move to a room, command, delete), keeps what the app sends and answers
// later queries from it; what nothing has sent is an empty list (the scenes cloud's answers are ScenesCloud's). It
// commands no device: a command's values are kept as the device's service data. Any other request gets
// 404, which fails through the caller's callback. Its
// certificate is generated at start; the trust store of this JVM is the system's CAs plus that certificate, and the
// grs.* settings (GrsClient) point the app at it.
package localcloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The local smart-home cloud. {@link #start()} starts it once per JVM and points the app at it.
 */
public final class LocalCloud {
    /** The app builds its cloud URL as https://host:443 (IotHostManager), so the server listens there. */
    private static final int PORT = 443;

    /** The password of this run's key and trust stores, made at start. */
    private static final char[] PASSWORD = UUID.randomUUID().toString().toCharArray();

    private static LocalCloud sRunning;

    final String host;

    /**
     * The parts that answer their own services' requests (device guide files, scenes, the account's data and
     * members, discovery and the store, the speaker's content), asked in turn before this class's own answers;
     * each keeps its own store and reads the homes and devices kept here.
     */
    private final Part[] sections = {new DeviceGuides(this), new ScenesCloud(this), new AccountCloud(this),
        new ContentCloud(this), new SpeakerContent(this), new StoreCloud(this), new DeviceActivation(this),
        new RouterBackupCloud(this)};

    /** access token -> user id; refresh token -> user id; user id -> user info. */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();

    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    final Map<String, JSONObject> users = new ConcurrentHashMap<>();

    /** home id -> home, its owner's user id, its rooms and its devices, in the order sent. */
    final Map<String, JSONObject> homes = new LinkedHashMap<>();

    final Map<String, String> owners = new LinkedHashMap<>();

    final Map<String, Map<String, JSONObject>> rooms = new LinkedHashMap<>();

    final Map<String, Map<String, JSONObject>> devices = new LinkedHashMap<>();

    /** The next id this cloud gives out (homes, rooms, devices). */
    long nextId = 1001;

    /** The HTTP status of the answer being made. */
    int status;

    /** The headers of the request being answered. */
    com.sun.net.httpserver.Headers headers;

    private LocalCloud(String host) {
        this.host = host;
    }

    /**
     * Starts the server (once per JVM) on a free loopback address, trusts its certificate and sets the grs.*
     * settings that lead the app's cloud and domain look-ups to it. Returns its host.
     */
    public static synchronized String start() throws Exception {
        if (sRunning != null) {
            return sRunning.host;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        HttpsServer server = null;
        String host = null;
        // Another run on this machine may hold 127.0.0.1:443; the whole 127/8 block is loopback.
        for (int i = 1; server == null; i++) {
            host = "127.0.0." + i;
            try {
                server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(host), PORT), 0);
            } catch (BindException e) {
                if (i >= 250) {
                    throw e;
                }
            }
        }
        X509Certificate certificate = certificate(keys, host);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("localcloud", keys.getPrivate(), PASSWORD, new X509Certificate[] {certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        // trusted before the first TLS context is made: the platform keeps the default trust it reads then
        trust(certificate);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        LocalCloud cloud = new LocalCloud(host);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", cloud::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "localcloud");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        System.setProperty("grs.com.huawei.cloud.smarthome.commercialCloudUrl", host);
        System.setProperty("grs.com.huawei.cloud.smarthome.commercialCdnWiseContentUrl", "https://" + host);
        System.setProperty("grs.com.huawei.configserver.accessoryNps", "https://" + host);
        StoreCloud.point(host);
        System.out.println("localcloud: https://" + host + ":" + PORT);
        sRunning = cloud;
        return host;
    }

    /** A self-signed certificate for the address, made now. */
    private static X509Certificate certificate(KeyPair keys, String host) throws Exception {
        X500Name name = new X500Name("CN=" + host);
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(System.currentTimeMillis())));
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new Time(new Date(System.currentTimeMillis() - 86400000L)));
        tbs.setEndDate(new Time(new Date(System.currentTimeMillis() + 86400000L * 30)));
        tbs.setSignature(algorithm);
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
        GeneralNames names = new GeneralNames(new GeneralName(GeneralName.iPAddress, host));
        tbs.setExtensions(new Extensions(new Extension(Extension.subjectAlternativeName, false,
            new DEROctetString(names))));
        TBSCertificate body = tbs.generateTBSCertificate();
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(body.getEncoded());
        ASN1EncodableVector certificate = new ASN1EncodableVector();
        certificate.add(body);
        certificate.add(algorithm);
        certificate.add(new DERBitString(signer.sign()));
        byte[] encoded = new DERSequence(certificate).getEncoded();
        return (X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(new ByteArrayInputStream(encoded));
    }

    /** This JVM's trust store becomes the system's CAs plus the certificate. */
    private static void trust(X509Certificate certificate) throws Exception {
        TrustManagerFactory system = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        system.init((KeyStore) null);
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        int index = 0;
        for (X509Certificate ca : ((X509TrustManager) system.getTrustManagers()[0]).getAcceptedIssuers()) {
            trustStore.setCertificateEntry("ca" + index++, ca);
        }
        trustStore.setCertificateEntry("localcloud", certificate);
        File file = File.createTempFile("localcloud", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object answer;
        int code;
        synchronized (this) {
            status = 200;
            headers = exchange.getRequestHeaders();
            try {
                answer = answer(method, path, exchange.getRequestURI().getRawQuery(), body,
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("x-homeId"));
            } catch (RuntimeException e) {
                answer = null;
                System.out.println("localcloud: " + e);
            }
            code = answer == null ? 404 : status;
        }
        System.out.println("localcloud: " + method + " " + path + " -> " + code);
        byte[] bytes = (answer == null ? "{\"errcode\":\"404\",\"errmsg\":\"not found\"}"
            : answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to a request, or null where this cloud knows no such request. */
    private Object answer(String method, String path, String query, String body, String authorization,
        String homeHeader) {
        JSONObject request = body.startsWith("{") ? JSON.parseObject(body) : new JSONObject();
        if (path.endsWith("/domains/ailife/201910/domains.json")) {
            // the CDN's domain list: where the cloud, its CDN, the scenes cloud and the content platform are
            JSONObject domains = new JSONObject();
            domains.put("domain_ailife_smarthome_commercial", host);
            domains.put("domain_ailife_smarthome_drcn", "https://" + host);
            domains.put("domain_duola_commercial_cloud", "https://" + host);
            domains.put("domain_speakerplugin_op_commercial", "https://" + host);
            for (Part part : sections) {
                part.domains(domains);
            }
            return domains;
        }
        if (path.equals("/smart-life/v2/hms-lite/token")) {
            return token(decodeCode(request.getString("code")));
        }
        if (path.equals("/smart-life/v2/hms-lite/refreshToken")) {
            String user = refreshTokens.get(String.valueOf(request.getString("refresh_token")));
            return user == null ? null : token(user);
        }
        if (path.equals("/smart-life/v2/hms-lite/userinfo")) {
            String user = accessTokens.get(String.valueOf(request.getString("access_token")));
            return user == null ? null : users.get(user);
        }
        String user = userOf(authorization);
        for (Part part : sections) {
            Object answer = part.answer(method, path, query, body, user, homeHeader);
            if (answer != null) {
                return answer;
            }
        }
        if (user == null) {
            // the signed-in user's data needs their token
            boolean isUserData = path.startsWith("/smart-life/v3/home") || path.startsWith("/smart-life/v2/homes/")
                || path.startsWith("/userApp/v1.2.0/homes") || path.equals("/smart-life/v3/devices");
            status = 401;
            return isUserData ? new JSONObject() : null;
        }
        String[] parts = path.split("/");
        if (path.equals("/smart-life/v3/homes") || path.equals("/userApp/v1.2.0/homes")) {
            return homesOf(user);
        }
        if (method.equals("POST") && path.equals("/userApp/v1.2.0/homes/")) {
            // a new home: the cloud gives its id; the caller owns it
            JSONObject home = new JSONObject(request);
            home.put("homeId", String.valueOf(nextId++));
            home.put("role", "owner");
            home.put("userId", user);
            homes.put(home.getString("homeId"), home);
            owners.put(home.getString("homeId"), user);
            status = 201;
            return home;
        }
        if (method.equals("GET") && (path.equals("/smart-life/v3/devices") || path.equals("/smart-life/v2/devices"))) {
            // the devices of the home named in the header or the query, else of all the user's homes (v2: the
            // device sync's list, DevicesSyncTask)
            JSONArray list = new JSONArray();
            for (String homeId : owners.keySet()) {
                boolean isAsked = homeHeader != null ? homeHeader.equals(homeId)
                    : query == null || ("&" + query + "&").contains("&homeId=" + homeId + "&");
                if (isAsked && user.equals(owners.get(homeId))) {
                    list.addAll(devices.getOrDefault(homeId, new LinkedHashMap<>()).values());
                }
            }
            return list;
        }
        if (method.equals("POST") && path.equals("/smart-life/v2/devices/device-register") && query != null
            && query.startsWith("homeId=")) {
            return register(user, query.substring("homeId=".length()), request);
        }
        if (path.matches("/smart-life/v2/devices/[^/]+")) {
            // one device of the user's: read, renamed (device settings) or deleted
            JSONObject device = deviceOf(user, parts[4]);
            if (device == null) {
                return null;
            }
            if (method.equals("PUT") && request.containsKey("name")) {
                device.put("devName", request.getString("name"));
            } else if (method.equals("DELETE")) {
                devices.get(device.getString("homeId")).remove(parts[4]);
                return new JSONObject();
            }
            return device;
        }
        if (method.equals("POST") && path.equals("/device-controller/v1/devices/shadow/command")) {
            return command(user, request);
        }
        if (method.equals("PUT") && path.equals("/smart-life/v3/devices/transfer")) {
            return transfer(user, request);
        }
        String homeId = parts.length > 4 ? parts[4] : "";
        if (!user.equals(owners.get(homeId))) {
            return null;
        }
        if (method.equals("POST") && path.matches("/home-manager/v1/homes/[^/]+/devices/device-register")) {
            return register(user, homeId, request);
        }
        if (path.matches("/smart-life/v2/homes/[^/]+/rooms/?|/userApp/v1.2.0/homes/[^/]+/rooms/?")) {
            Map<String, JSONObject> homeRooms = rooms.computeIfAbsent(homeId, id -> new LinkedHashMap<>());
            if (method.equals("GET")) {
                return new JSONArray(new java.util.ArrayList<>(homeRooms.values()));
            }
            if (method.equals("POST")) {
                JSONArray added = new JSONArray();
                for (Object item : request.getJSONArray("rooms")) {
                    JSONObject room = new JSONObject((JSONObject) item);
                    room.put("id", nextId++);
                    homeRooms.put(room.getString("id"), room);
                    added.add(room);
                }
                JSONObject answer = new JSONObject();
                answer.put("rooms", added);
                return answer;
            }
        }
        if (method.equals("PUT") && path.matches("/smart-life/v3/home/[^/]+")) {
            // a renamed home keeps its id and owner
            request.remove("homeId");
            homes.get(homeId).putAll(request);
            return homes.get(homeId);
        }
        if (path.matches("/userApp/v1.2.0/homes/[^/]+/rooms/[^/]+")) {
            Map<String, JSONObject> homeRooms = rooms.getOrDefault(homeId, new LinkedHashMap<>());
            JSONObject room = homeRooms.get(parts[6]);
            if (room == null) {
                return null;
            }
            if (method.equals("PUT")) {
                request.remove("id");
                room.putAll(request);
                return room;
            }
            if (method.equals("DELETE")) {
                homeRooms.remove(parts[6]);
                return new JSONObject();
            }
        }
        if (method.equals("POST") && path.matches("/userApp/v1.2.0/homes/[^/]+/rooms/[^/]+/devices")) {
            // devices moved into a room of their home
            JSONObject room = rooms.getOrDefault(homeId, new LinkedHashMap<>()).get(parts[6]);
            if (room == null) {
                return null;
            }
            for (Object item : request.getJSONArray("devices")) {
                JSONObject device = devices.getOrDefault(homeId, new LinkedHashMap<>())
                    .get(((JSONObject) item).getString("devId"));
                if (device != null) {
                    device.put("roomId", room.getLongValue("id"));
                    device.put("roomName", room.getString("name"));
                }
            }
            return new JSONObject();
        }
        if (method.equals("GET") && path.matches("/userApp/v1.2.0/homes/[^/]+/devices/?")) {
            return new JSONArray(new java.util.ArrayList<>(devices.getOrDefault(homeId,
                new LinkedHashMap<>()).values()));
        }
        return null;
    }

    /**
     * A device that the app has set up, registered in the home: kept with what the request tells of it and
     * answered with the id this cloud gives it.
     */
    private JSONObject register(String user, String homeId, JSONObject request) {
        JSONObject info = request.getJSONObject("devInfo");
        if (!user.equals(owners.get(homeId)) || info == null) {
            return null;
        }
        JSONObject device = new JSONObject();
        device.put("devId", String.valueOf(nextId++));
        device.put("devName", request.getString("devName"));
        device.put("devType", info.getString("devType"));
        device.put("prodId", info.getString("prodId"));
        device.put("devInfo", info);
        device.put("homeId", homeId);
        // the app registers a device it has just set up and reaches, so it is online
        device.put("status", "online");
        JSONArray services = request.containsKey("services") ? request.getJSONArray("services")
            : request.getJSONArray("servicesData");
        device.put("services", services == null ? new JSONArray() : services);
        devices.computeIfAbsent(homeId, id -> new LinkedHashMap<>()).put(device.getString("devId"), device);
        JSONObject answer = new JSONObject();
        answer.put("devId", device.getString("devId"));
        return answer;
    }

    /**
     * A command to a service of the user's device: what it sets is kept as that service's data, which is
     * answered as the payload (a query sets nothing and reads it); null where the user has no such device.
     */
    JSONObject command(String user, JSONObject request) {
        JSONObject device = deviceOf(user, request.getString("devId"));
        if (device == null) {
            return null;
        }
        JSONArray services = device.getJSONArray("services");
        JSONObject service = null;
        for (Object item : services) {
            if (request.getString("sid").equals(((JSONObject) item).getString("sid"))) {
                service = (JSONObject) item;
            }
        }
        if (service == null) {
            service = new JSONObject();
            service.put("sid", request.getString("sid"));
            services.add(service);
        }
        JSONObject data = service.getJSONObject("data") == null ? new JSONObject() : service.getJSONObject("data");
        if (request.getJSONObject("data") != null) {
            data.putAll(request.getJSONObject("data"));
            service.put("data", data);
            service.put("ts", DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'")
                .format(LocalDateTime.now(ZoneOffset.UTC)));
        }
        JSONObject answer = new JSONObject();
        answer.put("payload", data.toJSONString());
        return answer;
    }

    /**
     * Devices moved (from a home of the user's) into a room of a home of the user's, room "0" being none: each is
     * kept in its new home with the room's id and name; the answer lists the devices that could not be moved
     * (not the user's, not in the from-home, or no such room); null where a home is not the user's.
     */
    private JSONObject transfer(String user, JSONObject request) {
        String from = request.getString("fromHomeId");
        String to = request.getString("toHomeId");
        String roomId = String.valueOf(request.getString("toRoomId"));
        if (!user.equals(owners.get(from)) || !user.equals(owners.get(to)) || request.getJSONArray("devIds") == null) {
            return null;
        }
        JSONObject room = rooms.getOrDefault(to, new LinkedHashMap<>()).get(roomId);
        JSONArray failed = new JSONArray();
        for (Object item : request.getJSONArray("devIds")) {
            JSONObject device = devices.getOrDefault(from, new LinkedHashMap<>()).get(String.valueOf(item));
            if (device == null || (room == null && !roomId.equals("0"))) {
                failed.add(item);
                continue;
            }
            devices.get(from).remove(device.getString("devId"));
            device.put("homeId", to);
            device.put("roomId", room == null ? 0L : room.getLongValue("id"));
            device.put("roomName", room == null ? "" : room.getString("name"));
            devices.computeIfAbsent(to, id -> new LinkedHashMap<>()).put(device.getString("devId"), device);
        }
        JSONObject answer = new JSONObject();
        answer.put("failedDevList", failed);
        return answer;
    }

    /** The user's device of the id, in whichever of their homes it is. */
    JSONObject deviceOf(String user, String devId) {
        for (Map.Entry<String, Map<String, JSONObject>> home : devices.entrySet()) {
            if (user.equals(owners.get(home.getKey())) && home.getValue().containsKey(devId)) {
                return home.getValue().get(devId);
            }
        }
        return null;
    }

    JSONArray homesOf(String user) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONObject> home : homes.entrySet()) {
            if (user.equals(owners.get(home.getKey()))) {
                list.add(home.getValue());
            }
        }
        return list;
    }

    private String userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return accessTokens.get(authorization.substring("Bearer ".length()));
    }

    /** The account that the local sign-in put in its authorization code. */
    private String decodeCode(String code) {
        if (code == null) {
            return null;
        }
        String text = new String(Base64.getUrlDecoder().decode(URLDecoder.decode(code, StandardCharsets.UTF_8)),
            StandardCharsets.UTF_8);
        JSONObject account = JSON.parseObject(text);
        String userId = account.getString("userId");
        if (userId == null) {
            return null;
        }
        JSONObject info = users.computeIfAbsent(userId, id -> new JSONObject());
        info.put("userId", userId);
        info.put("loginUserName", account.getString("loginUserName"));
        info.put("nickName", account.getString("loginUserName"));
        info.put("openId", userId);
        info.put("nationalCode", "CN");
        info.put("srvNationalCode", "CN");
        return userId;
    }

    private JSONObject token(String user) {
        if (user == null) {
            return null;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        JSONObject token = new JSONObject();
        token.put("access_token", access);
        token.put("refresh_token", refresh);
        token.put("expires_in", 3600);
        token.put("token_type", "Bearer");
        return token;
    }

    /** A part of this cloud: the answers of one service, from what it keeps. */
    interface Part {
        /**
         * The answer to a request (method, path, raw query, body as sent, the signed-in user or null, the
         * x-homeId header), or null where this part knows no such request; {@link LocalCloud#status} may be set.
         */
        Object answer(String method, String path, String query, String body, String user, String homeHeader);

        /** Adds the part's own hosts to the CDN's domain list. */
        default void domains(JSONObject domains) {
        }
    }
}
