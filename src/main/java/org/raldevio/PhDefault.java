package org.raldevio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An object with attributes added one by one, or a data object holding bytes.
 */
public class PhDefault implements Phi, Cloneable {
    /**
     * The attributes, in the order they were added.
     */
    private Map<String, Attr> attrs = new LinkedHashMap<>();

    /**
     * The bytes of a data object, or null.
     */
    private final byte[] data;

    /**
     * The object this one was taken from, or null.
     */
    private Phi parent;

    /**
     * Ctor.
     */
    public PhDefault() {
        this(null);
    }

    /**
     * A data object.
     * @param data The bytes
     */
    public PhDefault(final byte[] data) {
        this.data = data;
    }

    /**
     * Adds an attribute.
     * @param name The name
     * @param attr The attribute
     */
    public final void add(final String name, final Attr attr) {
        this.attrs.put(name, attr);
    }

    @Override
    public Phi take(final String name) {
        if ("ρ".equals(name)) {
            if (this.parent == null) {
                throw new EOerror.ExError("The object has no ρ");
            }
            return this.parent;
        }
        final Attr attr = this.attrs.get(name);
        final Phi object;
        if (this.data != null && "φ".equals(name)) {
            object = this;
        } else if (attr != null) {
            object = attr.get();
        } else if (this instanceof Atom) {
            final Phi phi = ((Atom) this).lambda();
            if ("φ".equals(name)) {
                object = phi;
            } else {
                object = phi.take(name);
            }
        } else if (this.attrs.containsKey("φ")) {
            object = this.take("φ").take(name);
        } else {
            throw new EOerror.ExError(String.format("Can't find the attribute '%s'", name));
        }
        return object;
    }

    @Override
    public void put(final int pos, final Phi object) {
        final List<AtVoid> voids = new ArrayList<>(this.attrs.size());
        for (final Attr attr : this.attrs.values()) {
            if (attr instanceof AtVoid) {
                voids.add((AtVoid) attr);
            }
        }
        if (pos < 0 || pos >= voids.size()) {
            throw new EOerror.ExError(String.format("There is no void attribute at %d", pos));
        }
        voids.get(pos).put(object);
    }

    @Override
    public Phi copy() {
        final PhDefault copy;
        try {
            copy = (PhDefault) super.clone();
        } catch (final CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
        copy.attrs = new LinkedHashMap<>(this.attrs.size());
        for (final Map.Entry<String, Attr> entry : this.attrs.entrySet()) {
            copy.attrs.put(entry.getKey(), entry.getValue().copy(copy));
        }
        return copy;
    }

    /**
     * Goes down the chain of φ in a loop, not by recursion, until a data object, which is its
     * own φ, so that long chains don't run out of stack.
     * @return The bytes
     */
    @Override
    public byte[] delta() {
        Phi object = this;
        while (!(object instanceof PhDefault) || ((PhDefault) object).data == null) {
            object = object.take("φ");
        }
        return ((PhDefault) object).data;
    }

    @Override
    public void rho(final Phi object) {
        if (this.parent == null) {
            this.parent = object;
        }
    }
}
