/*
 * Encrypts bytes with a fresh random key on each call and returns the encoded random key and the
 * encoded ciphertext joined by a colon. The random string is encoded, decoded to bytes, and passed
 * to NpsUrlRequester.encrypt with a 16-byte key spec built from the pre-shared key.
 */
package com.huawei.hwidauth.crypto;

import android.annotation.SuppressLint;

import cafebabe.KeyParser;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

  private static final int KEY_SIZE_128BIT = 16;

  private static final int RAN_BUFFER_SIZE = 8;

  @SuppressLint("TrulyRandom")
  private static String generateRandomKey() {
    KeyParser.setBouncycastleFlag(true);
    // generate a random key string
    String randomStr = KeyParser.randomString(RAN_BUFFER_SIZE);
    return ByteEncoder.encodeWithLength(randomStr.getBytes(Charset.defaultCharset()), randomStr.length());
  }

  /**
   * A length that is not positive or is too large is replaced by the whole array length, then
   * capped at 16, and the bytes are copied into a zero-filled 16-byte buffer. A 10-byte key fills
   * bytes 0 to 9 and leaves 10 to 15 zero, while a 20-byte key keeps only its first 16.
   */
  private static SecretKeySpec buildKeySpec(byte[] preShareKey, int preShareKeyLength) {
    if (preShareKeyLength <= 0 || preShareKeyLength > preShareKey.length) {
      preShareKeyLength = preShareKey.length;
    }
    if (preShareKeyLength > KEY_SIZE_128BIT) {
      preShareKeyLength = KEY_SIZE_128BIT;
    }

    byte[] preKeyBuf = new byte[KEY_SIZE_128BIT];

    for (int i = 0; i < KEY_SIZE_128BIT; i++) {
      preKeyBuf[i] = 0;
    }

    for (int i = 0; i < preShareKeyLength; i++) {
      preKeyBuf[i] = preShareKey[i];
    }
    // 提示：保证入参preShareKey内存在有效字节。
    return new SecretKeySpec(preKeyBuf, 0, KEY_SIZE_128BIT, "AES/CBC/PKCS5Padding");
  }

  public static String encrypt(byte[] chars, byte[] preShareKey)
          throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
          InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
    String randomkeyRep = generateRandomKey();

    byte[] randomkey = ByteEncoder.decode(randomkeyRep);
    byte[] engryptdata =
            NpsUrlRequester.encrypt(chars, randomkey, buildKeySpec(preShareKey, 0));
    String encryptdataRep = ByteEncoder.encode(engryptdata);
    return randomkeyRep + ':' + encryptdataRep;
  }
}
