package org.raldevio;

/**
 * An object whose φ is computed in Java each time it is needed, and never kept.
 */
public interface Atom {
    /**
     * Computes φ.
     * @return The object
     */
    Phi lambda();
}
