package org.raldevio.EOtt;

import org.raldevio.AtVoid;
import org.raldevio.Atom;
import org.raldevio.Dataized;
import org.raldevio.EOerror;
import org.raldevio.PhDefault;
import org.raldevio.Phi;
import org.raldevio.XmirObject;

/**
 * Atom {@code tt.sprintf(format, args)}: the string format with each directive replaced by the
 * next element of the tuple args; {@code %d} prints a number as a whole number and {@code %x}
 * prints bytes as two lowercase hex digits each.
 */
@XmirObject(name = "tt.sprintf", oname = "sprintf", source = "")
public final class EOsprintf extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOsprintf() {
        this.add("format", new AtVoid("format"));
        this.add("args", new AtVoid("args"));
    }

    @Override
    public Phi lambda() {
        final String format = new Dataized(this.take("format")).asString();
        final Phi[] args = Dataized.elements(this.take("args"));
        final StringBuilder out = new StringBuilder(format.length());
        int next = 0;
        for (int pos = 0; pos < format.length(); ++pos) {
            final char chr = format.charAt(pos);
            if (chr != '%') {
                out.append(chr);
                continue;
            }
            if (pos + 1 == format.length() || next == args.length) {
                throw new EOerror.ExError(
                    String.format("Too few arguments or a bare '%%' in \"%s\"", format)
                );
            }
            ++pos;
            final Dataized arg = new Dataized(args[next]);
            ++next;
            if (format.charAt(pos) == 'd') {
                out.append((long) arg.asNumber());
            } else if (format.charAt(pos) == 'x') {
                for (final byte part : arg.take()) {
                    out.append(String.format("%02x", part));
                }
            } else {
                throw new EOerror.ExError(
                    String.format("Unknown directive '%%%c' in \"%s\"", format.charAt(pos), format)
                );
            }
        }
        return Dataized.toPhi(out.toString());
    }
}
