package org.raldevio;

/**
 * A package of objects, such as the root Φ: taking a name gives a new instance of its
 * {@code EO<name>} class, or the nested package of that name when there is no such class.
 */
final class PhPackage implements Phi {
    /**
     * The Java package.
     */
    private final String pkg;

    /**
     * Ctor.
     * @param pkg The Java package
     */
    PhPackage(final String pkg) {
        this.pkg = pkg;
    }

    @Override
    public Phi take(final String name) {
        final String target = String.format("%s.EO%s", this.pkg, name.replace('-', '_'));
        final Class<?> type;
        try {
            type = Class.forName(target);
        } catch (final ClassNotFoundException ex) {
            return new PhPackage(target);
        }
        try {
            return (Phi) type.getConstructor().newInstance();
        } catch (final ReflectiveOperationException ex) {
            throw new IllegalStateException(String.format("Can't make %s", target), ex);
        }
    }

    @Override
    public void put(final int pos, final Phi object) {
        throw new EOerror.ExError(String.format("Can't bind anything to the package %s", this.pkg));
    }

    @Override
    public Phi copy() {
        return this;
    }

    @Override
    public byte[] delta() {
        throw new EOerror.ExError(String.format("Can't dataize the package %s", this.pkg));
    }

    @Override
    public void rho(final Phi parent) {
        // A package has no ρ.
    }
}
