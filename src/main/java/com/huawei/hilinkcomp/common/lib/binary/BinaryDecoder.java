package com.huawei.hilinkcomp.common.lib.binary;

/**
 * Binary解码接口
 *
 */
public interface BinaryDecoder extends Decoder {
    /**
     * Decodes an array of byte into an array of byte
     *
     * @param pArray Array
     * @return A decoded array of byte.
     * @throws DecoderException decoder exception
     */
    byte[] decode(byte[] pArray) throws DecoderException;
}
