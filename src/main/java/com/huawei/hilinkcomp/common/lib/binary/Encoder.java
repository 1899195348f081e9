package com.huawei.hilinkcomp.common.lib.binary;

/**
 * Provides the highest level of abstraction for Encoders.
 * 
 */
public interface Encoder {
    /**
     * Encodes an "Object" and returns the encoded content as an Object. The
     * Objects here may just be byte[] or strings, or something contained about
     * the right level of abstraction.
     * 
     * @param pObject the object to encode
     * @return an "encoded" Object
     * @throws EncoderException an encoder exception is thrown if the encoder
     *         experiences a failure condition during the encoding process.
     */
    Object encode(Object pObject) throws EncoderException;
}
