/*
 * Lets the Java KeyFactory service convert between Bouncy Castle SPHINCS+ key objects and their
 * standard encodings. Encoded specs come in through engineGeneratePublic and
 * engineGeneratePrivate. These parse the bytes into SubjectPublicKeyInfo or PrivateKeyInfo and
 * pass them to generatePublic or generatePrivate, the same entry points the
 * AsymmetricKeyInfoConverter interface uses. engineGetKeySpec works the other way, wrapping a
 * key's encoded bytes in an X.509 or PKCS#8 spec. engineTranslateKey accepts only keys that
 * already have one of the two SPHINCS+ types.
 */
package cafebabe;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.BCSPHINCSPlusPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.BCSPHINCSPlusPublicKey;

public class SphincsPlusKeyFactory extends KeyFactorySpi
    implements AsymmetricKeyInfoConverter
{
    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo subjectPublicKeyInfo)
        throws IOException
    {
        return new BCSPHINCSPlusPublicKey(subjectPublicKeyInfo);
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo)
        throws IOException
    {
        return new BCSPHINCSPlusPrivateKey(privateKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        // Only PKCS#8 specs are accepted for private keys; any other spec type reaches the
        // exception after this block.
        if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            byte[] info = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

            try
            {
                // The private bytes are parsed into an ASN.1 object before PrivateKeyInfo wraps
                // them, whereas the public path hands the raw bytes straight to
                // SubjectPublicKeyInfo.getInstance.
                return generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(info)));
            }
            catch (Exception e)
            {
                // Every failure, checked or runtime, becomes InvalidKeySpecException, and only the
                // original exception's toString text is kept.
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        if (keySpec instanceof X509EncodedKeySpec)
        {
            byte[] info = ((X509EncodedKeySpec)keySpec).getEncoded();

            try
            {
                return generatePublic(SubjectPublicKeyInfo.getInstance(info));
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
        throws InvalidKeySpecException
    {
        // Each key type pairs only with its own spec: a private key asked for an X.509 spec, or a
        // public key asked for PKCS#8, falls through to the final exception.
        if (key instanceof BCSPHINCSPlusPrivateKey)
        {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof BCSPHINCSPlusPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            // Keys of any other class are rejected before the spec type is looked at.
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        if (key instanceof BCSPHINCSPlusPrivateKey || key instanceof BCSPHINCSPlusPublicKey)
        {
            // The same instance is returned unchanged; keys of other classes are not converted.
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
