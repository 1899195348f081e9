/*
 * Builds, once at class load, the ordered list of OkHttp connection specs that the HTTP clients
 * share. It also answers whether a cipher suite name is on a fixed allow-list. The static block
 * first fills the allow-list, then derives a TLS 1.2-only spec from OkHttp's modern defaults, then
 * narrows that spec's cipher suites to the allow-listed ones. The result is an unmodifiable list:
 * the narrowed spec when any suite survives, then the TLS 1.2 spec, then cleartext.
 */
package com.huawei.hilinkcomp.common.lib.okhttp;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;

public class ConnectionSpecConfig {
    private static final int CIPHER_SUITES_SET_INITIAL_CAPACITY = 64;

    private static final int CONNECTION_SPEC_LIST_INITIAL_CAPACITY = 5;

    /**
     * Static initializers run in textual order, so this null is set before the static block below
     * replaces it with the real list.
     */
    private static List<ConnectionSpec> connectionSpecList = null;

    /**
     * Holds exact cipher suite names. It must stay declared above the static block so the set
     * exists when that block fills it.
     */
    private static final Set<String> ORG_SECURE_CIPHER_SUITES = new HashSet<>(CIPHER_SUITES_SET_INITIAL_CAPACITY);

    private static final int SUPPORTED_SECURE_CIPHER_SUITES_INITIAL_CAPACITY = 16;

    private static final String TAG = "ConnectionSpecConfig";

    private static final String TLS_VERSION = "TLSv1.2";

    static {
        initOrgSecureCipherSuites();

        // One spec object is both the base of the narrowed spec and the fallback entry, so both
        // offer TLS 1.2 as their only version.
        ConnectionSpec normalSpec = createNormalSpec();
        connectionSpecList = Collections.unmodifiableList(
                getConnectionSpecConfig(createSecureSpec(normalSpec), normalSpec));
    }

    private ConnectionSpecConfig() {
    }

    /**
     * Copies MODERN_TLS's cipher suites and settings but replaces its protocol versions with TLS
     * 1.2 alone.
     */
    private static ConnectionSpec createNormalSpec() {
        return new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TLS_VERSION).build();
    }

    /**
     * Returns null when no allow-listed suite is in the base spec; getConnectionSpecConfig then
     * leaves the narrowed entry out.
     */
    private static ConnectionSpec createSecureSpec(ConnectionSpec normalSpec) {
        List<CipherSuite> secureCipherSuites = initSupportedSecureCipherSuites(normalSpec);
        if (secureCipherSuites.isEmpty()) {
            return null;
        } else {
            return new ConnectionSpec.Builder(normalSpec)
                    .cipherSuites(secureCipherSuites.toArray(new CipherSuite[0])).build();
        }
    }

    /**
     * OkHttp tries the specs in list order, so the narrowed spec is preferred and the plain TLS
     * 1.2 spec follows it. CLEARTEXT is what lets http URLs connect at all.
     */
    private static List<ConnectionSpec> getConnectionSpecConfig(ConnectionSpec mSpecSecure, ConnectionSpec mSpec) {
        List<ConnectionSpec> connectionSpecList = new ArrayList<>(CONNECTION_SPEC_LIST_INITIAL_CAPACITY);
        if (mSpecSecure != null) {
            connectionSpecList.add(mSpecSecure);
        }

        // keep normal spec
        connectionSpecList.add(mSpec);

        // keep cleartext
        connectionSpecList.add(ConnectionSpec.CLEARTEXT);
        return connectionSpecList;
    }

    public static List<ConnectionSpec> getConnectionSpecList() {
        return connectionSpecList;
    }

    /**
     * Only names that also appear in the base spec's suite list reach the narrowed spec; the rest
     * matter only to isSecureCipherSuite.
     */
    private static void initOrgSecureCipherSuites() {
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_RSA_WITH_AES_128_GCM_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_RSA_WITH_AES_256_GCM_SHA384");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_DSS_WITH_AES_128_GCM_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_DSS_WITH_AES_256_GCM_SHA384");
        ORG_SECURE_CIPHER_SUITES.add("TLS_PSK_WITH_AES_128_GCM_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_PSK_WITH_AES_256_GCM_SHA384");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_PSK_WITH_AES_128_GCM_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_PSK_WITH_AES_256_GCM_SHA384");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_PSK_WITH_CHACHA20_POLY1305_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_PSK_WITH_CHACHA20_POLY1305_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_PSK_WITH_AES_128_GCM_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_PSK_WITH_AES_256_GCM_SHA384");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_PSK_WITH_AES_128_CCM_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_RSA_WITH_AES_128_CCM");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_RSA_WITH_AES_256_CCM");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_RSA_WITH_AES_128_CCM_8");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_RSA_WITH_AES_256_CCM_8");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
        ORG_SECURE_CIPHER_SUITES.add("TLS_PSK_WITH_AES_128_CCM");
        ORG_SECURE_CIPHER_SUITES.add("TLS_PSK_WITH_AES_256_CCM");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_PSK_WITH_AES_128_CCM");
        ORG_SECURE_CIPHER_SUITES.add("TLS_DHE_PSK_WITH_AES_256_CCM");
        ORG_SECURE_CIPHER_SUITES.add("TLS_PSK_WITH_AES_128_CCM_8");
        ORG_SECURE_CIPHER_SUITES.add("TLS_PSK_WITH_AES_256_CCM_8");
        ORG_SECURE_CIPHER_SUITES.add("TLS_PSK_DHE_WITH_AES_128_CCM_8");
        ORG_SECURE_CIPHER_SUITES.add("TLS_PSK_DHE_WITH_AES_256_CCM_8");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_ECDSA_WITH_AES_128_CCM");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_ECDSA_WITH_AES_256_CCM");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_ECDSA_WITH_AES_128_CCM_8");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_ECDSA_WITH_AES_256_CCM_8");
        ORG_SECURE_CIPHER_SUITES.add("TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256");
    }

    /**
     * Keeps the base spec's suites whose Java name, from CipherSuite.toString, is in the set,
     * preserving their order. A null list, which OkHttp uses for "all enabled suites", yields an
     * empty result and so no narrowed spec.
     */
    private static List<CipherSuite> initSupportedSecureCipherSuites(ConnectionSpec normalSpec) {
        String cipherSuiteName;
        List<CipherSuite> cipherSuites = normalSpec.cipherSuites();
        if (cipherSuites == null) {
            return Collections.emptyList();
        }

        List<CipherSuite> mSupportedSecureCipherSuites
                = new ArrayList<>(SUPPORTED_SECURE_CIPHER_SUITES_INITIAL_CAPACITY);
        for (CipherSuite cipherSuite : cipherSuites) {
            if (cipherSuite != null) {
                cipherSuiteName = cipherSuite.toString();

                if (ORG_SECURE_CIPHER_SUITES.contains(cipherSuiteName)) {
                    mSupportedSecureCipherSuites.add(cipherSuite);
                }
            }
        }
        mSupportedSecureCipherSuites.size();

        return mSupportedSecureCipherSuites;
    }

    /**
     * Null or empty input gives false; otherwise the name must match an allow-list entry exactly,
     * including case.
     */
    public static boolean isSecureCipherSuite(String cipherSuite) {
        if (TextUtils.isEmpty(cipherSuite)) {
            return false;
        }

        return ORG_SECURE_CIPHER_SUITES.contains(cipherSuite);
    }
}
