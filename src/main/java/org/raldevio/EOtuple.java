package org.raldevio;

import java.util.function.Function;

/**
 * Tuple.
 */
@XmirObject(name = "tuple", oname = "tuple", source = "")
public final class EOtuple extends PhDefault {

    /**
     * Builds the tuple object. tail, head and length are void and are supplied per instance.
     * empty, at and with are each an AtOnce over an AtComposite whose function builds that
     * attribute's body.
     */
    public EOtuple() {
        super();

        // tail, head and length are declared as AtVoid and carry no value here. Both with
        // attributes pass three positional arguments to Φ.tuple in the order previous tuple, new
        // element, new length. That order lines up with this declaration order of tail, head,
        // length, so reordering these three adds breaks the pairing.
        this.add("tail", new AtVoid("tail"));
        this.add(
            "head",
            new AtVoid("head")
        );
        this.add(
            "length",
            new AtVoid("length")
        );
        // empty is a standalone PhDefault, not an EOtuple. It defines its own length, tail, head,
        // at and with. Its with mirrors the top-level with, so a tuple built from it gets the
        // empty object's siblings through self.take("ρ") rather than through the voids above.
        this.add(
                "empty",
                new AtOnce(
                        new AtComposite(
                                this,
                                new Function<Phi, Phi>() {
                                    // The body hangs every attribute on a fresh PhDefault,
                                    // tmp_0_118, and returns that object wrapped in PhSafe at the
                                    // end.
                                    @Override
                                    public Phi apply(final Phi tuple) {
                                        // Every add call on tmp_0_118 passes tmp_0_118 itself to
                                        // AtComposite. Java evaluates that argument when each add
                                        // runs, so each attribute is bound to this PhDefault and
                                        // never to the PhSafe wrapper assigned at the end.
                                        Phi tmp_0_118 = new PhDefault();
                                        ((PhDefault) tmp_0_118).add(
                                                "length",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_0_118,
                                                                new Function<Phi, Phi>() {
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // empty.length is a number built from an eight-byte
                                                                        // literal. The same bytes appear as the lower bound
                                                                        // in at.φ and in the test inside at.index, so
                                                                        // changing this table alone makes empty disagree
                                                                        // with those checks.
                                                                        Phi tmp_0_0_850 = new PhMethod(Phi.Φ, "number");
                                                                        // PhWith binds argument 0 to the PhCopy of the
                                                                        // method, not to the PhMethod itself. Every
                                                                        // application in this class follows the same
                                                                        // sequence: PhMethod, then PhCopy, then PhWith, then
                                                                        // PhSafe.
                                                                        tmp_0_0_850 = new PhCopy(tmp_0_0_850);
                                                                        Phi tmp_0_1_954 = new PhMethod(Phi.Φ, "bytes");
                                                                        tmp_0_1_954 = new PhWith(tmp_0_1_954, 0, new PhDefault(new byte[]{0, 0, 0, 0, 0, 0, 0, 0}));
                                                                        // Each PhSafe gets the source name, two position
                                                                        // numbers and a dotted path. The path mirrors where
                                                                        // the wrapped expression sits: α0 and α1 mark
                                                                        // positional arguments, and ρ marks the receiver of
                                                                        // a method call. A moved or added expression needs
                                                                        // its own values rather than a copy of a
                                                                        // neighbour's.
                                                                        tmp_0_1_954 = new PhSafe(tmp_0_1_954, ".tuple", 14, 4,
                                                                                "Φ.tuple.empty.length.α0", "tuple.empty.length.α0");
                                                                        tmp_0_0_850 = new PhWith(tmp_0_0_850, 0, tmp_0_1_954);
                                                                        // This outer PhSafe wraps the number after its
                                                                        // argument is bound. The inner bytes were already
                                                                        // wrapped separately, so both levels carry their own
                                                                        // path.
                                                                        tmp_0_0_850 = new PhSafe(tmp_0_0_850, ".tuple", 14, 4,
                                                                                "Φ.tuple.empty.length", "tuple.empty.length");
                                                                        return tmp_0_0_850;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tmp_0_118).add(
                                                "tail",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_0_118,
                                                                new Function<Phi, Phi>() {
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // Reading tail of the empty tuple gives an error
                                                                        // object built from a string over a fixed byte
                                                                        // message. at-fast reaches this only if no length in
                                                                        // the tail chain matches the index. The bounds test
                                                                        // in at.φ is what stands in front of that.
                                                                        Phi tmp_1_0_283 = new PhMethod(Phi.Φ, "error");
                                                                        tmp_1_0_283 = new PhCopy(tmp_1_0_283);

                                                                        Phi tmp_1_1_591 = new PhMethod(Phi.Φ, "string");
                                                                        tmp_1_1_591 = new PhCopy(tmp_1_1_591);

                                                                        Phi tmp_1_1_0_865 = new PhMethod(Phi.Φ, "bytes");
                                                                        // The byte array is the message content handed to
                                                                        // string as raw bytes. Editing the message means
                                                                        // editing this array, and the array for head and for
                                                                        // at are separate copies.
                                                                        tmp_1_1_0_865 = new PhWith(tmp_1_1_0_865, 0,
                                                                                new PhDefault(new byte[]{67, 97, 110, 39, 116, 32, 103, 101, 116, 32, 116, 97, 105, 108,
                                                                                32, 102, 114, 111, 109, 32, 116, 104, 101, 32, 101, 109, 112, 116, 121, 32, 116, 117,
                                                                                112, 108, 101}));
                                                                        tmp_1_1_0_865 = new PhSafe(
                                                                                tmp_1_1_0_865,
                                                                                ".tuple",
                                                                                15,
                                                                                10,
                                                                                "Φ.tuple.empty.tail.α0.α0",
                                                                                "tuple.empty.tail.α0.α0");

                                                                        // The string receives the wrapped bytes as its
                                                                        // argument 0. Only after that is the string itself
                                                                        // wrapped, and then passed as argument 0 of error.
                                                                        tmp_1_1_591 = new PhWith(tmp_1_1_591, 0, tmp_1_1_0_865);
                                                                        tmp_1_1_591 = new PhSafe(
                                                                                tmp_1_1_591,
                                                                                ".tuple",
                                                                                15,
                                                                                10,
                                                                                "Φ.tuple.empty.tail.α0", "tuple.empty.tail.α0");

                                                                        // error takes the finished string as its single
                                                                        // argument 0. The PhSafe position numbers here
                                                                        // differ from the inner ones because the path is
                                                                        // shorter.
                                                                        tmp_1_0_283 = new PhWith(tmp_1_0_283, 0, tmp_1_1_591);
                                                                        tmp_1_0_283 = new PhSafe(tmp_1_0_283, ".tuple", 15, 4,
                                                                                "Φ.tuple.empty.tail", "tuple.empty.tail");
                                                                        return tmp_1_0_283;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tmp_0_118).add(
                                                "head",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_0_118,
                                                                new Function<Phi, Phi>() {
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // head of the empty tuple is built the same way as
                                                                        // tail, with its own message bytes and its own
                                                                        // PhSafe path under tuple.empty.head.
                                                                        Phi tmp_2_0_26 = new PhMethod(Phi.Φ, "error");
                                                                        tmp_2_0_26 = new PhCopy(tmp_2_0_26);
                                                                        Phi tmp_2_1_578 = new PhMethod(Phi.Φ, "string");
                                                                        tmp_2_1_578 = new PhCopy(tmp_2_1_578);
                                                                        Phi tmp_2_1_0_748 = new PhMethod(Phi.Φ, "bytes");
                                                                        // Separate byte message for head. The array is not
                                                                        // shared with tail's, so the two can be changed
                                                                        // independently.
                                                                        tmp_2_1_0_748 = new PhWith(tmp_2_1_0_748, 0,
                                                                                new PhDefault(new byte[]{67, 97, 110, 39, 116, 32, 103, 101, 116, 32, 104, 101, 97, 100,
                                                                                32, 102, 114, 111, 109, 32, 116, 104, 101, 32, 101, 109, 112, 116, 121, 32, 116, 117,
                                                                                112, 108, 101}));
                                                                        tmp_2_1_0_748 = new PhSafe(
                                                                                tmp_2_1_0_748,
                                                                                ".tuple",
                                                                                16,
                                                                                10,
                                                                                "Φ.tuple.empty.head.α0.α0",
                                                                                "tuple.empty.head.α0.α0");

                                                                        tmp_2_1_578 = new PhWith(tmp_2_1_578, 0, tmp_2_1_0_748);
                                                                        tmp_2_1_578 = new PhSafe(
                                                                                tmp_2_1_578,
                                                                                ".tuple",
                                                                                16,
                                                                                10,
                                                                                "Φ.tuple.empty.head.α0", "tuple.empty.head.α0");

                                                                        tmp_2_0_26 = new PhWith(tmp_2_0_26, 0, tmp_2_1_578);
                                                                        // Outermost wrap for empty.head. Callers get an
                                                                        // error object rather than a Java exception at this
                                                                        // level.
                                                                        tmp_2_0_26 = new PhSafe(tmp_2_0_26, ".tuple", 16, 4,
                                                                                "Φ.tuple.empty.head", "tuple.empty.head");
                                                                        return tmp_2_0_26;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tmp_0_118).add(
                                                "at",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_0_118,
                                                                new Function<Phi, Phi>() {
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // empty.at declares i so that it can be applied like
                                                                        // the top-level at. Its φ does not depend on i, so
                                                                        // every index on the empty tuple leads to the error.
                                                                        Phi tmp_3_0_744 = new PhDefault();
                                                                        ((PhDefault) tmp_3_0_744).add(
                                                                                "i",
                                                                                new AtVoid("i")
                                                                        );


                                                                        ((PhDefault) tmp_3_0_744).add(
                                                                                "φ",
                                                                                new AtOnce(
                                                                                        new AtComposite(
                                                                                                tmp_3_0_744,
                                                                                                new Function<Phi, Phi>() {
                                                                                                    @Override
                                                                                                    public Phi apply(final Phi self) {
                                                                                                        // Same error construction as empty.tail and
                                                                                                        // empty.head, with its own message bytes and a path
                                                                                                        // under tuple.empty.at.φ.
                                                                                                        Phi tmp_3_0_0_718 = new PhMethod(Phi.Φ, "error");
                                                                                                        tmp_3_0_0_718 = new PhCopy(tmp_3_0_0_718);
                                                                                                        Phi tmp_3_0_1_888 = new PhMethod(Phi.Φ, "string");
                                                                                                        tmp_3_0_1_888 = new PhCopy(tmp_3_0_1_888);
                                                                                                        Phi tmp_3_0_1_0_392 = new PhMethod(Phi.Φ, "bytes");
                                                                                                        tmp_3_0_1_0_392 = new PhWith(tmp_3_0_1_0_392, 0,
                                                                                                                new PhDefault(new byte[]{67, 97, 110, 39, 116, 32, 103, 101, 116, 32, 97, 110,
                                                                                                                32, 111, 98, 106, 101, 99, 116, 32, 102, 114, 111, 109, 32, 116, 104, 101, 32,
                                                                                                                101, 109, 112, 116, 121, 32, 116, 117, 112, 108, 101}));
                                                                                                        tmp_3_0_1_0_392 = new PhSafe(
                                                                                                                tmp_3_0_1_0_392,
                                                                                                                ".tuple",
                                                                                                                19,
                                                                                                                10,
                                                                                                                "Φ.tuple.empty.at.φ.α0.α0",
                                                                                                                "tuple.empty.at.φ.α0.α0");
                                                                                                        tmp_3_0_1_888 = new PhWith(tmp_3_0_1_888, 0, tmp_3_0_1_0_392);
                                                                                                        tmp_3_0_1_888 = new PhSafe(
                                                                                                                tmp_3_0_1_888,
                                                                                                                ".tuple",
                                                                                                                19,
                                                                                                                10,
                                                                                                                "Φ.tuple.empty.at.φ.α0",
                                                                                                                "tuple.empty.at.φ.α0");
                                                                                                        tmp_3_0_0_718 = new PhWith(tmp_3_0_0_718, 0, tmp_3_0_1_888);
                                                                                                        tmp_3_0_0_718 = new PhSafe(
                                                                                                                tmp_3_0_0_718,
                                                                                                                ".tuple",
                                                                                                                19,
                                                                                                                4,
                                                                                                                "Φ.tuple.empty.at.φ", "tuple.empty.at.φ");
                                                                                                        return tmp_3_0_0_718;
                                                                                                    }
                                                                                                }
                                                                                        )
                                                                                )
                                                                        );

                                                                        // The add calls above cast tmp_3_0_744 to PhDefault
                                                                        // and must stay before this reassignment. After it,
                                                                        // the variable holds the PhSafe wrapper returned to
                                                                        // the caller.
                                                                        tmp_3_0_744 = new PhSafe(tmp_3_0_744, ".tuple", 19, 4, "Φ.tuple.empty.at", "tuple.empty.at");
                                                                        return tmp_3_0_744;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tmp_0_118).add(
                                                "with",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_0_118,
                                                                new Function<Phi, Phi>() {
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // empty.with mirrors the top-level with, except for
                                                                        // the PhSafe position values and paths. A change to
                                                                        // the argument order or to the length step belongs
                                                                        // in both.
                                                                        Phi tmp_4_0_197 = new PhDefault();
                                                                        ((PhDefault) tmp_4_0_197).add(
                                                                                "x",
                                                                                new AtVoid("x")
                                                                        );


                                                                        ((PhDefault) tmp_4_0_197).add(
                                                                                "φ",
                                                                                new AtOnce(
                                                                                        new AtComposite(
                                                                                                tmp_4_0_197,
                                                                                                new Function<Phi, Phi>() {
                                                                                                    // This self is the nested method's own parameter and
                                                                                                    // shadows the enclosing self. That compiles only
                                                                                                    // because these are anonymous classes, since a
                                                                                                    // lambda may not redeclare an enclosing local.
                                                                                                    @Override
                                                                                                    public Phi apply(final Phi self) {
                                                                                                        // The new tuple is built as Φ.tuple with three
                                                                                                        // positional arguments: self.take("ρ") at 0, x at 1
                                                                                                        // and the new length at 2. This follows the tail,
                                                                                                        // head, length order declared in the constructor.
                                                                                                        Phi tmp_4_0_0_295 = new PhMethod(Phi.Φ, "tuple");
                                                                                                        tmp_4_0_0_295 = new PhCopy(tmp_4_0_0_295);
                                                                                                        // Argument 0 is taken directly with self.take("ρ")
                                                                                                        // rather than through PhMethod, unlike x below. It
                                                                                                        // becomes the tail of the new tuple.
                                                                                                        Phi tmp_4_0_0_0_441 = self.take("ρ");
                                                                                                        tmp_4_0_0_0_441 = new PhSafe(
                                                                                                                tmp_4_0_0_0_441,
                                                                                                                ".tuple",
                                                                                                                24,
                                                                                                                8,
                                                                                                                "Φ.tuple.empty.with.φ.α0",
                                                                                                                "tuple.empty.with.φ.α0");
                                                                                                        // x becomes the head of the new tuple. Each with
                                                                                                        // therefore puts the newest element at the outermost
                                                                                                        // level, ahead of the previous tuple.
                                                                                                        Phi tmp_4_0_0_1_145 = new PhMethod(self, "x");
                                                                                                        tmp_4_0_0_1_145 = new PhSafe(
                                                                                                                tmp_4_0_0_1_145,
                                                                                                                ".tuple",
                                                                                                                25,
                                                                                                                8,
                                                                                                                "Φ.tuple.empty.with.φ.α1",
                                                                                                                "tuple.empty.with.φ.α1");
                                                                                                        // The new length is self.take("ρ").length plus a
                                                                                                        // number from an eight-byte literal. at-fast later
                                                                                                        // matches positions by length, so this step and
                                                                                                        // at-fast's literal together decide which element an
                                                                                                        // index returns.
                                                                                                        Phi tmp_4_0_0_2_402 = self.take("ρ");
                                                                                                        tmp_4_0_0_2_402 = new PhMethod(tmp_4_0_0_2_402, "length");
                                                                                                        tmp_4_0_0_2_402 = new PhMethod(tmp_4_0_0_2_402, "plus");
                                                                                                        tmp_4_0_0_2_402 = new PhCopy(tmp_4_0_0_2_402);
                                                                                                        Phi tmp_4_0_0_2_0_915 = new PhMethod(Phi.Φ, "number");
                                                                                                        tmp_4_0_0_2_0_915 = new PhCopy(tmp_4_0_0_2_0_915);
                                                                                                        Phi tmp_4_0_0_2_0_0_591 = new PhMethod(Phi.Φ, "bytes");
                                                                                                        // Same eight-byte literal as the top-level with at
                                                                                                        // its length step. at-fast uses a different table,
                                                                                                        // and lookups depend on both together.
                                                                                                        tmp_4_0_0_2_0_0_591 = new PhWith(tmp_4_0_0_2_0_0_591, 0, new PhDefault(new byte[]{63, -16, 0, 0, 0, 0, 0, 0}));
                                                                                                        tmp_4_0_0_2_0_0_591 = new PhSafe(
                                                                                                                tmp_4_0_0_2_0_0_591,
                                                                                                                ".tuple",
                                                                                                                26,
                                                                                                                21,
                                                                                                                "Φ.tuple.empty.with.φ.α2.ρ.α0.α0",
                                                                                                                "tuple.empty.with.φ.α2.ρ.α0.α0");
                                                                                                        tmp_4_0_0_2_0_915 = new PhWith(
                                                                                                                tmp_4_0_0_2_0_915,
                                                                                                                0,
                                                                                                                tmp_4_0_0_2_0_0_591
                                                                                                        );
                                                                                                        tmp_4_0_0_2_0_915 = new PhSafe(
                                                                                                                tmp_4_0_0_2_0_915,
                                                                                                                ".tuple",
                                                                                                                26,
                                                                                                                21,
                                                                                                                "Φ.tuple.empty.with.φ.α2.ρ.α0",
                                                                                                                "tuple.empty.with.φ.α2.ρ.α0");
                                                                                                        tmp_4_0_0_2_402 = new PhWith(
                                                                                                                tmp_4_0_0_2_402,
                                                                                                                0,
                                                                                                                tmp_4_0_0_2_0_915
                                                                                                        );
                                                                                                        tmp_4_0_0_2_402 = new PhSafe(
                                                                                                                tmp_4_0_0_2_402,
                                                                                                                ".tuple",
                                                                                                                26,
                                                                                                                15,
                                                                                                                "Φ.tuple.empty.with.φ.α2.ρ",
                                                                                                                "tuple.empty.with.φ.α2.ρ");
                                                                                                        // as-number is applied to the plus result, and only
                                                                                                        // that result is passed as the length. The plain
                                                                                                        // plus object is not passed.
                                                                                                        Phi tmp_4_0_0_2_3_66 = new PhMethod(
                                                                                                                tmp_4_0_0_2_402,
                                                                                                                "as-number"
                                                                                                        );
                                                                                                        tmp_4_0_0_2_3_66 = new PhSafe(
                                                                                                                tmp_4_0_0_2_3_66,
                                                                                                                ".tuple",
                                                                                                                26,
                                                                                                                23,
                                                                                                                "Φ.tuple.empty.with.φ.α2",
                                                                                                                "tuple.empty.with.φ.α2");
                                                                                                        // Positions 0, 1 and 2 must stay in this order to
                                                                                                        // line up with tail, head and length in the
                                                                                                        // constructor.
                                                                                                        tmp_4_0_0_295 = new PhWith(tmp_4_0_0_295, 0, tmp_4_0_0_0_441);
                                                                                                        tmp_4_0_0_295 = new PhWith(tmp_4_0_0_295, 1, tmp_4_0_0_1_145);
                                                                                                        tmp_4_0_0_295 = new PhWith(tmp_4_0_0_295, 2, tmp_4_0_0_2_3_66);
                                                                                                        tmp_4_0_0_295 = new PhSafe(
                                                                                                                tmp_4_0_0_295,
                                                                                                                ".tuple",
                                                                                                                23,
                                                                                                                6,
                                                                                                                "Φ.tuple.empty.with.φ", "tuple.empty.with.φ");
                                                                                                        return tmp_4_0_0_295;
                                                                                                    }
                                                                                                }
                                                                                        )
                                                                                )
                                                                        );

                                                                        // The add calls for x and φ must precede this
                                                                        // reassignment, because they cast tmp_4_0_197 to
                                                                        // PhDefault.
                                                                        tmp_4_0_197 = new PhSafe(
                                                                                tmp_4_0_197,
                                                                                ".tuple",
                                                                                22,
                                                                                4,
                                                                                "Φ.tuple.empty.with", "tuple.empty.with");
                                                                        return tmp_4_0_197;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );
                                        // All five add calls must precede this line. They cast
                                        // tmp_0_118 to PhDefault, and each AtComposite was handed
                                        // that unwrapped object, while the caller receives the
                                        // PhSafe wrapper.
                                        tmp_0_118 = new PhSafe(tmp_0_118, ".tuple", 13, 2, "Φ.tuple.empty", "tuple.empty");
                                        return tmp_0_118;
                                    }
                                }
                        )
                )
        );
        // at takes one void i. idx turns i into bytes and index shifts idx into range from the end
        // when it falls below the lower bound. φ checks index against both bounds, and at-fast
        // does the walk down the tail chain.
        this.add(
                "at",
                new AtOnce(
                        new AtComposite(
                                this,
                                new Function<Phi, Phi>() {
                                    @Override
                                    public Phi apply(final Phi tuple) {
                                        // The attributes are hung on tmp_5_142, the same object
                                        // later wrapped at the end of this function.
                                        Phi tmp_5_142 = new PhDefault();

                                        ((PhDefault) tmp_5_142).add(
                                                "i",
                                                new AtVoid("i")
                                        );


                                        ((PhDefault) tmp_5_142).add(
                                                "φ",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_5_142,
                                                                new Function<Phi, Phi>() {
                                                                    // φ yields either the out-of-range error or the
                                                                    // element found by at-fast.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {

                                                                        // Lower bound built from the same eight-byte literal
                                                                        // as empty.length and the test in index.
                                                                        Phi tmp_5_0_332 = new PhMethod(Phi.Φ, "number");
                                                                        tmp_5_0_332 = new PhCopy(tmp_5_0_332);
                                                                        Phi tmp_5_0_0_238 = new PhMethod(Phi.Φ, "bytes");
                                                                        tmp_5_0_0_238 = new PhWith(tmp_5_0_0_238, 0, new PhDefault(new byte[]{0, 0, 0, 0, 0, 0, 0, 0}));
                                                                        tmp_5_0_0_238 = new PhSafe(
                                                                                tmp_5_0_0_238,
                                                                                ".tuple",
                                                                                32,
                                                                                8,
                                                                                "Φ.tuple.at.φ.ρ.ρ.ρ.α0",
                                                                                "tuple.at.φ.ρ.ρ.ρ.α0");
                                                                        tmp_5_0_332 = new PhWith(tmp_5_0_332, 0, tmp_5_0_0_238);
                                                                        tmp_5_0_332 = new PhSafe(
                                                                                tmp_5_0_332,
                                                                                ".tuple",
                                                                                32,
                                                                                8,
                                                                                "Φ.tuple.at.φ.ρ.ρ.ρ",
                                                                                "tuple.at.φ.ρ.ρ.ρ");
                                                                        // The literal number is the receiver and index the
                                                                        // argument, so the test reads literal gt index.
                                                                        // Swapping receiver and argument inverts the lower
                                                                        // bound check.
                                                                        Phi tmp_5_0_1_326 = new PhMethod(tmp_5_0_332, "gt");
                                                                        tmp_5_0_1_326 = new PhCopy(tmp_5_0_1_326);
                                                                        // This reads index, the shifted value, not i or idx.
                                                                        // A value that was shifted by length is checked
                                                                        // again here.
                                                                        Phi tmp_5_0_1_0_904 = new PhMethod(self, "index");
                                                                        tmp_5_0_1_0_904 = new PhSafe(
                                                                                tmp_5_0_1_0_904,
                                                                                ".tuple",
                                                                                32,
                                                                                13,
                                                                                "Φ.tuple.at.φ.ρ.ρ.α0",
                                                                                "tuple.at.φ.ρ.ρ.α0");
                                                                        tmp_5_0_1_326 = new PhWith(tmp_5_0_1_326, 0, tmp_5_0_1_0_904);
                                                                        tmp_5_0_1_326 = new PhSafe(
                                                                                tmp_5_0_1_326,
                                                                                ".tuple",
                                                                                32,
                                                                                9,
                                                                                "Φ.tuple.at.φ.ρ.ρ",
                                                                                "tuple.at.φ.ρ.ρ");
                                                                        // The two bound tests are joined with or, so either
                                                                        // one alone sends φ to the error branch. φ reaches
                                                                        // at-fast only for an index that is not below the
                                                                        // literal and is below length.
                                                                        Phi tmp_5_0_2_609 = new PhMethod(tmp_5_0_1_326, "or");
                                                                        tmp_5_0_2_609 = new PhCopy(tmp_5_0_2_609);
                                                                        // The upper test is length lte index, with length as
                                                                        // receiver. An index equal to length is already out
                                                                        // of range.
                                                                        Phi tmp_5_0_2_0_404 = self.take("ρ");
                                                                        tmp_5_0_2_0_404 = new PhMethod(tmp_5_0_2_0_404, "length");
                                                                        tmp_5_0_2_0_404 = new PhMethod(tmp_5_0_2_0_404, "lte");
                                                                        tmp_5_0_2_0_404 = new PhCopy(tmp_5_0_2_0_404);
                                                                        Phi tmp_5_0_2_0_0_821 = new PhMethod(self, "index");
                                                                        tmp_5_0_2_0_0_821 = new PhSafe(
                                                                                tmp_5_0_2_0_0_821,
                                                                                ".tuple",
                                                                                33,
                                                                                19,
                                                                                "Φ.tuple.at.φ.ρ.α0.α0",
                                                                                "tuple.at.φ.ρ.α0.α0");
                                                                        tmp_5_0_2_0_404 = new PhWith(tmp_5_0_2_0_404, 0, tmp_5_0_2_0_0_821);
                                                                        tmp_5_0_2_0_404 = new PhSafe(
                                                                                tmp_5_0_2_0_404,
                                                                                ".tuple",
                                                                                33,
                                                                                14,
                                                                                "Φ.tuple.at.φ.ρ.α0",
                                                                                "tuple.at.φ.ρ.α0");
                                                                        tmp_5_0_2_609 = new PhWith(tmp_5_0_2_609, 0, tmp_5_0_2_0_404);
                                                                        tmp_5_0_2_609 = new PhSafe(
                                                                                tmp_5_0_2_609,
                                                                                ".tuple",
                                                                                31,
                                                                                6,
                                                                                "Φ.tuple.at.φ.ρ",
                                                                                "tuple.at.φ.ρ");
                                                                        // if takes the error as argument 0 and the at-fast
                                                                        // call as argument 1. A true condition, meaning out
                                                                        // of range, selects argument 0. at-fast does no
                                                                        // bounds test of its own, so this check is the only
                                                                        // guard before the walk.
                                                                        Phi tmp_5_0_3_791 = new PhMethod(tmp_5_0_2_609, "if");
                                                                        tmp_5_0_3_791 = new PhCopy(tmp_5_0_3_791);
                                                                        // The out-of-range error is built like the
                                                                        // empty-tuple errors, from a string over a fixed
                                                                        // byte message, with its own path under
                                                                        // tuple.at.φ.α0.
                                                                        Phi tmp_5_0_3_0_732 = new PhMethod(Phi.Φ, "error");
                                                                        tmp_5_0_3_0_732 = new PhCopy(tmp_5_0_3_0_732);
                                                                        Phi tmp_5_0_3_0_1_873 = new PhMethod(Phi.Φ, "string");
                                                                        tmp_5_0_3_0_1_873 = new PhCopy(tmp_5_0_3_0_1_873);
                                                                        Phi tmp_5_0_3_0_1_0_12 = new PhMethod(Phi.Φ, "bytes");
                                                                        tmp_5_0_3_0_1_0_12 = new PhWith(tmp_5_0_3_0_1_0_12, 0,
                                                                                new PhDefault(new byte[]{71, 105, 118, 101, 110, 32, 105, 110, 100, 101, 120, 32, 105,
                                                                                115, 32, 111, 117, 116, 32, 111, 102, 32, 116, 117, 112, 108, 101, 32, 98, 111, 117,
                                                                                110, 100, 115}));
                                                                        tmp_5_0_3_0_1_0_12 = new PhSafe(
                                                                                tmp_5_0_3_0_1_0_12,
                                                                                ".tuple",
                                                                                34,
                                                                                12,
                                                                                "Φ.tuple.at.φ.α0.α0.α0",
                                                                                "tuple.at.φ.α0.α0.α0");
                                                                        tmp_5_0_3_0_1_873 = new PhWith(tmp_5_0_3_0_1_873, 0, tmp_5_0_3_0_1_0_12);
                                                                        tmp_5_0_3_0_1_873 = new PhSafe(
                                                                                tmp_5_0_3_0_1_873,
                                                                                ".tuple",
                                                                                34,
                                                                                12,
                                                                                "Φ.tuple.at.φ.α0.α0",
                                                                                "tuple.at.φ.α0.α0");
                                                                        tmp_5_0_3_0_732 = new PhWith(tmp_5_0_3_0_732, 0, tmp_5_0_3_0_1_873);
                                                                        tmp_5_0_3_0_732 = new PhSafe(
                                                                                tmp_5_0_3_0_732,
                                                                                ".tuple",
                                                                                34,
                                                                                6,
                                                                                "Φ.tuple.at.φ.α0", "tuple.at.φ.α0");
                                                                        // at-fast receives self.take("ρ") as its tup and
                                                                        // starts the walk from it. index is not passed in:
                                                                        // at-fast reads it back through its own
                                                                        // self.take("ρ").
                                                                        Phi tmp_5_0_3_1_507 = new PhMethod(self, "at-fast");
                                                                        tmp_5_0_3_1_507 = new PhCopy(tmp_5_0_3_1_507);
                                                                        Phi tmp_5_0_3_1_0_25 = self.take("ρ");
                                                                        tmp_5_0_3_1_0_25 = new PhSafe(
                                                                                tmp_5_0_3_1_0_25,
                                                                                ".tuple",
                                                                                35,
                                                                                14,
                                                                                "Φ.tuple.at.φ.α1.α0",
                                                                                "tuple.at.φ.α1.α0");
                                                                        tmp_5_0_3_1_507 = new PhWith(tmp_5_0_3_1_507, 0, tmp_5_0_3_1_0_25);
                                                                        tmp_5_0_3_1_507 = new PhSafe(
                                                                                tmp_5_0_3_1_507,
                                                                                ".tuple",
                                                                                35,
                                                                                6,
                                                                                "Φ.tuple.at.φ.α1",
                                                                                "tuple.at.φ.α1");
                                                                        // Argument positions matter here. Putting the
                                                                        // at-fast call at 0 would return the element exactly
                                                                        // when the index is out of range.
                                                                        tmp_5_0_3_791 = new PhWith(tmp_5_0_3_791, 0, tmp_5_0_3_0_732);
                                                                        tmp_5_0_3_791 = new PhWith(tmp_5_0_3_791, 1, tmp_5_0_3_1_507);
                                                                        tmp_5_0_3_791 = new PhSafe(
                                                                                tmp_5_0_3_791,
                                                                                ".tuple",
                                                                                30,
                                                                                4,
                                                                                "Φ.tuple.at.φ", "tuple.at.φ");
                                                                        return tmp_5_0_3_791;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tmp_5_142).add(
                                                "idx",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_5_142,
                                                                new Function<Phi, Phi>() {
                                                                    // idx is the byte form of i. index and the
                                                                    // comparisons that use index are derived from idx,
                                                                    // so i itself is read only here.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // i is passed through dataized and then as-bytes.
                                                                        // idx therefore holds bytes produced from i, not i
                                                                        // as given.
                                                                        Phi tmp_6_0_132 = new PhMethod(Phi.Φ, "dataized");
                                                                        tmp_6_0_132 = new PhCopy(tmp_6_0_132);
                                                                        Phi tmp_6_0_0_30 = new PhMethod(self, "i");
                                                                        tmp_6_0_0_30 = new PhSafe(
                                                                                tmp_6_0_0_30,
                                                                                ".tuple",
                                                                                36,
                                                                                4,
                                                                                "Φ.tuple.at.idx.ρ.α0",
                                                                                "tuple.at.idx.ρ.α0");
                                                                        tmp_6_0_132 = new PhWith(tmp_6_0_132, 0, tmp_6_0_0_30);
                                                                        Phi tmp_6_0_1_733 = new PhMethod(tmp_6_0_132, "as-bytes");
                                                                        tmp_6_0_1_733 = new PhSafe(
                                                                                tmp_6_0_1_733,
                                                                                ".tuple",
                                                                                36,
                                                                                12,
                                                                                "Φ.tuple.at.idx", "tuple.at.idx");
                                                                        return tmp_6_0_1_733;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tmp_5_142).add(
                                                "index",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_5_142,
                                                                new Function<Phi, Phi>() {
                                                                    // index picks between length plus idx and idx
                                                                    // itself, depending on whether the literal is
                                                                    // greater than idx.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // Like idx, the chosen value is passed through
                                                                        // dataized and then as-bytes, so index holds bytes
                                                                        // from the result of the if, not the if object.
                                                                        Phi tmp_7_0_878 = new PhMethod(Phi.Φ, "dataized");
                                                                        tmp_7_0_878 = new PhCopy(tmp_7_0_878);
                                                                        Phi tmp_7_0_0_776 = new PhMethod(Phi.Φ, "number");
                                                                        tmp_7_0_0_776 = new PhCopy(tmp_7_0_0_776);
                                                                        Phi tmp_7_0_0_0_810 = new PhMethod(Phi.Φ, "bytes");
                                                                        tmp_7_0_0_0_810 = new PhWith(tmp_7_0_0_0_810, 0, new PhDefault(new byte[]{0, 0, 0, 0, 0, 0, 0, 0}));
                                                                        tmp_7_0_0_0_810 = new PhSafe(
                                                                                tmp_7_0_0_0_810,
                                                                                ".tuple",
                                                                                38,
                                                                                6,
                                                                                "Φ.tuple.at.index.ρ.α0.ρ.ρ.α0",
                                                                                "tuple.at.index.ρ.α0.ρ.ρ.α0");
                                                                        tmp_7_0_0_776 = new PhWith(tmp_7_0_0_776, 0, tmp_7_0_0_0_810);
                                                                        tmp_7_0_0_776 = new PhSafe(
                                                                                tmp_7_0_0_776,
                                                                                ".tuple",
                                                                                38,
                                                                                6,
                                                                                "Φ.tuple.at.index.ρ.α0.ρ.ρ",
                                                                                "tuple.at.index.ρ.α0.ρ.ρ");
                                                                        // The literal is the receiver of gt and idx the
                                                                        // argument, the same orientation as the lower bound
                                                                        // test in φ.
                                                                        Phi tmp_7_0_1_20 = new PhMethod(tmp_7_0_0_776, "gt");
                                                                        tmp_7_0_1_20 = new PhCopy(tmp_7_0_1_20);
                                                                        Phi tmp_7_0_1_0_626 = new PhMethod(self, "idx");
                                                                        tmp_7_0_1_0_626 = new PhSafe(
                                                                                tmp_7_0_1_0_626,
                                                                                ".tuple",
                                                                                38,
                                                                                11,
                                                                                "Φ.tuple.at.index.ρ.α0.ρ.α0",
                                                                                "tuple.at.index.ρ.α0.ρ.α0");
                                                                        tmp_7_0_1_20 = new PhWith(tmp_7_0_1_20, 0, tmp_7_0_1_0_626);
                                                                        tmp_7_0_1_20 = new PhSafe(
                                                                                tmp_7_0_1_20,
                                                                                ".tuple",
                                                                                38,
                                                                                7,
                                                                                "Φ.tuple.at.index.ρ.α0.ρ",
                                                                                "tuple.at.index.ρ.α0.ρ");
                                                                        // Argument 0 is used when the literal is greater
                                                                        // than idx, and counts idx back from length. When
                                                                        // that branch is taken, a length of 5 and an idx of
                                                                        // -2 give an index of 3. The shifted value is not
                                                                        // clamped here; φ rejects one that is still out of
                                                                        // range.
                                                                        Phi tmp_7_0_2_348 = new PhMethod(tmp_7_0_1_20, "if");
                                                                        tmp_7_0_2_348 = new PhCopy(tmp_7_0_2_348);
                                                                        // Uses self.take("ρ").length, the same length φ
                                                                        // later compares index against, so shifting and
                                                                        // checking agree on one length.
                                                                        Phi tmp_7_0_2_0_400 = self.take("ρ");
                                                                        tmp_7_0_2_0_400 = new PhMethod(tmp_7_0_2_0_400, "length");
                                                                        tmp_7_0_2_0_400 = new PhMethod(tmp_7_0_2_0_400, "plus");
                                                                        tmp_7_0_2_0_400 = new PhCopy(tmp_7_0_2_0_400);
                                                                        Phi tmp_7_0_2_0_0_568 = new PhMethod(self, "idx");
                                                                        tmp_7_0_2_0_0_568 = new PhSafe(
                                                                                tmp_7_0_2_0_0_568,
                                                                                ".tuple",
                                                                                39,
                                                                                18,
                                                                                "Φ.tuple.at.index.ρ.α0.α0.α0",
                                                                                "tuple.at.index.ρ.α0.α0.α0");
                                                                        tmp_7_0_2_0_400 = new PhWith(tmp_7_0_2_0_400, 0, tmp_7_0_2_0_0_568);
                                                                        tmp_7_0_2_0_400 = new PhSafe(
                                                                                tmp_7_0_2_0_400,
                                                                                ".tuple",
                                                                                39,
                                                                                12,
                                                                                "Φ.tuple.at.index.ρ.α0.α0",
                                                                                "tuple.at.index.ρ.α0.α0");
                                                                        // Argument 1 is idx unchanged, for values not below
                                                                        // the literal.
                                                                        Phi tmp_7_0_2_1_908 = new PhMethod(self, "idx");
                                                                        tmp_7_0_2_1_908 = new PhSafe(
                                                                                tmp_7_0_2_1_908,
                                                                                ".tuple",
                                                                                40,
                                                                                6,
                                                                                "Φ.tuple.at.index.ρ.α0.α1",
                                                                                "tuple.at.index.ρ.α0.α1");
                                                                        tmp_7_0_2_348 = new PhWith(tmp_7_0_2_348, 0, tmp_7_0_2_0_400);
                                                                        tmp_7_0_2_348 = new PhWith(tmp_7_0_2_348, 1, tmp_7_0_2_1_908);
                                                                        tmp_7_0_2_348 = new PhSafe(
                                                                                tmp_7_0_2_348,
                                                                                ".tuple",
                                                                                37,
                                                                                4,
                                                                                "Φ.tuple.at.index.ρ.α0", "tuple.at.index.ρ.α0");
                                                                        // dataized receives the whole if expression as
                                                                        // argument 0, so the branch is chosen before
                                                                        // as-bytes is applied.
                                                                        tmp_7_0_878 = new PhWith(tmp_7_0_878, 0, tmp_7_0_2_348);
                                                                        Phi tmp_7_0_3_835 = new PhMethod(tmp_7_0_878, "as-bytes");
                                                                        tmp_7_0_3_835 = new PhSafe(
                                                                                tmp_7_0_3_835,
                                                                                ".tuple",
                                                                                37,
                                                                                12,
                                                                                "Φ.tuple.at.index", "tuple.at.index");
                                                                        return tmp_7_0_3_835;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tmp_5_142).add(
                                                "at-fast",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_5_142,
                                                                new Function<Phi, Phi>() {
                                                                    // at-fast is an object with one void tup. Each level
                                                                    // of the walk is a fresh application to a tail.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // tup is the tuple being searched at this level. The
                                                                        // outermost call passes the tuple at was asked on.
                                                                        Phi tmp_8_0_277 = new PhDefault();

                                                                        ((PhDefault) tmp_8_0_277).add(
                                                                                "tup",
                                                                                new AtVoid("tup")
                                                                        );


                                                                        ((PhDefault) tmp_8_0_277).add(
                                                                                "φ",
                                                                                new AtOnce(
                                                                                        new AtComposite(
                                                                                                tmp_8_0_277,
                                                                                                new Function<Phi, Phi>() {
                                                                                                    // self in this body is this method's own parameter.
                                                                                                    // It shadows the self of the enclosing at-fast
                                                                                                    // function and the self of at's other bodies.
                                                                                                    @Override
                                                                                                    public Phi apply(final Phi self) {
                                                                                                        // tup.length is read at every level. The match is on
                                                                                                        // each tuple's own length rather than on a
                                                                                                        // decremented counter, so correct lookups depend on
                                                                                                        // every tail reporting the length that with gave it.
                                                                                                        Phi tmp_8_0_0_40 = new PhMethod(self, "tup");
                                                                                                        tmp_8_0_0_40 = new PhMethod(tmp_8_0_0_40, "length");
                                                                                                        tmp_8_0_0_40 = new PhMethod(tmp_8_0_0_40, "plus");
                                                                                                        tmp_8_0_0_40 = new PhCopy(tmp_8_0_0_40);
                                                                                                        Phi tmp_8_0_0_0_548 = new PhMethod(Phi.Φ, "number");
                                                                                                        tmp_8_0_0_0_548 = new PhCopy(tmp_8_0_0_0_548);
                                                                                                        Phi tmp_8_0_0_0_0_754 = new PhMethod(Phi.Φ, "bytes");
                                                                                                        // This eight-byte literal differs from the one with
                                                                                                        // adds to length. The two tables are paired, and
                                                                                                        // changing either one alone changes which element
                                                                                                        // every index returns.
                                                                                                        tmp_8_0_0_0_0_754 = new PhWith(tmp_8_0_0_0_0_754, 0, new PhDefault(new byte[]{-65, -16, 0, 0, 0, 0, 0, 0}));
                                                                                                        tmp_8_0_0_0_0_754 = new PhSafe(
                                                                                                                tmp_8_0_0_0_0_754,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                25,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ.ρ.α0.α0",
                                                                                                                "tuple.at.at-fast.φ.ρ.ρ.α0.α0");
                                                                                                        tmp_8_0_0_0_548 = new PhWith(tmp_8_0_0_0_548, 0, tmp_8_0_0_0_0_754);
                                                                                                        tmp_8_0_0_0_548 = new PhSafe(
                                                                                                                tmp_8_0_0_0_548,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                25,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ.ρ.α0",
                                                                                                                "tuple.at.at-fast.φ.ρ.ρ.α0");
                                                                                                        tmp_8_0_0_40 = new PhWith(tmp_8_0_0_40, 0, tmp_8_0_0_0_548);
                                                                                                        tmp_8_0_0_40 = new PhSafe(
                                                                                                                tmp_8_0_0_40,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                19,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ.ρ",
                                                                                                                "tuple.at.at-fast.φ.ρ.ρ");
                                                                                                        // tup.length plus the literal is compared with index
                                                                                                        // using eq. Only an exact match stops the walk;
                                                                                                        // there is no greater-than exit.
                                                                                                        Phi tmp_8_0_1_606 = new PhMethod(tmp_8_0_0_40, "eq");
                                                                                                        tmp_8_0_1_606 = new PhCopy(tmp_8_0_1_606);
                                                                                                        // The recursion compares against
                                                                                                        // self.take("ρ").index at every depth instead of
                                                                                                        // passing a smaller index down. Both index and
                                                                                                        // at-fast are read this way, and both are attributes
                                                                                                        // declared on the at object.
                                                                                                        Phi tmp_8_0_1_0_945 = self.take("ρ");
                                                                                                        tmp_8_0_1_0_945 = new PhMethod(tmp_8_0_1_0_945, "index");
                                                                                                        tmp_8_0_1_0_945 = new PhSafe(
                                                                                                                tmp_8_0_1_0_945,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                32,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ.α0",
                                                                                                                "tuple.at.at-fast.φ.ρ.α0");
                                                                                                        tmp_8_0_1_606 = new PhWith(tmp_8_0_1_606, 0, tmp_8_0_1_0_945);
                                                                                                        tmp_8_0_1_606 = new PhSafe(
                                                                                                                tmp_8_0_1_606,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                28,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ",
                                                                                                                "tuple.at.at-fast.φ.ρ");
                                                                                                        // if takes tup.head as argument 0 for a match and
                                                                                                        // the recursive call as argument 1. Each step costs
                                                                                                        // one comparison, so the steps grow with how far
                                                                                                        // down the tail chain the matching length sits.
                                                                                                        Phi tmp_8_0_2_179 = new PhMethod(tmp_8_0_1_606, "if");
                                                                                                        tmp_8_0_2_179 = new PhCopy(tmp_8_0_2_179);
                                                                                                        // On a match the head of the current tup is the
                                                                                                        // result. head is an element supplied by with, not
                                                                                                        // another tuple.
                                                                                                        Phi tmp_8_0_2_0_911 = new PhMethod(self, "tup");
                                                                                                        tmp_8_0_2_0_911 = new PhMethod(tmp_8_0_2_0_911, "head");
                                                                                                        tmp_8_0_2_0_911 = new PhSafe(
                                                                                                                tmp_8_0_2_0_911,
                                                                                                                ".tuple",
                                                                                                                45,
                                                                                                                11,
                                                                                                                "Φ.tuple.at.at-fast.φ.α0",
                                                                                                                "tuple.at.at-fast.φ.α0");
                                                                                                        // The recursive call goes through
                                                                                                        // self.take("ρ").at-fast, not through this object.
                                                                                                        // The next level is a new application with tup bound
                                                                                                        // to the tail.
                                                                                                        Phi tmp_8_0_2_1_473 = self.take("ρ");
                                                                                                        tmp_8_0_2_1_473 = new PhMethod(tmp_8_0_2_1_473, "at-fast");
                                                                                                        tmp_8_0_2_1_473 = new PhCopy(tmp_8_0_2_1_473);
                                                                                                        Phi tmp_8_0_2_1_0_642 = new PhMethod(self, "tup");
                                                                                                        // Passing tup.tail moves one level down. If no level
                                                                                                        // matches, the walk reaches empty, where reading
                                                                                                        // tail gives the error object.
                                                                                                        tmp_8_0_2_1_0_642 = new PhMethod(tmp_8_0_2_1_0_642, "tail");
                                                                                                        tmp_8_0_2_1_0_642 = new PhSafe(
                                                                                                                tmp_8_0_2_1_0_642,
                                                                                                                ".tuple",
                                                                                                                46,
                                                                                                                19,
                                                                                                                "Φ.tuple.at.at-fast.φ.α1.α0",
                                                                                                                "tuple.at.at-fast.φ.α1.α0");
                                                                                                        tmp_8_0_2_1_473 = new PhWith(tmp_8_0_2_1_473, 0, tmp_8_0_2_1_0_642);
                                                                                                        tmp_8_0_2_1_473 = new PhSafe(
                                                                                                                tmp_8_0_2_1_473,
                                                                                                                ".tuple",
                                                                                                                46,
                                                                                                                8,
                                                                                                                "Φ.tuple.at.at-fast.φ.α1",
                                                                                                                "tuple.at.at-fast.φ.α1");
                                                                                                        // Positions 0 and 1 must keep head first. Swapping
                                                                                                        // them would recurse on a match and return a head on
                                                                                                        // a mismatch.
                                                                                                        tmp_8_0_2_179 = new PhWith(tmp_8_0_2_179, 0, tmp_8_0_2_0_911);
                                                                                                        tmp_8_0_2_179 = new PhWith(tmp_8_0_2_179, 1, tmp_8_0_2_1_473);
                                                                                                        tmp_8_0_2_179 = new PhSafe(
                                                                                                                tmp_8_0_2_179,
                                                                                                                ".tuple",
                                                                                                                43,
                                                                                                                6,
                                                                                                                "Φ.tuple.at.at-fast.φ",
                                                                                                                "tuple.at.at-fast.φ");
                                                                                                        return tmp_8_0_2_179;
                                                                                                    }
                                                                                                }
                                                                                        )
                                                                                )
                                                                        );

                                                                        // The add calls for tup and φ must precede this
                                                                        // reassignment, because they cast tmp_8_0_277 to
                                                                        // PhDefault.
                                                                        tmp_8_0_277 = new PhSafe(
                                                                                tmp_8_0_277,
                                                                                ".tuple",
                                                                                42,
                                                                                4,
                                                                                "Φ.tuple.at.at-fast", "tuple.at.at-fast");

                                                                        return tmp_8_0_277;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );
                                        // All four attributes, φ, idx, index and at-fast, must be
                                        // added before this reassignment. Each AtComposite above
                                        // holds the unwrapped tmp_5_142.
                                        tmp_5_142 = new PhSafe(tmp_5_142, ".tuple", 29, 2, "Φ.tuple.at", "tuple.at");

                                        return tmp_5_142;
                                    }
                                }
                        )
                )
        );
        // with builds a new tuple with the current one as tail, x as head and a length one step
        // past the current length, using the eight-byte literal below.
        this.add(
                "with",
                new AtOnce(
                        new AtComposite(
                                this,
                                new Function<Phi, Phi>() {
                                    @Override
                                    public Phi apply(final Phi tuple) {
                                        // x is the only void of with. The current tuple is reached
                                        // through self.take("ρ"), not passed in.
                                        Phi tmp_9_177 = new PhDefault();

                                        ((PhDefault) tmp_9_177).add(
                                                "x",
                                                new AtVoid("x")
                                        );


                                        ((PhDefault) tmp_9_177).add(
                                                "φ",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tmp_9_177,
                                                                new Function<Phi, Phi>() {
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // Φ.tuple is applied with three positional arguments
                                                                        // in the order tail, head, length, the order the
                                                                        // constructor declares its voids.
                                                                        Phi tmp_9_0_808 = new PhMethod(Phi.Φ, "tuple");
                                                                        tmp_9_0_808 = new PhCopy(tmp_9_0_808);

                                                                        // Argument 0 is self.take("ρ") taken directly, so
                                                                        // the current tuple becomes the new tail. This is
                                                                        // what lets at-fast walk back through every earlier
                                                                        // with.
                                                                        Phi tmp_9_0_0_460 = self.take("ρ");
                                                                        tmp_9_0_0_460 = new PhSafe(
                                                                                tmp_9_0_0_460,
                                                                                ".tuple",
                                                                                51,
                                                                                6,
                                                                                "Φ.tuple.with.φ.α0",
                                                                                "tuple.with.φ.α0");

                                                                        // x is the new head. The newest element sits at the
                                                                        // outermost level and is the first one at-fast
                                                                        // compares against.
                                                                        Phi tmp_9_0_1_614 = new PhMethod(self, "x");
                                                                        tmp_9_0_1_614 = new PhSafe(
                                                                                tmp_9_0_1_614,
                                                                                ".tuple",
                                                                                52,
                                                                                6,
                                                                                "Φ.tuple.with.φ.α1",
                                                                                "tuple.with.φ.α1");

                                                                        // The new length is the current length plus a fixed
                                                                        // step. at-fast relies on each level's length
                                                                        // differing from its tail's by this step.
                                                                        Phi tmp_9_0_2_722 = self.take("ρ");
                                                                        tmp_9_0_2_722 = new PhMethod(tmp_9_0_2_722, "length");
                                                                        tmp_9_0_2_722 = new PhMethod(tmp_9_0_2_722, "plus");
                                                                        tmp_9_0_2_722 = new PhCopy(tmp_9_0_2_722);
                                                                        Phi tmp_9_0_2_0_332 = new PhMethod(Phi.Φ, "number");
                                                                        tmp_9_0_2_0_332 = new PhCopy(tmp_9_0_2_0_332);
                                                                        Phi tmp_9_0_2_0_0_880 = new PhMethod(Phi.Φ, "bytes");
                                                                        // Same eight-byte literal as the length step in
                                                                        // empty.with, and paired with the different table in
                                                                        // at-fast.
                                                                        tmp_9_0_2_0_0_880 = new PhWith(tmp_9_0_2_0_0_880, 0, new PhDefault(new byte[]{63, -16, 0, 0, 0, 0, 0, 0}));
                                                                        tmp_9_0_2_0_0_880 = new PhSafe(
                                                                                tmp_9_0_2_0_0_880,
                                                                                ".tuple",
                                                                                53,
                                                                                19,
                                                                                "Φ.tuple.with.φ.α2.ρ.α0.α0",
                                                                                "tuple.with.φ.α2.ρ.α0.α0");
                                                                        tmp_9_0_2_0_332 = new PhWith(tmp_9_0_2_0_332, 0, tmp_9_0_2_0_0_880);
                                                                        tmp_9_0_2_0_332 = new PhSafe(
                                                                                tmp_9_0_2_0_332,
                                                                                ".tuple",
                                                                                53,
                                                                                19,
                                                                                "Φ.tuple.with.φ.α2.ρ.α0",
                                                                                "tuple.with.φ.α2.ρ.α0");
                                                                        tmp_9_0_2_722 = new PhWith(tmp_9_0_2_722, 0, tmp_9_0_2_0_332);
                                                                        tmp_9_0_2_722 = new PhSafe(
                                                                                tmp_9_0_2_722,
                                                                                ".tuple",
                                                                                53,
                                                                                13,
                                                                                "Φ.tuple.with.φ.α2.ρ",
                                                                                "tuple.with.φ.α2.ρ");
                                                                        // as-number is applied to the plus result, and that
                                                                        // result, not the plus object, becomes argument 2.
                                                                        Phi tmp_9_0_2_3_225 = new PhMethod(tmp_9_0_2_722, "as-number");
                                                                        tmp_9_0_2_3_225 = new PhSafe(
                                                                                tmp_9_0_2_3_225,
                                                                                ".tuple",
                                                                                53,
                                                                                21,
                                                                                "Φ.tuple.with.φ.α2",
                                                                                "tuple.with.φ.α2");

                                                                        // Argument order 0, 1, 2 has to match tail, head,
                                                                        // length. A swap here gives a tuple whose head is
                                                                        // the previous tuple.
                                                                        tmp_9_0_808 = new PhWith(tmp_9_0_808, 0, tmp_9_0_0_460);
                                                                        tmp_9_0_808 = new PhWith(tmp_9_0_808, 1, tmp_9_0_1_614);
                                                                        tmp_9_0_808 = new PhWith(tmp_9_0_808, 2, tmp_9_0_2_3_225);
                                                                        tmp_9_0_808 = new PhSafe(
                                                                                tmp_9_0_808,
                                                                                ".tuple",
                                                                                50,
                                                                                4,
                                                                                "Φ.tuple.with.φ", "tuple.with.φ");
                                                                        return tmp_9_0_808;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );
                                        // The adds for x and φ above cast tmp_9_177 to PhDefault
                                        // and must stay before this reassignment.
                                        tmp_9_177 = new PhSafe(tmp_9_177, ".tuple", 49, 2, "Φ.tuple.with", "tuple.with");
                                        return tmp_9_177;
                                    }
                                }
                        )
                )
        );
    }
}
