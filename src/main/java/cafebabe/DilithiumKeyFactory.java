/*
 * Provides a Bouncy Castle key factory SPI for Dilithium keys. The base class is given the six
 * supported OIDs: levels 2, 3 and 5, each plain and in its AES variant. generatePublic and
 * generatePrivate wrap already-parsed ASN.1 key structures in BC Dilithium key objects.
 * engineGetKeySpec exports keys only in their standard encodings, and engineTranslateKey accepts
 * only keys that are already BC Dilithium instances.
 */
package cafebabe;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.bc.BCObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.dilithium.BCDilithiumPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.dilithium.BCDilithiumPublicKey;
import org.bouncycastle.pqc.jcajce.provider.util.BaseKeyFactorySpi;

public class DilithiumKeyFactory
    extends BaseKeyFactorySpi
{
    public static final Set<ASN1ObjectIdentifier> SUPPORTED_OIDS = new HashSet<>();

    static
    {
        SUPPORTED_OIDS.add(BCObjectIdentifiers.dilithium2);
        SUPPORTED_OIDS.add(BCObjectIdentifiers.dilithium3);
        SUPPORTED_OIDS.add(BCObjectIdentifiers.dilithium5);
        SUPPORTED_OIDS.add(BCObjectIdentifiers.dilithium2_aes);
        SUPPORTED_OIDS.add(BCObjectIdentifiers.dilithium3_aes);
        SUPPORTED_OIDS.add(BCObjectIdentifiers.dilithium5_aes);
    }

    public DilithiumKeyFactory()
    {
        // The OID set is passed to the base class, which uses it to decide which encoded keys this
        // factory accepts when they are decoded.
        super(SUPPORTED_OIDS);
    }

    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo publicKeyRequest)
        throws IOException
    {
        return new BCDilithiumPublicKey(publicKeyRequest);
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo privateKeyRequest)
        throws IOException
    {
        return new BCDilithiumPrivateKey(privateKeyRequest);
    }

    @Override
    public final KeySpec engineGetKeySpec(
        Key key,
        Class keySpec)
        throws InvalidKeySpecException
    {
        if (key instanceof BCDilithiumPrivateKey)
        {
            // isAssignableFrom also accepts subclasses of PKCS8EncodedKeySpec. A private key's
            // getEncoded supplies the PKCS#8 DER bytes.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof BCDilithiumPublicKey)
        {
            // Public keys are exported only as X.509 SubjectPublicKeyInfo bytes taken from
            // getEncoded.
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            // A key of any other type is rejected before the requested spec is looked at.
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        // This is reached when the key type is supported but the spec is not, for example when an
        // X509EncodedKeySpec is requested for a private key.
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        // The same instance is returned without conversion, and keys from other providers are
        // refused instead of being re-encoded.
        if (key instanceof BCDilithiumPrivateKey)
        {
            return key;
        }
        else if (key instanceof BCDilithiumPublicKey)
        {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
