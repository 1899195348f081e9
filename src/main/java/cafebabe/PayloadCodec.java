/*
 * Serializes a Letter, made of an envelope string and a body string, into length-prefixed blocks
 * and parses it back. Each block is a five-digit, zero-padded ASCII length followed by its bytes.
 * In encrypted mode, pack inserts a middle block holding this instance's random key encrypted with
 * an RSA public key, and encrypts the body with that key. unpack decrypts the body with the same
 * key, so the instance that packed a request must also unpack its response. Gzip is applied before
 * encryption when packing and undone after decryption when unpacking.
 */
package cafebabe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * Description: 负责报文的编解码.
 * 报文由“信封 + 信件”两部分组成，编解码负责该信封与信件之间的序列化与反序列化。
 */
public final class PayloadCodec {
    public String key;

    public boolean encrypted;

    /**
     * 构造方法
     *
     * @param encrypted 是否加密标志
     */
    public PayloadCodec(boolean encrypted) {
        this.encrypted = encrypted;
        // A random 24-character key is generated per instance and used as the symmetric key in
        // both directions.
        this.key = SecureRandomUtil.getRandomString(24);
    }

    public static int parseLength(String lengthValue) {
        // A prefix that is not all digits throws NumberFormatException, which unpack catches.
        return Integer.parseInt(lengthValue);
    }

    public static String formatLength(int length) {
        // For example, 42 becomes "00042"; only lengths from 0 to 99999 fit the five-byte prefix
        // that unpack reads.
        return String.format(Locale.US, "%05d", length);
    }

    public static byte[] encrypt(String content, String publicKey) {
        return RsaEncryptor2.encryptRsa(content, publicKey);
    }

    public static byte[] decryptWithKey(String key, byte[] body, String charset) {
        return SymmetricCipherUtil.decryptBytes(key, body, charset);
    }

    public static byte[] packBlocks(byte[]... blocks) {
        byte[] pack = null;
        if (blocks == null || blocks.length == 0) {
            // With no blocks there is nothing to frame, so the result is null.
            return null;
        }
        ByteArrayOutputStream outputStream = null;
        DataOutputStream dos = null;
        try {
            outputStream = new ByteArrayOutputStream();
            dos = new DataOutputStream(outputStream);
            for (byte[] block : blocks) {
                // 写入块长度和块内容
                dos.write(formatLength(block.length).getBytes());
                dos.write(block);
            }
            dos.flush();
            pack = outputStream.toByteArray();
        } catch (Exception err) {
            // Any failure, including a null block, is logged and the method returns null.
            DiagnosticLog.logException(err);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception err) {
                    // ignore this error
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (Exception err) {
                    // ignore this error
                }
            }
        }
        return pack;
    }

    public static byte[] encryptWithKey(String key, byte[] body, String charset) {
        return SymmetricCipherUtil.encryptBytes(key, body, charset);
    }

    /**
     * 解析返回结果
     *
     * @param result  返回结果
     * @param charset 编码格式
     * @return Letter 对象
     */
    public Letter unpack(ByteResult result, String charset) {
        String envelope = null;
        String body = null;
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(result.getData());

            // Expected layout: a five-byte envelope length, the envelope, a five-byte body length,
            // then the body.
            byte[] envelopeLength = new byte[5];
            bais.read(envelopeLength);
            int environmentLen = parseLength(new String(envelopeLength));
            byte[] envelopeBody = new byte[environmentLen];
            bais.read(envelopeBody);
            envelope = new String(envelopeBody);

            byte[] bodyLength = new byte[5];
            bais.read(bodyLength);
            int letterLen = parseLength(new String(bodyLength));
            // A body length of zero leaves body null; a Letter is still returned if the envelope
            // was parsed.
            if (letterLen > 0) {
                byte[] bodyBody = new byte[letterLen];
                bais.read(bodyBody);
                byte[] content = bodyBody;
                // Decryption comes before decompression, the reverse of the order pack uses.
                if (this.encrypted) {
                    content = decryptWithKey(this.key, bodyBody, charset);
                }
                if (result.isGzipped()) {
                    content = GzipUtil.gzipDecompress(content);
                }
                body = new String(content);
            }
        } catch (Exception err) {
            // A failure keeps whatever was parsed so far; for example, a parsed envelope with a
            // failed decrypt yields Letter(envelope, null).
            DiagnosticLog.logException(err);
        } finally {
            if (bais != null) {
                try {
                    // 关闭输入流
                    bais.close();
                } catch (Exception err) {
                    // ignore this error
                }
            }
        }
        // null is returned only when neither part was parsed.
        return (envelope == null && body == null) ? null : new Letter(envelope, body);
    }

    /**
     * 包装参数
     *
     * @param letter        需要加密的参数
     * @param enabledGzip   是否需要压缩
     * @param outputCharset 编码格式
     * @return byte result
     */
    public ByteResult pack(Letter letter, boolean enabledGzip, String outputCharset) {
        if (letter == null) {
            return null;
        }
        boolean useGzip = enabledGzip;
        byte[] envelope;
        byte[] body;
        envelope = letter.getEnvelope().getBytes();
        // Both strings use the platform default charset; outputCharset is used only for the
        // symmetric encryption.
        body = letter.getBody().getBytes();
        byte[] pack;
        if (useGzip) {
            try {
                body = GzipUtil.gzipCompress(body);
            } catch (Exception err) {
                // If compression throws, the body goes out uncompressed and the flag is cleared so
                // the receiver does not try to gunzip it.
                useGzip = false;
            }
        }
        if (this.encrypted) {
            // Three blocks are written: the plain envelope, the RSA-encrypted key and the
            // symmetrically encrypted body.
            pack = packBlocks(envelope, encrypt(this.key, AlipayConfig.publicKey), encryptWithKey(this.key, body, outputCharset));
        } else {
            pack = packBlocks(envelope, body);
        }
        // The gzip flag travels alongside the bytes rather than inside them.
        return new ByteResult(useGzip, pack);
    }
}
