import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.Dataized;
import org.raldevio.PhCopy;
import org.raldevio.PhDefault;
import org.raldevio.PhMethod;
import org.raldevio.PhWith;
import org.raldevio.Phi;

/**
 * A caller of the library: builds a few calls on the text of its command line, the way the
 * compiled files build them, and prints what each dataizes to.
 */
public final class Example {
    public static void main(final String[] args) {
        final Phi text = Dataized.toPhi(args.length > 0 ? args[0] : "hello, world");
        final Phi tt = new PhMethod(Phi.Φ, "tt");
        System.out.printf(
            "length: %d%n", (long) new Dataized(new PhMethod(text, "length")).asNumber()
        );
        System.out.printf(
            "slice(0, 1): %s%n",
            new Dataized(
                Example.call(new PhMethod(text, "slice"), Dataized.toPhi(0), Dataized.toPhi(1))
            ).asString()
        );
        System.out.printf(
            "up-cased: %s%n",
            new Dataized(Example.call(new PhMethod(tt, "up-cased"), text)).asString()
        );
        System.out.printf(
            "parts split by \",\": %d%n",
            (long) new Dataized(
                new PhMethod(
                    Example.call(new PhMethod(tt, "split"), text, Dataized.toPhi(",")), "length"
                )
            ).asNumber()
        );
        // The scope that malloc.for hands its block to: it gives what the block holds.
        final PhDefault scope = new PhDefault();
        scope.add("m", new AtVoid("m"));
        scope.add(
            "φ",
            new AtOnce(new AtComposite(scope, self -> new PhMethod(new PhMethod(self, "m"), "get")))
        );
        System.out.printf(
            "written into malloc and read back: %s%n",
            new Dataized(
                Example.call(new PhMethod(new PhMethod(Phi.Φ, "malloc"), "for"), text, scope)
            ).asString()
        );
    }

    /**
     * Applies an object to arguments by position, on a copy of it.
     * @param object The object
     * @param args The arguments
     * @return The application
     */
    private static Phi call(final Phi object, final Phi... args) {
        Phi call = new PhCopy(object);
        for (int idx = 0; idx < args.length; ++idx) {
            call = new PhWith(call, idx, args[idx]);
        }
        return call;
    }
}
