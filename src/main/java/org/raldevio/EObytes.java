/*
 * Object for a byte sequence: data is its free attribute, φ gives that data, and each method
 * attribute builds a fresh atom that, through AtComposite, gets this object as its ρ.
 */
package org.raldevio;

/**
 * Object {@code bytes}: a sequence of bytes, bound at position 0.
 */
@XmirObject(name = "bytes", oname = "bytes", source = "")
public final class EObytes extends PhDefault {
    /**
     * Ctor.
     */
    public EObytes() {
        this.add("data", new AtVoid("data"));
        // Because φ is the bound data, dataizing a bytes object yields exactly the bytes bound to
        // it.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> rho.take("data"))));
        // as-bytes gives the object itself, and AtComposite skips setting ρ when the function
        // returns the object it belongs to.
        this.add("as-bytes", new AtOnce(new AtComposite(this, rho -> rho)));
        // AtOnce keeps the first atom made, so repeated takes of size on one object share it.
        this.add("size", new AtOnce(new AtComposite(this, rho -> new EObytes$EOsize())));
        this.add("slice", new AtOnce(new AtComposite(this, rho -> new EObytes$EOslice())));
        this.add("eq", new AtOnce(new AtComposite(this, rho -> new EObytes$EOeq())));
        this.add("and", new AtOnce(new AtComposite(this, rho -> new EObytes$EOand())));
        this.add("as-bool", new AtOnce(new AtComposite(this, rho -> new EObytes$EOas_bool())));
        // The number decorates these very bytes.
        this.add(
            "as-number",
            new AtOnce(
                new AtComposite(this, rho -> new PhWith(new PhMethod(Φ, "number"), 0, rho))
            )
        );
    }
}
