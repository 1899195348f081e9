// Stand-in for the home's router, its local web API (the JSON API of hilinkcomp's builders): one plain server on this
// machine's loopback, at :80 (http) and :443 (https, with a certificate made at start that this JVM trusts), which
// the start command and the tests start (StartProgram.startUp) and to which the phone's Wi-Fi gateway (DhcpInfo)
// points the app. It keeps in memory what the app sets (the Wi-Fi name, security and password, the admin password
// set with them, the guest Wi-Fi, and under its path whatever else the app posts, e.g. the agreement, auto-upgrade,
// privacy choice and a backup) and answers later reads from it; what nothing has set is an empty answer. Before
// set-up it reports what a new router reports: its serial number, an open factory Wi-Fi, no admin password, and the
// one capability of letting the app in without a password during the guide. Its line detection finds the cable in
// and a DHCP line, or, with -Dlocalrouter.line=pppoe (read at each request), a PPPoE line that is up once the app has
// set its account; learning from an old router finds none. It commands nothing.
package localrouter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The local router. {@link #start(String)} starts it once per JVM.
 */
public final class LocalRouter {
    /** The app asks the router at http://gateway/api/... (port 80) and, where it uses https, at port 443. */
    private static final int HTTP_PORT = 80;

    private static final int HTTPS_PORT = 443;

    /** The password of this run's key and trust stores, made at start. */
    private static final char[] PASSWORD = UUID.randomUUID().toString().toCharArray();

    private static LocalRouter sRunning;

    /** The name of the anti-forgery token that the router hands out with each answer. */
    private static final String CSRF_PARAM = "csrf_token_param";

    final String host;

    /** The token handed out with each answer, made at start. */
    private final String csrfToken = UUID.randomUUID().toString().replace("-", "");

    /** Its Wi-Fi network (2.4 GHz): name, security and password, as the guide and the settings set them. */
    private final JSONObject wifi = new JSONObject(new LinkedHashMap<>());

    /** Its guest Wi-Fi (2.4 GHz), as the app set it. */
    private final JSONObject guest = new JSONObject(new LinkedHashMap<>());

    /** The admin password that the guide set, or null on a new router. */
    private String adminPassword;

    /** API path -> what the router keeps there, as the app set it (or as a new router reports it). */
    private final Map<String, JSONObject> settings = new LinkedHashMap<>();

    private LocalRouter(String host) {
        this.host = host;
        // what a new router reports before set-up: its serial number, no admin password, no Wi-Fi set
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        info.put("SerialNumber", UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
        // its one software capability: in its set-up guide it lets the app in without a password (capability 119)
        JSONObject capabilities = new JSONObject(new LinkedHashMap<>());
        capabilities.put("119", 1);
        JSONObject devcap = new JSONObject(new LinkedHashMap<>());
        devcap.put("SoftwareCapability", capabilities);
        info.put("devcap", devcap);
        // its Wi-Fi mode capabilities: none of the optional ones (one band, no guest 5 GHz, no tri-band)
        info.put("modcap", new JSONObject());
        settings.put("/api/system/deviceinfo", info);
        // its WAN port's line, as its detection finds it: the cable is in and the line gives an address by DHCP
        // (IP_Routed, WAN result 2) and reaches the web
        JSONObject line = new JSONObject(new LinkedHashMap<>());
        line.put("AccessStatus", "Up");
        line.put("AccessPortCount", 1);
        line.put("SearchingStatus", "Finished");
        line.put("WanResult", "2");
        line.put("ConnectionType", "IP_Routed");
        line.put("IPv4Enable", true);
        line.put("ConnectionStatus", "Connected");
        line.put("HttpStatus", 2);
        settings.put("/api/ntwk/wandetect", line);
        // learning the account from an old router on its WAN port: no old router answers on this line, so
        // learning ends with nothing learned (2: failed), for PPPoE and for DHCP alike
        JSONObject learn = new JSONObject(new LinkedHashMap<>());
        learn.put("Success", 2);
        learn.put("SuccessDhcp", 2);
        settings.put("/api/ntwk/wanlearnconfig", learn);
        // its Wi-Fi as it leaves the factory: one 2.4 GHz network, open, named after its serial number
        wifi.put("ID", "InternetGatewayDevice.LANDevice.1.WLANConfiguration.1");
        wifi.put("FrequencyBand", "2.4GHz");
        wifi.put("WifiSsid", "Router-" + info.getString("SerialNumber").substring(12));
        wifi.put("WifiSsidEnable", true);
        wifi.put("BeaconType", "None");
        wifi.put("MixedEncryptionModes", "None");
        wifi.put("WpaPreSharedKey", "");
        wifi.put("WepKey", new JSONObject());
        // its guest Wi-Fi: off, unnamed, until the app sets one
        guest.put("FrequencyBand", "2.4GHz");
        guest.put("EnableFrequency", false);
        guest.put("WifiSsid", "");
        guest.put("SecOpt", "none");
        guest.put("WpaPreSharedKey", "");
    }

    /**
     * Starts the router (once per JVM) on a free loopback address other than the one named (the local cloud's,
     * which holds its :443), at :80 and :443, and trusts its certificate in this JVM. Returns its address.
     */
    public static synchronized String start(String skip) throws Exception {
        if (sRunning != null) {
            return sRunning.host;
        }
        HttpServer plain = null;
        HttpsServer secure = null;
        String host = null;
        for (int i = 1; secure == null; i++) {
            host = "127.0.0." + i;
            if (host.equals(skip)) {
                continue;
            }
            try {
                plain = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), HTTP_PORT), 0);
                secure = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(host), HTTPS_PORT), 0);
            } catch (BindException e) {
                if (plain != null) {
                    plain.stop(0);
                    plain = null;
                }
                if (i >= 250) {
                    throw e;
                }
            }
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X509Certificate certificate = certificate(keys, host);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("localrouter", keys.getPrivate(), PASSWORD, new X509Certificate[] {certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        trust(certificate);
        secure.setHttpsConfigurator(new HttpsConfigurator(context));
        LocalRouter router = new LocalRouter(host);
        for (HttpServer server : new HttpServer[] {plain, secure}) {
            server.createContext("/", router::handle);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "localrouter");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        System.out.println("localrouter: http://" + host + ":" + HTTP_PORT + ", https://" + host + ":" + HTTPS_PORT);
        sRunning = router;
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

    /**
     * This JVM's trust store becomes the one it has (the system's CAs, or the store that the local cloud set)
     * plus the certificate.
     */
    private static void trust(X509Certificate certificate) throws Exception {
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        String kept = System.getProperty("javax.net.ssl.trustStore");
        if (kept != null) {
            try (InputStream in = new FileInputStream(kept)) {
                trustStore.load(in, System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
            }
        } else {
            TrustManagerFactory system = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            system.init((KeyStore) null);
            trustStore.load(null, null);
            int index = 0;
            for (X509Certificate ca : ((X509TrustManager) system.getTrustManagers()[0]).getAcceptedIssuers()) {
                trustStore.setCertificateEntry("ca" + index++, ca);
            }
        }
        trustStore.setCertificateEntry("localrouter", certificate);
        File file = File.createTempFile("localrouter", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The address as DhcpInfo keeps it: the first octet in the low byte. */
    public static int address(String host) {
        String[] octets = host.split("\\.");
        int address = 0;
        for (int i = octets.length - 1; i >= 0; i--) {
            address = (address << 8) | Integer.parseInt(octets[i]);
        }
        return address;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object answer;
        synchronized (this) {
            try {
                answer = answer(method, path, exchange.getRequestURI().getRawQuery(), body);
            } catch (RuntimeException e) {
                answer = null;
                System.out.println("localrouter: " + e);
            }
        }
        int code = answer == null ? 404 : 200;
        System.out.println("localrouter: " + method + " " + exchange.getRequestURI() + " " + body + " -> " + code
            + " " + answer);
        byte[] bytes = (answer == null ? "{\"errcode\":404}" : answer instanceof String ? (String) answer
            : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to a request, or null where this router knows no such request. */
    private Object answer(String method, String path, String query, String body) {
        Object parsed = body.trim().startsWith("{") ? JSON.parse(body) : null;
        JSONObject request = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
        JSONObject data = request.get("data") instanceof JSONObject ? request.getJSONObject("data") : request;
        if ("/api/system/user_login".equals(path)) {
            return login(data);
        }
        if ("/api/ntwk/WlanGuideBasic".equals(path)) {
            return wlanGuideBasic(method, data);
        }
        if ("/api/ntwk/WlanBasic".equals(path) && "POST".equals(method)
            && data.get("config2g") instanceof JSONObject) {
            // the settings page's change of the 2.4 GHz network: kept as the network that later reads show
            setWifi(data.getJSONObject("config2g"));
        }
        if ("/api/system/useraccount".equals(path) && "POST".equals(method)
            && data.getString("newpwd") != null && !data.getString("newpwd").isEmpty()) {
            // the settings' change of the admin password: the password that later logins are checked against
            adminPassword = data.getString("newpwd");
        }
        if ("/api/ntwk/guest_network".equals(path)) {
            return guestNetwork(method, data, parsed);
        }
        if ("GET".equals(method) && "/api/ntwk/wandetect".equals(path)) {
            JSONObject answer = ok();
            answer.putAll(line());
            return answer;
        }
        if ("GET".equals(method)) {
            // what the app set there, or, where nothing has, an empty answer
            JSONObject answer = ok();
            answer.putAll(settings.getOrDefault(path, new JSONObject()));
            return answer;
        }
        // POST: what the app sets is kept under its path, and later reads answer from it
        settings.computeIfAbsent(path, key -> new JSONObject(new LinkedHashMap<>())).putAll(data);
        return ok();
    }

    /**
     * Its WAN port's line as its detection finds it. The kind of line is a setting read now: with
     * -Dlocalrouter.line=pppoe the line asks for a PPPoE account (PPP_Routed, WAN result 1), and is up once the
     * app has set the WAN to PPPoE with an account (kept under /api/ntwk/wan); otherwise it is the DHCP line.
     */
    private JSONObject line() {
        JSONObject line = new JSONObject(new LinkedHashMap<>());
        line.putAll(settings.get("/api/ntwk/wandetect"));
        if ("pppoe".equalsIgnoreCase(System.getProperty("localrouter.line"))) {
            JSONObject wan = settings.getOrDefault("/api/ntwk/wan", new JSONObject());
            boolean dialled = "PPP_Routed".equals(wan.getString("ConnectionType"))
                && wan.getString("Username") != null && !wan.getString("Username").isEmpty();
            line.put("WanResult", "1");
            line.put("ConnectionType", "PPP_Routed");
            line.put("ConnectionStatus", dialled ? "Connected" : "Disconnected");
            line.put("HttpStatus", dialled ? 2 : 0);
        }
        return line;
    }

    /**
     * A login: a new router, with no admin password set, lets the app in; once the guide set one, the password
     * must match it (base64 of its SHA-256, or, salted, the SHA-256 of name, that and the anti-forgery token).
     */
    private JSONObject login(JSONObject data) {
        JSONObject answer = ok();
        String password = adminPassword();
        boolean matches = password == null;
        if (!matches) {
            String hashed = Base64.getEncoder().encodeToString(sha256(password));
            String name = data.getString("UserName");
            String salted = hex(sha256(name + hashed + CSRF_PARAM + csrfToken));
            matches = hashed.equals(data.getString("Password")) || salted.equals(data.getString("Password"));
        }
        answer.put("errorCategory", matches ? "ok" : "user_pass_err");
        answer.put("level", 2);
        answer.put("IsWizard", password == null);
        return answer;
    }

    /** The admin password that the app set, or null on a new router. */
    private String adminPassword() {
        return adminPassword;
    }

    /**
     * The guide's Wi-Fi settings: read, the networks as kept; set, the 2.4 GHz network's name, security and
     * password, and the admin password ("upassword") that the guide sets with them.
     */
    private JSONObject wlanGuideBasic(String method, JSONObject data) {
        if ("POST".equals(method)) {
            JSONObject guestConfig = data.getJSONObject("guest2g");
            if (guestConfig != null && guestConfig.containsKey("WifiSsid")) {
                guest.put("WifiSsid", guestConfig.getString("WifiSsid"));
            }
            JSONObject config = data.getJSONObject("config2g");
            if (config != null) {
                setWifi(config);
                if (config.getString("upassword") != null && !config.getString("upassword").isEmpty()) {
                    adminPassword = config.getString("upassword");
                }
            }
            return ok();
        }
        JSONObject answer = ok();
        answer.put("WifiConfig", new JSONArray(java.util.Collections.singletonList(wifi)));
        return answer;
    }

    /**
     * The guest Wi-Fi: read, the list of guest networks (the builder reads an array); set, the fields sent are
     * kept (name, switch, security, password).
     */
    private Object guestNetwork(String method, JSONObject data, Object parsed) {
        if ("POST".equals(method)) {
            Object items = data.get("config") instanceof JSONArray ? data.get("config") : parsed;
            JSONObject item = items instanceof JSONArray && !((JSONArray) items).isEmpty()
                ? ((JSONArray) items).getJSONObject(0) : data;
            for (String key : new String[] {"WifiSsid", "EnableFrequency", "Enable", "SecOpt", "WpaPreSharedKey"}) {
                if (item.containsKey(key)) {
                    guest.put(key, item.get(key));
                }
            }
            return ok();
        }
        return new JSONArray(java.util.Collections.singletonList(guest));
    }

    /** Keeps a Wi-Fi network's settings as the app's builders send them (ssid, beacontype, wpaencmode, wpakey). */
    private void setWifi(JSONObject config) {
        if (config.containsKey("ssid")) {
            wifi.put("WifiSsid", config.getString("ssid"));
        }
        if (config.containsKey("beacontype")) {
            wifi.put("BeaconType", config.getString("beacontype"));
        }
        if (config.containsKey("wpaencmode")) {
            wifi.put("MixedEncryptionModes", config.getString("wpaencmode"));
        }
        if (config.containsKey("wpakey")) {
            wifi.put("WpaPreSharedKey", config.getString("wpakey"));
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private JSONObject ok() {
        JSONObject ok = new JSONObject(new LinkedHashMap<>());
        ok.put("errcode", 0);
        ok.put("csrf_param", CSRF_PARAM);
        ok.put("csrf_token", csrfToken);
        return ok;
    }
}
