/*
 * Object for true: its φ is a bytes object holding the single byte 01. Each of if, and and or is
 * built as a small object whose arguments start free and whose φ picks the result, so only the
 * argument that φ takes is ever reached.
 */
package org.raldevio;

/**
 * Object {@code true}: the byte 01. {@code if} gives its first argument, {@code and} gives its
 * argument as a boolean, and {@code or} gives true without evaluating its argument.
 */
@XmirObject(name = "true", oname = "true", source = "")
public final class EOtrue extends PhDefault {
    /**
     * Ctor.
     */
    public EOtrue() {
        // The one-byte array 01 is what Dataized.asBool reads as true.
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this, rho -> new PhWith(new PhMethod(Φ, "bytes"), 0, new PhDefault(new byte[] {1}))
                )
            )
        );
        this.add(
            "if",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // if has two free slots, left then right, filled in that order by a
                        // positional call.
                        final PhDefault obj = new PhDefault();
                        obj.add("left", new AtVoid("left"));
                        obj.add("right", new AtVoid("right"));
                        // The φ takes left only, so right is never taken through it.
                        obj.add("φ", new AtOnce(new AtComposite(obj, self -> self.take("left"))));
                        return obj;
                    }
                )
            )
        );
        this.add(
            "and",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        final PhDefault obj = new PhDefault();
                        obj.add("x", new AtVoid("x"));
                        // and on true defers to x.as-bool, so the result carries the truth of x,
                        // and a bytes x other than 00 or 01 fails there.
                        obj.add("φ", new AtOnce(new AtComposite(obj, self -> new PhMethod(new PhMethod(self, "x"), "as-bool"))));
                        return obj;
                    }
                )
            )
        );
        this.add(
            "or",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        final PhDefault obj = new PhDefault();
                        obj.add("x", new AtVoid("x"));
                        // The φ ignores x and looks up true under Φ, so or on true never touches
                        // its argument.
                        obj.add("φ", new AtOnce(new AtComposite(obj, self -> new PhMethod(Φ, "true"))));
                        return obj;
                    }
                )
            )
        );
    }
}
