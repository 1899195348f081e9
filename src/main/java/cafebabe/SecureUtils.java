/*
 * Decrypts AES-GCM encrypted assets with a key rebuilt from other assets. decryptAsset reads the
 * encrypted asset and calls deriveWorkKey. deriveWorkKey XORs the equal-length "user", "feedback"
 * and "connection" assets byte by byte and runs PBKDF2 over the result, using the "color" asset as
 * salt. Both arrays then go to decryptBlob, which splits the blob into IV, a length field and
 * ciphertext for aesGcmDecrypt. Caught failures are logged and yield an empty array; a blob whose
 * length fields run past its end makes decryptBlob throw instead.
 */
package cafebabe;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureUtils {
    // 密钥派生的盐值置于assets/color
    // 派生密钥的方式为PBKDF2(assets/user ^ assets/feedback ^ assets/connection, salt)
    /**
     * 解密从资源读取的对象字节数组
     *
     * @param blob 要解密的字节数组
     * @param workKey 解密用的密钥明文
     * @return 解密后的字节数组
     */
    public static byte[] decryptBlob(byte[] blob, byte[] workKey) {
        // 读取第一段长度和数据
        byte[] firstLengthBytes = new byte[4];
        // The blob must hold at least 4 bytes here, or arraycopy throws IndexOutOfBoundsException;
        // nothing in this method catches it.
        System.arraycopy(blob, 0, firstLengthBytes, 0, 4);
        int firstLength = readLittleEndianInt(firstLengthBytes);

        // The layout is a 4-byte LE length n, n bytes of IV, a 4-byte LE value, then ciphertext
        // with tag. For example, n = 12 puts the IV at bytes 4 to 15, the value at 16 to 19 and
        // the ciphertext from 20 to the end.
        byte[] firstSegmentBytes = new byte[firstLength];
        System.arraycopy(blob, 4, firstSegmentBytes, 0, firstLength);

        // 读取第二段长度和数据
        byte[] secondLengthBytes = new byte[4];
        System.arraycopy(blob, 4 + firstLength, secondLengthBytes, 0, 4);
        // This value bounds no segment; it is passed on as the GCM tag length in bytes.
        int secondLength = readLittleEndianInt(secondLengthBytes);

        int secondSegmentStart = 4 + firstLength + 4; // 注意这里也加4，跳过第二个长度标识
        // The ciphertext runs to the end of the blob, so no length field limits it.
        byte[] secondSegmentBytes = new byte[blob.length - secondSegmentStart];
        System.arraycopy(blob, secondSegmentStart, secondSegmentBytes, 0, secondSegmentBytes.length);

        // 使用第一段作为 GCM 参数规格的 IV
        return aesGcmDecrypt(secondSegmentBytes, workKey, firstSegmentBytes, secondLength);
    }

    /**
     * 以小端模式读取int值
     *
     * @param bytes 要读取的字节数组
     * @return int值
     */
    public static int readLittleEndianInt(byte[] bytes) {
        // The bytes 0C 00 00 00 read as 12, since the first byte is the least significant; fewer
        // than 4 bytes makes getInt throw BufferUnderflowException.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    /**
     * 使用AES/GCM方式解密
     *
     * @param encryptedData 要解密的字节数组
     * @param workKey       解密用的密钥明文
     * @param iv            向量
     * @param aesBit        GCM认证标签的字节长度
     * @return 解密后的字节数组
     */
    public static byte[] aesGcmDecrypt(byte[] encryptedData, byte[] workKey, byte[] iv, int aesBit) {
        // An empty array is the result whenever one of the caught exceptions occurs.
        byte[] decryptedData = new byte[0];
        // The tag length arrives in bytes and is converted to bits for GCMParameterSpec, so 16
        // becomes a 128-bit tag. doFinal verifies the tag and throws a BadPaddingException subtype
        // when key, IV or data do not match.
        try {
            // 使用 AES/GCM/NoPadding 模式
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            // 创建 GCM 参数规格
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(aesBit * 8, iv);

            // 初始化cipher
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(workKey, "AES"), gcmParameterSpec);

            // 解密数据
            decryptedData = cipher.doFinal(encryptedData);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
            | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            Log.e("SecureUtils", "aes decrypt fail");
        }
        return decryptedData;
    }

    /**
     * 读取APP下asset资料内容
     *
     * @param context APP上下文
     * @param assetName APP下asset资料名
     * @return 资料字节内容
     */
    public static byte[] readAsset(Context context, String assetName) {
        byte[] buffer = new byte[0];
        // Unlike readAssetChecked, this variant checks the AssetManager for null but not the name,
        // and it catches only IOException.
        AssetManager assetManager = context.getAssets();
        if (assetManager == null) {
            Log.e("SecureUtils", "AssetManager is null");
            return buffer;
        }

        // 从 assets 读取字节
        try (InputStream inputStream = assetManager.open(assetName);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // Copies in 1 KB chunks until read returns -1; a 2500-byte asset takes reads of 1024,
            // 1024 and 452 bytes.
            byte[] readBuffer = new byte[1024];
            int length;
            while ((length = inputStream.read(readBuffer)) != -1) {
                byteArrayOutputStream.write(readBuffer, 0, length);
            }
            buffer = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            Log.e("SecureUtils", "read bytes form asset fail: " + e.getMessage());
        }
        return buffer;
    }

    /**
     * 派生PBKDF2的密钥用字节数组
     *
     * @param context APP上下文
     * @return 解密用字节数组
     */
    public static byte[] deriveWorkKey(Context context) {
        byte[] emptyWorkKey = new byte[0];
        // A missing or unreadable component comes back empty and fails the check below.
        byte[] userBytes = readAsset(context, "user");
        byte[] feedbackBytes = readAsset(context, "feedback");
        byte[] connectionBytes = readAsset(context, "connection");

        // 验证生成基于PBKDF2密钥的三个分量有效性
        if (!areComponentsValid(userBytes, feedbackBytes, connectionBytes)) {
            Log.e("SecureUtils", "invalid component");
            return emptyWorkKey;
        }

        // 异或三个分量
        byte[] result = new byte[userBytes.length];
        // The three components are combined byte by byte, for example 0x0F ^ 0x33 ^ 0x55 = 0x69.
        // Equal lengths were checked above, so no index runs out.
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (userBytes[i] ^ feedbackBytes[i]);
            result[i] = (byte) (result[i] ^ connectionBytes[i]);
        }

        // 读取盐
        byte[] salt = readAsset(context, "color");
        // A salt shorter than 16 bytes is rejected even when the asset exists.
        if (isEmpty(salt) || salt.length < 16) {
            Log.e("SecureUtils", "invalid salt");
            return emptyWorkKey;
        }

        // 使用 PBKDF2 密钥派生函数派生密钥
        return pbkdf2Derive(result, salt);
    }

    /**
     * 解密APP下asset资料
     *
     * @param context APP上下文
     * @param assetName APP下资料名
     * @return 解密后的字节数组
     */
    public static byte[] decryptAsset(Context context, String assetName) {
        byte[] emptyResult = new byte[0];
        if (context == null) {
            return emptyResult;
        }

        // An empty input returns here before any key derivation is done.
        byte[] inputBytes = readAssetChecked(context, assetName);
        if (isEmpty(inputBytes)) {
            return emptyResult;
        }

        byte[] workKey = deriveWorkKey(context);
        if (isEmpty(workKey)) {
            Log.e("SecureUtils", "work key is null");
            return emptyResult;
        }
        byte[] decryptBytes = decryptBlob(inputBytes, workKey);
        // The derived key array is wiped once decryption has returned; the decrypted bytes are
        // left to the caller.
        Arrays.fill(workKey, (byte)0);
        return decryptBytes;
    }

    /**
     * 读取asset资料
     *
     * @param context APP上下文
     * @param assetName APP下资料名
     * @return 字节数组内容
     */
    public static byte[] readAssetChecked(Context context, String assetName) {
        byte[] inputBytes = new byte[0];
        // A null or empty name returns an empty array without touching the assets.
        if (TextUtils.isEmpty(assetName)) {
            Log.e("SecureUtils", "resources is null");
            return inputBytes;
        }
        // A missing asset raises IOException from open, which is logged below and yields an empty
        // result.
        try (InputStream inputStream = context.getAssets().open(assetName);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            inputBytes = byteArrayOutputStream.toByteArray();
        } catch (IOException | Resources.NotFoundException e) {
            Log.e("SecureUtils", "read assets fail");
        }
        return inputBytes;
    }

    /**
     *  判断字节数组是否为空
     *
     * @param workKey 待判断的字节数组
     * @return 判断结果，空返回true，非空返回false
     */
    public static boolean isEmpty(byte[] workKey) {
        return workKey == null || workKey.length == 0;
    }

    /**
     * 验证判断参与生成密钥用字节数组的完整性
     *
     * @param user user字节数组
     * @param feedBack feedback字节数组
     * @param connection connection字节数组
     * @return 判断结果，任一为空或长度不一致都视为无效，返回false，否则返回true
     */
    public static boolean areComponentsValid(byte[] user, byte[] feedBack, byte[] connection) {
        // Any empty component or any length mismatch gives false; for example, lengths 32, 32 and
        // 31 fail.
        return !isEmpty(user)
            && !isEmpty(feedBack)
            && !isEmpty(connection)
            && user.length == feedBack.length
            && user.length == connection.length;
    }

    /**
     * 使用 PBKDF2 密钥派生函数派生密钥
     *
     * @param bytes 派生密钥基字节数组
     * @param salt 派生密钥的加密用盐
     * @return 派生密钥的字节数组
     */
    public static byte[] pbkdf2Derive(byte[] bytes, byte[] salt) {
        byte[] keyBytes = new byte[0];
        // 将输入字符转换为字符数组
        ByteBuffer password = ByteBuffer.allocate(bytes.length);
        ((Buffer) password.put(bytes)).flip();
        CharBuffer charBuffer = StandardCharsets.UTF_8.decode(password);
        // 使用 PBEKeySpec 创建密钥规范
        PBEKeySpec spec = new PBEKeySpec(charBuffer.array(), salt, 10000, 256);
        try {
            // 使用 SecretKeyFactory 获取PBKDF2 密钥派生算法实例并生成密钥
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            SecretKey key = factory.generateSecret(spec);
            keyBytes = key.getEncoded();
            return keyBytes;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Log.e("SecureUtils", "derivation fail");
        }
        // Reached only when the algorithm or the key spec is rejected, returning the empty array.
        return keyBytes;
    }

}
