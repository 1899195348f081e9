package cafebabe;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Key loading failures are reported through IOException.
 */
public interface KeyProvider {
    PrivateKey loadPrivateKey(CertificateBuilder certificateBuilder) throws IOException;

    PublicKey loadPublicKey(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException;
}
