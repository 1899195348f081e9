/*
 * Builds service-parameter holders from a Digest. Each factory method reads the digest's size and
 * algorithm name and multiplies the size by four. It then passes that derived value, the name and
 * the caller's purpose into one of two holder classes. The named holder carries only the derived
 * size, while the sized holder also keeps a separate key size supplied by the caller. Both holders
 * set every field once in their constructor, report the name and purpose through the interface,
 * and return null from getParams.
 */
package cafebabe;

import org.bouncycastle.crypto.CryptoServicePurpose;

/**
 * Factory for creating crypto service parameters.
 */
public class CryptoParamsFactory {
    // 根据传入的 Digest 生成服务参数，位数为 getDigestSize() 的四倍
    public static CryptoServiceParams createNamedService(Digest digest, CryptoServicePurpose servicePurpose) {
        // The size is four times digest.getDigestSize(); for example, a size of 32 gives 128.
        return new NamedCryptoSpec(digest.getDigestSize() * 4, digest.getAlgorithmName(), servicePurpose);
    }

    // 根据传入的 Digest 和指定尺寸生成服务参数，位数为 getDigestSize() 的四倍
    public static CryptoServiceParams createSizedService(Digest digest, int keySize, CryptoServicePurpose servicePurpose) {
        // The derived value becomes blockSize and keySize is passed through unchanged; for
        // example, a digest size of 20 with keySize 256 gives blockSize 80 and keySize 256.
        return new SizedCryptoSpec(digest.getDigestSize() * 4, keySize, digest.getAlgorithmName(), servicePurpose);
    }
    // 不带附加尺寸的服务参数
    public static class NamedCryptoSpec implements CryptoServiceParams {
        public final String serviceName;
        public final int size;
        public final CryptoServicePurpose purpose;

        /**
         * Stores the arguments exactly as given, with no range or null checks, so a null name or
         * purpose is returned as-is by the getters.
         */
        public NamedCryptoSpec(int size, String name, CryptoServicePurpose servicePurpose) {
            this.size = size;
            this.serviceName = name;
            this.purpose = servicePurpose;
        }

        @Override
        public Object getParams() {
            // This holder carries no extra parameter object, so callers of getParams always
            // receive null.
            return null;
        }

        @Override
        public CryptoServicePurpose getPurpose() {
            return purpose;
        }

        @Override
        public String getServiceName() {
            return serviceName;
        }
    }

    /**
     * Same shape as NamedCryptoSpec plus a keySize field; all fields are final and public, so the
     * values are fixed once constructed.
     */
    public static class SizedCryptoSpec implements CryptoServiceParams {
        public final String serviceName;
        /**
         * Holds the value computed from digest.getDigestSize() times four, not keySize.
         */
        public final int blockSize;
        public final int keySize;
        public final CryptoServicePurpose purpose;

        /**
         * The first argument is stored in blockSize and the second in keySize, so swapping them at
         * a call site changes which field holds the derived value.
         */
        public SizedCryptoSpec(int size, int keySize, String name, CryptoServicePurpose servicePurpose) {
            this.blockSize = size;
            this.keySize = keySize;
            this.serviceName = name;
            this.purpose = servicePurpose;
        }

        @Override
        public Object getParams() {
            return null;
        }

        @Override
        public CryptoServicePurpose getPurpose() {
            return purpose;
        }

        @Override
        public String getServiceName() {
            return serviceName;
        }
    }
}
