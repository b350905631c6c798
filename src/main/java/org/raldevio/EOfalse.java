/*
 * Object for false: its φ is a bytes object holding the single byte 00. Each of if, and and or is
 * built as a small object whose arguments start free and whose φ picks the result. An argument is
 * reached only when that φ takes it.
 */
package org.raldevio;

/**
 * Object {@code false}: the byte 00. {@code if} gives its second argument, {@code and} gives
 * false without evaluating its argument, and {@code or} gives its argument as a boolean.
 */
@XmirObject(name = "false", oname = "false", source = "")
public final class EOfalse extends PhDefault {
    /**
     * Ctor.
     */
    public EOfalse() {
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this, rho -> new PhWith(new PhMethod(Φ, "bytes"), 0, new PhDefault(new byte[] {0}))
                )
            )
        );
        this.add(
            "if",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // if has two free slots, left then right, and its φ takes right only, so
                        // left is never taken through it.
                        final PhDefault obj = new PhDefault();
                        obj.add("left", new AtVoid("left"));
                        obj.add("right", new AtVoid("right"));
                        obj.add("φ", new AtOnce(new AtComposite(obj, self -> self.take("right"))));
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
                        // The φ ignores x and looks up false under Φ, so and on false never
                        // touches its argument.
                        obj.add("φ", new AtOnce(new AtComposite(obj, self -> new PhMethod(Φ, "false"))));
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
                        // The φ gives x.as-bool, so or on false carries the truth of x; for a
                        // bytes x, anything but one byte 00 or 01 fails there.
                        obj.add("φ", new AtOnce(new AtComposite(obj, self -> new PhMethod(new PhMethod(self, "x"), "as-bool"))));
                        return obj;
                    }
                )
            )
        );
    }
}
