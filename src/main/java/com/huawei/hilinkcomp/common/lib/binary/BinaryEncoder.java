package com.huawei.hilinkcomp.common.lib.binary;

/**
 * Binary编码接口
 *
 */
public interface BinaryEncoder extends Encoder {
    /**
     * Encodes an array of byte into an array of byte
     *
     * @param pArray A byte array
     * @return The encoded array of byte.
     * @throws EncoderException encoder exception
     */
    byte[] encode(byte[] pArray) throws EncoderException;
}
