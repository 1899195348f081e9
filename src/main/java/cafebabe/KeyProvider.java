/*
 * Converts parsed Bouncy Castle key structures into Java security PrivateKey and PublicKey
 * objects; both methods are declared to throw IOException.
 */
package cafebabe;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public interface KeyProvider {
    PrivateKey loadPrivateKey(PrivateKeyInfo certificateBuilder) throws IOException;

    PublicKey loadPublicKey(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException;
}
