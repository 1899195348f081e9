package cafebabe;

public interface DataCallback2 {
    void onDataReceived(int i, int i2, byte[] bArr, boolean z);
}
