/*
 * Verifies a host name against a certificate: it returns normally on a match and throws
 * SSLException otherwise. check first collects DNS-type subject alternative names. Only when there
 * are none does it fall back to the CN entries of the subject. It then lower-cases both sides and
 * tests each candidate with matches.
 */
package cafebabe;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

/**
 * Checks that a host name matches the DNS names of a server certificate (subject alternative names,
 * else the subject CN). With strict set, a wildcard covers exactly one label.
 */
public final class HostnameMatcher {
    private HostnameMatcher() {
    }

    public static void check(String host, X509Certificate certificate, boolean strict) throws SSLException {
        if (host == null || certificate == null) {
            throw new SSLException("host or certificate is null");
        }
        List<String> names = new ArrayList<>();
        try {
            Collection<List<?>> altNames = certificate.getSubjectAlternativeNames();
            if (altNames != null) {
                for (List<?> entry : altNames) {
                    // Type 2 in a subject alternative name entry is dNSName; IP addresses and
                    // other types are skipped.
                    if (entry != null && entry.size() >= 2 && Integer.valueOf(2).equals(entry.get(0))) {
                        names.add(String.valueOf(entry.get(1)));
                    }
                }
            }
        } catch (CertificateParsingException e) {
            // A parse failure is only logged. The list stays empty, so the CN fallback below
            // applies.
            SecurityLog3.logError("", "parse subject alternative names failed");
        }
        if (names.isEmpty()) {
            for (String part : certificate.getSubjectX500Principal().getName().split(",")) {
                String item = part.trim();
                // Each comma-separated part of the subject that starts with "CN=", in any case,
                // adds its value as a candidate.
                if (item.regionMatches(true, 0, "CN=", 0, 3)) {
                    names.add(item.substring(3));
                }
            }
        }
        String target = host.toLowerCase(Locale.ENGLISH);
        for (String name : names) {
            if (matches(target, name.toLowerCase(Locale.ENGLISH), strict)) {
                return;
            }
        }
        throw new SSLException("hostname " + host + " not verified by certificate names " + names);
    }

    private static boolean matches(String host, String name, boolean strict) {
        if (!name.startsWith("*.")) {
            return host.equals(name);
        }
        String suffix = name.substring(1);
        // For "*.example.com" the suffix is ".example.com". The host must end with it and have
        // something before it, so "example.com" itself fails.
        if (!host.endsWith(suffix) || host.length() == suffix.length()) {
            return false;
        }
        // "a.example.com" passes in both modes. "a.b.example.com" passes only when not strict,
        // because the prefix "a.b" contains a dot.
        return !strict || host.substring(0, host.length() - suffix.length()).indexOf('.') < 0;
    }
}
