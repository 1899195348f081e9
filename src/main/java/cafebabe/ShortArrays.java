/*
 * Converts between byte arrays and short matrices or three-dimensional tensors whose entries hold
 * byte values 0 to 255, and stretches a digest to any output length. Matrices are packed column by
 * column. Tensors are walked row, then column, then slice, and may keep only entries whose column
 * index is at least the row index. The random, to-bytes and fill methods use the same orders, so
 * bytes written by one are read back into the same positions by the other.
 */
package cafebabe;

import java.security.SecureRandom;

/**
 * Utility methods for short arrays.
 */
public class ShortArrays {
  public static short[][] copy2D(short[][] ma) {
    // Copies the outer array and passes each row to ByteArrayUtil2.clone.
    short[][] cp = new short[ma.length][];
    for (int i = 0; i < ma.length; i++) {
      cp[i] = ByteArrayUtil2.clone(ma[i]);
    }
    return cp;
  }

  public static short[][][] copy3D(short[][][] ten) {
    // Needs at least one slice, and every slice is sized like the first; ten[0] on an empty array
    // throws.
    short[][][] cp = new short[ten.length][ten[0].length][];
    for (int i = 0; i < ten.length; i++) {
      for (int j = 0; j < ten[0].length; j++) {
        cp[i][j] = ByteArrayUtil2.clone(ten[i][j]);
      }
    }
    return cp;
  }

  public static short[][][] randomTensor(
      SecureRandom seed, int rows, int cols, int terms, boolean toLowerTriangle) {
    byte[] b =
        new byte[toLowerTriangle ? (cols * (cols + 1)) / 2 * rows : rows * cols * terms];
    seed.nextBytes(b);
    short[][][] ten = new short[rows][cols][terms];
    int counter = 0;
    for (int i = 0; i < ten[0].length; i++) {
      for (int j = 0; j < ten[0][0].length; j++) {
        // The slice index runs innermost, so b[0] goes to ten[0][0][0] and b[1] to ten[1][0][0].
        for (int k = 0; k < ten.length; k++) {
          // check if lower triangle
          if (toLowerTriangle && !(j >= i)) {
            continue;
          }
          // Masking with 0xFF keeps each entry in 0..255 instead of a negative short.
          ten[k][i][j] = (short) (b[counter++] & 0xFF);
        }
      }
    }
    return ten;
  }

  public static short[][] randomMatrix(SecureRandom seed, int rows, int cols) {
    byte[] b = new byte[rows * cols];
    seed.nextBytes(b);
    short[][] ma = new short[rows][cols];
    // Create as columns and transpose
    for (int i = 0; i < cols; i++) {
      for (int j = 0; j < rows; j++) {
        // Column-major fill: with rows 2, b[0] and b[1] fill column 0, and b[2] starts column 1.
        ma[j][i] = (short) (b[i * rows + j] & 0xFF);
      }
    }
    return ma;
  }

  public static byte[] toByteArray2D(short[][] ma) {
    int rows = ma.length;
    int cols = ma[0].length;
    byte[] res = new byte[rows * cols];
    // Transpose to column and cast to byte array
    for (int i = 0; i < cols; i++) {
      for (int j = 0; j < rows; j++) {
        // The cast keeps the low 8 bits, so entries in 0..255 round-trip through randomMatrix or
        // fillMatrixFromBytes.
        res[i * rows + j] = (byte) ma[j][i];
      }
    }
    return res;
  }

  public static byte[] toByteArray3D(short[][][] ten, boolean isLowerTriangle) {
    byte[] out;
    int terms = ten.length;
    int rows = ten[0].length;
    int cols = ten[0][0].length;
    if (isLowerTriangle) {
      // The triangle size counts entries with column index at least the row index, assuming a
      // square slice.
      out = new byte[(rows * (rows + 1)) / 2 * terms];
    } else {
      out = new byte[rows * cols * terms];
    }
    int counter = 0;
    for (int i = 0; i < rows; i++) {
      for (int j = 0; j < cols; j++) {
        for (int k = 0; k < terms; k++) {
          // check if lower triangle
          if (isLowerTriangle && !(j >= i)) {
            continue;
          }
          out[counter++] = (byte) ten[k][i][j];
        }
      }
    }
    return out;
  }

  /**
   * Hashes the input and extends the result by repeated hashing up to the
   * requested length.
   *
   * @param digest The digest used in processing.
   * @param data   The input data.
   * @param length The requested output length.
   * @return The processed data.
   */
  public static byte[] processBlocks(Digest digest, byte[] data, int length) {
    // The first block hashes data; each later block hashes the previous block. With a 32-byte
    // digest and length 70, the loop adds one block for 64 bytes, then the first 6 bytes of a
    // third block give 70.
    int len = digest.getDigestSize();
    digest.update(data, 0, data.length);
    byte[] res = new byte[len];
    digest.doFinal(res, 0);
    if (length == len) {
      return res;
    } else if (length < len) {
      // Shorter requests are a prefix of the single digest.
      return ByteArrayUtil2.copyOf(res, length);
    }
    byte[] restot = ByteArrayUtil2.copyOf(res, len);
    length -= len;
    while (length >= len) {
      digest.update(res, 0, len);
      res = new byte[len];
      digest.doFinal(res, 0);
      restot = ByteArrayUtil2.concatenate(restot, res);
      length -= len;
    }
    if (length > 0) {
      digest.update(res, 0, len);
      res = new byte[len];
      digest.doFinal(res, 0);
      int totlen = restot.length;
      restot = ByteArrayUtil2.copyOf(restot, totlen + length);
      System.arraycopy(res, 0, restot, totlen, length);
    }
    return restot;
  }

  /**
   * @throws ArrayIndexOutOfBoundsException if the input is too short.
   */
  public static int fillMatrixFromBytes(short[][] m, byte[] s, int o) {
    int rows = m.length;
    int cols = m[0].length;
    for (int i = 0; i < cols; i++) {
      for (int j = 0; j < rows; j++) {
        // Reads rows*cols bytes column by column starting at offset o; the returned count lets the
        // caller move its offset past them.
        m[j][i] = (short) (s[i * rows + o + j] & 0xFF);
      }
    }
    return rows * cols;
  }

  /**
   * @throws ArrayIndexOutOfBoundsException if the input is too short.
   */
  public static int fillTensorFromBytes(
      short[][][] t, byte[] s, int o, boolean isLowerTriangle) {
    int terms = t.length;
    int rows = t[0].length;
    int cols = t[0][0].length;
    int counter = 0;
    for (int i = 0; i < rows; i++) {
      for (int j = 0; j < cols; j++) {
        for (int k = 0; k < terms; k++) {
          // check if lower triangle
          if (isLowerTriangle && !(j >= i)) {
            continue;
          }
          t[k][i][j] = (short) (s[counter++ + o] & 0xFF);
        }
      }
    }
    // Returns the number of bytes consumed, fewer when only the triangle is read, so it can
    // advance the caller's offset.
    return counter;
  }
}
