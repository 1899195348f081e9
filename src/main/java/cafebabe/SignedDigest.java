/*
 * Digest that forwards every Digest call to a replaceable delegate. It also carries a cipher
 * context, key info, a key and a key array given at construction, and exposes them through
 * getters. finish ends the delegate's work into a fresh buffer.
 */
package cafebabe;

public class SignedDigest implements Digest {
    public final CipherContext config;

    public final KeyMaterial extra;

    public final byte[] key;

    public final byte[][] keys;

    public final ContentKeyInfo spec;

    public final Object state;

    public volatile Digest delegate;

    public SignedDigest(CipherContext fc, ContentKeyInfo spec,Digest delegate,byte[] key,byte[][] keys){
        this.config = fc;
        this.spec = spec;
        this.delegate = delegate;
        this.key = key;
        this.keys = keys;
        // extra and state are always null, so getSignature returns null.
        this.extra = null;
        this.state = null;
    }
    @Override
    public int doFinal(byte[] bArr,int i){
        return this.delegate.doFinal(bArr,i);
    }
    @Override
    public void updateByte(byte chipByte){
        this.delegate.updateByte(chipByte);
    }
    @Override
    public int getDigestSize(){
        return this.delegate.getDigestSize();
    }
    public byte[] getKey(){
        return this.key;
    }
    public byte[][] getKeys(){
        return this.keys;
    }
    @Override
    public String getAlgorithmName(){
        return this.delegate.getAlgorithmName();
    }
    public Object getSignature(){
        return this.state;
    }
    public CipherContext getConfig(){
        return this.config;
    }
    /**
     * Writes the delegate's result into a new 34-byte array at offset 0 and then drops the
     * delegate reference. The whole array is returned, whatever count doFinal reports.
     */
    public byte[] finish(){
        byte[] bArr = new byte[34];
        this.delegate.doFinal(bArr,0);
        this.delegate = null;
        return bArr;
    }
    public ContentKeyInfo getSpec(){
        return this.spec;
    }
    @Override
    public void reset(){
        this.delegate.reset();
    }
    @Override
    public void update(byte[] bArr,int i,int i2){
        this.delegate.update(bArr,i,i2);
    }



}
