/*
 * Defines encode and decode over byte arrays, both supplied by implementers.
 */
package cafebabe;

/**
 * 会话数据加解密
 */
public interface ByteCodec {
    byte[] decode(byte[] data);

    byte[] encode(byte[] data);
}
