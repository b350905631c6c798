/*
 * Object for a number: as-bytes is its free attribute and holds the 8 bytes, and φ gives them
 * back. Each comparison or arithmetic attribute builds an atom that reads this number as its ρ.
 */
package org.raldevio;

/**
 * Object {@code number}: a double over the 8 bytes bound at position 0.
 */
@XmirObject(name = "number", oname = "number", source = "")
public final class EOnumber extends PhDefault {
    /**
     * Ctor.
     */
    public EOnumber() {
        this.add("as-bytes", new AtVoid("as-bytes"));
        // Dataizing a number yields the bytes bound to as-bytes unchanged, and Dataized.asNumber
        // reads them as a big-endian double.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> rho.take("as-bytes"))));
        // as-number is the number itself, and AtComposite sets no ρ on it.
        this.add("as-number", new AtOnce(new AtComposite(this, rho -> rho)));
        this.add("plus", new AtOnce(new AtComposite(this, rho -> new EOnumber$EOplus())));
        this.add("minus", new AtOnce(new AtComposite(this, rho -> new EOnumber$EOminus())));
        this.add("gt", new AtOnce(new AtComposite(this, rho -> new EOnumber$EOgt())));
        this.add("lt", new AtOnce(new AtComposite(this, rho -> new EOnumber$EOlt())));
        this.add("lte", new AtOnce(new AtComposite(this, rho -> new EOnumber$EOlte())));
        this.add("eq", new AtOnce(new AtComposite(this, rho -> new EOnumber$EOeq())));
    }
}
