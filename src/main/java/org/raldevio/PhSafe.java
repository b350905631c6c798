package org.raldevio;

import java.util.function.Supplier;

/**
 * Acts as the object it wraps, and turns a Java exception that escapes from it into the
 * runtime's error, which names where in the program it came from.
 */
public final class PhSafe implements Phi {
    /**
     * The object.
     */
    private final Phi origin;

    /**
     * The program.
     */
    private final String program;

    /**
     * The line.
     */
    private final int line;

    /**
     * The position in the line.
     */
    private final int position;

    /**
     * The path from Φ.
     */
    private final String locator;

    /**
     * The object's name.
     */
    private final String oname;

    /**
     * Ctor.
     * @param origin The object
     * @param program The program
     * @param line The line
     * @param position The position in the line
     * @param locator The path from Φ
     * @param oname The object's name
     * @checkstyle ParameterNumberCheck (5 lines)
     */
    public PhSafe(final Phi origin, final String program, final int line, final int position,
        final String locator, final String oname) {
        this.origin = origin;
        this.program = program;
        this.line = line;
        this.position = position;
        this.locator = locator;
        this.oname = oname;
    }

    @Override
    public Phi take(final String name) {
        return this.safe(() -> this.origin.take(name));
    }

    @Override
    public void put(final int pos, final Phi object) {
        this.safe(
            () -> {
                this.origin.put(pos, object);
                return object;
            }
        );
    }

    @Override
    public Phi copy() {
        return new PhSafe(
            this.safe(this.origin::copy), this.program, this.line, this.position,
            this.locator, this.oname
        );
    }

    @Override
    public byte[] delta() {
        return this.safe(this.origin::delta);
    }

    @Override
    public void rho(final Phi parent) {
        this.origin.rho(parent);
    }

    /**
     * Runs the action, turning any Java exception into the runtime's error.
     * @param action The action
     * @param <T> The type of its result
     * @return Its result
     */
    private <T> T safe(final Supplier<T> action) {
        try {
            return action.get();
        } catch (final EOerror.ExError ex) {
            throw ex;
        } catch (final RuntimeException ex) {
            throw new EOerror.ExError(
                String.format(
                    "%s, at %s (%s:%d:%d)", ex.getMessage(), this.locator,
                    this.program, this.line, this.position
                ),
                ex
            );
        }
    }
}
