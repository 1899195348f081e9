/*
 * Holds Asn1Convertible elements in an array that grows on demand, with b counting the used slots.
 * add appends, and goes through e first when the array is full or shared. c() returns a trimmed
 * copy, while g() may return the backing array itself and set c, so the next add copies before
 * writing and the caller's array is left unchanged. Zero-size results use the shared empty array
 * d.
 */
package cafebabe;

public class ASN1EncodableVector
{
    public static final Asn1Convertible[] d = new Asn1Convertible[0];
    public Asn1Convertible[] a;
    // Set once the backing array has been handed out; the next add copies it first.
    public boolean c;
    public int b;
    
    public ASN1EncodableVector() {
        this(10);
    }
    
    /**
     * A capacity of zero starts from d, so the first add must grow the array, since length 0 is
     * less than the needed count of 1.
     */
    public ASN1EncodableVector(final int n) {
        if (n >= 0) {
            Asn1Convertible[] emptyArray;
            if (n == 0) {
                emptyArray = ASN1EncodableVector.d;
            }
            else {
                emptyArray = new Asn1Convertible[n];
            }
            this.a = emptyArray;
            this.b = 0;
            this.c = false;
            return;
        }
        throw new IllegalArgumentException("'initialCapacity' must not be negative");
    }
    
    public final void e(final int n) {
        final Asn1Convertible[] elements = this.a;
        // The new length is the larger of the current length and one and a half times the needed
        // count: with length 10 and n = 11, 11 + (11 >> 1) = 16. When e is called only because the
        // array is shared, this keeps the current length.
        final int n2 = Math.max(elements.length, n + (n >> 1));
        System.arraycopy(elements, 0, this.a = new Asn1Convertible[n2], 0, this.b);
        this.c = false;
    }
    
    public static Asn1Convertible[] b(final Asn1Convertible[] array) {
        Asn1Convertible[] emptyArray;
        if (array.length < 1) {
            emptyArray = ASN1EncodableVector.d;
        }
        else {
            emptyArray = array.clone();
        }
        return emptyArray;
    }
    
    public void add(final Asn1Convertible asn1Encodable) {
        if (asn1Encodable != null) {
            final int length = this.a.length;
            final int n = this.b + 1;
            // Copies even when room remains if c is set, so an array already handed out by g() is
            // not overwritten here.
            if ((this.c | n > length)) {
                this.e(n);
            }
            this.a[this.b] = asn1Encodable;
            this.b = n;
            return;
        }
        throw new NullPointerException("'element' cannot be null");
    }
    
    /**
     * Only the upper bound is checked here; a negative index fails on the array access itself.
     */
    public Asn1Convertible d(final int i) {
        if (i < this.b) {
            return this.a[i];
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(" >= ");
        sb.append(this.b);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }
    
    public int f() {
        return this.b;
    }
    
    public Asn1Convertible[] c() {
        final int size = this.b;
        Asn1Convertible[] emptyElements;
        if (size == 0) {
            emptyElements = ASN1EncodableVector.d;
        }
        else {
            final Asn1Convertible[] array = new Asn1Convertible[size];
            System.arraycopy(this.a, 0, array, 0, size);
            emptyElements = array;
        }
        return emptyElements;
    }
    
    // Returns the backing array itself when it is exactly full and marks it shared.
    public Asn1Convertible[] g() {
        final int size = this.b;
        if (size == 0) {
            return ASN1EncodableVector.d;
        }
        final Asn1Convertible[] elements = this.a;
        if (elements.length == size) {
            this.c = true;
            return elements;
        }
        final Asn1Convertible[] array = new Asn1Convertible[size];
        System.arraycopy(elements, 0, array, 0, size);
        return array;
    }
}
