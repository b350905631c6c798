package org.raldevio;

import java.util.function.Function;

/**
 * Tuple.
 */
@XmirObject(name = "tuple", oname = "tuple", source = "")
public final class EOtuple extends PhDefault {

    /**
     * Registers the six attributes on this object in order: the three void ones first, then empty,
     * at and with. Each of the three composite functions takes the tuple as its parameter but
     * never reads it; any reference to a tuple inside them goes through self.take("ρ") on the
     * inner object instead.
     */
    public EOtuple() {
        super();

        // tail is the first attribute added here, and both with builders pass self's ρ at position
        // 0 of the new tuple. at-fast reads tup.tail when it needs to go one level further, so
        // this attribute is how at reaches elements added before the last one.
        this.add("tail", new AtVoid("tail"));
        // head is the second attribute added, and the with builders pass x at position 1. at-fast
        // returns tup.head as its result at the level whose length test matches the requested
        // index.
        this.add(
            "head",
            new AtVoid("head")
        );
        // length is the third attribute added, and the with builders pass
        // ρ.length.plus(one).as-number at position 2. The bound check in at.φ, the negative-index
        // branch in at.index and the level test in at-fast all read a length, so each tuple in a
        // chain needs a length that agrees with its depth for a lookup to stop at the right level.
        this.add(
            "length",
            new AtVoid("length")
        );
        // empty builds a stand-alone object whose attributes reuse the names length, tail, head,
        // at and with. at-fast reads length, head and tail on whatever tup it receives, and with
        // reads length on its ρ, so the object built here answers each name those readers ask for,
        // with errors where no element exists.
        this.add(
                "empty",
                new AtOnce(
                        new AtComposite(
                                this,
                                new Function<Phi, Phi>() {
                                    // The body hangs every attribute on a fresh PhDefault,
                                    // empty, and returns that object wrapped in PhSafe at the
                                    // end.
                                    @Override
                                    public Phi apply(final Phi tuple) {
                                        // Every add call on empty passes empty itself to
                                        // AtComposite. Java evaluates that argument when each add
                                        // runs, so each attribute is bound to this PhDefault and
                                        // never to the PhSafe wrapper assigned at the end.
                                        Phi empty = new PhDefault();
                                        ((PhDefault) empty).add(
                                                "length",
                                                new AtOnce(
                                                        new AtComposite(
                                                                empty,
                                                                new Function<Phi, Phi>() {
                                                                    // Builds the length of the empty object as
                                                                    // Phi.Φ.number given a bytes object made from the
                                                                    // eight bytes in zeroBytes. No attribute of self or
                                                                    // its ρ is read, so this value is fixed for every
                                                                    // empty object, and the with builders apply
                                                                    // plus(one) to a length such as this one when they
                                                                    // build the first level of a chain.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // Looks up number on Phi.Φ and then wraps it in
                                                                        // PhCopy, the lookup-then-copy step used before
                                                                        // every PhWith in this file, so the PhWith below
                                                                        // wraps the PhCopy and not the bare PhMethod.
                                                                        Phi length = new PhMethod(Phi.Φ, "number");
                                                                        length = new PhCopy(length);
                                                                        // The same eight-byte literal appears again for the
                                                                        // zero in at.φ and the zero in at.index, so the
                                                                        // empty length and the lower bound checks are built
                                                                        // from one constant written in three places; editing
                                                                        // one copy does not change the others.
                                                                        Phi zeroBytes = new PhMethod(Phi.Φ, "bytes");
                                                                        zeroBytes = new PhWith(zeroBytes, 0, new PhDefault(new byte[]{0, 0, 0, 0, 0, 0, 0, 0}));
                                                                        // Each finished argument is wrapped in PhSafe before
                                                                        // it is passed on. The second dotted name is always
                                                                        // the first without its leading Φ. prefix, and the
                                                                        // trailing α0 marks that this bytes object goes into
                                                                        // position 0 of the number built around it.
                                                                        zeroBytes = new PhSafe(zeroBytes, ".tuple", 14, 4,
                                                                                "Φ.tuple.empty.length.α0", "tuple.empty.length.α0");
                                                                        // Attaches the wrapped bytes at position 0 of the
                                                                        // copied number, then wraps that call under
                                                                        // tuple.empty.length, one segment shorter than the
                                                                        // name of its argument, so the names shorten as the
                                                                        // expression is built from the inside out.
                                                                        length = new PhWith(length, 0, zeroBytes);
                                                                        length = new PhSafe(length, ".tuple", 14, 4,
                                                                                "Φ.tuple.empty.length", "tuple.empty.length");
                                                                        // Returns the wrapped number directly; nothing here
                                                                        // reads self, ρ or a void attribute, so length on
                                                                        // the empty object does not depend on how the object
                                                                        // was reached.
                                                                        return length;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) empty).add(
                                                "tail",
                                                new AtOnce(
                                                        new AtComposite(
                                                                empty,
                                                                new Function<Phi, Phi>() {
                                                                    // Builds Phi.Φ.error around Phi.Φ.string around
                                                                    // Phi.Φ.bytes of a fixed byte message, in that
                                                                    // nesting. The head builder and the φ of at below
                                                                    // follow the same three-level shape and differ only
                                                                    // in their byte arrays and the numbers and names
                                                                    // passed to PhSafe.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // The error lookup is created first but receives its
                                                                        // argument last, because message must be fully built
                                                                        // and wrapped before it can be attached at position
                                                                        // 0.
                                                                        Phi error = new PhMethod(Phi.Φ, "error");
                                                                        error = new PhCopy(error);

                                                                        // string is looked up and copied before its bytes
                                                                        // exist, following the same order as error: start
                                                                        // the outer call, build the inner value, then
                                                                        // attach.
                                                                        Phi message = new PhMethod(Phi.Φ, "string");
                                                                        message = new PhCopy(message);

                                                                        // The message is a raw byte array handed to bytes
                                                                        // through a PhDefault; unlike the numeric constants
                                                                        // in this file it is not eight bytes long, and
                                                                        // changing the text means editing this array.
                                                                        Phi messageBytes = new PhMethod(Phi.Φ, "bytes");
                                                                        messageBytes = new PhWith(messageBytes, 0,
                                                                                new PhDefault(new byte[]{67, 97, 110, 39, 116, 32, 103, 101, 116, 32, 116, 97, 105, 108,
                                                                                32, 102, 114, 111, 109, 32, 116, 104, 101, 32, 101, 109, 112, 116, 121, 32, 116, 117,
                                                                                112, 108, 101}));
                                                                        // The names grow by one α0 segment per nesting
                                                                        // level: tuple.empty.tail for the error,
                                                                        // tuple.empty.tail.α0 for the string inside it and
                                                                        // tuple.empty.tail.α0.α0 for the bytes inside that,
                                                                        // so each name mirrors where its value sits in the
                                                                        // expression.
                                                                        messageBytes = new PhSafe(
                                                                                messageBytes,
                                                                                ".tuple",
                                                                                15,
                                                                                10,
                                                                                "Φ.tuple.empty.tail.α0.α0",
                                                                                "tuple.empty.tail.α0.α0");

                                                                        // The string is completed and wrapped before it is
                                                                        // handed to error, keeping the inside-out order used
                                                                        // for the bytes step.
                                                                        message = new PhWith(message, 0, messageBytes);
                                                                        message = new PhSafe(
                                                                                message,
                                                                                ".tuple",
                                                                                15,
                                                                                10,
                                                                                "Φ.tuple.empty.tail.α0", "tuple.empty.tail.α0");

                                                                        // Position 0 of error receives the wrapped string,
                                                                        // and the result is returned as is, so tail on the
                                                                        // empty object yields this error object rather than
                                                                        // another tuple.
                                                                        error = new PhWith(error, 0, message);
                                                                        error = new PhSafe(error, ".tuple", 15, 4,
                                                                                "Φ.tuple.empty.tail", "tuple.empty.tail");
                                                                        return error;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) empty).add(
                                                "head",
                                                new AtOnce(
                                                        new AtComposite(
                                                                empty,
                                                                new Function<Phi, Phi>() {
                                                                    // Same three-level error build as tail, with its own
                                                                    // byte message and its own PhSafe numbers and names;
                                                                    // the two builders share no objects, so editing one
                                                                    // message leaves the other unchanged.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        Phi error = new PhMethod(Phi.Φ, "error");
                                                                        error = new PhCopy(error);
                                                                        Phi message = new PhMethod(Phi.Φ, "string");
                                                                        message = new PhCopy(message);
                                                                        Phi messageBytes = new PhMethod(Phi.Φ, "bytes");
                                                                        // This array differs from the one in tail; each of
                                                                        // the three error builders on the empty object
                                                                        // carries its own literal, and the array here is the
                                                                        // one returned when head is read.
                                                                        messageBytes = new PhWith(messageBytes, 0,
                                                                                new PhDefault(new byte[]{67, 97, 110, 39, 116, 32, 103, 101, 116, 32, 104, 101, 97, 100,
                                                                                32, 102, 114, 111, 109, 32, 116, 104, 101, 32, 101, 109, 112, 116, 121, 32, 116, 117,
                                                                                112, 108, 101}));
                                                                        messageBytes = new PhSafe(
                                                                                messageBytes,
                                                                                ".tuple",
                                                                                16,
                                                                                10,
                                                                                "Φ.tuple.empty.head.α0.α0",
                                                                                "tuple.empty.head.α0.α0");

                                                                        message = new PhWith(message, 0, messageBytes);
                                                                        message = new PhSafe(
                                                                                message,
                                                                                ".tuple",
                                                                                16,
                                                                                10,
                                                                                "Φ.tuple.empty.head.α0", "tuple.empty.head.α0");

                                                                        // As in tail, the finished error is returned with no
                                                                        // condition checked first, so head on the empty
                                                                        // object always builds this error.
                                                                        error = new PhWith(error, 0, message);
                                                                        error = new PhSafe(error, ".tuple", 16, 4,
                                                                                "Φ.tuple.empty.head", "tuple.empty.head");
                                                                        return error;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) empty).add(
                                                "at",
                                                new AtOnce(
                                                        new AtComposite(
                                                                empty,
                                                                new Function<Phi, Phi>() {
                                                                    // Unlike length, head and tail, at returns a new
                                                                    // object rather than a value, so it can carry its
                                                                    // own void i and a φ attribute. Nothing in its φ
                                                                    // reads i, so any index given to at on the empty
                                                                    // object leads to the same error.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        // emptyAt declares a void i, the same void attribute
                                                                        // the at of the tuple declares, so callers can
                                                                        // supply i to either object in the same way even
                                                                        // though this φ ignores it.
                                                                        Phi emptyAt = new PhDefault();
                                                                        ((PhDefault) emptyAt).add(
                                                                                "i",
                                                                                new AtVoid("i")
                                                                        );


                                                                        ((PhDefault) emptyAt).add(
                                                                                "φ",
                                                                                new AtOnce(
                                                                                        new AtComposite(
                                                                                                emptyAt,
                                                                                                new Function<Phi, Phi>() {
                                                                                                    // Builds the error for an index request on the empty
                                                                                                    // object, three levels deep as in tail and head, but
                                                                                                    // one level further down the name tree, under
                                                                                                    // tuple.empty.at.φ.
                                                                                                    @Override
                                                                                                    public Phi apply(final Phi self) {
                                                                                                        Phi error = new PhMethod(Phi.Φ, "error");
                                                                                                        error = new PhCopy(error);
                                                                                                        Phi message = new PhMethod(Phi.Φ, "string");
                                                                                                        message = new PhCopy(message);
                                                                                                        Phi messageBytes = new PhMethod(Phi.Φ, "bytes");
                                                                                                        // This message array is longer than the tail and
                                                                                                        // head ones; only the byte array and the PhSafe
                                                                                                        // numbers and names tell the three error builders of
                                                                                                        // the empty object apart.
                                                                                                        messageBytes = new PhWith(messageBytes, 0,
                                                                                                                new PhDefault(new byte[]{67, 97, 110, 39, 116, 32, 103, 101, 116, 32, 97, 110,
                                                                                                                32, 111, 98, 106, 101, 99, 116, 32, 102, 114, 111, 109, 32, 116, 104, 101, 32,
                                                                                                                101, 109, 112, 116, 121, 32, 116, 117, 112, 108, 101}));
                                                                                                        messageBytes = new PhSafe(
                                                                                                                messageBytes,
                                                                                                                ".tuple",
                                                                                                                19,
                                                                                                                10,
                                                                                                                "Φ.tuple.empty.at.φ.α0.α0",
                                                                                                                "tuple.empty.at.φ.α0.α0");
                                                                                                        message = new PhWith(message, 0, messageBytes);
                                                                                                        message = new PhSafe(
                                                                                                                message,
                                                                                                                ".tuple",
                                                                                                                19,
                                                                                                                10,
                                                                                                                "Φ.tuple.empty.at.φ.α0",
                                                                                                                "tuple.empty.at.φ.α0");
                                                                                                        // The error is returned from φ of emptyAt, so at
                                                                                                        // itself yields the wrapped emptyAt and the error
                                                                                                        // sits one attribute deeper.
                                                                                                        error = new PhWith(error, 0, message);
                                                                                                        error = new PhSafe(
                                                                                                                error,
                                                                                                                ".tuple",
                                                                                                                19,
                                                                                                                4,
                                                                                                                "Φ.tuple.empty.at.φ", "tuple.empty.at.φ");
                                                                                                        return error;
                                                                                                    }
                                                                                                }
                                                                                        )
                                                                                )
                                                                        );

                                                                        // The add calls above cast emptyAt to PhDefault
                                                                        // and must stay before this reassignment. After it,
                                                                        // the variable holds the PhSafe wrapper returned to
                                                                        // the caller.
                                                                        emptyAt = new PhSafe(emptyAt, ".tuple", 19, 4, "Φ.tuple.empty.at", "tuple.empty.at");
                                                                        return emptyAt;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) empty).add(
                                                "with",
                                                new AtOnce(
                                                        new AtComposite(
                                                                empty,
                                                                new Function<Phi, Phi>() {
                                                                    // Builds an object with a void x and a φ that
                                                                    // assembles a new tuple. The tuple's own with builds
                                                                    // the same expression with different PhSafe numbers
                                                                    // and names, so appending to the empty object and
                                                                    // appending to a longer tuple follow one path.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        Phi emptyWith = new PhDefault();
                                                                        ((PhDefault) emptyWith).add(
                                                                                "x",
                                                                                new AtVoid("x")
                                                                        );


                                                                        ((PhDefault) emptyWith).add(
                                                                                "φ",
                                                                                new AtOnce(
                                                                                        new AtComposite(
                                                                                                emptyWith,
                                                                                                new Function<Phi, Phi>() {
                                                                                                    // Builds Phi.Φ.tuple with self's ρ at position 0,
                                                                                                    // self.x at position 1 and
                                                                                                    // ρ.length.plus(one).as-number at position 2, the
                                                                                                    // order tail, head, length in which the constructor
                                                                                                    // adds its void attributes. If ρ has length L, the
                                                                                                    // new tuple's length expression is
                                                                                                    // L.plus(one).as-number and its first argument is ρ
                                                                                                    // itself, so at-fast can step from the new tuple
                                                                                                    // back to ρ through tail.
                                                                                                    @Override
                                                                                                    public Phi apply(final Phi self) {
                                                                                                        // The tuple lookup starts the expression but, like
                                                                                                        // error above, receives its arguments only after
                                                                                                        // tail, head and length are built.
                                                                                                        Phi joined = new PhMethod(Phi.Φ, "tuple");
                                                                                                        joined = new PhCopy(joined);
                                                                                                        // self.take("ρ") is read twice, here as the tail and
                                                                                                        // below as the base of the length, so the new
                                                                                                        // tuple's tail and the length it extends come from
                                                                                                        // the same attribute of self.
                                                                                                        Phi tail = self.take("ρ");
                                                                                                        tail = new PhSafe(
                                                                                                                tail,
                                                                                                                ".tuple",
                                                                                                                24,
                                                                                                                8,
                                                                                                                "Φ.tuple.empty.with.φ.α0",
                                                                                                                "tuple.empty.with.φ.α0");
                                                                                                        // x is read through a PhMethod on self, so the head
                                                                                                        // is whatever x is bound to on this object when the
                                                                                                        // expression is evaluated.
                                                                                                        Phi head = new PhMethod(self, "x");
                                                                                                        head = new PhSafe(
                                                                                                                head,
                                                                                                                ".tuple",
                                                                                                                25,
                                                                                                                8,
                                                                                                                "Φ.tuple.empty.with.φ.α1",
                                                                                                                "tuple.empty.with.φ.α1");
                                                                                                        // The length chain is ρ, then length, then plus,
                                                                                                        // then a copy, so plus is looked up on ρ's length
                                                                                                        // and the constant in one is attached as its only
                                                                                                        // argument.
                                                                                                        Phi sum = self.take("ρ");
                                                                                                        sum = new PhMethod(sum, "length");
                                                                                                        sum = new PhMethod(sum, "plus");
                                                                                                        sum = new PhCopy(sum);
                                                                                                        Phi one = new PhMethod(Phi.Φ, "number");
                                                                                                        one = new PhCopy(one);
                                                                                                        Phi oneBytes = new PhMethod(Phi.Φ, "bytes");
                                                                                                        // These eight bytes differ from those in zeroBytes;
                                                                                                        // the tuple's own with uses the same literal, so
                                                                                                        // both with builders grow a length by the same
                                                                                                        // constant.
                                                                                                        oneBytes = new PhWith(oneBytes, 0, new PhDefault(new byte[]{63, -16, 0, 0, 0, 0, 0, 0}));
                                                                                                        oneBytes = new PhSafe(
                                                                                                                oneBytes,
                                                                                                                ".tuple",
                                                                                                                26,
                                                                                                                21,
                                                                                                                "Φ.tuple.empty.with.φ.α2.ρ.α0.α0",
                                                                                                                "tuple.empty.with.φ.α2.ρ.α0.α0");
                                                                                                        one = new PhWith(
                                                                                                                one,
                                                                                                                0,
                                                                                                                oneBytes
                                                                                                        );
                                                                                                        one = new PhSafe(
                                                                                                                one,
                                                                                                                ".tuple",
                                                                                                                26,
                                                                                                                21,
                                                                                                                "Φ.tuple.empty.with.φ.α2.ρ.α0",
                                                                                                                "tuple.empty.with.φ.α2.ρ.α0");
                                                                                                        // The constant is attached to plus before as-number
                                                                                                        // is looked up, so as-number applies to the
                                                                                                        // completed sum rather than to ρ.length alone.
                                                                                                        sum = new PhWith(
                                                                                                                sum,
                                                                                                                0,
                                                                                                                one
                                                                                                        );
                                                                                                        sum = new PhSafe(
                                                                                                                sum,
                                                                                                                ".tuple",
                                                                                                                26,
                                                                                                                15,
                                                                                                                "Φ.tuple.empty.with.φ.α2.ρ",
                                                                                                                "tuple.empty.with.φ.α2.ρ");
                                                                                                        // as-number is read on the wrapped sum, and its
                                                                                                        // result, not the sum itself, is what goes into
                                                                                                        // position 2 of the new tuple.
                                                                                                        Phi length = new PhMethod(
                                                                                                                sum,
                                                                                                                "as-number"
                                                                                                        );
                                                                                                        length = new PhSafe(
                                                                                                                length,
                                                                                                                ".tuple",
                                                                                                                26,
                                                                                                                23,
                                                                                                                "Φ.tuple.empty.with.φ.α2",
                                                                                                                "tuple.empty.with.φ.α2");
                                                                                                        // The three arguments are attached in position order
                                                                                                        // 0, 1, 2; swapping them would give the new tuple
                                                                                                        // its head where its tail is expected or its length
                                                                                                        // where its head is expected, because the positions
                                                                                                        // line up with the constructor's order tail, head,
                                                                                                        // length.
                                                                                                        joined = new PhWith(joined, 0, tail);
                                                                                                        joined = new PhWith(joined, 1, head);
                                                                                                        joined = new PhWith(joined, 2, length);
                                                                                                        joined = new PhSafe(
                                                                                                                joined,
                                                                                                                ".tuple",
                                                                                                                23,
                                                                                                                6,
                                                                                                                "Φ.tuple.empty.with.φ", "tuple.empty.with.φ");
                                                                                                        return joined;
                                                                                                    }
                                                                                                }
                                                                                        )
                                                                                )
                                                                        );

                                                                        // The add calls for x and φ must precede this
                                                                        // reassignment, because they cast emptyWith to
                                                                        // PhDefault.
                                                                        emptyWith = new PhSafe(
                                                                                emptyWith,
                                                                                ".tuple",
                                                                                22,
                                                                                4,
                                                                                "Φ.tuple.empty.with", "tuple.empty.with");
                                                                        return emptyWith;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );
                                        // All five add calls must precede this line. They cast
                                        // empty to PhDefault, and each AtComposite was handed
                                        // that unwrapped object, while the caller receives the
                                        // PhSafe wrapper.
                                        empty = new PhSafe(empty, ".tuple", 13, 2, "Φ.tuple.empty", "tuple.empty");
                                        return empty;
                                    }
                                }
                        )
                )
        );
        // at returns an object with a void i and four attributes: idx turns i into bytes, index
        // replaces a negative idx by ρ.length.plus(idx), φ tests index against both bounds and
        // either builds an error or calls at-fast, and at-fast descends the tail chain. Each
        // AtComposite is handed tupleAt, and the functions reach the tuple only through
        // self.take("ρ").
        this.add(
                "at",
                new AtOnce(
                        new AtComposite(
                                this,
                                new Function<Phi, Phi>() {
                                    @Override
                                    public Phi apply(final Phi tuple) {
                                        // The attributes are hung on tupleAt, the same object
                                        // later wrapped at the end of this function.
                                        Phi tupleAt = new PhDefault();

                                        ((PhDefault) tupleAt).add(
                                                "i",
                                                new AtVoid("i")
                                        );


                                        ((PhDefault) tupleAt).add(
                                                "φ",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tupleAt,
                                                                new Function<Phi, Phi>() {
                                                                    // Builds
                                                                    // zero.gt(index).or(ρ.length.lte(index)).if(error,
                                                                    // at-fast(ρ)), where index is self.index. The error
                                                                    // goes into position 0 of if and the at-fast call
                                                                    // into position 1. For ρ.length 3 and index 5 the
                                                                    // condition is built as zero.gt(5).or(3.lte(5)); for
                                                                    // index 1 it is zero.gt(1).or(3.lte(1)).
                                                                    @Override
                                                                    public Phi apply(final Phi self) {

                                                                        // This zero uses the same eight-byte literal as the
                                                                        // empty length and the zero in index, and it is
                                                                        // rebuilt each time this function runs rather than
                                                                        // shared with them.
                                                                        Phi zero = new PhMethod(Phi.Φ, "number");
                                                                        zero = new PhCopy(zero);
                                                                        Phi zeroBytes = new PhMethod(Phi.Φ, "bytes");
                                                                        zeroBytes = new PhWith(zeroBytes, 0, new PhDefault(new byte[]{0, 0, 0, 0, 0, 0, 0, 0}));
                                                                        zeroBytes = new PhSafe(
                                                                                zeroBytes,
                                                                                ".tuple",
                                                                                32,
                                                                                8,
                                                                                "Φ.tuple.at.φ.ρ.ρ.ρ.α0",
                                                                                "tuple.at.φ.ρ.ρ.ρ.α0");
                                                                        zero = new PhWith(zero, 0, zeroBytes);
                                                                        zero = new PhSafe(
                                                                                zero,
                                                                                ".tuple",
                                                                                32,
                                                                                8,
                                                                                "Φ.tuple.at.φ.ρ.ρ.ρ",
                                                                                "tuple.at.φ.ρ.ρ.ρ");
                                                                        // gt is looked up on zero and index is attached as
                                                                        // its argument, so zero is the receiver; swapping
                                                                        // receiver and argument would reverse the
                                                                        // comparison.
                                                                        Phi negative = new PhMethod(zero, "gt");
                                                                        negative = new PhCopy(negative);
                                                                        // This reads index, not idx, so the lower bound is
                                                                        // tested on the value chosen by index's if, after a
                                                                        // negative idx has been replaced by the
                                                                        // length-adjusted one.
                                                                        Phi negativeIndex = new PhMethod(self, "index");
                                                                        negativeIndex = new PhSafe(
                                                                                negativeIndex,
                                                                                ".tuple",
                                                                                32,
                                                                                13,
                                                                                "Φ.tuple.at.φ.ρ.ρ.α0",
                                                                                "tuple.at.φ.ρ.ρ.α0");
                                                                        negative = new PhWith(negative, 0, negativeIndex);
                                                                        negative = new PhSafe(
                                                                                negative,
                                                                                ".tuple",
                                                                                32,
                                                                                9,
                                                                                "Φ.tuple.at.φ.ρ.ρ",
                                                                                "tuple.at.φ.ρ.ρ");
                                                                        // or is looked up on the completed gt check and the
                                                                        // length check is attached as its argument, joining
                                                                        // both bounds into one condition for if.
                                                                        Phi outside = new PhMethod(negative, "or");
                                                                        outside = new PhCopy(outside);
                                                                        // self's ρ supplies the upper bound: lte is looked
                                                                        // up on ρ.length with index attached, so the length
                                                                        // is the receiver. For ρ.length 3 and index 3 this
                                                                        // builds 3.lte(3).
                                                                        Phi beyond = self.take("ρ");
                                                                        beyond = new PhMethod(beyond, "length");
                                                                        beyond = new PhMethod(beyond, "lte");
                                                                        beyond = new PhCopy(beyond);
                                                                        // A second, separate PhMethod for index is built for
                                                                        // the upper check instead of reusing negativeIndex,
                                                                        // so each check holds its own lookup.
                                                                        Phi beyondIndex = new PhMethod(self, "index");
                                                                        beyondIndex = new PhSafe(
                                                                                beyondIndex,
                                                                                ".tuple",
                                                                                33,
                                                                                19,
                                                                                "Φ.tuple.at.φ.ρ.α0.α0",
                                                                                "tuple.at.φ.ρ.α0.α0");
                                                                        beyond = new PhWith(beyond, 0, beyondIndex);
                                                                        beyond = new PhSafe(
                                                                                beyond,
                                                                                ".tuple",
                                                                                33,
                                                                                14,
                                                                                "Φ.tuple.at.φ.ρ.α0",
                                                                                "tuple.at.φ.ρ.α0");
                                                                        outside = new PhWith(outside, 0, beyond);
                                                                        outside = new PhSafe(
                                                                                outside,
                                                                                ".tuple",
                                                                                31,
                                                                                6,
                                                                                "Φ.tuple.at.φ.ρ",
                                                                                "tuple.at.φ.ρ");
                                                                        // if is looked up on the full bound condition; its
                                                                        // two positions are filled only after both the error
                                                                        // and the at-fast call are built below.
                                                                        Phi element = new PhMethod(outside, "if");
                                                                        element = new PhCopy(element);
                                                                        Phi error = new PhMethod(Phi.Φ, "error");
                                                                        error = new PhCopy(error);
                                                                        Phi message = new PhMethod(Phi.Φ, "string");
                                                                        message = new PhCopy(message);
                                                                        Phi messageBytes = new PhMethod(Phi.Φ, "bytes");
                                                                        // This out-of-range message is its own byte array,
                                                                        // separate from the three on the empty object, so an
                                                                        // index outside the bounds and an index request on
                                                                        // the empty object produce errors with different
                                                                        // text.
                                                                        messageBytes = new PhWith(messageBytes, 0,
                                                                                new PhDefault(new byte[]{71, 105, 118, 101, 110, 32, 105, 110, 100, 101, 120, 32, 105,
                                                                                115, 32, 111, 117, 116, 32, 111, 102, 32, 116, 117, 112, 108, 101, 32, 98, 111, 117,
                                                                                110, 100, 115}));
                                                                        messageBytes = new PhSafe(
                                                                                messageBytes,
                                                                                ".tuple",
                                                                                34,
                                                                                12,
                                                                                "Φ.tuple.at.φ.α0.α0.α0",
                                                                                "tuple.at.φ.α0.α0.α0");
                                                                        message = new PhWith(message, 0, messageBytes);
                                                                        message = new PhSafe(
                                                                                message,
                                                                                ".tuple",
                                                                                34,
                                                                                12,
                                                                                "Φ.tuple.at.φ.α0.α0",
                                                                                "tuple.at.φ.α0.α0");
                                                                        error = new PhWith(error, 0, message);
                                                                        error = new PhSafe(
                                                                                error,
                                                                                ".tuple",
                                                                                34,
                                                                                6,
                                                                                "Φ.tuple.at.φ.α0", "tuple.at.φ.α0");
                                                                        // at-fast is looked up on self, the tupleAt object,
                                                                        // and receives self's ρ at position 0; tup is the
                                                                        // only void attribute at-fast declares. Inside
                                                                        // at-fast each recursive step passes tup.tail in the
                                                                        // same position.
                                                                        Phi fast = new PhMethod(self, "at-fast");
                                                                        fast = new PhCopy(fast);
                                                                        Phi rho = self.take("ρ");
                                                                        rho = new PhSafe(
                                                                                rho,
                                                                                ".tuple",
                                                                                35,
                                                                                14,
                                                                                "Φ.tuple.at.φ.α1.α0",
                                                                                "tuple.at.φ.α1.α0");
                                                                        fast = new PhWith(fast, 0, rho);
                                                                        fast = new PhSafe(
                                                                                fast,
                                                                                ".tuple",
                                                                                35,
                                                                                6,
                                                                                "Φ.tuple.at.φ.α1",
                                                                                "tuple.at.φ.α1");
                                                                        // Position 0 gets the error and position 1 the
                                                                        // at-fast call; swapping them would pair the error
                                                                        // with the opposite outcome of the bound condition.
                                                                        element = new PhWith(element, 0, error);
                                                                        element = new PhWith(element, 1, fast);
                                                                        element = new PhSafe(
                                                                                element,
                                                                                ".tuple",
                                                                                30,
                                                                                4,
                                                                                "Φ.tuple.at.φ", "tuple.at.φ");
                                                                        return element;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tupleAt).add(
                                                "idx",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tupleAt,
                                                                new Function<Phi, Phi>() {
                                                                    // idx passes self.i at position 0 of Phi.Φ.dataized
                                                                    // and reads as-bytes on the result, so index and the
                                                                    // checks that read it work from a bytes value built
                                                                    // from i. index reads idx three times: once in its
                                                                    // gt test and once in each branch of its if.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        Phi dataized = new PhMethod(Phi.Φ, "dataized");
                                                                        dataized = new PhCopy(dataized);
                                                                        Phi i = new PhMethod(self, "i");
                                                                        i = new PhSafe(
                                                                                i,
                                                                                ".tuple",
                                                                                36,
                                                                                4,
                                                                                "Φ.tuple.at.idx.ρ.α0",
                                                                                "tuple.at.idx.ρ.α0");
                                                                        dataized = new PhWith(dataized, 0, i);
                                                                        // as-bytes is looked up on the dataized call, and
                                                                        // that lookup, wrapped under tuple.at.idx, is what
                                                                        // idx returns.
                                                                        Phi bytes = new PhMethod(dataized, "as-bytes");
                                                                        bytes = new PhSafe(
                                                                                bytes,
                                                                                ".tuple",
                                                                                36,
                                                                                12,
                                                                                "Φ.tuple.at.idx", "tuple.at.idx");
                                                                        return bytes;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tupleAt).add(
                                                "index",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tupleAt,
                                                                new Function<Phi, Phi>() {
                                                                    // Builds zero.gt(idx).if(ρ.length.plus(idx), idx),
                                                                    // then dataizes it and reads as-bytes, the same
                                                                    // wrapping idx applies to i. For ρ.length 5 and idx
                                                                    // -2 the expression is zero.gt(-2).if(5.plus(-2),
                                                                    // -2); for idx 2 it is zero.gt(2).if(5.plus(2), 2).
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        Phi dataized = new PhMethod(Phi.Φ, "dataized");
                                                                        dataized = new PhCopy(dataized);
                                                                        // A separate zero is built here from the same
                                                                        // eight-byte literal; it is not the zero built in φ,
                                                                        // since each function builds its own objects.
                                                                        Phi zero = new PhMethod(Phi.Φ, "number");
                                                                        zero = new PhCopy(zero);
                                                                        Phi zeroBytes = new PhMethod(Phi.Φ, "bytes");
                                                                        zeroBytes = new PhWith(zeroBytes, 0, new PhDefault(new byte[]{0, 0, 0, 0, 0, 0, 0, 0}));
                                                                        zeroBytes = new PhSafe(
                                                                                zeroBytes,
                                                                                ".tuple",
                                                                                38,
                                                                                6,
                                                                                "Φ.tuple.at.index.ρ.α0.ρ.ρ.α0",
                                                                                "tuple.at.index.ρ.α0.ρ.ρ.α0");
                                                                        zero = new PhWith(zero, 0, zeroBytes);
                                                                        zero = new PhSafe(
                                                                                zero,
                                                                                ".tuple",
                                                                                38,
                                                                                6,
                                                                                "Φ.tuple.at.index.ρ.α0.ρ.ρ",
                                                                                "tuple.at.index.ρ.α0.ρ.ρ");
                                                                        // gt is looked up on zero with idx attached, the
                                                                        // same receiver and argument order as the lower
                                                                        // bound test in φ, which tests index instead of idx.
                                                                        Phi negative = new PhMethod(zero, "gt");
                                                                        negative = new PhCopy(negative);
                                                                        Phi negativeIdx = new PhMethod(self, "idx");
                                                                        negativeIdx = new PhSafe(
                                                                                negativeIdx,
                                                                                ".tuple",
                                                                                38,
                                                                                11,
                                                                                "Φ.tuple.at.index.ρ.α0.ρ.α0",
                                                                                "tuple.at.index.ρ.α0.ρ.α0");
                                                                        negative = new PhWith(negative, 0, negativeIdx);
                                                                        negative = new PhSafe(
                                                                                negative,
                                                                                ".tuple",
                                                                                38,
                                                                                7,
                                                                                "Φ.tuple.at.index.ρ.α0.ρ",
                                                                                "tuple.at.index.ρ.α0.ρ");
                                                                        // if receives the length-adjusted value at position
                                                                        // 0 and idx unchanged at position 1, so the branch
                                                                        // built from ρ.length pairs with the gt outcome that
                                                                        // φ's lower bound also turns into an error.
                                                                        Phi fromStart = new PhMethod(negative, "if");
                                                                        fromStart = new PhCopy(fromStart);
                                                                        // The length comes from self's ρ, the same source φ
                                                                        // uses for its upper bound, so both count against
                                                                        // one length.
                                                                        Phi fromEnd = self.take("ρ");
                                                                        fromEnd = new PhMethod(fromEnd, "length");
                                                                        fromEnd = new PhMethod(fromEnd, "plus");
                                                                        fromEnd = new PhCopy(fromEnd);
                                                                        Phi fromEndIdx = new PhMethod(self, "idx");
                                                                        fromEndIdx = new PhSafe(
                                                                                fromEndIdx,
                                                                                ".tuple",
                                                                                39,
                                                                                18,
                                                                                "Φ.tuple.at.index.ρ.α0.α0.α0",
                                                                                "tuple.at.index.ρ.α0.α0.α0");
                                                                        fromEnd = new PhWith(fromEnd, 0, fromEndIdx);
                                                                        fromEnd = new PhSafe(
                                                                                fromEnd,
                                                                                ".tuple",
                                                                                39,
                                                                                12,
                                                                                "Φ.tuple.at.index.ρ.α0.α0",
                                                                                "tuple.at.index.ρ.α0.α0");
                                                                        // plainIdx is a third PhMethod for idx; the test and
                                                                        // each branch hold their own lookup rather than
                                                                        // sharing one Phi.
                                                                        Phi plainIdx = new PhMethod(self, "idx");
                                                                        plainIdx = new PhSafe(
                                                                                plainIdx,
                                                                                ".tuple",
                                                                                40,
                                                                                6,
                                                                                "Φ.tuple.at.index.ρ.α0.α1",
                                                                                "tuple.at.index.ρ.α0.α1");
                                                                        fromStart = new PhWith(fromStart, 0, fromEnd);
                                                                        fromStart = new PhWith(fromStart, 1, plainIdx);
                                                                        fromStart = new PhSafe(
                                                                                fromStart,
                                                                                ".tuple",
                                                                                37,
                                                                                4,
                                                                                "Φ.tuple.at.index.ρ.α0", "tuple.at.index.ρ.α0");
                                                                        // The chosen branch is dataized and turned into
                                                                        // bytes, so φ and at-fast compare against a bytes
                                                                        // value, as idx produced for i.
                                                                        dataized = new PhWith(dataized, 0, fromStart);
                                                                        Phi bytes = new PhMethod(dataized, "as-bytes");
                                                                        bytes = new PhSafe(
                                                                                bytes,
                                                                                ".tuple",
                                                                                37,
                                                                                12,
                                                                                "Φ.tuple.at.index", "tuple.at.index");
                                                                        return bytes;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );

                                        ((PhDefault) tupleAt).add(
                                                "at-fast",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tupleAt,
                                                                new Function<Phi, Phi>() {
                                                                    // at-fast builds an object with a void tup and a φ
                                                                    // that tests whether tup is the level holding index
                                                                    // and otherwise calls at-fast again on tup.tail. The
                                                                    // test is tup.length.plus(minusOne).eq(index), with
                                                                    // index read from self's ρ, so a level is picked by
                                                                    // its length alone.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        Phi atFast = new PhDefault();

                                                                        ((PhDefault) atFast).add(
                                                                                "tup",
                                                                                new AtVoid("tup")
                                                                        );


                                                                        ((PhDefault) atFast).add(
                                                                                "φ",
                                                                                new AtOnce(
                                                                                        new AtComposite(
                                                                                                atFast,
                                                                                                new Function<Phi, Phi>() {
                                                                                                    // Builds
                                                                                                    // tup.length.plus(minusOne).eq(ρ.index).if(tup.head,
                                                                                                    // ρ.at-fast(tup.tail)). For a chain t3, t2, t1 with
                                                                                                    // lengths 3, 2 and 1 and an index of 1, the test at
                                                                                                    // t3 compares 3.plus(minusOne) with 1 and, if it
                                                                                                    // does not match, moves to t2, whose test compares
                                                                                                    // 2.plus(minusOne) with 1.
                                                                                                    @Override
                                                                                                    public Phi apply(final Phi self) {
                                                                                                        // length is read on tup, not on self's ρ, so each
                                                                                                        // recursive level tests its own length rather than
                                                                                                        // the length of the tuple at was first called on.
                                                                                                        Phi last = new PhMethod(self, "tup");
                                                                                                        last = new PhMethod(last, "length");
                                                                                                        last = new PhMethod(last, "plus");
                                                                                                        last = new PhCopy(last);
                                                                                                        Phi minusOne = new PhMethod(Phi.Φ, "number");
                                                                                                        minusOne = new PhCopy(minusOne);
                                                                                                        Phi minusOneBytes = new PhMethod(Phi.Φ, "bytes");
                                                                                                        // These eight bytes differ from both zeroBytes and
                                                                                                        // oneBytes; they are the only constant at-fast uses.
                                                                                                        minusOneBytes = new PhWith(minusOneBytes, 0, new PhDefault(new byte[]{-65, -16, 0, 0, 0, 0, 0, 0}));
                                                                                                        minusOneBytes = new PhSafe(
                                                                                                                minusOneBytes,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                25,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ.ρ.α0.α0",
                                                                                                                "tuple.at.at-fast.φ.ρ.ρ.α0.α0");
                                                                                                        minusOne = new PhWith(minusOne, 0, minusOneBytes);
                                                                                                        minusOne = new PhSafe(
                                                                                                                minusOne,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                25,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ.ρ.α0",
                                                                                                                "tuple.at.at-fast.φ.ρ.ρ.α0");
                                                                                                        last = new PhWith(last, 0, minusOne);
                                                                                                        last = new PhSafe(
                                                                                                                last,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                19,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ.ρ",
                                                                                                                "tuple.at.at-fast.φ.ρ.ρ");
                                                                                                        // eq is looked up on the adjusted length and
                                                                                                        // receives ρ.index, the same index that φ tests
                                                                                                        // before it calls at-fast.
                                                                                                        Phi found = new PhMethod(last, "eq");
                                                                                                        found = new PhCopy(found);
                                                                                                        // index is read through self's ρ, and the recursive
                                                                                                        // at-fast below is looked up on the same self's ρ,
                                                                                                        // so both the test and the next step come from one
                                                                                                        // object.
                                                                                                        Phi index = self.take("ρ");
                                                                                                        index = new PhMethod(index, "index");
                                                                                                        index = new PhSafe(
                                                                                                                index,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                32,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ.α0",
                                                                                                                "tuple.at.at-fast.φ.ρ.α0");
                                                                                                        found = new PhWith(found, 0, index);
                                                                                                        found = new PhSafe(
                                                                                                                found,
                                                                                                                ".tuple",
                                                                                                                44,
                                                                                                                28,
                                                                                                                "Φ.tuple.at.at-fast.φ.ρ",
                                                                                                                "tuple.at.at-fast.φ.ρ");
                                                                                                        // if receives tup.head at position 0 and the
                                                                                                        // recursive call at position 1, so the level whose
                                                                                                        // test matches yields its head and any other level
                                                                                                        // hands the search to its tail.
                                                                                                        Phi element = new PhMethod(found, "if");
                                                                                                        element = new PhCopy(element);
                                                                                                        Phi head = new PhMethod(self, "tup");
                                                                                                        head = new PhMethod(head, "head");
                                                                                                        head = new PhSafe(
                                                                                                                head,
                                                                                                                ".tuple",
                                                                                                                45,
                                                                                                                11,
                                                                                                                "Φ.tuple.at.at-fast.φ.α0",
                                                                                                                "tuple.at.at-fast.φ.α0");
                                                                                                        // The recursive at-fast is copied from self's ρ and
                                                                                                        // receives tup.tail at position 0; each step
                                                                                                        // replaces tup by its tail, one level down the chain
                                                                                                        // that the with builders create.
                                                                                                        Phi next = self.take("ρ");
                                                                                                        next = new PhMethod(next, "at-fast");
                                                                                                        next = new PhCopy(next);
                                                                                                        Phi tail = new PhMethod(self, "tup");
                                                                                                        tail = new PhMethod(tail, "tail");
                                                                                                        tail = new PhSafe(
                                                                                                                tail,
                                                                                                                ".tuple",
                                                                                                                46,
                                                                                                                19,
                                                                                                                "Φ.tuple.at.at-fast.φ.α1.α0",
                                                                                                                "tuple.at.at-fast.φ.α1.α0");
                                                                                                        next = new PhWith(next, 0, tail);
                                                                                                        next = new PhSafe(
                                                                                                                next,
                                                                                                                ".tuple",
                                                                                                                46,
                                                                                                                8,
                                                                                                                "Φ.tuple.at.at-fast.φ.α1",
                                                                                                                "tuple.at.at-fast.φ.α1");
                                                                                                        element = new PhWith(element, 0, head);
                                                                                                        element = new PhWith(element, 1, next);
                                                                                                        element = new PhSafe(
                                                                                                                element,
                                                                                                                ".tuple",
                                                                                                                43,
                                                                                                                6,
                                                                                                                "Φ.tuple.at.at-fast.φ",
                                                                                                                "tuple.at.at-fast.φ");
                                                                                                        return element;
                                                                                                    }
                                                                                                }
                                                                                        )
                                                                                )
                                                                        );

                                                                        // The add calls for tup and φ must precede this
                                                                        // reassignment, because they cast atFast to
                                                                        // PhDefault.
                                                                        atFast = new PhSafe(
                                                                                atFast,
                                                                                ".tuple",
                                                                                42,
                                                                                4,
                                                                                "Φ.tuple.at.at-fast", "tuple.at.at-fast");

                                                                        return atFast;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );
                                        // All four attributes, φ, idx, index and at-fast, must be
                                        // added before this reassignment. Each AtComposite above
                                        // holds the unwrapped tupleAt.
                                        tupleAt = new PhSafe(tupleAt, ".tuple", 29, 2, "Φ.tuple.at", "tuple.at");

                                        return tupleAt;
                                    }
                                }
                        )
                )
        );
        // with returns an object with a void x and a φ that builds Phi.Φ.tuple(ρ, x,
        // ρ.length.plus(one).as-number); each call adds one nesting level whose first argument is
        // self's ρ.
        this.add(
                "with",
                new AtOnce(
                        new AtComposite(
                                this,
                                new Function<Phi, Phi>() {
                                    @Override
                                    public Phi apply(final Phi tuple) {
                                        Phi tupleWith = new PhDefault();

                                        ((PhDefault) tupleWith).add(
                                                "x",
                                                new AtVoid("x")
                                        );


                                        ((PhDefault) tupleWith).add(
                                                "φ",
                                                new AtOnce(
                                                        new AtComposite(
                                                                tupleWith,
                                                                new Function<Phi, Phi>() {
                                                                    // Same construction as the with of the empty object:
                                                                    // tail, head and length are built separately and
                                                                    // attached at positions 0, 1 and 2 of a copied
                                                                    // Phi.Φ.tuple. Only the PhSafe numbers and names
                                                                    // differ, so a change to how tuples are appended has
                                                                    // to be made in both builders.
                                                                    @Override
                                                                    public Phi apply(final Phi self) {
                                                                        Phi joined = new PhMethod(Phi.Φ, "tuple");
                                                                        joined = new PhCopy(joined);

                                                                        // self's ρ is read twice, once here as the new
                                                                        // tuple's tail and once below as the base of its
                                                                        // length.
                                                                        Phi tail = self.take("ρ");
                                                                        tail = new PhSafe(
                                                                                tail,
                                                                                ".tuple",
                                                                                51,
                                                                                6,
                                                                                "Φ.tuple.with.φ.α0",
                                                                                "tuple.with.φ.α0");

                                                                        // x becomes the head, the value at-fast returns when
                                                                        // this level's length test matches.
                                                                        Phi head = new PhMethod(self, "x");
                                                                        head = new PhSafe(
                                                                                head,
                                                                                ".tuple",
                                                                                52,
                                                                                6,
                                                                                "Φ.tuple.with.φ.α1",
                                                                                "tuple.with.φ.α1");

                                                                        // The new length is ρ.length.plus(one), turned into
                                                                        // a number with as-number; for ρ.length 2 the
                                                                        // expression is 2.plus(one).as-number.
                                                                        Phi sum = self.take("ρ");
                                                                        sum = new PhMethod(sum, "length");
                                                                        sum = new PhMethod(sum, "plus");
                                                                        sum = new PhCopy(sum);
                                                                        Phi one = new PhMethod(Phi.Φ, "number");
                                                                        one = new PhCopy(one);
                                                                        Phi oneBytes = new PhMethod(Phi.Φ, "bytes");
                                                                        // Same eight-byte literal as in the with of the
                                                                        // empty object, so both with builders apply plus
                                                                        // with the same constant and chains built from
                                                                        // either agree on length.
                                                                        oneBytes = new PhWith(oneBytes, 0, new PhDefault(new byte[]{63, -16, 0, 0, 0, 0, 0, 0}));
                                                                        oneBytes = new PhSafe(
                                                                                oneBytes,
                                                                                ".tuple",
                                                                                53,
                                                                                19,
                                                                                "Φ.tuple.with.φ.α2.ρ.α0.α0",
                                                                                "tuple.with.φ.α2.ρ.α0.α0");
                                                                        one = new PhWith(one, 0, oneBytes);
                                                                        one = new PhSafe(
                                                                                one,
                                                                                ".tuple",
                                                                                53,
                                                                                19,
                                                                                "Φ.tuple.with.φ.α2.ρ.α0",
                                                                                "tuple.with.φ.α2.ρ.α0");
                                                                        sum = new PhWith(sum, 0, one);
                                                                        sum = new PhSafe(
                                                                                sum,
                                                                                ".tuple",
                                                                                53,
                                                                                13,
                                                                                "Φ.tuple.with.φ.α2.ρ",
                                                                                "tuple.with.φ.α2.ρ");
                                                                        // as-number is read on the wrapped sum, so position
                                                                        // 2 receives the as-number result rather than the
                                                                        // plus call itself.
                                                                        Phi length = new PhMethod(sum, "as-number");
                                                                        length = new PhSafe(
                                                                                length,
                                                                                ".tuple",
                                                                                53,
                                                                                21,
                                                                                "Φ.tuple.with.φ.α2",
                                                                                "tuple.with.φ.α2");

                                                                        // The attach order must stay tail, head, length to
                                                                        // match positions 0, 1 and 2; at-fast reads length
                                                                        // and then head or tail from each tuple built here.
                                                                        joined = new PhWith(joined, 0, tail);
                                                                        joined = new PhWith(joined, 1, head);
                                                                        joined = new PhWith(joined, 2, length);
                                                                        joined = new PhSafe(
                                                                                joined,
                                                                                ".tuple",
                                                                                50,
                                                                                4,
                                                                                "Φ.tuple.with.φ", "tuple.with.φ");
                                                                        return joined;
                                                                    }
                                                                }
                                                        )
                                                )
                                        );
                                        // The adds for x and φ above cast tupleWith to PhDefault
                                        // and must stay before this reassignment.
                                        tupleWith = new PhSafe(tupleWith, ".tuple", 49, 2, "Φ.tuple.with", "tuple.with");
                                        return tupleWith;
                                    }
                                }
                        )
                )
        );
    }
}
