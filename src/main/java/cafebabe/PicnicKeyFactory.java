/*
 * Implements a JCA KeyFactorySpi for Picnic keys. PKCS#8 bytes are parsed into PrivateKeyInfo and
 * X.509 bytes into SubjectPublicKeyInfo, and loadPrivateKey or loadPublicKey then builds the
 * Bouncy Castle Picnic key objects. engineGetKeySpec goes the other way using each key's
 * getEncoded bytes, and engineTranslateKey accepts only Bouncy Castle Picnic keys. Parse failures
 * surface as InvalidKeySpecException carrying the cause's toString text.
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
import org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPublicKey;

public class PicnicKeyFactory
    extends KeyFactorySpi
    implements KeyProvider
{
    @Override
    public PublicKey loadPublicKey(SubjectPublicKeyInfo publicKeyInfo)
        throws IOException
    {
        return new BCPicnicPublicKey(publicKeyInfo);
    }

    @Override
    public PrivateKey loadPrivateKey(PrivateKeyInfo privateKeyInfo)
        throws IOException
    {
        return new BCPicnicPrivateKey(privateKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            byte[] encoded = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

            try
            {
                // Private key bytes are first read as an ASN.1 primitive, while public key bytes
                // go straight to SubjectPublicKeyInfo.getInstance.
                return loadPrivateKey(PrivateKeyInfo.getInstance(
                    ASN1Primitive.fromByteArray(encoded)));
            }
            catch (Exception e)
            {
                // Any exception, including an IOException from the key constructor, becomes this
                // exception with only its text, and the original is not chained as the cause.
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unsupported key specification: "
            + keySpec.getClass() + ".");
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        if (keySpec instanceof X509EncodedKeySpec)
        {
            X509EncodedKeySpec x509EncodedKeySpec = (X509EncodedKeySpec)keySpec;
            byte[] encoded = x509EncodedKeySpec.getEncoded();

            try
            {
                return loadPublicKey(SubjectPublicKeyInfo.getInstance(encoded));
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        // This message shows the spec object's toString, whereas the private-key message shows its
        // class.
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpecClass)
        throws InvalidKeySpecException
    {
        if (key instanceof BCPicnicPrivateKey)
        {
            // The requested class must be PKCS8EncodedKeySpec or a subtype, and a plain
            // PKCS8EncodedKeySpec is returned in either case.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpecClass))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof BCPicnicPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpecClass))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            // Keys of any other type fail here at once, while a Picnic key with an unmatched spec
            // class falls through to the final throw.
            throw new InvalidKeySpecException("Unsupported key type: "
                + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpecClass + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        if (key instanceof BCPicnicPrivateKey || key instanceof BCPicnicPublicKey)
        {
            // Picnic keys are returned as is, with no conversion.
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
