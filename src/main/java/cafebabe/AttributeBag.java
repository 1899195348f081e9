/*
 * Keeps bag attributes as a map from object identifier to ASN.1 value, plus a vector that records
 * each identifier once in insertion order, and moves both through Java object serialization.
 * writeAttributes writes one of two forms: an empty Hashtable and Vector pair, or a single byte
 * array of identifier and value encodings in key order. readAttributes accepts either form, and
 * decoded pairs go through setBagAttribute, which keeps the map and key vector in step.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class AttributeBag
    implements BagAttributeCarrier
{
    public Hashtable table;
    public Vector    keys;

    public AttributeBag()
    {
        this(new Hashtable(), new Vector());
    }

    public AttributeBag(Hashtable table, Vector keys)
    {
        this.table = table;
        this.keys = keys;
    }

    public void readAttributes(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        Object o = ois.readObject();
        // Anything other than a Hashtable is cast to the byte array from the non-empty branch of
        // writeAttributes, and pairs are decoded until the stream yields a null identifier.
        if (!(o instanceof Hashtable))  // encoded attribute sequence
        {
            Asn1InputStream   in = new Asn1InputStream((byte[])o);
            ObjectIdentifier  oid;

            while ((oid = (ObjectIdentifier)in.readObject()) != null)
            {
                this.setBagAttribute(oid, in.readObject());
            }
        }
        else
        {
            // The two-object form must be read as table then vector, the same order the empty
            // branch of writeAttributes writes them.
            table = (Hashtable)o;
            keys = (Vector)ois.readObject();
        }
    }

    public void writeAttributes(ObjectOutputStream oos)
        throws IOException
    {
        // With no keys, two empty collections are written instead of an empty byte array.
        if (keys.size() == 0)
        {
            oos.writeObject(new Hashtable());
            oos.writeObject(new Vector());
        }
        else
        {
            ByteArrayOutputStream   bOut = new ByteArrayOutputStream();
            Asn1OutputStream        asn1Out = Asn1OutputStream.create(bOut);

            Enumeration e = getBagAttributeKeys();
            while (e.hasMoreElements())
            {
                ObjectIdentifier  oid = ObjectIdentifier.getInstance(e.nextElement());
                asn1Out.writePrimitive(oid);
                // Values are fetched by the identifiers taken from keys, so the encoded pairs
                // follow insertion order.
                asn1Out.writeEncodable((Asn1Convertible)table.get(oid));
            }

            oos.writeObject(bOut.toByteArray());
        }
    }

    @Override
    public Asn1Convertible getBagAttribute(ObjectIdentifier oid)
    {
        return (Asn1Convertible)table.get(oid);
    }

    @Override
    public Enumeration getBagAttributeKeys()
    {
        return keys.elements();
    }

    @Override
    public void setBagAttribute(
        ObjectIdentifier oid,
        Asn1Convertible attribute)
    {
        // Replacing an existing identifier keeps its place in keys, and only a new identifier is
        // appended, so keys never holds duplicates.
        if (table.containsKey(oid))
        {
            table.put(oid, attribute);
        }
        else
        {
            table.put(oid, attribute);
            keys.addElement(oid);
        }
    }
}
