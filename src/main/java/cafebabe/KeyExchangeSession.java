package cafebabe;

/**
 * X25519密钥交换会话
 *
 */
public final class KeyExchangeSession {
    public X25519PrivateKey keyAgreement;

    /**
     * 使用对端参数进行密钥协商
     *
     * @param session 对端参数
     * @param params  字节数组
     * @param offset  偏移量
     */
    public void update(Marker8 session, byte[] params, int offset) {
        // initialize must run first, because keyAgreement is null until then. The session must be
        // X25519Params or this throws ClassCastException.
        keyAgreement.agree((X25519Params) session, params, offset);
    }

    /**
     * 使用X25519私钥初始化KeyExchangeSession
     *
     */
    public void initialize(Marker8 params) {
        // The argument must be an X25519PrivateKey, or this throws ClassCastException.
        this.keyAgreement = (X25519PrivateKey) params;
        KeyStoreHelper.check(AlgorithmFactory.createKeyAgreement("X25519", this.keyAgreement));
    }
}
