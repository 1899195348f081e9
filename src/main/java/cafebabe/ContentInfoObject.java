/*
 * Holds a content type and optional content, and turns them into an encodable sequence.
 */
package cafebabe;

public class ContentInfoObject extends KeyedEncodable implements ContentInfoProvider {
    public Asn1Convertible content;

    public ObjectIdentifier contentType;

    public boolean definiteLength = true;

    public ContentInfoObject(ObjectIdentifier contentType, Asn1Convertible content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public Asn1Object getSpec() {
        // Order matters here. contentType comes first, then the content tagged 0 only when it is
        // present, so null content yields a one-element sequence. definiteLength picks
        // DefaultChannel (true, the default) or LazyEncodedSequence.
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.contentType);
        if (this.content != null) {
            vector.add(new TaggedObject(true, 0, this.content));
        }
        if (this.definiteLength) {
            return new DefaultChannel(vector);
        }
        return new LazyEncodedSequence(vector);
    }

    public Asn1Convertible getContent() {
        return this.content;
    }

    public ObjectIdentifier getContentType() {
        return this.contentType;
    }
}
