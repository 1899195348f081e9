/*
 * Reads little-endian values in sequence from a ByteSegment2 window, starting at its start index.
 * setCode must be called before isAtEnd, since that method dereferences mCode directly. setPos
 * moves the cursor relative to the window start. Reads past the end or without a segment log an
 * error, return 0 and leave the cursor unchanged.
 */
package cafebabe;

import android.util.Log;

public class CodeReader {
    public ByteSegment2 mCode;
    public int mCurIndex;
    public int mCodeStart;

    public void setCode(ByteSegment2 code) {
        this.mCode = code;
        this.mCurIndex = code.start;
        this.mCodeStart = code.start;
    }

    public void setPos(int offset) {
        this.mCurIndex = this.mCodeStart + offset;
    }

    /**
     * 按小端序读取两个字节
     */
    public short readShort() {
        ByteSegment2 code = this.mCode;
        if (code != null) {
            int i = this.mCurIndex;
            // Two bytes must remain before end. For bytes 0x34, 0x12 the result is 0x1234.
            if (i < code.end - 1) {
                byte[] data = code.data;
                this.mCurIndex = i + 2;
                return (short) (((short) (data[i] & 0xff)) | ((short) (data[i + 1] << 8)));
            }
        }
        Log.e("CodeReader", "readShort error mCode:" + this.mCode + "  mCurIndex:" + this.mCurIndex);
        return 0;
    }

    /**
     * 按小端序读取四个字节
     */
    public int readInt() {
        ByteSegment2 code = this.mCode;
        int i = 0;
        // Four bytes must remain: the index must be below end - 3.
        if (code == null || this.mCurIndex >= code.end - 3) {
            Log.e("CodeReader", "readInt error mCode:" + this.mCode + "  mCurIndex:" + this.mCurIndex);
            return 0;
        }
        for (int i2 = 0; i2 < 4; i2++) {
            // Each byte is masked and shifted by 8 times its position. For example, 01 00 00 80
            // gives 0x80000001, which is negative as an int.
            i |= (this.mCode.data[this.mCurIndex] & 0xff) << (i2 * 8);
            this.mCurIndex++;
        }
        return i;
    }

    public byte readByte() {
        ByteSegment2 code = this.mCode;
        if (code != null) {
            int i = this.mCurIndex;
            if (i < code.end) {
                byte[] data = code.data;
                this.mCurIndex = i + 1;
                return data[i];
            }
        }
        Log.e("CodeReader", "readByte error mCode:" + this.mCode + "  mCurIndex:" + this.mCurIndex);
        return 0;
    }

    public boolean isAtEnd() {
        // The check uses equality, so a cursor moved beyond end with setPos does not count as at
        // end.
        return this.mCurIndex == this.mCode.end;
    }
}
