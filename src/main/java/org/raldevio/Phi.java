package org.raldevio;

/**
 * An object: named attributes, a φ it decorates, a ρ it was taken from, and bytes when it is
 * dataized.
 */
public interface Phi {
    /**
     * The root: every take gives a new object of this package, or a package nested in it.
     */
    Phi Φ = new PhPackage("org.raldevio");

    /**
     * Takes an attribute, from φ when this object lacks it.
     * @param name The name
     * @return The attribute's object
     */
    Phi take(String name);

    /**
     * Binds the void attribute at this position, counted in the order the voids were added.
     * @param pos The position
     * @param object The object to bind
     */
    void put(int pos, Phi object);

    /**
     * Makes a copy with attributes of its own.
     * @return The copy
     */
    Phi copy();

    /**
     * Dataizes this object.
     * @return Its bytes
     */
    byte[] delta();

    /**
     * Gives this object its ρ, unless it has one already.
     * @param parent The object it was taken from
     */
    void rho(Phi parent);
}
