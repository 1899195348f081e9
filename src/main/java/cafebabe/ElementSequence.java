package cafebabe;

/**
 * Sequence of {@link Extensions} elements, interpreted through a {@link DeviceDataProvider} style and kept
 * in a {@link DerSequence} for transport.
 */
public class ElementSequence
    extends KeyedEncodable
    implements Asn1Encodable
{
    /**
     * Used by every constructor and getInstance overload that takes no style.
     */
    public static DeviceDataProvider defaultStyle = StandardDataProvider.INSTANCE;

    public static DeviceDataProvider getDefaultStyle()
    {
        return defaultStyle;
    }

    /**
     * Set the default style used by the constructors that take no style.
     *
     * @param provider the style to set as the default.
     */
    public static void setDefaultStyle(final DeviceDataProvider provider)
    {
        if (provider == null)
        {
            throw new NullPointerException("cannot set style to null");
        }
        defaultStyle = provider;
    }

    /**
     * DER content encoded object, used for transport and equivalency tests.
     */
    public DerSequence spec;

    /** The style used for comparing, hashing and printing. */
    public DeviceDataProvider style;

    /** The decoded objects in a sequence. */
    public Extensions[] elements;

    public boolean hashComputed;

    public int cachedHash;

    public ElementSequence(final String anId)
    {
        this(getDefaultStyle(), anId);
    }

    /**
     * @param provider the style used to parse the id and to interpret this container
     * @param anId     the string form to parse
     */
    public ElementSequence(final DeviceDataProvider provider, final String anId)
    {
        // The id is parsed with the given style, not the default, and the same style is then kept
        // for comparing, hashing and printing.
        this(provider.getTypeEntities(anId));
        this.style = provider;
    }

    /**
     * @param elements the values for this container given as an array.
     */
    public ElementSequence(final Extensions[] elements)
    {
        this(getDefaultStyle(), elements);
    }

    /**
     * @param provider the style used to interpret this container
     * @param elements the values for this as an array
     */
    public ElementSequence(final DeviceDataProvider provider, final Extensions[] elements)
    {
        this.style = provider;
        // The caller's array is cloned so that later edits to it cannot change elements or drift
        // apart from spec.
        this.elements = elements.clone();
        this.spec = new DerSequence(this.elements);
    }

    public ElementSequence(final Asn1Sequence2 spec)
    {
        this(getDefaultStyle(), spec);
    }

    /**
     * Build a sequence of elements.
     *
     * @param provider the style used to interpret this container
     * @param spec     the {@link Asn1Sequence2} representing the elements
     */
    public ElementSequence(final DeviceDataProvider provider, final Asn1Sequence2 spec)
    {
        // The elements array is rebuilt here, but the encoding reuses the incoming sequence when
        // no element needed conversion, so equality checks and transport see the bytes exactly as
        // received.
        final int n = spec.size();
        boolean same = true;

        this.style = provider;
        this.elements = new Extensions[n];
        for (int i = 0; i < n; ++i)
        {
            final Asn1Convertible it = spec.getObjectAt(i);
            final Extensions elt = Extensions.fromObject(it);
            // Reference equality is true only when fromObject returned its argument unchanged. One
            // converted element is enough to make the encoding rebuild from the converted array.
            same &= (elt == it);
            this.elements[i] = elt;
        }
        // reuse the source sequence when every element was already in the expected form
        this.spec = same ? DerSequence.convert(spec) : new DerSequence(this.elements);
    }

    /**
     * The other instance's elements array and encoding are shared, not copied; only the style
     * differs. A change to either array shows in both instances.
     */
    public ElementSequence(final DeviceDataProvider provider, final ElementSequence sequence)
    {
        this.style = provider;
        this.elements = sequence.elements;
        this.spec = sequence.spec;
    }

    /**
     * Create a strongly typed instance, converting if obj is convertible. If obj already is a {@link ElementSequence}
     * it is returned as is, otherwise {@link #getDefaultStyle()} is used.
     *
     * @param obj the object to be converted.
     * @return an instance of {@link ElementSequence}, null if the obj was null.
     * @see #getInstance(DeviceDataProvider, Object)
     */
    public static ElementSequence getInstance(final Object obj)
    {
        if (obj instanceof ElementSequence)
        {
            return (ElementSequence) obj;
        }

        return (obj != null) ? new ElementSequence(Asn1Sequence2.getInstance(obj)) : null;
    }

    /**
     * Create a strongly typed instance using the provided style, converting if obj is convertible.
     *
     * @param provider note: this parameter is used regardless of whether {@code obj} is an instance of {@link ElementSequence}.
     * @param obj      the object to be converted.
     * @return an instance of {@link ElementSequence}, null if the obj was null.
     * @see #getInstance(Object)
     */
    public static ElementSequence getInstance(final DeviceDataProvider provider, final Object obj)
    {
        if (obj instanceof ElementSequence)
        {
            // A new wrapper is always returned, even when the style matches, so the caller's style
            // always applies.
            return new ElementSequence(provider, (ElementSequence) obj);
        }

        return (obj != null) ? new ElementSequence(provider, Asn1Sequence2.getInstance(obj)) : null;
    }

    /**
     * Create a new instance from a tagged object.
     *
     * @param reader     the tagged object holding the sequence.
     * @param isExplicit not used; the content is always read as explicitly tagged.
     * @return an instance of this type.
     */
    public static ElementSequence fromStream(final Asn1TaggedReader reader, final boolean isExplicit)
    {
        // isExplicit is ignored; the tagged content is always read as explicit.
        return getInstance(Asn1Sequence2.getInstanceTagged(reader, true));
    }

    /**
     * @return the encoded sequence of the elements.
     */
    @Override
    public Asn1Object getSpec()
    {
        return spec;
    }

    /**
     * Equal if the encodings match, otherwise the comparison is left to {@link #style}.
     *
     * @param obj the instance under test, only considered if it is an {@link ElementSequence} or an {@link Asn1Sequence2}.
     * @return true if both represent the same value.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if ((obj instanceof ElementSequence) || (obj instanceof Asn1Sequence2))
        {
            final Asn1Object other = ((Asn1Convertible) obj).toAsn1Object();
            final Asn1Object self = this.toAsn1Object();

            // Matching encodings are enough. Otherwise the style decides, and any exception it
            // throws, including one from converting obj, counts as not equal.
            if (self.equalsPrimitive(other))
            {
                return true;
            }
            else
            {
                try
                {
                    return this.style.isSameType(this, ElementSequence.getInstance(obj));
                }
                catch (Exception e)
                {
                    // ignored - return false
                }
            }
        }
        return false;
    }

    /**
     * Get the collection of applicable elements, i.e. those that match a given type.
     *
     * @param type the type of element to access.
     * @return an array of derived {@link Extensions} values of that <code>type</code>.
     * @see Extensions#containsType(ObjectIdentifier)
     */
    public Extensions[] filterElements(final ObjectIdentifier type)
    {
        final int n = this.elements.length;
        // allocate for the worst case and trim afterwards
        Extensions[] filtered = new Extensions[n];
        int found = 0;
        // Result order follows elements order. With no match, the array returned has length zero,
        // never null.
        for (int i = 0; i < this.elements.length; ++i)
        {
            final Extensions elt = this.elements[i];
            if (elt.containsType(type))
            {
                filtered[found++] = elt;
            }
        }
        // Trimming is skipped only when every element matched, so the array returned then has
        // length n.
        if (found < n)
        {
            final Extensions[] tmp = new Extensions[found];
            System.arraycopy(filtered, 0, tmp, 0, found);
            filtered = tmp;
        }
        return filtered;
    }

    public Extensions[] getElements()
    {
        // A copy is returned so callers cannot change the internal array through it.
        return elements.clone();
    }

    @Override
    public int hashCode()
    {
        // The hash is computed once and cached. It comes from style, which the public fields let
        // callers change, so a later style change does not update the cached value.
        if (hashComputed)
        {
            return cachedHash;
        }
        hashComputed = true;
        // The flag is set before the value is stored; two threads racing here can both compute it,
        // which is harmless only if getTypeCode is deterministic.
        return cachedHash = style.getTypeCode(this);
    }

    /**
     * @return the number of contained elements.
     */
    public int size()
    {
        return this.elements.length;
    }

    /**
     * @return the String result of invoking {@link DeviceDataProvider#getTypeName(ElementSequence)} with this instance.
     */
    @Override
    public String toString()
    {
        return this.style.getTypeName(this);
    }
}
