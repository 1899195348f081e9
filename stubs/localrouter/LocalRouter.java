// Stand-in for the home's router, its local web API (the JSON API of hilinkcomp's builders): one plain server on this
// machine's loopback, at :80 (http) and :443 (https, with a certificate made at start that this JVM trusts), which
// the start command and the tests start (StartProgram.startUp) and to which the phone's Wi-Fi gateway (DhcpInfo)
// points the app. It keeps in memory what the app sets (the Wi-Fi name, security and password, the admin password
// set with them, the guest Wi-Fi, its configuration backup and a restored backup's state, and under its path whatever
// else the app posts, e.g. the agreement, auto-upgrade and privacy choice) and answers later reads from it; what
// nothing has set is an empty answer. Its device information names it (a router of the app's new set-up guide,
// product K118, the local cloud's catalogue router) and says whether it has been set up: as a router in use, its owner
// has set it up; with -Dlocalrouter.state=new (read at each request) it is a new router, not set up until the guide has
// set its admin password, which the app, on its Wi-Fi, finds as a new router. Before the guide it reports what a new
// router reports: its serial number, an open factory Wi-Fi, no admin password, and its capabilities (letting the app in
// without a password during the guide, a configuration backup, the guide's Wi-Fi mode page). The guide reads the Wi-Fi
// through the guide's API, which it answers until the guide has set the admin password; after that its settings read
// it through /api/ntwk/WlanBasic.
// Its user accounts list the admin account that the app logged in with. The app reads sensitive values (the
// backup, the Wi-Fi passwords) through an encrypted exchange: the router makes an RSA key pair at start, hands out its
// public key (/api/system/encpubkey) and answers /api/system/pwd with the value encrypted under keys derived from the
// random values that the app sent with that key.
// With its backup switched on, it uploads its configuration backup to the local cloud (RouterBackupCloud) for the
// account that the app logged in with (the app logs in to a router registered to the user's account with the
// account's id; the guide logs in with an empty name, so no account and no upload), as the app decodes a backup.
// Its line detection finds the cable in and a DHCP line, or, with -Dlocalrouter.line=pppoe (read at each request), a
// PPPoE line that is up once the app has set its account; learning from an old router finds none. It commands nothing.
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
import java.security.interfaces.RSAPublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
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

    /** Its product id, as the catalogue (stubs/localcloud's mainHelp.json) lists the router. */
    static final String PRODUCT_ID = "K118";

    /** When it started, from which it counts its up time. */
    private final long startedAt = System.currentTimeMillis();

    /** The name of the anti-forgery token that the router hands out with each answer. */
    private static final String CSRF_PARAM = "csrf_token_param";

    final String host;

    /** The token handed out with each answer, made at start. */
    private final String csrfToken = UUID.randomUUID().toString().replace("-", "");

    /** The rounds of the key derivation with which it encrypts a sensitive value for the app. */
    private static final int SENSITIVE_ITERATIONS = 1000;

    /**
     * Its key pair for the app's sensitive-data exchange, made at start: the app encrypts its random values with the
     * public key (/api/system/encpubkey), and the router answers /api/system/pwd with the value encrypted by keys
     * derived from them.
     */
    private final KeyPair sensitiveKeys;

    /** The user name that the app logged in with (the router's admin account), or null before any login. */
    private String userName;

    /** The local cloud's host (the address named at start), to which it uploads its configuration backup. */
    private String cloudHost;

    /** Its Wi-Fi network (2.4 GHz): name, security and password, as the guide and the settings set them. */
    private final JSONObject wifi = new JSONObject(new LinkedHashMap<>());

    /** Its guest Wi-Fi (2.4 GHz), as the app set it. */
    private final JSONObject guest = new JSONObject(new LinkedHashMap<>());

    /** The admin password that the guide set, or null on a new router. */
    private String adminPassword;

    /** Its configuration backup as the app set it: the backup switch and password, and a restored backup. */
    private final JSONObject backup = new JSONObject(new LinkedHashMap<>());

    /** The state of each part of a restored backup (user, secure, wan, wifi), as /api/system/backupstate reports. */
    private final JSONObject restoreState = new JSONObject(new LinkedHashMap<>());

    /** API path -> what the router keeps there, as the app set it (or as a new router reports it). */
    private final Map<String, JSONObject> settings = new LinkedHashMap<>();

    private LocalRouter(String host) throws NoSuchAlgorithmException {
        this.host = host;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        sensitiveKeys = generator.generateKeyPair();
        // what a new router reports before set-up: its serial number, no admin password, no Wi-Fi set
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        info.put("DeviceName", "Router");
        info.put("SerialNumber", UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
        info.put("ManufacturerOUI", "000000");
        info.put("SoftwareVersion", "1.0.0.1");
        info.put("HardwareVersion", "VER.A");
        // its HiLink identity: its product (a router of the app's new set-up guide, the catalogue's router), not yet
        // registered to an account (no device id)
        JSONObject smart = new JSONObject(new LinkedHashMap<>());
        smart.put("prodId", PRODUCT_ID);
        info.put("SmartDevInfo", smart);
        // its software capabilities: in its set-up guide it lets the app in without a password (capability 119)
        JSONObject capabilities = new JSONObject(new LinkedHashMap<>());
        capabilities.put("119", 1);
        // and it keeps a backup of its configuration (capability 92), which its capability list reports as well
        capabilities.put("92", 1);
        // and its guide sets the Wi-Fi's mode on a page of its own (capability 64)
        capabilities.put("64", 1);
        JSONObject capacity = new JSONObject(new LinkedHashMap<>());
        capacity.put("SoftwareCapability", capabilities);
        settings.put("/api/system/devcapacity", capacity);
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
        wifi.put("WifiEnable", true);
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
        router.cloudHost = skip;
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
        if (MbbRouter.handles(path, body)) return MbbRouter.INSTANCE.answer(method, path, body);
        Object parsed = body.trim().startsWith("{") ? JSON.parse(body) : null;
        JSONObject request = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
        JSONObject data = request.get("data") instanceof JSONObject ? request.getJSONObject("data") : request;
        if ("/api/system/user_login".equals(path)) {
            return login(data);
        }
        if ("/api/ntwk/WlanGuideBasic".equals(path)) {
            return wlanGuideBasic(method, data);
        }
        if ("GET".equals(method) && "/api/system/encpubkey".equals(path)) {
            // its public key for the sensitive-data exchange: modulus and exponent in hex
            RSAPublicKey key = (RSAPublicKey) sensitiveKeys.getPublic();
            JSONObject answer = ok();
            answer.put("encpubkeyn", key.getModulus().toString(16));
            answer.put("encpubkeye", key.getPublicExponent().toString(16));
            return answer;
        }
        if ("POST".equals(method) && "/api/system/pwd".equals(path)) {
            return sensitive(data);
        }
        if ("GET".equals(method) && "/api/system/useraccount".equals(path)) {
            return users();
        }
        if ("/api/ntwk/WlanBasic".equals(path) && "POST".equals(method)
            && data.get("config2g") instanceof JSONObject) {
            // the settings page's change of the 2.4 GHz network: kept as the network that later reads show
            setWifi(data.getJSONObject("config2g"));
        }
        if ("/api/ntwk/WlanBasic".equals(path) && "GET".equals(method)) {
            // the Wi-Fi settings: its networks as kept, one item per band (the builder reads an array)
            return new JSONArray(java.util.Collections.singletonList(wifi));
        }
        if ("/api/system/useraccount".equals(path) && "POST".equals(method)
            && data.getString("newpwd") != null && !data.getString("newpwd").isEmpty()) {
            // the settings' change of the admin password: the password that later logins are checked against
            adminPassword = data.getString("newpwd");
        }
        if ("/api/ntwk/guest_network".equals(path)) {
            return guestNetwork(method, data, parsed);
        }
        if ("/api/system/backupcfg".equals(path)) {
            return backup(method, data);
        }
        if ("GET".equals(method) && "/api/system/backupstate".equals(path)) {
            // how far the restore of a posted backup has come: each part, once applied (empty before any restore)
            JSONObject answer = ok();
            answer.putAll(restoreState);
            return answer;
        }
        if ("GET".equals(method) && "/api/system/deviceinfo".equals(path)) {
            return deviceInfo();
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
     * Its device information, as the app's readers take it: without an error code (a reader takes an answer that
     * names one for an error), with its names, versions, up time (seconds), HiLink identity and capabilities, and
     * whether it has been set up (other.guide): a router in use has been; a new one (-Dlocalrouter.state=new) not
     * before the guide has set its admin password.
     */
    private JSONObject deviceInfo() {
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("csrf_param", CSRF_PARAM);
        answer.put("csrf_token", csrfToken);
        answer.putAll(settings.get("/api/system/deviceinfo"));
        answer.put("UpTime", (System.currentTimeMillis() - startedAt) / 1000);
        JSONObject other = new JSONObject(new LinkedHashMap<>());
        boolean isNew = "new".equalsIgnoreCase(System.getProperty("localrouter.state"));
        other.put("guide", !isNew || adminPassword() != null);
        answer.put("other", other);
        return answer;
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
     * must match it (base64 of its SHA-256 in hex, or, salted, the SHA-256 of name, that and the anti-forgery token).
     */
    private JSONObject login(JSONObject data) {
        JSONObject answer = ok();
        if (data.getString("UserName") != null) {
            userName = data.getString("UserName");
            uploadBackup();
        }
        String password = adminPassword();
        boolean matches = password == null;
        if (!matches) {
            String hashed = Base64.getEncoder().encodeToString(hex(sha256(password)).getBytes(StandardCharsets.UTF_8));
            String name = data.getString("UserName");
            String salted = hex(sha256(name + hashed + CSRF_PARAM + csrfToken));
            matches = hashed.equals(data.getString("Password")) || salted.equals(data.getString("Password"));
        }
        answer.put("errorCategory", matches ? "ok" : "user_pass_err");
        answer.put("level", 2);
        answer.put("IsWizard", password == null);
        return answer;
    }

    /**
     * Its user accounts, as the builder reads them (a list): the admin account that the app logged in with, its
     * level and what the app set on it (name, id, prompts, first-login flag), without its passwords; empty before any
     * login.
     */
    private JSONArray users() {
        JSONArray users = new JSONArray();
        JSONObject kept = settings.getOrDefault("/api/system/useraccount", new JSONObject());
        String name = kept.getString("username") != null ? kept.getString("username") : userName;
        if (name == null) {
            return users;
        }
        JSONObject user = new JSONObject(new LinkedHashMap<>());
        user.put("username", name);
        user.put("userlevel", 2);
        for (String key : new String[] {"ID", "enableprompt", "promptinfo", "DBenableprompt", "DBpromptinfo",
            "FirstLogin"}) {
            if (kept.containsKey(key)) {
                user.put(key, kept.get(key));
            }
        }
        users.add(user);
        return users;
    }

    /**
     * A sensitive value that the app asks for (module "backupcfg": the configuration backup as kept, under cfg;
     * "2gwifi" and "2gguest": the password of the Wi-Fi and of the guest Wi-Fi; other modules: empty), encrypted as
     * the app decrypts it. The app sends its random nonce and salt (64 hex digits each), base64-coded and encrypted
     * with the public key (RSA-OAEP, hex). The value is encrypted with AES-CBC under the key and IV derived from the
     * nonce (PBKDF2-HMAC-SHA256 of its first half, salted with its second half in hex), and signed with an
     * HMAC-SHA256 under the key derived in the same way from the salt. Null where the nonce is not readable.
     */
    private JSONObject sensitive(JSONObject data) {
        String randoms = decryptNonce(data.getString("nonce"));
        if (randoms == null || randoms.length() != 128) {
            // no random values that its key opens: no answer
            return null;
        }
        String module = String.valueOf(data.getString("module"));
        String value;
        if ("backupcfg".equals(module)) {
            JSONObject cfg = new JSONObject(new LinkedHashMap<>());
            cfg.put("cfg", backup);
            value = cfg.toJSONString();
        } else if ("2gwifi".equals(module)) {
            value = String.valueOf(wifi.getString("WpaPreSharedKey"));
        } else if ("2gguest".equals(module)) {
            value = String.valueOf(guest.getString("WpaPreSharedKey"));
        } else {
            value = "";
        }
        try {
            byte[] keyIv = derive(randoms.substring(0, 64));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyIv, 0, 16, "AES"),
                new IvParameterSpec(keyIv, 16, 16));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(derive(randoms.substring(64)), "HmacSHA256"));
            JSONObject answer = ok();
            answer.put("pwd", hex(encrypted));
            answer.put("hash", hex(mac.doFinal(encrypted)));
            answer.put("iter", SENSITIVE_ITERATIONS);
            answer.put("hmac_len", 32);
            return answer;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's nonce and salt: its hex blocks decrypted with the private key, joined, then base64-decoded. */
    private String decryptNonce(String hexBlocks) {
        if (hexBlocks == null || hexBlocks.isEmpty() || hexBlocks.length() % 512 != 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < hexBlocks.length(); i += 512) {
                cipher.init(Cipher.DECRYPT_MODE, sensitiveKeys.getPrivate());
                byte[] block = new BigInteger(hexBlocks.substring(i, i + 512), 16).toByteArray();
                byte[] exact = new byte[256];
                int copied = Math.min(block.length, 256);
                System.arraycopy(block, block.length - copied, exact, 256 - copied, copied);
                text.append(new String(cipher.doFinal(exact), StandardCharsets.UTF_8));
            }
            return new String(Base64.getDecoder().decode(text.toString()), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            System.out.println("localrouter: nonce not readable: " + e);
            return null;
        }
    }

    /** 32 bytes derived from 64 hex digits: PBKDF2-HMAC-SHA256 of the first half, salted with the second in hex. */
    private static byte[] derive(String random) throws java.security.GeneralSecurityException {
        byte[] salt = new BigInteger("1" + random.substring(32), 16).toByteArray();
        byte[] saltBytes = java.util.Arrays.copyOfRange(salt, salt.length - 16, salt.length);
        PBEKeySpec spec = new PBEKeySpec(random.substring(0, 32).toCharArray(), saltBytes, SENSITIVE_ITERATIONS, 256);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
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
        if (adminPassword != null) {
            // the guide's read serves the guide only: once the guide has set the admin password, the router is set
            // up and answers it no more, so its settings pages read the Wi-Fi from /api/ntwk/WlanBasic (outside the
            // first guide the app's Wi-Fi pages save only through that API)
            return null;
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

    /**
     * Its configuration backup: set, the backup switch and password (BackCfg) that the guide sets are kept, and a
     * backup that the app restores here (its Wi-Fi, WAN and user sections) is kept and applied, its 2.4 GHz
     * network becoming this router's, after which every part of the restore reports finished; read, what is kept,
     * under cfg, as the builder reads a backup.
     */
    private JSONObject backup(String method, JSONObject data) {
        if ("POST".equals(method)) {
            backup.putAll(data);
            if (data.containsKey("WifiConfig") || data.containsKey("WanConfig") || data.containsKey("UserConfig")) {
                JSONObject restored = data.getJSONObject("WifiConfig");
                JSONObject wifi2g = restored == null ? null : restored.getJSONObject("WifiConfig2G");
                if (wifi2g != null) {
                    wifi.put("WifiSsid", wifi2g.getString("WifiSsid"));
                    wifi.put("WpaPreSharedKey", wifi2g.getString("WpaPreSharedKey"));
                    wifi.put("BeaconType", wifi2g.getString("BeaconType"));
                }
                for (String part : new String[] {"user", "secure", "wan", "wifi"}) {
                    restoreState.put(part, new JSONObject(java.util.Collections.singletonMap("state", "finish")));
                }
            }
            uploadBackup();
            return ok();
        }
        JSONObject answer = ok();
        answer.put("cfg", backup);
        return answer;
    }

    /**
     * With its backup switched on (BackCfg Enable 1) and an account known (the name that the app logged in with,
     * as it logs in to a router registered to the user's account with the account's id), it uploads its
     * configuration backup to the cloud for that account, on a thread of its own: its Wi-Fi (2.4 GHz name, password,
     * security) and backup switch as cfg, encrypted with AES-CBC under a key and IV derived (PBKDF2-HMAC-SHA256, 1000
     * rounds) from a random password and salt that it puts in the backup's salt (version 1: salt, then password),
     * with its serial number and the time; the whole zlib-compressed and base64-coded, as the app decodes a backup.
     */
    private void uploadBackup() {
        JSONObject switches = backup.getJSONObject("BackCfg");
        if (switches == null || switches.getIntValue("Enable") != 1 || userName == null || userName.isEmpty()
            || cloudHost == null) {
            return;
        }
        JSONObject wifi2g = new JSONObject(new LinkedHashMap<>());
        for (String key : new String[] {"WifiSsid", "WpaPreSharedKey", "BeaconType"}) {
            wifi2g.put(key, wifi.getString(key));
        }
        JSONObject cfg = new JSONObject(new LinkedHashMap<>());
        cfg.put("BackCfg", switches);
        cfg.put("WifiConfig", new JSONObject(java.util.Collections.singletonMap("WifiConfig2G", wifi2g)));
        String sn = settings.get("/api/system/deviceinfo").getString("SerialNumber");
        String account = userName;
        try {
            String password = hex(randomBytes());
            String salt = hex(randomBytes());
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), hexBytes(salt), SENSITIVE_ITERATIONS, 256);
            byte[] keyIv = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            byte[] plain = cfg.toJSONString().getBytes(StandardCharsets.UTF_8);
            byte[] padded = java.util.Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
            java.util.Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyIv, 0, 16, "AES"), new IvParameterSpec(keyIv, 16, 16));
            JSONObject record = new JSONObject(new LinkedHashMap<>());
            record.put("version", 1);
            record.put("timestamp", new java.text.SimpleDateFormat("yyyy/MM/dd'T'HH:mm:ss").format(new Date()));
            record.put("salt", salt + password);
            record.put("sn", sn);
            record.put("cfg", hex(cipher.doFinal(padded)));
            java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream out = new java.util.zip.DeflaterOutputStream(zipped)) {
                out.write(record.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            JSONObject upload = new JSONObject(new LinkedHashMap<>());
            upload.put("sn", sn);
            upload.put("value", Base64.getEncoder().encodeToString(zipped.toByteArray()));
            byte[] bytes = upload.toJSONString().getBytes(StandardCharsets.UTF_8);
            Thread thread = new Thread(() -> {
                try {
                    java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                        "https://" + cloudHost + "/home-manager/v1/user/gateway-backups").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("x-huid", account);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(bytes);
                    }
                    System.out.println("localrouter: backup uploaded -> " + connection.getResponseCode());
                } catch (IOException e) {
                    System.out.println("localrouter: backup upload failed: " + e);
                }
            }, "localrouter-backup");
            thread.setDaemon(true);
            thread.start();
        } catch (java.security.GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 32 random bytes. */
    private static byte[] randomBytes() {
        byte[] bytes = new byte[32];
        new java.security.SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /** The bytes of a hex text. */
    private static byte[] hexBytes(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * Keeps a Wi-Fi network's settings as the app's builders send them (ssid, beacontype, wpaencmode, wpakey, and
     * the radio's and the name's switches).
     */
    private void setWifi(JSONObject config) {
        if (config.containsKey("enable")) {
            wifi.put("WifiEnable", config.getBoolean("enable"));
        }
        if (config.containsKey("ssidenable")) {
            wifi.put("WifiSsidEnable", config.getBoolean("ssidenable"));
        }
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
