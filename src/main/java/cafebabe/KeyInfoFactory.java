/*
 * Converts a key parameter object into a SubjectPublicKeyInfo by testing its runtime type against
 * a fixed list of key classes. Each match pairs a HashAlgorithm identifier, built from an OID and
 * sometimes extra parameters, with the key content, either raw bytes or bytes wrapped in a DER
 * octet string, a sequence or a structured value. The list is split across a chain of private
 * methods, each ending by delegating to the next; the last one throws IOException when nothing
 * matched. Because the instanceof checks run in order, a class that is a subtype of more than one
 * listed type is handled by the first check it passes.
 */
package cafebabe;

import java.io.IOException;

public class KeyInfoFactory
{
    /**
     * Builds the public key info for the given key parameters.
     *
     * @param key the key parameters
     * @return the SubjectPublicKeyInfo
     * @throws IOException if the key parameters are not recognized
     */
    public static SubjectPublicKeyInfo createKeyInfo(BooleanFlag key) throws IOException
    {
        // Assigned in whichever branch matches; every branch returns at once, so at most one
        // identifier is built per call.
        HashAlgorithm algorithmIdentifier;
        if (key instanceof SecurityCategoryKey)
        {
            SecurityCategoryKey securityCategoryKey = (SecurityCategoryKey)key;
            // The algorithm comes from the key's category alone, and the key bytes are passed
            // without an octet string wrapper.
            algorithmIdentifier = AlgorithmIds.categoryAlgorithm(securityCategoryKey.getCategory());
            return new SubjectPublicKeyInfo(algorithmIdentifier, securityCategoryKey.getKeyBytes());
        }
        else if (key instanceof BinaryPayload3)
        {
            BinaryPayload3 binaryPayload3 = (BinaryPayload3)key;
            // The tree digest is turned into an OID and wrapped in DigestParamsHolder, which
            // becomes the identifier's parameters.
            algorithmIdentifier = new HashAlgorithm(ObjectIds.payloadKeyOid, new DigestParamsHolder(AlgorithmIds.treeDigestOid(binaryPayload3.getTreeDigest())));
            return new SubjectPublicKeyInfo(algorithmIdentifier, binaryPayload3.getData());
        }
        else if (key instanceof BinaryKeyParams)
        {
            BinaryKeyParams binaryKeyParams = (BinaryKeyParams)key;
            algorithmIdentifier = new HashAlgorithm(ObjectIds.binaryKeyOid);
            return new SubjectPublicKeyInfo(algorithmIdentifier, binaryKeyParams.getKeyData());
        }
        else if (key instanceof LegacyKeyParams)
        {
            LegacyKeyParams legacyKeyParams = (LegacyKeyParams)key;
            // Same layout as the LmsPublicKeyParams branch below and the same OID, but the leading
            // integer is the constant 1 where that branch writes getLevels(), followed by the
            // parameters object itself.
            byte[] number = EncodingBuilder.newBuilder().appendInt(1).append(legacyKeyParams).build();
            algorithmIdentifier = new HashAlgorithm(ContentInfoProvider.lmsKeyOid);

            return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(number));
        }
        else if (key instanceof LmsPublicKeyParams)
        {
            LmsPublicKeyParams lmsPublicKeyParams = (LmsPublicKeyParams)key;
            // Levels are written first, then the public key, and the combined bytes go inside a
            // DER octet string.
            byte[] lmsKey = EncodingBuilder.newBuilder().appendInt(lmsPublicKeyParams.getLevels()).append(lmsPublicKeyParams.getLMSPublicKey()).build();
            algorithmIdentifier = new HashAlgorithm(ContentInfoProvider.lmsKeyOid);

            return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(lmsKey));
        }
        else if (key instanceof DomainPublicKey)
        {
            DomainPublicKey domainPublicKey = (DomainPublicKey)key;
            byte[] pubEnc = domainPublicKey.getEncoded();
            // The OID is chosen from the key's parameters, while the encoded bytes are passed on
            // unwrapped; the EcPublicKey2 and EncodedKeyParameter branches follow the same
            // pattern.
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.domainKeyOid(domainPublicKey.getParameters()));

            return new SubjectPublicKeyInfo(algorithmIdentifier, pubEnc);
        }
        else if (key instanceof EcPublicKey2)
        {
            EcPublicKey2 ecPublicKey2 = (EcPublicKey2)key;
            byte[] ecEncoded = ecPublicKey2.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.ecKeyOid(ecPublicKey2.getParameters()));

            return new SubjectPublicKeyInfo(algorithmIdentifier, ecEncoded);
        }
        else if (key instanceof EncodedKeyParameter)
        {
            EncodedKeyParameter encodedKeyParameter = (EncodedKeyParameter)key;
            byte[] encEncoded = encodedKeyParameter.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.encodedKeyOid(encodedKeyParameter.getParameters()));

            return new SubjectPublicKeyInfo(algorithmIdentifier, encEncoded);
        }

        // No type above matched, so the remaining types are tried by the next method in the chain.
        return setSubjectPublicKeyInfoData(key);
    }

    private static SubjectPublicKeyInfo setSubjectPublicKeyInfoData(BooleanFlag key) throws IOException
    {
        HashAlgorithm algorithmIdentifier;
        if (key instanceof TreeKeyParams)
        {
            TreeKeyParams treeKeyParams = (TreeKeyParams)key;
            byte[] dFlag = treeKeyParams.getFirstBytes();
            byte[] dFlag1 = treeKeyParams.getSecondBytes();
            byte[] enc = treeKeyParams.getEncoded();

            // If the encoding is longer than the two byte arrays together, the whole encoding is
            // kept under firstOid inside an octet string. For example, first 32, second 32 and
            // encoded 68 bytes gives 68 > 64 and takes this path, while an encoding of 64 bytes
            // falls through to the structured form.
            if (enc.length > dFlag.length + dFlag1.length)
            {
                algorithmIdentifier = new HashAlgorithm(OidConstants.firstOid);
                return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(enc));
            }
            // Structured form: the identifier carries the tree height and the digest identifier,
            // and the key content is the two byte arrays held in a VersionedBytePair.
            algorithmIdentifier =
                new HashAlgorithm(ObjectIds.treeKeyOid,
                                        new MerkleTreeInfo(treeKeyParams.getParameters().getHeight(),
                                                      AlgorithmIds.treeDigestIdentifier(treeKeyParams.getTreeDigest())));
            return new SubjectPublicKeyInfo(algorithmIdentifier, new VersionedBytePair(dFlag, dFlag1));
        }
        else if (key instanceof MultiTreeKeyParams)
        {
            MultiTreeKeyParams multiTreeKeyParams = (MultiTreeKeyParams)key;
            byte[] dFlag = multiTreeKeyParams.getFirstBytes();
            byte[] dFlag1 = multiTreeKeyParams.getSecondBytes();
            byte[] enc = multiTreeKeyParams.getEncoded();


            // Same length test as the single-tree case above, but the long form is tagged with
            // secondOid.
            if (enc.length > dFlag.length + dFlag1.length)
            {
                algorithmIdentifier = new HashAlgorithm(OidConstants.secondOid);
                return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(enc));
            }

            // The structured form adds the layer count beside height and digest, and stores the
            // two arrays in a ByteArrayPayload2 instead of a VersionedBytePair.
            algorithmIdentifier = new HashAlgorithm(ObjectIds.multiTreeKeyOid, new TreeSignatureParams(
                multiTreeKeyParams.getParameters().getHeight(),
                multiTreeKeyParams.getParameters().getLayers(),
                AlgorithmIds.treeDigestIdentifier(multiTreeKeyParams.getTreeDigest())));
            return new SubjectPublicKeyInfo(algorithmIdentifier, new ByteArrayPayload2(
                multiTreeKeyParams.getFirstBytes(),
                multiTreeKeyParams.getSecondBytes()));
        }
        else if (key instanceof SizedCode)
        {
            SizedCode sizedCode = (SizedCode)key;
            // This type supplies no encoded bytes. Its code, count, getG() value and digest OID
            // together become the key content, and the identifier carries no parameters.
            CurveParameters curve = new CurveParameters(
                sizedCode.getCode(),
                sizedCode.getCount(),
                sizedCode.getG(),
                AlgorithmIds.digestOid(sizedCode.getDigest()));
            algorithmIdentifier = new HashAlgorithm(ObjectIds.curveKeyOid);

            return new SubjectPublicKeyInfo(algorithmIdentifier, curve);
        }
        else if (key instanceof EncodedKeyHolder)
        {
            EncodedKeyHolder encodedKeyHolder = (EncodedKeyHolder)key;
            byte[] ecKeyEnc = encodedKeyHolder.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.keyHolderOid(encodedKeyHolder.getParameters()));

            return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(ecKeyEnc));
        }
        // Next link in the chain for types not matched here.
        return setEncodedKeyData(key);
    }

    private static SubjectPublicKeyInfo setEncodedKeyData(BooleanFlag key) throws IOException
    {
        HashAlgorithm algorithmIdentifier;
        if (key instanceof EncodedPublicKey)
        {
            EncodedPublicKey encodedPublicKey = (EncodedPublicKey)key;
            byte[] p = encodedPublicKey.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.encodedPublicKeyOid(encodedPublicKey.getParameters()));

            // Unlike the other encoded cases, the octet string is wrapped once more in a DER
            // sequence.
            return new SubjectPublicKeyInfo(algorithmIdentifier, new DerSequence(new DerOctetStringValue(p)));
        }
        else if (key instanceof EncodedKeyParams2)
        {
            EncodedKeyParams2 encodedKeyParams2 = (EncodedKeyParams2)key;
            byte[] p = encodedKeyParams2.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.keyParams2Oid(encodedKeyParams2.getParameters()));

            return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(p));
        }
        else if (key instanceof WrappedKey)
        {
            WrappedKey wrappedKey = (WrappedKey)key;
            byte[] dHEnc = wrappedKey.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.wrappedKeyOid(wrappedKey.getParameters()));

            return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(dHEnc));
        }
        return setEncodedKeyParamsData(key);
    }

    private static SubjectPublicKeyInfo setEncodedKeyParamsData(BooleanFlag key) throws IOException
    {
        HashAlgorithm algorithmIdentifier;
        if (key instanceof SeededKeyParams)
        {
            SeededKeyParams seededKeyParams = (SeededKeyParams)key;
            // Holds getPublicBytes(), the bytes written after the leading code byte.
            byte[] privateKey = seededKeyParams.getPublicBytes();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.seededKeyOid(seededKeyParams.getParameters()));

            // The parameter code is prepended to the key bytes
            byte[] keyData = new byte[privateKey.length + 1];
            // The code is cast to byte, so only its low 8 bits are kept. With 32 public bytes the
            // result has 33 bytes: the code at index 0 and the key at indexes 1 to 32.
            keyData[0] = (byte)seededKeyParams.getParameters().getCode();
            System.arraycopy(privateKey, 0, keyData, 1, privateKey.length);

            return new SubjectPublicKeyInfo(algorithmIdentifier, keyData);
        }
        else if (key instanceof SignedKey)
        {
            SignedKey signedKey = (SignedKey)key;
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.signedKeyOid(signedKey.getParameters()));

            // getEncoded() is passed directly, with no octet string wrapper.
            return new SubjectPublicKeyInfo(algorithmIdentifier, signedKey.getEncoded());
        }
        else if (key instanceof EncodedKeyParams3)
        {
            EncodedKeyParams3 encodedKeyParams3 = (EncodedKeyParams3)key;
            byte[] ecKeyEnc = encodedKeyParams3.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.keyParams3Oid(encodedKeyParams3.getParameters()));

            return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(ecKeyEnc));
        }
        return setEncodedSecretKeyData(key);
    }

    private static SubjectPublicKeyInfo setEncodedSecretKeyData(BooleanFlag key) throws IOException
    {
        HashAlgorithm algorithmIdentifier;
        if (key instanceof EncodedSecretKey)
        {
            EncodedSecretKey encodedSecretKey = (EncodedSecretKey)key;
            byte[] sikeEnc = encodedSecretKey.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.secretKeyOid(encodedSecretKey.getParameters()));

            // Wrapped in an octet string, like the EncodedKeyParams3 and WrappedKey cases.
            return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(sikeEnc));
        }
        else if (key instanceof KeyMaterial)
        {
            KeyMaterial keyMaterial = (KeyMaterial)key;
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.keyMaterialOid(keyMaterial.getParameters()));
            // Raw encoding, as in the PublicKeyParams branch that follows.
            return new SubjectPublicKeyInfo(algorithmIdentifier, keyMaterial.getEncoded());
        }
        else if (key instanceof PublicKeyParams)
        {
            PublicKeyParams publicKeyParams = (PublicKeyParams)key;
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.publicKeyParamsOid(publicKeyParams.getParameters()));
            return new SubjectPublicKeyInfo(algorithmIdentifier, publicKeyParams.getEncoded());
        }
        return setEncodedParamsData(key);
    }

    private static SubjectPublicKeyInfo setEncodedParamsData(BooleanFlag key) throws IOException
    {
        HashAlgorithm algorithmIdentifier;
        if (key instanceof EncodedParams)
        {
            EncodedParams encodedParams = (EncodedParams)key;
            byte[] picnicEncoded = encodedParams.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.encodedParamsOid(encodedParams.getParameters()));
            // EncodedParams and ByteKeyParameters pass their encodings raw, whereas KeyParameters
            // below wraps its encoding in an octet string.
            return new SubjectPublicKeyInfo(algorithmIdentifier, picnicEncoded);
        }
        else if (key instanceof ByteKeyParameters)
        {
            ByteKeyParameters byteKeyParameters = (ByteKeyParameters)key;
            byte[] hqcEnc = byteKeyParameters.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.byteKeyOid(byteKeyParameters.getParameters()));
            return new SubjectPublicKeyInfo(algorithmIdentifier, hqcEnc);
        }
        else if (key instanceof KeyParameters)
        {
            KeyParameters keyParameters = (KeyParameters)key;
            byte[] rainbowEnc = keyParameters.getEncoded();
            algorithmIdentifier = new HashAlgorithm(AlgorithmIds.keyParametersOid(keyParameters.getParameters()));

            return new SubjectPublicKeyInfo(algorithmIdentifier, new DerOctetStringValue(rainbowEnc));
        }
        else
        {
            // End of the chain; any type not handled by one of the methods above lands here.
            throw new IOException("key parameters not recognized");
        }
    }
}
