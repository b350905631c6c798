/*
 * Defines the runtime string object as a PhDefault whose φ is its own as-bytes, so a string is its
 * byte sequence plus two operations, length and slice. Both operations read the bytes as UTF-8.
 * They walk from a start index, test the byte at that index against four lead-byte masks, step
 * ahead by a per-branch size and recurse, and fail with a formatted error on a cut-off sequence or
 * an unrecognised byte. length counts characters through rec-length and increase-length. slice
 * checks start and len, turns character positions into byte offsets through rec-index and
 * increase, and cuts those bytes out of as-bytes. Every value is an expression built from
 * PhMethod, PhWith and PhCopy wrappers, held by AtOnce, and nested objects reach the string by
 * following ρ.
 */
package org.raldevio;

/**
 * Object string.
 *
 * <p>Objects of this abstraction represent string sequence of bytes.</p>
 */
@XmirObject(name = "string", oname = "string", source = "")
public final class EOstring extends PhDefault {
    /**
     * Ctor.
     *
     * @checkstyle NcssCheck (50 lines)
     */
    public EOstring() {
        // as-bytes is the only free attribute of a string, and nothing in this constructor gives
        // it a value, so whoever creates a string must bind it. φ, length.size, both byte readers
        // and slice.size all read the data through this one attribute. Rebinding it therefore
        // changes every operation at once.
        this.add(
            "as-bytes",
            new AtVoid("as-bytes")
        );
        // Making φ the bytes turns the string into a decorator of its byte object. Attributes not
        // defined on the string, such as size, slice or eq, are looked up on as-bytes through φ.
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // rho is the string being built, because the AtComposite is created over
                        // this. The expression points at the as-bytes attribute rather than
                        // copying any data.
                        Phi result = new PhMethod(rho, "as-bytes");
                        // Each expression is wrapped in PhSafe with the ".string" tag, two
                        // position numbers and a dotted path such as "Φ.string.φ". The same
                        // wrapping recurs on nearly every sub-expression below. The path grows by
                        // ρ for a receiver and by αN for the N-th bound argument, so it mirrors
                        // where the expression sits in the tree.
                        result = //@checkstyle LineLengthCheck (5 lines)
                            new PhSafe(result, ".string", 24, 2, "Φ.string.φ", "string.φ");
                        // The lambda returns an expression, not a dataized value. AtOnce holds
                        // this result, so later reads of φ reuse the same wrapper.
                        return result;
                    }
                )
            )
        );
        // length is a fresh PhDefault with no free attributes, so callers use it without
        // arguments. Its φ yields the character count. Its other attributes are helpers that the
        // nested rec-length and increase-length objects reach through ρ, since their ρ is this
        // length object.
        this.add(
            "length",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // The local variable is reassigned to a PhSafe wrapper at the end, which
                        // is why it is typed as Phi and cast back to PhDefault for each add. Every
                        // attribute must be added before that reassignment, because PhSafe is not
                        // cast to PhDefault.
                        Phi length = new PhDefault();
                        ((PhDefault) length).add(
                            "φ",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // self is the length object, so size here is the byte
                                        // count of the string, taken from the size attribute
                                        // defined further down. It becomes the receiver of eq.
                                        Phi eqCond = new PhMethod(self, "size");
                                        eqCond = new PhMethod(eqCond, "eq");
                                        // Copying eq before binding its argument gives each
                                        // evaluation its own instance. Without it, the argument
                                        // would be bound on the attribute object reached through
                                        // size.
                                        eqCond = new PhCopy(eqCond);
                                        // This number is built from an eight-byte array literal
                                        // passed to Φ.bytes. The same number-from-bytes shape is
                                        // used for every numeric literal in this file.
                                        Phi eqNumber = new PhMethod(Phi.Φ, "number");
                                        eqNumber = new PhCopy(eqNumber);
                                        Phi eqBytes = new PhMethod(Phi.Φ, "bytes");
                                        // The byte array is bound as the single argument of
                                        // Φ.bytes, and the result then becomes the only argument
                                        // of Φ.number at the next binding.
                                        eqBytes = new PhWith(
                                            eqBytes,
                                            0,
                                            //@checkstyle LineLengthCheck (5 lines)
                                            new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                        );
                                        // The path ends in α0.α0: the bytes are argument 0 of
                                        // number, which in turn is argument 0 of eq.
                                        eqBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (1 line)
                                            eqBytes, ".string", 29, 14, "Φ.string.length.φ.ρ.α0.α0", "string.length.φ.ρ.α0.α0"
                                        );
                                        // The number now holds its byte source. Without this
                                        // binding, eq would receive a number with no value.
                                        eqNumber = new PhWith(eqNumber, 0, eqBytes);
                                        eqNumber = //@checkstyle LineLengthCheck (1 line)
                                            new PhSafe(eqNumber, ".string", 29, 14, "Φ.string.length.φ.ρ.α0", "string.length.φ.ρ.α0");
                                        // The comparison is complete here: size of the string's
                                        // bytes compared with the literal number just built.
                                        eqCond = new PhWith(eqCond, 0, eqNumber);
                                        eqCond = //@checkstyle LineLengthCheck (1 line)
                                            new PhSafe(eqCond, ".string", 29, 10, "Φ.string.length.φ.ρ", "string.length.φ.ρ");
                                        // if on the eq result takes two branches, bound below: α0
                                        // is returned when the comparison holds, α1 otherwise.
                                        // This gives the empty-input shortcut before any walk
                                        // starts.
                                        Phi ifResult = new PhMethod(eqCond, "if");
                                        ifResult = new PhCopy(ifResult);
                                        // This is the then-branch value, a number literal returned
                                        // directly when the size comparison holds. No bytes are
                                        // read in that case.
                                        Phi thenNumber = new PhMethod(Phi.Φ, "number");
                                        thenNumber = new PhCopy(thenNumber);
                                        Phi thenBytes = new PhMethod(Phi.Φ, "bytes");
                                        thenBytes = new PhWith(
                                            thenBytes,
                                            0,
                                            //@checkstyle LineLengthCheck (5 lines)
                                            new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                        );
                                        // Its path α0.α0 marks it as the bytes under the first
                                        // branch of if, distinct from the comparison's bytes under
                                        // ρ.
                                        thenBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (1 line)
                                            thenBytes, ".string", 30, 6, "Φ.string.length.φ.α0.α0", "string.length.φ.α0.α0"
                                        );
                                        thenNumber = new PhWith(thenNumber, 0, thenBytes);
                                        thenNumber = //@checkstyle LineLengthCheck (1 line)
                                            new PhSafe(thenNumber, ".string", 30, 6, "Φ.string.length.φ.α0", "string.length.φ.α0");
                                        // The else-branch starts the character walk. rec-length is
                                        // copied so this call gets its own index and accum
                                        // bindings, instead of binding onto the shared attribute
                                        // held by length.
                                        Phi recLength = new PhMethod(self, "rec-length");
                                        recLength = new PhCopy(recLength);
                                        // This first literal becomes the starting byte index of
                                        // the walk, bound as argument 0 below.
                                        Phi recNumber = new PhMethod(Phi.Φ, "number");
                                        recNumber = new PhCopy(recNumber);
                                        Phi recBytes = new PhMethod(Phi.Φ, "bytes");
                                        recBytes = new PhWith(
                                            recBytes,
                                            0,
                                            //@checkstyle LineLengthCheck (5 lines)
                                            new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                        );
                                        recBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (1 line)
                                            recBytes, ".string", 31, 17, "Φ.string.length.φ.α1.α0.α0", "string.length.φ.α1.α0.α0"
                                        );
                                        recNumber = new PhWith(recNumber, 0, recBytes);
                                        recNumber = //@checkstyle LineLengthCheck (1 line)
                                            new PhSafe(recNumber, ".string", 31, 17, "Φ.string.length.φ.α1.α0", "string.length.φ.α1.α0");
                                        // This second literal becomes the starting accumulator,
                                        // bound as argument 1, which is the accum void of
                                        // rec-length.
                                        Phi recNumber2 = new PhMethod(Phi.Φ, "number");
                                        recNumber2 = new PhCopy(recNumber2);
                                        Phi recBytes2 = new PhMethod(Phi.Φ, "bytes");
                                        recBytes2 = new PhWith(
                                            recBytes2,
                                            0,
                                            //@checkstyle LineLengthCheck (5 lines)
                                            new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                        );
                                        recBytes2 = new PhSafe(
                                            //@checkstyle LineLengthCheck (1 line)
                                            recBytes2, ".string", 31, 19, "Φ.string.length.φ.α1.α1.α0", "string.length.φ.α1.α1.α0"
                                        );
                                        recNumber2 = new PhWith(recNumber2, 0, recBytes2);
                                        recNumber2 = //@checkstyle LineLengthCheck (1 line)
                                            new PhSafe(recNumber2, ".string", 31, 19, "Φ.string.length.φ.α1.α1", "string.length.φ.α1.α1");
                                        // The positions must match the void order declared in
                                        // rec-length: index first, accum second. Swapping them
                                        // would start walking at the count's value.
                                        recLength = new PhWith(recLength, 0, recNumber);
                                        recLength = new PhWith(recLength, 1, recNumber2);
                                        // The path α1 records that this call is the else branch of
                                        // the size check.
                                        recLength = //@checkstyle LineLengthCheck (1 line)
                                            new PhSafe(recLength, ".string", 31, 6, "Φ.string.length.φ.α1", "string.length.φ.α1");
                                        // The branch order matters: argument 0 is the value when
                                        // size matches the literal, argument 1 is the recursive
                                        // walk.
                                        ifResult = new PhWith(ifResult, 0, thenNumber);
                                        ifResult = new PhWith(ifResult, 1, recLength);
                                        ifResult = //@checkstyle LineLengthCheck (1 line)
                                            new PhSafe(ifResult, ".string", 28, 4, "Φ.string.length.φ", "string.length.φ");
                                        return ifResult;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "size",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // self.ρ is the string, because length was built inside
                                        // the string's composite. size therefore reports the byte
                                        // count of as-bytes, and rec-length and increase-length
                                        // both use it as the upper bound of the walk.
                                        Phi result = self.take("ρ");
                                        result = new PhMethod(result, "as-bytes");
                                        result = new PhMethod(result, "size");
                                        result = //@checkstyle LineLengthCheck (5 lines)
                                            new PhSafe(result, ".string", 32, 12, "Φ.string.length.size", "string.length.size");
                                        return result;
                                    }
                                )
                            )
                        );
                        // Masks and expected values of UTF-8 lead bytes for 1 to 4 byte characters
                        ((PhDefault) length).add(
                            "pattern-one",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // pattern-one is a one-byte mask that keeps only the top
                                        // bit of a byte. rec-length tests it first, so plain
                                        // single-byte values are classified before any multi-byte
                                        // form.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        // The byte array has a single element, so the value is a
                                        // one-byte bytes object. Its and with the byte under test
                                        // works on equal widths.
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0x80}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            33,
                                            4,
                                            "Φ.string.length.pattern-one",
                                            "string.length.pattern-one"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "pattern-two",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // pattern-two keeps the top three bits. After the and, a
                                        // lead byte of a two-byte sequence compares equal to
                                        // result-two.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0xe0}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            34,
                                            4,
                                            "Φ.string.length.pattern-two",
                                            "string.length.pattern-two"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "pattern-three",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // pattern-three keeps the top four bits. It is the mask
                                        // for the third test in the rec-length chain.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0xf0}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            35,
                                            4,
                                            "Φ.string.length.pattern-three",
                                            "string.length.pattern-three"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "pattern-four",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // pattern-four keeps the top five bits. It is the last
                                        // mask tried before the unknown-format error.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0xf8}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            36,
                                            4,
                                            "Φ.string.length.pattern-four",
                                            "string.length.pattern-four"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "result-one",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // result-one is the expected value for the first mask. A
                                        // byte whose top bit is clear, such as 0x61, gives 0x61
                                        // and 0x80 = 0x00, which matches.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {0}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            37,
                                            4,
                                            "Φ.string.length.result-one",
                                            "string.length.result-one"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "result-two",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // result-two is the expected value for pattern-two. For
                                        // example, the byte 0xC3 gives 0xC3 and 0xE0 = 0xC0, which
                                        // matches and selects the second branch.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0xc0}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            38,
                                            4,
                                            "Φ.string.length.result-two",
                                            "string.length.result-two"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "result-three",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // result-three reuses pattern-two's byte 0xE0 as a value
                                        // rather than as a mask. For example, 0xE2 and 0xF0 =
                                        // 0xE0, which matches the third branch, while 0xE2 and
                                        // 0xE0 = 0xE0 already failed the second test against 0xC0.
                                        Phi result = new PhMethod(self, "pattern-two");
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            39,
                                            4,
                                            "Φ.string.length.result-three",
                                            "string.length.result-three"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "result-four",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // result-four reuses pattern-three's byte 0xF0 as a value.
                                        // For example, 0xF0 and 0xF8 = 0xF0 matches the fourth
                                        // branch, while 0xF8 and 0xF8 = 0xF8 does not and falls
                                        // through to the error.
                                        Phi result = new PhMethod(self, "pattern-three");
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            40,
                                            4,
                                            "Φ.string.length.result-four",
                                            "string.length.result-four"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "increase-length",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // increase-length is a fresh object per call, with three
                                        // free attributes bound positionally by the rec-length
                                        // branches: index, the step for the current character, and
                                        // the running count. It either fails or continues the
                                        // walk.
                                        Phi result = new PhDefault();
                                        ((PhDefault) result).add("index", new AtVoid("index"));
                                        ((PhDefault) result).add("char-size", new AtVoid("char-size"));
                                        ((PhDefault) result).add("len", new AtVoid("len"));
                                        ((PhDefault) result).add(
                                            "φ",
                                            new AtOnce(
                                                new AtComposite(
                                                    result,
                                                    inner -> {
                                                        // index plus char-size is the byte position just
                                                        // after the current character. If the step runs past
                                                        // the end of the data, the sequence is cut off.
                                                        Phi gtLeft = new PhMethod(inner, "index");
                                                        gtLeft = new PhMethod(gtLeft, "plus");
                                                        gtLeft = new PhCopy(gtLeft);
                                                        Phi gtLeftArg = new PhMethod(inner, "char-size");
                                                        // The path ρ.ρ.α0 marks char-size as the argument of
                                                        // plus, whose result is the receiver of gt, which in
                                                        // turn is the receiver of if.
                                                        gtLeftArg = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            gtLeftArg, ".string", 47, 20, "Φ.string.length.increase-length.φ.ρ.ρ.α0", "string.length.increase-length.φ.ρ.ρ.α0"
                                                        );
                                                        gtLeft = new PhWith(gtLeft, 0, gtLeftArg);
                                                        gtLeft = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(gtLeft, ".string", 47, 14, "Φ.string.length.increase-length.φ.ρ.ρ", "string.length.increase-length.φ.ρ.ρ");
                                                        // The check uses gt, not gte. A character that ends
                                                        // exactly at the last byte, so that index plus step
                                                        // equals size, is accepted, and the walk then stops
                                                        // on the next rec-length check.
                                                        Phi gt = new PhMethod(gtLeft, "gt");
                                                        gt = new PhCopy(gt);
                                                        // inner.ρ is the length object, since
                                                        // increase-length was built inside its composite.
                                                        // size is therefore the string's byte count.
                                                        Phi gtArg = inner.take("ρ");
                                                        gtArg = new PhMethod(gtArg, "size");
                                                        gtArg = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            gtArg, ".string", 47, 34, "Φ.string.length.increase-length.φ.ρ.α0", "string.length.increase-length.φ.ρ.α0"
                                                        );
                                                        gt = new PhWith(gt, 0, gtArg);
                                                        gt = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(gt, ".string", 47, 30, "Φ.string.length.increase-length.φ.ρ", "string.length.increase-length.φ.ρ");
                                                        // if picks the error as argument 0 when the step
                                                        // overruns the bytes, and the recursive rec-length
                                                        // call as argument 1 otherwise.
                                                        Phi errCond = new PhMethod(gt, "if");
                                                        errCond = new PhCopy(errCond);
                                                        // Φ.error receives the formatted message as its only
                                                        // argument, so a cut-off multi-byte sequence aborts
                                                        // the whole length computation instead of returning
                                                        // a partial count.
                                                        Phi errError = new PhMethod(Phi.Φ, "error");
                                                        errError = new PhCopy(errError);
                                                        // tt.sprintf takes a format object and a tuple of
                                                        // values. The values are nested tuples built below,
                                                        // holding, in order, char-size, index and the
                                                        // string's bytes.
                                                        Phi errSprintf = new PhMethod(Phi.Φ, "tt");
                                                        errSprintf = new PhMethod(errSprintf, "sprintf");
                                                        errSprintf = new PhCopy(errSprintf);
                                                        Phi errString = new PhMethod(Phi.Φ, "string");
                                                        errString = new PhCopy(errString);
                                                        // These bytes form the fixed message format, wrapped
                                                        // as a string for sprintf. Its text is not used
                                                        // anywhere else in the logic.
                                                        Phi errBytes = new PhMethod(Phi.Φ, "bytes");
                                                        errBytes = new PhWith(
                                                            errBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (7 lines)
                                                            new PhDefault(new byte[] {0x45, 0x78, 0x70, 0x65, 0x63, 0x74, 0x65, 0x64, 0x20, 0x25, 0x64, 0x20, 0x62, 0x79, 0x74, 0x65, 0x20, 0x63, 0x68, 0x61, 0x72, 0x61, 0x63, 0x74, 0x65, 0x72, 0x20, 0x61, 0x74, 0x20, 0x25, 0x64, 0x20, 0x69, 0x6e, 0x64, 0x65, 0x78, 0x2c, 0x20, 0x62, 0x75, 0x74, 0x20, 0x74, 0x68, 0x65, 0x72, 0x65, 0x20, 0x61, 0x72, 0x65, 0x20, 0x6e, 0x6f, 0x74, 0x20, 0x65, 0x6e, 0x6f, 0x75, 0x67, 0x68, 0x20, 0x62, 0x79, 0x74, 0x65, 0x73, 0x20, 0x66, 0x6f, 0x72, 0x20, 0x69, 0x74, 0x3a, 0x20, 0x25, 0x78})
                                                        );
                                                        errBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            errBytes, ".string", 50, 12, "Φ.string.length.increase-length.φ.α0.α0.α0.α0", "string.length.increase-length.φ.α0.α0.α0.α0"
                                                        );
                                                        errString = new PhWith(errString, 0, errBytes);
                                                        errString = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errString, ".string", 50, 12, "Φ.string.length.increase-length.φ.α0.α0.α0", "string.length.increase-length.φ.α0.α0.α0");
                                                        // Four tuple objects are prepared. The innermost
                                                        // starts from tuple.empty, and each outer one
                                                        // extends the previous one with one more value, so
                                                        // the values reach sprintf in the order they are
                                                        // appended.
                                                        Phi errTuple = new PhMethod(Phi.Φ, "tuple");
                                                        errTuple = new PhCopy(errTuple);
                                                        Phi errTupleArg = new PhMethod(Phi.Φ, "tuple");
                                                        errTupleArg = new PhCopy(errTupleArg);
                                                        Phi errTupleArgs = new PhMethod(Phi.Φ, "tuple");
                                                        errTupleArgs = new PhCopy(errTupleArgs);
                                                        Phi errEmpty = new PhMethod(Phi.Φ, "tuple");
                                                        errEmpty = new PhMethod(errEmpty, "empty");
                                                        // char-size is the first value appended to the empty
                                                        // tuple, so it fills the first slot of the message.
                                                        Phi errCharSize = new PhMethod(inner, "char-size");
                                                        errCharSize = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            errCharSize, ".string", 51, 14, "Φ.string.length.increase-length.φ.α0.α0.α1.α0.α0.α1", "string.length.increase-length.φ.α0.α0.α1.α0.α0.α1"
                                                        );
                                                        // Each tuple extension receives a number as its
                                                        // third argument. Its value comes from a byte
                                                        // literal and differs between the levels of nesting.
                                                        Phi errNumber = new PhMethod(Phi.Φ, "number");
                                                        errNumber = new PhCopy(errNumber);
                                                        Phi errNumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        errNumberBytes = new PhWith(
                                                            errNumberBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (5 lines)
                                                            new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        errNumber = new PhWith(errNumber, 0, errNumberBytes);
                                                        // The first tuple level: the empty tuple, then
                                                        // char-size, then the literal.
                                                        errTupleArgs = new PhWith(errTupleArgs, 0, errEmpty);
                                                        errTupleArgs = new PhWith(errTupleArgs, 1, errCharSize);
                                                        errTupleArgs = new PhWith(errTupleArgs, 2, errNumber);
                                                        // index is appended at the second level, after
                                                        // char-size, so it fills the second slot of the
                                                        // message.
                                                        Phi errIndex = new PhMethod(inner, "index");
                                                        errIndex = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            errIndex, ".string", 51, 24, "Φ.string.length.increase-length.φ.α0.α0.α1.α0.α1", "string.length.increase-length.φ.α0.α0.α1.α0.α1"
                                                        );
                                                        Phi errIndexNumber = new PhMethod(Phi.Φ, "number");
                                                        errIndexNumber = new PhCopy(errIndexNumber);
                                                        Phi errIndexBytes = new PhMethod(Phi.Φ, "bytes");
                                                        errIndexBytes = new PhWith(
                                                            errIndexBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (5 lines)
                                                            new PhDefault(new byte[] {0x40, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        errIndexNumber = new PhWith(errIndexNumber, 0, errIndexBytes);
                                                        // The second tuple level wraps the first one and
                                                        // adds index.
                                                        errTupleArg = new PhWith(errTupleArg, 0, errTupleArgs);
                                                        errTupleArg = new PhWith(errTupleArg, 1, errIndex);
                                                        errTupleArg = new PhWith(errTupleArg, 2, errIndexNumber);
                                                        // errSelf climbs two ρ links, from increase-length
                                                        // to length and from length to the string, to reach
                                                        // the raw bytes for the third slot of the message.
                                                        Phi errSelf = inner.take("ρ");
                                                        errSelf = errSelf.take("ρ");
                                                        errSelf = new PhMethod(errSelf, "as-bytes");
                                                        errSelf = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            errSelf, ".string", 51, 30, "Φ.string.length.increase-length.φ.α0.α0.α1.α1", "string.length.increase-length.φ.α0.α0.α1.α1"
                                                        );
                                                        Phi errSelfNumber = new PhMethod(Phi.Φ, "number");
                                                        errSelfNumber = new PhCopy(errSelfNumber);
                                                        Phi errSelfBytes = new PhMethod(Phi.Φ, "bytes");
                                                        errSelfBytes = new PhWith(
                                                            errSelfBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (5 lines)
                                                            new PhDefault(new byte[] {0x40, 0x08, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        errSelfNumber = new PhWith(errSelfNumber, 0, errSelfBytes);
                                                        // The outermost tuple adds the string's bytes last.
                                                        // Its path α0.α0.α1 marks it as argument 1 of
                                                        // sprintf under error.
                                                        errTuple = new PhWith(errTuple, 0, errTupleArg);
                                                        errTuple = new PhWith(errTuple, 1, errSelf);
                                                        errTuple = new PhWith(errTuple, 2, errSelfNumber);
                                                        errTuple = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errTuple, ".string", 51, 12, "Φ.string.length.increase-length.φ.α0.α0.α1", "string.length.increase-length.φ.α0.α0.α1");
                                                        // The format is bound as argument 0 and the values
                                                        // tuple as argument 1, the order sprintf expects.
                                                        errSprintf = new PhWith(errSprintf, 0, errString);
                                                        errSprintf = new PhWith(errSprintf, 1, errTuple);
                                                        errSprintf = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errSprintf, ".string", 49, 10, "Φ.string.length.increase-length.φ.α0.α0", "string.length.increase-length.φ.α0.α0");
                                                        errError = new PhWith(errError, 0, errSprintf);
                                                        errError = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errError, ".string", 48, 8, "Φ.string.length.increase-length.φ.α0", "string.length.increase-length.φ.α0");
                                                        // The else branch continues the walk by calling
                                                        // length.rec-length again. It is reached as inner.ρ,
                                                        // not as a direct self-reference, because
                                                        // increase-length and rec-length are sibling
                                                        // attributes of length.
                                                        Phi recSelf = inner.take("ρ");
                                                        recSelf = new PhMethod(recSelf, "rec-length");
                                                        recSelf = new PhCopy(recSelf);
                                                        // The next index is the current index plus
                                                        // char-size. The walk therefore jumps over the whole
                                                        // multi-byte sequence rather than visiting its
                                                        // continuation bytes.
                                                        Phi recIndex = new PhMethod(inner, "index");
                                                        recIndex = new PhMethod(recIndex, "plus");
                                                        recIndex = new PhCopy(recIndex);
                                                        Phi recCharSize = new PhMethod(inner, "char-size");
                                                        recCharSize = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            recCharSize, ".string", 53, 21, "Φ.string.length.increase-length.φ.α1.α0.α0", "string.length.increase-length.φ.α1.α0.α0"
                                                        );
                                                        recIndex = new PhWith(recIndex, 0, recCharSize);
                                                        recIndex = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recIndex, ".string", 53, 15, "Φ.string.length.increase-length.φ.α1.α0", "string.length.increase-length.φ.α1.α0");
                                                        // len is raised by a fixed literal on each step, so
                                                        // the count grows once per character and not once
                                                        // per byte.
                                                        Phi recLen = new PhMethod(inner, "len");
                                                        recLen = new PhMethod(recLen, "plus");
                                                        recLen = new PhCopy(recLen);
                                                        Phi recLenNumber = new PhMethod(Phi.Φ, "number");
                                                        recLenNumber = new PhCopy(recLenNumber);
                                                        Phi recLenBytes = new PhMethod(Phi.Φ, "bytes");
                                                        recLenBytes = new PhWith(
                                                            recLenBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (5 lines)
                                                            new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        recLenBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            recLenBytes, ".string", 54, 19, "Φ.string.length.increase-length.φ.α1.α1.α0.α0", "string.length.increase-length.φ.α1.α1.α0.α0"
                                                        );
                                                        recLenNumber = new PhWith(recLenNumber, 0, recLenBytes);
                                                        recLenNumber = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recLenNumber, ".string", 54, 19, "Φ.string.length.increase-length.φ.α1.α1.α0", "string.length.increase-length.φ.α1.α1.α0");
                                                        recLen = new PhWith(recLen, 0, recLenNumber);
                                                        recLen = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recLen, ".string", 54, 13, "Φ.string.length.increase-length.φ.α1.α1", "string.length.increase-length.φ.α1.α1");
                                                        // The new index and the raised count go in as index
                                                        // and accum, the two voids of rec-length, in that
                                                        // order.
                                                        recSelf = new PhWith(recSelf, 0, recIndex);
                                                        recSelf = new PhWith(recSelf, 1, recLen);
                                                        recSelf = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recSelf, ".string", 52, 8, "Φ.string.length.increase-length.φ.α1", "string.length.increase-length.φ.α1");
                                                        // The assembly runs from the inner parts outward.
                                                        // The if receives the error and the recursion only
                                                        // after both are fully built.
                                                        errCond = new PhWith(errCond, 0, errError);
                                                        errCond = new PhWith(errCond, 1, recSelf);
                                                        errCond = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errCond, ".string", 46, 6, "Φ.string.length.increase-length.φ", "string.length.increase-length.φ");
                                                        return errCond;
                                                    }
                                                )
                                            )
                                        );
                                        // The increase-length object itself is wrapped, so the
                                        // value stored under the attribute is the PhSafe wrapper
                                        // around the PhDefault.
                                        result = new PhSafe(result, ".string", 45, 4, "Φ.string.length.increase-length", "string.length.increase-length");
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) length).add(
                            "rec-length",
                            new AtOnce(
                                new AtComposite(
                                    length,
                                    self -> {
                                        // rec-length is the loop body of the count: index is the
                                        // current byte offset, accum is the characters counted so
                                        // far. Each call either returns accum, reads one byte and
                                        // hands off to increase-length, or fails.
                                        Phi result = new PhDefault();
                                        ((PhDefault) result).add("index", new AtVoid("index"));
                                        ((PhDefault) result).add("accum", new AtVoid("accum"));
                                        ((PhDefault) result).add(
                                            "φ",
                                            new AtOnce(
                                                new AtComposite(
                                                    result,
                                                    inner -> {
                                                        // Termination test: the walk stops when index equals
                                                        // the byte count. An index that jumps past size
                                                        // cannot reach this test, because increase-length
                                                        // rejects such a step first.
                                                        Phi eqLeft = new PhMethod(inner, "index");
                                                        eqLeft = new PhMethod(eqLeft, "eq");
                                                        eqLeft = new PhCopy(eqLeft);
                                                        // inner.ρ is length, whose size attribute holds the
                                                        // string's byte count.
                                                        Phi eqRight = inner.take("ρ");
                                                        eqRight = new PhMethod(eqRight, "size");
                                                        eqRight = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(eqRight, ".string", 60, 17, "Φ.string.length.rec-length.φ.ρ.α0", "string.length.rec-length.φ.ρ.α0");
                                                        eqLeft = new PhWith(eqLeft, 0, eqRight);
                                                        eqLeft = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(eqLeft, ".string", 60, 13, "Φ.string.length.rec-length.φ.ρ", "string.length.rec-length.φ.ρ");
                                                        // The condition yields accum when the end is
                                                        // reached; otherwise it yields the chain of
                                                        // lead-byte tests bound as argument 1.
                                                        Phi cond = new PhMethod(eqLeft, "if");
                                                        cond = new PhCopy(cond);
                                                        Phi condThen = new PhMethod(inner, "accum");
                                                        condThen = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(condThen, ".string", 61, 8, "Φ.string.length.rec-length.φ.α0", "string.length.rec-length.φ.α0");
                                                        // byte is this object's own attribute, the slice of
                                                        // the string's bytes at index. and with the mask
                                                        // clears the bits the classification ignores.
                                                        Phi andLeft = new PhMethod(inner, "byte");
                                                        andLeft = new PhMethod(andLeft, "and");
                                                        andLeft = new PhCopy(andLeft);
                                                        // The masks belong to length, so they are taken
                                                        // through inner.ρ rather than rebuilt for each call.
                                                        Phi andLeftArg = inner.take("ρ");
                                                        andLeftArg = new PhMethod(andLeftArg, "pattern-one");
                                                        andLeftArg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeftArg, ".string", 63, 20, "Φ.string.length.rec-length.φ.α1.ρ.ρ.α0", "string.length.rec-length.φ.α1.ρ.ρ.α0");
                                                        andLeft = new PhWith(andLeft, 0, andLeftArg);
                                                        andLeft = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(andLeft, ".string", 63, 15, "Φ.string.length.rec-length.φ.α1.ρ.ρ", "string.length.rec-length.φ.α1.ρ.ρ");
                                                        // eq compares the masked byte with the expected lead
                                                        // value. Only an exact match takes this branch; any
                                                        // other byte falls to the next test.
                                                        Phi andEq = new PhMethod(andLeft, "eq");
                                                        andEq = new PhCopy(andEq);
                                                        Phi andEqArg = inner.take("ρ");
                                                        andEqArg = new PhMethod(andEqArg, "result-one");
                                                        andEqArg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEqArg, ".string", 63, 36, "Φ.string.length.rec-length.φ.α1.ρ.α0", "string.length.rec-length.φ.α1.ρ.α0");
                                                        andEq = new PhWith(andEq, 0, andEqArg);
                                                        andEq = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(andEq, ".string", 63, 32, "Φ.string.length.rec-length.φ.α1.ρ", "string.length.rec-length.φ.α1.ρ");
                                                        // The four tests form an else-if chain from the
                                                        // narrowest pattern to the widest. Order matters: a
                                                        // byte such as 0xC3 fails the first test (0xC3 and
                                                        // 0x80 = 0x80) before matching the second.
                                                        Phi nestedIf = new PhMethod(andEq, "if");
                                                        nestedIf = new PhCopy(nestedIf);
                                                        // On a match the walk moves to increase-length,
                                                        // which checks that the whole character fits before
                                                        // recursing.
                                                        Phi nestedThen = inner.take("ρ");
                                                        nestedThen = new PhMethod(nestedThen, "increase-length");
                                                        nestedThen = new PhCopy(nestedThen);
                                                        // The current index is passed unchanged;
                                                        // increase-length adds the step to it.
                                                        Phi nestedIndex = new PhMethod(inner, "index");
                                                        nestedIndex = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedIndex, ".string", 64, 26, "Φ.string.length.rec-length.φ.α1.α0.α0", "string.length.rec-length.φ.α1.α0.α0");
                                                        // This number is the step size for a character
                                                        // recognised by the first mask, bound as char-size.
                                                        Phi nestedNumber = new PhMethod(Phi.Φ, "number");
                                                        nestedNumber = new PhCopy(nestedNumber);
                                                        Phi nestedNumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        nestedNumberBytes = new PhWith(
                                                            nestedNumberBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (5 lines)
                                                            new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        nestedNumberBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            nestedNumberBytes, ".string", 64, 32, "Φ.string.length.rec-length.φ.α1.α0.α1.α0", "string.length.rec-length.φ.α1.α0.α1.α0"
                                                        );
                                                        nestedNumber = new PhWith(nestedNumber, 0, nestedNumberBytes);
                                                        nestedNumber = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedNumber, ".string", 64, 32, "Φ.string.length.rec-length.φ.α1.α0.α1", "string.length.rec-length.φ.α1.α0.α1");
                                                        // accum passes through unchanged, because
                                                        // increase-length raises it only after checking the
                                                        // bounds.
                                                        Phi nestedAccum = new PhMethod(inner, "accum");
                                                        nestedAccum = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedAccum, ".string", 64, 34, "Φ.string.length.rec-length.φ.α1.α0.α2", "string.length.rec-length.φ.α1.α0.α2");
                                                        // Binding order follows the voids of
                                                        // increase-length: index, char-size, len.
                                                        nestedThen = new PhWith(nestedThen, 0, nestedIndex);
                                                        nestedThen = new PhWith(nestedThen, 1, nestedNumber);
                                                        nestedThen = new PhWith(nestedThen, 2, nestedAccum);
                                                        nestedThen = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(nestedThen, ".string", 64, 10, "Φ.string.length.rec-length.φ.α1.α0", "string.length.rec-length.φ.α1.α0");
                                                        // Second test, reached only when the byte failed
                                                        // pattern-one, meaning its top bit was set.
                                                        Phi andLeft2 = new PhMethod(inner, "byte");
                                                        andLeft2 = new PhMethod(andLeft2, "and");
                                                        andLeft2 = new PhCopy(andLeft2);
                                                        Phi andLeft2Arg = inner.take("ρ");
                                                        andLeft2Arg = new PhMethod(andLeft2Arg, "pattern-two");
                                                        andLeft2Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft2Arg, ".string", 66, 22, "Φ.string.length.rec-length.φ.α1.α1.ρ.ρ.α0", "string.length.rec-length.φ.α1.α1.ρ.ρ.α0");
                                                        andLeft2 = new PhWith(andLeft2, 0, andLeft2Arg);
                                                        andLeft2 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft2, ".string", 66, 17, "Φ.string.length.rec-length.φ.α1.α1.ρ.ρ", "string.length.rec-length.φ.α1.α1.ρ.ρ");
                                                        Phi andEq2 = new PhMethod(andLeft2, "eq");
                                                        andEq2 = new PhCopy(andEq2);
                                                        Phi andEq2Arg = inner.take("ρ");
                                                        andEq2Arg = new PhMethod(andEq2Arg, "result-two");
                                                        andEq2Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq2Arg, ".string", 66, 38, "Φ.string.length.rec-length.φ.α1.α1.ρ.α0", "string.length.rec-length.φ.α1.α1.ρ.α0");
                                                        andEq2 = new PhWith(andEq2, 0, andEq2Arg);
                                                        andEq2 = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(andEq2, ".string", 66, 34, "Φ.string.length.rec-length.φ.α1.α1.ρ", "string.length.rec-length.φ.α1.α1.ρ");
                                                        Phi nestedIf2 = new PhMethod(andEq2, "if");
                                                        nestedIf2 = new PhCopy(nestedIf2);
                                                        // Same hand-off as the first branch, with a
                                                        // different step literal bound as char-size.
                                                        Phi nested2Then = inner.take("ρ");
                                                        nested2Then = new PhMethod(nested2Then, "increase-length");
                                                        nested2Then = new PhCopy(nested2Then);
                                                        Phi nested2Index = new PhMethod(inner, "index");
                                                        nested2Index = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested2Index, ".string", 67, 28, "Φ.string.length.rec-length.φ.α1.α1.α0.α0", "string.length.rec-length.φ.α1.α1.α0.α0");
                                                        // The step literal for the two-byte lead pattern
                                                        // differs from the first branch's literal only in
                                                        // its bytes, so increase-length moves further ahead.
                                                        Phi nested2Number = new PhMethod(Phi.Φ, "number");
                                                        nested2Number = new PhCopy(nested2Number);
                                                        Phi nested2NumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        nested2NumberBytes = new PhWith(
                                                            nested2NumberBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (5 lines)
                                                            new PhDefault(new byte[] {0x40, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        nested2NumberBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            nested2NumberBytes, ".string", 67, 34, "Φ.string.length.rec-length.φ.α1.α1.α0.α1.α0", "string.length.rec-length.φ.α1.α1.α0.α1.α0"
                                                        );
                                                        nested2Number = new PhWith(nested2Number, 0, nested2NumberBytes);
                                                        nested2Number = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested2Number, ".string", 67, 34, "Φ.string.length.rec-length.φ.α1.α1.α0.α1", "string.length.rec-length.φ.α1.α1.α0.α1");
                                                        Phi nested2Accum = new PhMethod(inner, "accum");
                                                        nested2Accum = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested2Accum, ".string", 67, 36, "Φ.string.length.rec-length.φ.α1.α1.α0.α2", "string.length.rec-length.φ.α1.α1.α0.α2");
                                                        nested2Then = new PhWith(nested2Then, 0, nested2Index);
                                                        nested2Then = new PhWith(nested2Then, 1, nested2Number);
                                                        nested2Then = new PhWith(nested2Then, 2, nested2Accum);
                                                        nested2Then = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(nested2Then, ".string", 67, 12, "Φ.string.length.rec-length.φ.α1.α1.α0", "string.length.rec-length.φ.α1.α1.α0");
                                                        // Third test, reached after the byte failed both
                                                        // earlier patterns.
                                                        Phi andLeft3 = new PhMethod(inner, "byte");
                                                        andLeft3 = new PhMethod(andLeft3, "and");
                                                        andLeft3 = new PhCopy(andLeft3);
                                                        Phi andLeft3Arg = inner.take("ρ");
                                                        andLeft3Arg = new PhMethod(andLeft3Arg, "pattern-three");
                                                        andLeft3Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft3Arg, ".string", 69, 24, "Φ.string.length.rec-length.φ.α1.α1.α1.ρ.ρ.α0", "string.length.rec-length.φ.α1.α1.α1.ρ.ρ.α0");
                                                        andLeft3 = new PhWith(andLeft3, 0, andLeft3Arg);
                                                        andLeft3 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft3, ".string", 69, 19, "Φ.string.length.rec-length.φ.α1.α1.α1.ρ.ρ", "string.length.rec-length.φ.α1.α1.α1.ρ.ρ");
                                                        Phi andEq3 = new PhMethod(andLeft3, "eq");
                                                        andEq3 = new PhCopy(andEq3);
                                                        Phi andEq3Arg = inner.take("ρ");
                                                        andEq3Arg = new PhMethod(andEq3Arg, "result-three");
                                                        andEq3Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq3Arg, ".string", 69, 42, "Φ.string.length.rec-length.φ.α1.α1.α1.ρ.α0", "string.length.rec-length.φ.α1.α1.α1.ρ.α0");
                                                        andEq3 = new PhWith(andEq3, 0, andEq3Arg);
                                                        andEq3 = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(andEq3, ".string", 69, 38, "Φ.string.length.rec-length.φ.α1.α1.α1.ρ", "string.length.rec-length.φ.α1.α1.α1.ρ");
                                                        Phi nestedIf3 = new PhMethod(andEq3, "if");
                                                        nestedIf3 = new PhCopy(nestedIf3);
                                                        Phi nested3Then = inner.take("ρ");
                                                        nested3Then = new PhMethod(nested3Then, "increase-length");
                                                        nested3Then = new PhCopy(nested3Then);
                                                        Phi nested3Index = new PhMethod(inner, "index");
                                                        nested3Index = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Index, ".string", 70, 30, "Φ.string.length.rec-length.φ.α1.α1.α1.α0.α0", "string.length.rec-length.φ.α1.α1.α1.α0.α0");
                                                        // The step literal for the third branch, bound as
                                                        // char-size of this increase-length call.
                                                        Phi nested3Number = new PhMethod(Phi.Φ, "number");
                                                        nested3Number = new PhCopy(nested3Number);
                                                        Phi nested3NumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        nested3NumberBytes = new PhWith(
                                                            nested3NumberBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (5 lines)
                                                            new PhDefault(new byte[] {0x40, 0x08, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        nested3NumberBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            nested3NumberBytes, ".string", 70, 36, "Φ.string.length.rec-length.φ.α1.α1.α1.α0.α1.α0", "string.length.rec-length.φ.α1.α1.α1.α0.α1.α0"
                                                        );
                                                        nested3Number = new PhWith(nested3Number, 0, nested3NumberBytes);
                                                        nested3Number = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Number, ".string", 70, 36, "Φ.string.length.rec-length.φ.α1.α1.α1.α0.α1", "string.length.rec-length.φ.α1.α1.α1.α0.α1");
                                                        Phi nested3Accum = new PhMethod(inner, "accum");
                                                        nested3Accum = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Accum, ".string", 70, 38, "Φ.string.length.rec-length.φ.α1.α1.α1.α0.α2", "string.length.rec-length.φ.α1.α1.α1.α0.α2");
                                                        nested3Then = new PhWith(nested3Then, 0, nested3Index);
                                                        nested3Then = new PhWith(nested3Then, 1, nested3Number);
                                                        nested3Then = new PhWith(nested3Then, 2, nested3Accum);
                                                        nested3Then = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Then, ".string", 70, 14, "Φ.string.length.rec-length.φ.α1.α1.α1.α0", "string.length.rec-length.φ.α1.α1.α1.α0");
                                                        // Fourth and last pattern test. A byte that fails
                                                        // it, such as the continuation byte 0x80 (0x80 and
                                                        // 0xF8 = 0x80, not 0xF0) or 0xFF (0xFF and 0xF8 =
                                                        // 0xF8), reaches the unknown-format error.
                                                        Phi andLeft4 = new PhMethod(inner, "byte");
                                                        andLeft4 = new PhMethod(andLeft4, "and");
                                                        andLeft4 = new PhCopy(andLeft4);
                                                        Phi andLeft4Arg = inner.take("ρ");
                                                        andLeft4Arg = new PhMethod(andLeft4Arg, "pattern-four");
                                                        andLeft4Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft4Arg, ".string", 72, 26, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.ρ.ρ.α0", "string.length.rec-length.φ.α1.α1.α1.α1.ρ.ρ.α0");
                                                        andLeft4 = new PhWith(andLeft4, 0, andLeft4Arg);
                                                        andLeft4 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft4, ".string", 72, 21, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.ρ.ρ", "string.length.rec-length.φ.α1.α1.α1.α1.ρ.ρ");
                                                        Phi andEq4 = new PhMethod(andLeft4, "eq");
                                                        andEq4 = new PhCopy(andEq4);
                                                        Phi andEq4Arg = inner.take("ρ");
                                                        andEq4Arg = new PhMethod(andEq4Arg, "result-four");
                                                        andEq4Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq4Arg, ".string", 72, 43, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.ρ.α0", "string.length.rec-length.φ.α1.α1.α1.α1.ρ.α0");
                                                        andEq4 = new PhWith(andEq4, 0, andEq4Arg);
                                                        andEq4 = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(andEq4, ".string", 72, 39, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.ρ", "string.length.rec-length.φ.α1.α1.α1.α1.ρ");
                                                        Phi nestedIf4 = new PhMethod(andEq4, "if");
                                                        nestedIf4 = new PhCopy(nestedIf4);
                                                        Phi nested4Then = inner.take("ρ");
                                                        nested4Then = new PhMethod(nested4Then, "increase-length");
                                                        nested4Then = new PhCopy(nested4Then);
                                                        Phi nested4Index = new PhMethod(inner, "index");
                                                        nested4Index = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Index, ".string", 73, 32, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α0.α0", "string.length.rec-length.φ.α1.α1.α1.α1.α0.α0");
                                                        // The step literal for the widest lead pattern.
                                                        Phi nested4Number = new PhMethod(Phi.Φ, "number");
                                                        nested4Number = new PhCopy(nested4Number);
                                                        Phi nested4NumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        nested4NumberBytes = new PhWith(
                                                            nested4NumberBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (5 lines)
                                                            new PhDefault(new byte[] {0x40, 0x10, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        nested4NumberBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            nested4NumberBytes, ".string", 73, 38, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α0.α1.α0", "string.length.rec-length.φ.α1.α1.α1.α1.α0.α1.α0"
                                                        );
                                                        nested4Number = new PhWith(nested4Number, 0, nested4NumberBytes);
                                                        nested4Number = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Number, ".string", 73, 38, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α0.α1", "string.length.rec-length.φ.α1.α1.α1.α1.α0.α1");
                                                        Phi nested4Accum = new PhMethod(inner, "accum");
                                                        nested4Accum = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Accum, ".string", 73, 40, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α0.α2", "string.length.rec-length.φ.α1.α1.α1.α1.α0.α2");
                                                        nested4Then = new PhWith(nested4Then, 0, nested4Index);
                                                        nested4Then = new PhWith(nested4Then, 1, nested4Number);
                                                        nested4Then = new PhWith(nested4Then, 2, nested4Accum);
                                                        nested4Then = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Then, ".string", 73, 16, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α0", "string.length.rec-length.φ.α1.α1.α1.α1.α0");
                                                        // The final else branch: no lead pattern matched, so
                                                        // the byte cannot start a character. The walk aborts
                                                        // with a formatted error instead of skipping the
                                                        // byte.
                                                        Phi overflowError = new PhMethod(Phi.Φ, "error");
                                                        overflowError = new PhCopy(overflowError);
                                                        Phi overflowSprintf = new PhMethod(Phi.Φ, "tt");
                                                        overflowSprintf = new PhMethod(overflowSprintf, "sprintf");
                                                        overflowSprintf = new PhCopy(overflowSprintf);
                                                        Phi overflowString = new PhMethod(Phi.Φ, "string");
                                                        overflowString = new PhCopy(overflowString);
                                                        // The fixed message format for an unrecognised byte,
                                                        // given to sprintf as a string.
                                                        Phi overflowBytes = new PhMethod(Phi.Φ, "bytes");
                                                        overflowBytes = new PhWith(
                                                            overflowBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (7 lines)
                                                            new PhDefault(new byte[] {0x55, 0x6e, 0x6b, 0x6e, 0x6f, 0x77, 0x6e, 0x20, 0x62, 0x79, 0x74, 0x65, 0x20, 0x66, 0x6f, 0x72, 0x6d, 0x61, 0x74, 0x20, 0x28, 0x25, 0x78, 0x29, 0x2c, 0x20, 0x63, 0x61, 0x6e, 0x27, 0x74, 0x20, 0x72, 0x65, 0x63, 0x6f, 0x67, 0x6e, 0x69, 0x7a, 0x65, 0x20, 0x63, 0x68, 0x61, 0x72, 0x61, 0x63, 0x74, 0x65, 0x72})
                                                        );
                                                        overflowBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            overflowBytes, ".string", 76, 20, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α1.α0.α0.α0", "string.length.rec-length.φ.α1.α1.α1.α1.α1.α0.α0.α0"
                                                        );
                                                        overflowString = new PhWith(overflowString, 0, overflowBytes);
                                                        overflowString = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(overflowString, ".string", 76, 20, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α1.α0.α0", "string.length.rec-length.φ.α1.α1.α1.α1.α1.α0.α0");
                                                        // Only one value is formatted here: the offending
                                                        // byte, appended to tuple.empty.
                                                        Phi overflowTuple = new PhMethod(Phi.Φ, "tuple");
                                                        overflowTuple = new PhCopy(overflowTuple);
                                                        Phi overflowTupleArgs = new PhMethod(Phi.Φ, "tuple");
                                                        overflowTupleArgs = new PhMethod(overflowTupleArgs, "empty");
                                                        // The byte at the current index is the same
                                                        // attribute the tests used, so the message shows the
                                                        // exact value that failed every mask.
                                                        Phi overflowByte = new PhMethod(inner, "byte");
                                                        overflowByte = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            overflowByte, ".string", 77, 22, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α1.α0.α1.α1", "string.length.rec-length.φ.α1.α1.α1.α1.α1.α0.α1.α1"
                                                        );
                                                        Phi overflowNumber = new PhMethod(Phi.Φ, "number");
                                                        overflowNumber = new PhCopy(overflowNumber);
                                                        Phi overflowNumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        overflowNumberBytes = new PhWith(
                                                            overflowNumberBytes,
                                                            0,
                                                            //@checkstyle LineLengthCheck (5 lines)
                                                            new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        overflowNumber = new PhWith(overflowNumber, 0, overflowNumberBytes);
                                                        // A single tuple level is enough, since the message
                                                        // takes just one value.
                                                        overflowTuple = new PhWith(overflowTuple, 0, overflowTupleArgs);
                                                        overflowTuple = new PhWith(overflowTuple, 1, overflowByte);
                                                        overflowTuple = new PhWith(overflowTuple, 2, overflowNumber);
                                                        overflowTuple = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(overflowTuple, ".string", 77, 20, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α1.α0.α1", "string.length.rec-length.φ.α1.α1.α1.α1.α1.α0.α1");
                                                        overflowSprintf = new PhWith(overflowSprintf, 0, overflowString);
                                                        overflowSprintf = new PhWith(overflowSprintf, 1, overflowTuple);
                                                        overflowSprintf = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(overflowSprintf, ".string", 75, 18, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α1.α0", "string.length.rec-length.φ.α1.α1.α1.α1.α1.α0");
                                                        overflowError = new PhWith(overflowError, 0, overflowSprintf);
                                                        overflowError = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(overflowError, ".string", 74, 16, "Φ.string.length.rec-length.φ.α1.α1.α1.α1.α1", "string.length.rec-length.φ.α1.α1.α1.α1.α1");
                                                        // The fourth if gets the last step as its then
                                                        // branch and the error as its else branch.
                                                        nestedIf4 = new PhWith(nestedIf4, 0, nested4Then);
                                                        nestedIf4 = new PhWith(nestedIf4, 1, overflowError);
                                                        nestedIf4 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedIf4, ".string", 71, 14, "Φ.string.length.rec-length.φ.α1.α1.α1.α1", "string.length.rec-length.φ.α1.α1.α1.α1");
                                                        // Each earlier if nests the next one as its else
                                                        // branch. The chain is built from the innermost test
                                                        // outward, so each level exists before it is bound.
                                                        nestedIf3 = new PhWith(nestedIf3, 0, nested3Then);
                                                        nestedIf3 = new PhWith(nestedIf3, 1, nestedIf4);
                                                        nestedIf3 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedIf3, ".string", 68, 12, "Φ.string.length.rec-length.φ.α1.α1.α1", "string.length.rec-length.φ.α1.α1.α1");
                                                        nestedIf2 = new PhWith(nestedIf2, 0, nested2Then);
                                                        nestedIf2 = new PhWith(nestedIf2, 1, nestedIf3);
                                                        nestedIf2 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedIf2, ".string", 65, 10, "Φ.string.length.rec-length.φ.α1.α1", "string.length.rec-length.φ.α1.α1");
                                                        // The outermost lead test: the single-byte step, or
                                                        // the remaining chain.
                                                        nestedIf = new PhWith(nestedIf, 0, nestedThen);
                                                        nestedIf = new PhWith(nestedIf, 1, nestedIf2);
                                                        nestedIf = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(nestedIf, ".string", 62, 8, "Φ.string.length.rec-length.φ.α1", "string.length.rec-length.φ.α1");
                                                        // The top condition returns accum at the end of the
                                                        // data, or classifies the byte at index otherwise.
                                                        cond = new PhWith(cond, 0, condThen);
                                                        cond = new PhWith(cond, 1, nestedIf);
                                                        cond = new PhSafe(cond, ".string", 59, 6, "Φ.string.length.rec-length.φ", "string.length.rec-length.φ");
                                                        return cond;
                                                    }
                                                )
                                            )
                                        );
                                        ((PhDefault) result).add(
                                            "byte",
                                            new AtOnce(
                                                new AtComposite(
                                                    result,
                                                    inner -> {
                                                        // byte climbs two ρ links, from rec-length to length
                                                        // and from length to the string, and cuts the byte
                                                        // sequence at index. The result is cached per
                                                        // rec-length instance by AtOnce, so the tests and
                                                        // the error share one read.
                                                        Phi byteResult = inner.take("ρ");
                                                        byteResult = byteResult.take("ρ");
                                                        byteResult = //@checkstyle LineLengthCheck (1 line)
                                                            new PhMethod(byteResult, "as-bytes");
                                                        byteResult = new PhMethod(byteResult, "slice");
                                                        byteResult = new PhCopy(byteResult);
                                                        // index is the start offset of the cut. rec-length
                                                        // only reads byte after checking that index differs
                                                        // from size.
                                                        Phi byteStart = new PhMethod(inner, "index");
                                                        byteStart = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(byteStart, ".string", 78, 21, "Φ.string.length.rec-length.byte.α0", "string.length.rec-length.byte.α0");
                                                        // The literal bound as argument 1 sets the length of
                                                        // the cut.
                                                        Phi byteNumber = new PhMethod(Phi.Φ, "number");
                                                        byteNumber = new PhCopy(byteNumber);
                                                        Phi byteBytes = new PhMethod(Phi.Φ, "bytes");
                                                        byteBytes = new PhWith(byteBytes, 0, new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                                        byteBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            byteBytes, ".string", 78, 27, "Φ.string.length.rec-length.byte.α1.α0", "string.length.rec-length.byte.α1.α0"
                                                        );
                                                        byteNumber = new PhWith(byteNumber, 0, byteBytes);
                                                        byteNumber = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(byteNumber, ".string", 78, 27, "Φ.string.length.rec-length.byte.α1", "string.length.rec-length.byte.α1");
                                                        // Argument 0 is the start and argument 1 the length
                                                        // of the cut, matching the bytes slice call.
                                                        byteResult = new PhWith(byteResult, 0, byteStart);
                                                        byteResult = new PhWith(byteResult, 1, byteNumber);
                                                        byteResult = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(byteResult, ".string", 78, 14, "Φ.string.length.rec-length.byte", "string.length.rec-length.byte");
                                                        return byteResult;
                                                    }
                                                )
                                            )
                                        );
                                        // rec-length is stored wrapped. The copies made by its
                                        // callers copy this wrapper before binding index and
                                        // accum.
                                        result = new PhSafe(result, ".string", 58, 4, "Φ.string.length.rec-length", "string.length.rec-length");
                                        return result;
                                    }
                                )
                            )
                        );
                        // The wrap is applied last, after every helper has been added through the
                        // PhDefault cast.
                        length = new PhSafe(length, ".string", 27, 2, "Φ.string.length", "string.length");
                        return length;
                    }
                )
            )
        );
        // slice is a fresh object per use, with free attributes start and len, both counted in
        // characters. Its φ checks both, then cuts the matching byte range out of as-bytes and
        // wraps it as a new string.
        this.add(
            "slice",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // Only start and len are free. The other attributes derive from them and
                        // are reached by the walk objects through ρ.
                        Phi slice = new PhDefault();
                        ((PhDefault) slice).add("start", new AtVoid("start"));
                        ((PhDefault) slice).add("len", new AtVoid("len"));
                        ((PhDefault) slice).add(
                            "φ",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // The first check compares the numeric start with a
                                        // literal through lt. The error branch is taken when start
                                        // is below it.
                                        Phi ltLeft = new PhMethod(self, "num-start");
                                        ltLeft = new PhMethod(ltLeft, "lt");
                                        ltLeft = new PhCopy(ltLeft);
                                        Phi ltNumber = new PhMethod(Phi.Φ, "number");
                                        ltNumber = new PhCopy(ltNumber);
                                        Phi ltBytes = new PhMethod(Phi.Φ, "bytes");
                                        ltBytes = new PhWith(ltBytes, 0, new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        ltBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            ltBytes, ".string", 83, 19, "Φ.string.slice.φ.ρ.α0.α0", "string.slice.φ.ρ.α0.α0"
                                        );
                                        ltNumber = new PhWith(ltNumber, 0, ltBytes);
                                        ltNumber = new PhSafe(ltNumber, ".string", 83, 19, "Φ.string.slice.φ.ρ.α0", "string.slice.φ.ρ.α0");
                                        ltLeft = new PhWith(ltLeft, 0, ltNumber);
                                        ltLeft = new PhSafe(ltLeft, ".string", 83, 15, "Φ.string.slice.φ.ρ", "string.slice.φ.ρ");
                                        // if picks the start error as argument 0, and otherwise
                                        // the remaining len checks, bound as argument 1.
                                        Phi cond = new PhMethod(ltLeft, "if");
                                        cond = new PhCopy(cond);
                                        // The first error's message is built from a fixed format
                                        // and a tuple holding num-start, so the reported value is
                                        // the start as given by the caller.
                                        Phi errError = new PhMethod(Phi.Φ, "error");
                                        errError = new PhCopy(errError);
                                        Phi errSprintf = new PhMethod(Phi.Φ, "tt");
                                        errSprintf = new PhMethod(errSprintf, "sprintf");
                                        errSprintf = new PhCopy(errSprintf);
                                        Phi errString = new PhMethod(Phi.Φ, "string");
                                        errString = new PhCopy(errString);
                                        // These bytes are the message format for a bad start, kept
                                        // apart from the len message.
                                        Phi errBytes = new PhMethod(Phi.Φ, "bytes");
                                        errBytes = new PhWith(
                                            errBytes,
                                            0,
//                                        SUPPRESS CHECKSTYLE LineLengthCheck
                                            new PhDefault(new byte[] {0x53, 0x74, 0x61, 0x72, 0x74, 0x20, 0x69, 0x6e, 0x64, 0x65, 0x78, 0x20, 0x6d, 0x75, 0x73, 0x74, 0x20, 0x62, 0x65, 0x20, 0x3e, 0x3d, 0x20, 0x30, 0x2c, 0x20, 0x62, 0x75, 0x74, 0x20, 0x77, 0x61, 0x73, 0x20, 0x25, 0x64})
                                        );
                                        errBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            errBytes, ".string", 86, 10, "Φ.string.slice.φ.α0.α0.α0.α0", "string.slice.φ.α0.α0.α0.α0"
                                        );
                                        errString = new PhWith(errString, 0, errBytes);
                                        errString = new PhSafe(errString, ".string", 86, 10, "Φ.string.slice.φ.α0.α0.α0", "string.slice.φ.α0.α0.α0");
                                        // One tuple level: tuple.empty extended by num-start, with
                                        // a number literal as the third argument.
                                        Phi errTuple = new PhMethod(Phi.Φ, "tuple");
                                        errTuple = new PhCopy(errTuple);
                                        Phi errTupleEmpty = new PhMethod(Phi.Φ, "tuple");
                                        errTupleEmpty = new PhMethod(errTupleEmpty, "empty");
                                        // num-start is reused rather than read again from start,
                                        // so the value reported is the value that was tested.
                                        Phi errNumStart = new PhMethod(self, "num-start");
                                        errNumStart = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            errNumStart, ".string", 87, 12, "Φ.string.slice.φ.α0.α0.α1.α1", "string.slice.φ.α0.α0.α1.α1"
                                        );
                                        Phi errNumber = new PhMethod(Phi.Φ, "number");
                                        errNumber = new PhCopy(errNumber);
                                        Phi errNumberBytes = new PhMethod(Phi.Φ, "bytes");
                                        errNumberBytes = new PhWith(errNumberBytes, 0, new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        errNumber = new PhWith(errNumber, 0, errNumberBytes);
                                        errTuple = new PhWith(errTuple, 0, errTupleEmpty);
                                        errTuple = new PhWith(errTuple, 1, errNumStart);
                                        errTuple = new PhWith(errTuple, 2, errNumber);
                                        errTuple = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(errTuple, ".string", 87, 10, "Φ.string.slice.φ.α0.α0.α1", "string.slice.φ.α0.α0.α1");
                                        errSprintf = new PhWith(errSprintf, 0, errString);
                                        errSprintf = new PhWith(errSprintf, 1, errTuple);
                                        errSprintf = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(errSprintf, ".string", 85, 8, "Φ.string.slice.φ.α0.α0", "string.slice.φ.α0.α0");
                                        errError = new PhWith(errError, 0, errSprintf);
                                        errError = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(errError, ".string", 84, 6, "Φ.string.slice.φ.α0", "string.slice.φ.α0");
                                        // The second check applies the same lt test to the numeric
                                        // len. It runs only after start has passed, because it
                                        // sits in the else branch of the first if.
                                        Phi ltLen = new PhMethod(self, "num-len");
                                        ltLen = new PhMethod(ltLen, "lt");
                                        ltLen = new PhCopy(ltLen);
                                        Phi ltLenNumber = new PhMethod(Phi.Φ, "number");
                                        ltLenNumber = new PhCopy(ltLenNumber);
                                        Phi ltLenBytes = new PhMethod(Phi.Φ, "bytes");
                                        ltLenBytes = new PhWith(ltLenBytes, 0, new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        ltLenBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            ltLenBytes, ".string", 89, 19, "Φ.string.slice.φ.α1.ρ.α0.α0", "string.slice.φ.α1.ρ.α0.α0"
                                        );
                                        ltLenNumber = new PhWith(ltLenNumber, 0, ltLenBytes);
                                        ltLenNumber = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(ltLenNumber, ".string", 89, 19, "Φ.string.slice.φ.α1.ρ.α0", "string.slice.φ.α1.ρ.α0");
                                        ltLen = new PhWith(ltLen, 0, ltLenNumber);
                                        ltLen = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(ltLen, ".string", 89, 15, "Φ.string.slice.φ.α1.ρ", "string.slice.φ.α1.ρ");
                                        // if picks the len error as argument 0, and otherwise the
                                        // empty-or-cut decision.
                                        Phi cond2 = new PhMethod(ltLen, "if");
                                        cond2 = new PhCopy(cond2);
                                        Phi err2Error = new PhMethod(Phi.Φ, "error");
                                        err2Error = new PhCopy(err2Error);
                                        Phi err2Sprintf = new PhMethod(Phi.Φ, "tt");
                                        err2Sprintf = new PhMethod(err2Sprintf, "sprintf");
                                        err2Sprintf = new PhCopy(err2Sprintf);
                                        Phi err2String = new PhMethod(Phi.Φ, "string");
                                        err2String = new PhCopy(err2String);
                                        // The message format for a bad len, formatted with
                                        // num-len.
                                        Phi err2Bytes = new PhMethod(Phi.Φ, "bytes");
                                        err2Bytes = new PhWith(
                                            err2Bytes,
                                            0,
//                                        SUPPRESS CHECKSTYLE LineLengthCheck
                                            new PhDefault(new byte[] {0x4c, 0x65, 0x6e, 0x67, 0x74, 0x68, 0x20, 0x74, 0x6f, 0x20, 0x73, 0x6c, 0x69, 0x63, 0x65, 0x20, 0x6d, 0x75, 0x73, 0x74, 0x20, 0x62, 0x65, 0x20, 0x3e, 0x3d, 0x20, 0x30, 0x2c, 0x20, 0x62, 0x75, 0x74, 0x20, 0x77, 0x61, 0x73, 0x20, 0x25, 0x64})
                                        );
                                        err2Bytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            err2Bytes, ".string", 92, 12, "Φ.string.slice.φ.α1.α0.α0.α0.α0", "string.slice.φ.α1.α0.α0.α0.α0"
                                        );
                                        err2String = new PhWith(err2String, 0, err2Bytes);
                                        err2String = new PhSafe(err2String, ".string", 92, 12, "Φ.string.slice.φ.α1.α0.α0.α0", "string.slice.φ.α1.α0.α0.α0");
                                        Phi err2Tuple = new PhMethod(Phi.Φ, "tuple");
                                        err2Tuple = new PhCopy(err2Tuple);
                                        Phi err2TupleEmpty = new PhMethod(Phi.Φ, "tuple");
                                        err2TupleEmpty = new PhMethod(err2TupleEmpty, "empty");
                                        // num-len goes into the message as the only formatted
                                        // value.
                                        Phi err2NumLen = new PhMethod(self, "num-len");
                                        err2NumLen = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            err2NumLen, ".string", 93, 14, "Φ.string.slice.φ.α1.α0.α0.α1.α1", "string.slice.φ.α1.α0.α0.α1.α1"
                                        );
                                        Phi err2Number = new PhMethod(Phi.Φ, "number");
                                        err2Number = new PhCopy(err2Number);
                                        Phi err2NumberBytes = new PhMethod(Phi.Φ, "bytes");
                                        err2NumberBytes = new PhWith(err2NumberBytes, 0, new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        err2Number = new PhWith(err2Number, 0, err2NumberBytes);
                                        err2Tuple = new PhWith(err2Tuple, 0, err2TupleEmpty);
                                        err2Tuple = new PhWith(err2Tuple, 1, err2NumLen);
                                        err2Tuple = new PhWith(err2Tuple, 2, err2Number);
                                        err2Tuple = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(err2Tuple, ".string", 93, 12, "Φ.string.slice.φ.α1.α0.α0.α1", "string.slice.φ.α1.α0.α0.α1");
                                        err2Sprintf = new PhWith(err2Sprintf, 0, err2String);
                                        err2Sprintf = new PhWith(err2Sprintf, 1, err2Tuple);
                                        err2Sprintf = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(err2Sprintf, ".string", 91, 10, "Φ.string.slice.φ.α1.α0.α0", "string.slice.φ.α1.α0.α0");
                                        err2Error = new PhWith(err2Error, 0, err2Sprintf);
                                        err2Error = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(err2Error, ".string", 90, 8, "Φ.string.slice.φ.α1.α0", "string.slice.φ.α1.α0");
                                        // After both checks pass, num-len is compared with a
                                        // literal through eq. On equality no walk is done and an
                                        // empty result is returned.
                                        Phi eqLen = new PhMethod(self, "num-len");
                                        eqLen = new PhMethod(eqLen, "eq");
                                        eqLen = new PhCopy(eqLen);
                                        Phi eqLenNumber = new PhMethod(Phi.Φ, "number");
                                        eqLenNumber = new PhCopy(eqLenNumber);
                                        Phi eqLenBytes = new PhMethod(Phi.Φ, "bytes");
                                        eqLenBytes = new PhWith(eqLenBytes, 0, new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        eqLenBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            eqLenBytes, ".string", 95, 21, "Φ.string.slice.φ.α1.α1.ρ.α0.α0", "string.slice.φ.α1.α1.ρ.α0.α0"
                                        );
                                        eqLenNumber = new PhWith(eqLenNumber, 0, eqLenBytes);
                                        eqLenNumber = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(eqLenNumber, ".string", 95, 21, "Φ.string.slice.φ.α1.α1.ρ.α0", "string.slice.φ.α1.α1.ρ.α0");
                                        eqLen = new PhWith(eqLen, 0, eqLenNumber);
                                        eqLen = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(eqLen, ".string", 95, 17, "Φ.string.slice.φ.α1.α1.ρ", "string.slice.φ.α1.α1.ρ");
                                        // This if needs no error branch: both of its branches give
                                        // a string.
                                        Phi cond3 = new PhMethod(eqLen, "if");
                                        cond3 = new PhCopy(cond3);
                                        Phi emptyString = new PhMethod(Phi.Φ, "string");
                                        emptyString = new PhCopy(emptyString);
                                        Phi emptyBytes = new PhMethod(Phi.Φ, "bytes");
                                        // An empty byte array gives a string of no bytes. Start is
                                        // not checked against the data on this path, so it does
                                        // not fail for any start that passed the first check.
                                        emptyBytes = new PhWith(emptyBytes, 0, new PhDefault(new byte[] {}));
                                        emptyBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            emptyBytes, ".string", 96, 10, "Φ.string.slice.φ.α1.α1.α0.α0", "string.slice.φ.α1.α1.α0.α0"
                                        );
                                        emptyString = new PhWith(emptyString, 0, emptyBytes);
                                        emptyString = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(emptyString, ".string", 96, 10, "Φ.string.slice.φ.α1.α1.α0", "string.slice.φ.α1.α1.α0");
                                        // The general case wraps a byte slice in a fresh Φ.string,
                                        // so the result has its own as-bytes and supports length
                                        // and slice in turn.
                                        Phi sliceString = new PhMethod(Phi.Φ, "string");
                                        sliceString = new PhCopy(sliceString);
                                        // self.ρ is the original string, so the cut is taken from
                                        // its full as-bytes rather than from any earlier slice.
                                        Phi sliceSelf = self.take("ρ");
                                        sliceSelf = //@checkstyle LineLengthCheck (1 line)
                                            new PhMethod(sliceSelf, "as-bytes");
                                        sliceSelf = new PhMethod(sliceSelf, "slice");
                                        sliceSelf = new PhCopy(sliceSelf);
                                        // bts-start is the byte offset of the start character and
                                        // bts-length is the byte count of the len characters. Both
                                        // come from walking the bytes, not from start and len
                                        // directly, because characters vary in byte width.
                                        Phi sliceStart = new PhMethod(self, "bts-start");
                                        sliceStart = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(sliceStart, ".string", 98, 27, "Φ.string.slice.φ.α1.α1.α1.α0.α0", "string.slice.φ.α1.α1.α1.α0.α0");
                                        Phi sliceLength = new PhMethod(self, "bts-length");
                                        sliceLength = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(sliceLength, ".string", 98, 37, "Φ.string.slice.φ.α1.α1.α1.α0.α1", "string.slice.φ.α1.α1.α1.α0.α1");
                                        // Argument 0 is the byte offset and argument 1 the byte
                                        // count, as the bytes slice call takes them.
                                        sliceSelf = new PhWith(sliceSelf, 0, sliceStart);
                                        sliceSelf = new PhWith(sliceSelf, 1, sliceLength);
                                        sliceSelf = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(sliceSelf, ".string", 98, 20, "Φ.string.slice.φ.α1.α1.α1.α0", "string.slice.φ.α1.α1.α1.α0");
                                        sliceString = new PhWith(sliceString, 0, sliceSelf);
                                        sliceString = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(sliceString, ".string", 97, 10, "Φ.string.slice.φ.α1.α1.α1", "string.slice.φ.α1.α1.α1");
                                        // Argument 0 is the empty string for the equality case,
                                        // argument 1 the real cut.
                                        cond3 = new PhWith(cond3, 0, emptyString);
                                        cond3 = new PhWith(cond3, 1, sliceString);
                                        cond3 = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(cond3, ".string", 94, 8, "Φ.string.slice.φ.α1.α1", "string.slice.φ.α1.α1");
                                        // Nesting order fixes the order of checks: start, then
                                        // len, then the empty case, then the cut. Reordering would
                                        // let a walk run before the arguments are validated.
                                        cond2 = new PhWith(cond2, 0, err2Error);
                                        cond2 = new PhWith(cond2, 1, cond3);
                                        cond2 = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(cond2, ".string", 88, 6, "Φ.string.slice.φ.α1", "string.slice.φ.α1");
                                        cond = new PhWith(cond, 0, errError);
                                        cond = new PhWith(cond, 1, cond2);
                                        cond = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(cond, ".string", 82, 4, "Φ.string.slice.φ", "string.slice.φ");
                                        return cond;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "start-bytes",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // start is dataized once and turned back into bytes. The
                                        // numeric views below then rest on fixed data instead of
                                        // re-evaluating start, and AtOnce keeps the result.
                                        Phi dataized = new PhMethod(Phi.Φ, "dataized");
                                        dataized = new PhCopy(dataized);
                                        Phi dataizedArg = new PhMethod(self, "start");
                                        dataizedArg = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(dataizedArg, ".string", 99, 4, "Φ.string.slice.start-bytes.ρ.α0", "string.slice.start-bytes.ρ.α0");
                                        dataized = new PhWith(dataized, 0, dataizedArg);
                                        // as-bytes of the dataized value gives the raw bytes,
                                        // which num-start wraps as a number.
                                        Phi result = new PhMethod(dataized, "as-bytes");
                                        result = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(result, ".string", 99, 12, "Φ.string.slice.start-bytes", "string.slice.start-bytes");
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "len-bytes",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // len gets the same treatment as start: dataized once,
                                        // held as bytes, read by num-len.
                                        Phi dataized = new PhMethod(Phi.Φ, "dataized");
                                        dataized = new PhCopy(dataized);
                                        Phi dataizedArg = new PhMethod(self, "len");
                                        dataizedArg = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(dataizedArg, ".string", 100, 4, "Φ.string.slice.len-bytes.ρ.α0", "string.slice.len-bytes.ρ.α0");
                                        dataized = new PhWith(dataized, 0, dataizedArg);
                                        Phi result = new PhMethod(dataized, "as-bytes");
                                        result = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(result, ".string", 100, 12, "Φ.string.slice.len-bytes", "string.slice.len-bytes");
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "num-start",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // num-start views start-bytes as a number. The start
                                        // checks, both walk calls and both messages share this one
                                        // value.
                                        Phi result = new PhMethod(Phi.Φ, "number");
                                        result = new PhCopy(result);
                                        Phi resultArg = new PhMethod(self, "start-bytes");
                                        resultArg = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(resultArg, ".string", 101, 11, "Φ.string.slice.num-start.α0", "string.slice.num-start.α0");
                                        result = new PhWith(result, 0, resultArg);
                                        result = //@checkstyle LineLengthCheck (1 line)
                                            new PhSafe(result, ".string", 101, 4, "Φ.string.slice.num-start", "string.slice.num-start");
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "num-len",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // num-len views len-bytes as a number, shared by the len
                                        // checks, bts-length and its error message.
                                        Phi result = new PhMethod(Phi.Φ, "number");
                                        result = new PhCopy(result);
                                        Phi resultArg = new PhMethod(self, "len-bytes");
                                        resultArg = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(resultArg, ".string", 102, 11, "Φ.string.slice.num-len.α0", "string.slice.num-len.α0");
                                        result = new PhWith(result, 0, resultArg);
                                        result = new PhSafe(result, ".string", 102, 4, "Φ.string.slice.num-len", "string.slice.num-len");
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "size",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // slice.ρ is the string, so size is the string's byte
                                        // count. rec-index and increase reach it as inner.ρ.size.
                                        Phi result = self.take("ρ");
                                        result = new PhMethod(result, "as-bytes");
                                        result = new PhMethod(result, "size");
                                        result = //@checkstyle LineLengthCheck (5 lines)
                                            new PhSafe(result, ".string", 103, 12, "Φ.string.slice.size", "string.slice.size");
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "end",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // end is the sum of num-start and num-len. In the order
                                        // written, it is num-start.plus(num-len).
                                        Phi result = new PhMethod(self, "num-start");
                                        result = new PhMethod(result, "plus");
                                        result = new PhCopy(result);
                                        Phi resultArg = new PhMethod(self, "num-len");
                                        resultArg = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(resultArg, ".string", 104, 19, "Φ.string.slice.end.α0", "string.slice.end.α0");
                                        result = new PhWith(result, 0, resultArg);
                                        result = new PhSafe(result, ".string", 104, 13, "Φ.string.slice.end", "string.slice.end");
                                        return result;
                                    }
                                )
                            )
                        );
                        // Masks and expected values of UTF-8 lead bytes for 1 to 4 byte characters
                        ((PhDefault) slice).add(
                            "pattern-one",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // These masks repeat the ones in length because the slice
                                        // walk objects reach them through their own ρ, which is
                                        // slice. The length masks are not in that chain.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0x80}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            105,
                                            4,
                                            "Φ.string.slice.pattern-one",
                                            "string.slice.pattern-one"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "pattern-two",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // pattern-two for the slice walk: 0xE0 keeps the top three
                                        // bits.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0xe0}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            106,
                                            4,
                                            "Φ.string.slice.pattern-two",
                                            "string.slice.pattern-two"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "pattern-three",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // pattern-three for the slice walk: 0xF0 keeps the top
                                        // four bits.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0xf0}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            107,
                                            4,
                                            "Φ.string.slice.pattern-three",
                                            "string.slice.pattern-three"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "pattern-four",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // pattern-four for the slice walk: 0xF8 keeps the top five
                                        // bits.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0xf8}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            108,
                                            4,
                                            "Φ.string.slice.pattern-four",
                                            "string.slice.pattern-four"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "result-one",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // result-one for the slice walk: the masked value a byte
                                        // with a clear top bit gives.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {0}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            109,
                                            4,
                                            "Φ.string.slice.result-one",
                                            "string.slice.result-one"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "result-two",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // result-two for the slice walk: 0xC0, the masked value of
                                        // a two-byte lead such as 0xC3.
                                        Phi result = new PhMethod(Phi.Φ, "bytes");
                                        result = new PhWith(result, 0, new PhDefault(new byte[] {(byte) 0xc0}));
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            110,
                                            4,
                                            "Φ.string.slice.result-two",
                                            "string.slice.result-two"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "result-three",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // result-three reuses pattern-two's value, as in length. A
                                        // byte such as 0xE2 masked with 0xF0 gives 0xE0 and
                                        // matches.
                                        Phi result = new PhMethod(self, "pattern-two");
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            111,
                                            4,
                                            "Φ.string.slice.result-three",
                                            "string.slice.result-three"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "result-four",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // result-four reuses pattern-three's value: a byte such as
                                        // 0xF0 masked with 0xF8 gives 0xF0 and matches.
                                        Phi result = new PhMethod(self, "pattern-three");
                                        result = new PhSafe(
                                            result,
                                            ".string",
                                            112,
                                            4,
                                            "Φ.string.slice.result-four",
                                            "string.slice.result-four"
                                        );
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "bts-start",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // bts-start walks from the beginning of the bytes until
                                        // num-start characters have been counted. The byte index
                                        // where that happens is the offset of the first character
                                        // of the slice. dataized fixes the result so bts-length
                                        // can reuse it.
                                        Phi dataized = new PhMethod(Phi.Φ, "dataized");
                                        dataized = new PhCopy(dataized);
                                        // rec-index is copied so this call binds its own index,
                                        // accum, result and cause, without touching the shared
                                        // attribute.
                                        Phi recIndex = new PhMethod(self, "rec-index");
                                        recIndex = new PhCopy(recIndex);
                                        // Argument 0, the starting byte index of the walk, given
                                        // as a literal.
                                        Phi recIndexNumber = new PhMethod(Phi.Φ, "number");
                                        recIndexNumber = new PhCopy(recIndexNumber);
                                        Phi recIndexBytes = new PhMethod(Phi.Φ, "bytes");
                                        recIndexBytes = new PhWith(recIndexBytes, 0, new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        recIndexBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            recIndexBytes, ".string", 114, 6, "Φ.string.slice.bts-start.ρ.α0.α0.α0", "string.slice.bts-start.ρ.α0.α0.α0"
                                        );
                                        recIndexNumber = new PhWith(recIndexNumber, 0, recIndexBytes);
                                        recIndexNumber = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(recIndexNumber, ".string", 114, 6, "Φ.string.slice.bts-start.ρ.α0.α0", "string.slice.bts-start.ρ.α0.α0");
                                        // Argument 1, the starting count. Despite the variable
                                        // name, its value is whatever this literal holds.
                                        Phi numTwo = new PhMethod(Phi.Φ, "number");
                                        numTwo = new PhCopy(numTwo);
                                        Phi numTwoBytes = new PhMethod(Phi.Φ, "bytes");
                                        numTwoBytes = new PhWith(numTwoBytes, 0, new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        numTwoBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            numTwoBytes, ".string", 115, 6, "Φ.string.slice.bts-start.ρ.α0.α1.α0", "string.slice.bts-start.ρ.α0.α1.α0"
                                        );
                                        numTwo = new PhWith(numTwo, 0, numTwoBytes);
                                        numTwo = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(numTwo, ".string", 115, 6, "Φ.string.slice.bts-start.ρ.α0.α1", "string.slice.bts-start.ρ.α0.α1");
                                        // Argument 2, the target count. The walk stops when accum
                                        // equals num-start.
                                        Phi numStart = new PhMethod(self, "num-start");
                                        numStart = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(numStart, ".string", 116, 6, "Φ.string.slice.bts-start.ρ.α0.α2", "string.slice.bts-start.ρ.α0.α2");
                                        // Argument 3, the cause: a formatted message that
                                        // rec-index raises only when the bytes run out before the
                                        // target count is reached.
                                        Phi errSprintf = new PhMethod(Phi.Φ, "tt");
                                        errSprintf = new PhMethod(errSprintf, "sprintf");
                                        errSprintf = new PhCopy(errSprintf);
                                        Phi errString = new PhMethod(Phi.Φ, "string");
                                        errString = new PhCopy(errString);
                                        // The message format for a start beyond the data,
                                        // formatted with num-start.
                                        Phi errBytes = new PhMethod(Phi.Φ, "bytes");
                                        errBytes = new PhWith(
                                            errBytes,
                                            0,
//                                        SUPPRESS CHECKSTYLE LineLengthCheck
                                            new PhDefault(new byte[] {0x53, 0x74, 0x61, 0x72, 0x74, 0x20, 0x69, 0x6e, 0x64, 0x65, 0x78, 0x20, 0x28, 0x25, 0x64, 0x29, 0x20, 0x69, 0x73, 0x20, 0x6f, 0x75, 0x74, 0x20, 0x6f, 0x66, 0x20, 0x73, 0x74, 0x72, 0x69, 0x6e, 0x67, 0x20, 0x62, 0x6f, 0x75, 0x6e, 0x64, 0x73})
                                        );
                                        errBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            errBytes, ".string", 118, 8, "Φ.string.slice.bts-start.ρ.α0.α3.α0.α0", "string.slice.bts-start.ρ.α0.α3.α0.α0"
                                        );
                                        errString = new PhWith(errString, 0, errBytes);
                                        errString = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(errString, ".string", 118, 8, "Φ.string.slice.bts-start.ρ.α0.α3.α0", "string.slice.bts-start.ρ.α0.α3.α0");
                                        // One tuple level holding num-start, so the message shows
                                        // the requested start.
                                        Phi errTuple = new PhMethod(Phi.Φ, "tuple");
                                        errTuple = new PhCopy(errTuple);
                                        Phi errTupleEmpty = new PhMethod(Phi.Φ, "tuple");
                                        errTupleEmpty = new PhMethod(errTupleEmpty, "empty");
                                        Phi errNumStart = new PhMethod(self, "num-start");
                                        errNumStart = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            errNumStart, ".string", 119, 10, "Φ.string.slice.bts-start.ρ.α0.α3.α1.α1", "string.slice.bts-start.ρ.α0.α3.α1.α1"
                                        );
                                        Phi errNumber = new PhMethod(Phi.Φ, "number");
                                        errNumber = new PhCopy(errNumber);
                                        Phi errNumberBytes = new PhMethod(Phi.Φ, "bytes");
                                        errNumberBytes = new PhWith(errNumberBytes, 0, new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        errNumber = new PhWith(errNumber, 0, errNumberBytes);
                                        errTuple = new PhWith(errTuple, 0, errTupleEmpty);
                                        errTuple = new PhWith(errTuple, 1, errNumStart);
                                        errTuple = new PhWith(errTuple, 2, errNumber);
                                        errTuple = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(errTuple, ".string", 119, 8, "Φ.string.slice.bts-start.ρ.α0.α3.α1", "string.slice.bts-start.ρ.α0.α3.α1");
                                        errSprintf = new PhWith(errSprintf, 0, errString);
                                        errSprintf = new PhWith(errSprintf, 1, errTuple);
                                        errSprintf = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(errSprintf, ".string", 117, 6, "Φ.string.slice.bts-start.ρ.α0.α3", "string.slice.bts-start.ρ.α0.α3");
                                        // The binding order follows the voids of rec-index: index,
                                        // accum, result, cause.
                                        recIndex = new PhWith(recIndex, 0, recIndexNumber);
                                        recIndex = new PhWith(recIndex, 1, numTwo);
                                        recIndex = new PhWith(recIndex, 2, numStart);
                                        recIndex = new PhWith(recIndex, 3, errSprintf);
                                        recIndex = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(recIndex, ".string", 113, 4, "Φ.string.slice.bts-start.ρ.α0", "string.slice.bts-start.ρ.α0");
                                        // Dataizing the walk result and reading its bytes gives a
                                        // stable bytes value. bts-length turns it back into a
                                        // number to resume the walk from there.
                                        dataized = new PhWith(dataized, 0, recIndex);
                                        Phi result = new PhMethod(dataized, "as-bytes");
                                        result = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(result, ".string", 113, 12, "Φ.string.slice.bts-start", "string.slice.bts-start");
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "bts-length",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // bts-length runs a second walk from bts-start until
                                        // num-len more characters are counted, then subtracts
                                        // bts-start. The difference is the byte width of the
                                        // slice.
                                        Phi minusLeft = new PhMethod(self, "rec-index");
                                        minusLeft = new PhCopy(minusLeft);
                                        Phi minusLeftNumber = new PhMethod(Phi.Φ, "number");
                                        minusLeftNumber = new PhCopy(minusLeftNumber);
                                        // Starting the second walk at the numeric bts-start avoids
                                        // counting the start characters again.
                                        Phi minusLeftStart = new PhMethod(self, "bts-start");
                                        minusLeftStart = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(minusLeftStart, ".string", 122, 15, "Φ.string.slice.bts-length.ρ.α0.α0", "string.slice.bts-length.ρ.α0.α0");
                                        minusLeftNumber = new PhWith(minusLeftNumber, 0, minusLeftStart);
                                        minusLeftNumber = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(minusLeftNumber, ".string", 122, 8, "Φ.string.slice.bts-length.ρ.α0", "string.slice.bts-length.ρ.α0");
                                        // The starting count for the second walk, given as a
                                        // literal.
                                        Phi numOne = new PhMethod(Phi.Φ, "number");
                                        numOne = new PhCopy(numOne);
                                        Phi numOneBytes = new PhMethod(Phi.Φ, "bytes");
                                        numOneBytes = new PhWith(numOneBytes, 0, new PhDefault(new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        numOneBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            numOneBytes, ".string", 123, 8, "Φ.string.slice.bts-length.ρ.α1.α0", "string.slice.bts-length.ρ.α1.α0"
                                        );
                                        numOne = new PhWith(numOne, 0, numOneBytes);
                                        numOne = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(numOne, ".string", 123, 8, "Φ.string.slice.bts-length.ρ.α1", "string.slice.bts-length.ρ.α1");
                                        // The target count is num-len, so the walk stops after len
                                        // characters past the start.
                                        Phi numLenRef = new PhMethod(self, "num-len");
                                        numLenRef = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(numLenRef, ".string", 124, 8, "Φ.string.slice.bts-length.ρ.α2", "string.slice.bts-length.ρ.α2");
                                        // The cause message for this walk reports num-start plus
                                        // num-len. It reads as the end position the caller asked
                                        // for, not the byte offset reached.
                                        Phi errSprintf = new PhMethod(Phi.Φ, "tt");
                                        errSprintf = new PhMethod(errSprintf, "sprintf");
                                        errSprintf = new PhCopy(errSprintf);
                                        Phi errString = new PhMethod(Phi.Φ, "string");
                                        errString = new PhCopy(errString);
                                        // The message format for a start plus length beyond the
                                        // data.
                                        Phi errBytes = new PhMethod(Phi.Φ, "bytes");
                                        errBytes = new PhWith(
                                            errBytes,
                                            0,
//                                        SUPPRESS CHECKSTYLE LineLengthCheck
                                            new PhDefault(new byte[] {0x53, 0x74, 0x61, 0x72, 0x74, 0x20, 0x69, 0x6e, 0x64, 0x65, 0x78, 0x20, 0x2b, 0x20, 0x6c, 0x65, 0x6e, 0x67, 0x74, 0x68, 0x20, 0x74, 0x6f, 0x20, 0x73, 0x6c, 0x69, 0x63, 0x65, 0x20, 0x28, 0x25, 0x64, 0x29, 0x20, 0x69, 0x73, 0x20, 0x6f, 0x75, 0x74, 0x20, 0x6f, 0x66, 0x20, 0x73, 0x74, 0x72, 0x69, 0x6e, 0x67, 0x20, 0x62, 0x6f, 0x75, 0x6e, 0x64, 0x73})
                                        );
                                        errBytes = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            errBytes, ".string", 126, 10, "Φ.string.slice.bts-length.ρ.α3.α0.α0", "string.slice.bts-length.ρ.α3.α0.α0"
                                        );
                                        errString = new PhWith(errString, 0, errBytes);
                                        errString = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(errString, ".string", 126, 10, "Φ.string.slice.bts-length.ρ.α3.α0", "string.slice.bts-length.ρ.α3.α0");
                                        Phi errTuple = new PhMethod(Phi.Φ, "tuple");
                                        errTuple = new PhCopy(errTuple);
                                        Phi errTupleEmpty = new PhMethod(Phi.Φ, "tuple");
                                        errTupleEmpty = new PhMethod(errTupleEmpty, "empty");
                                        // The reported value is computed as
                                        // num-start.plus(num-len), the same sum as the end
                                        // attribute but built here on its own.
                                        Phi errNumStart = new PhMethod(self, "num-start");
                                        errNumStart = new PhMethod(errNumStart, "plus");
                                        errNumStart = new PhCopy(errNumStart);
                                        Phi errNumLen = new PhMethod(self, "num-len");
                                        errNumLen = new PhSafe(errNumLen, ".string", 127, 28, "Φ.string.slice.bts-length.ρ.α3.α1.α1.α0", "string.slice.bts-length.ρ.α3.α1.α1.α0");
                                        errNumStart = new PhWith(errNumStart, 0, errNumLen);
                                        errNumStart = new PhSafe(
                                            //@checkstyle LineLengthCheck (2 lines)
                                            errNumStart, ".string", 127, 22, "Φ.string.slice.bts-length.ρ.α3.α1.α1", "string.slice.bts-length.ρ.α3.α1.α1"
                                        );
                                        Phi errNumber = new PhMethod(Phi.Φ, "number");
                                        errNumber = new PhCopy(errNumber);
                                        Phi errNumberBytes = new PhMethod(Phi.Φ, "bytes");
                                        errNumberBytes = new PhWith(errNumberBytes, 0, new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                        errNumber = new PhWith(errNumber, 0, errNumberBytes);
                                        errTuple = new PhWith(errTuple, 0, errTupleEmpty);
                                        errTuple = new PhWith(errTuple, 1, errNumStart);
                                        errTuple = new PhWith(errTuple, 2, errNumber);
                                        errTuple = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(errTuple, ".string", 127, 10, "Φ.string.slice.bts-length.ρ.α3.α1", "string.slice.bts-length.ρ.α3.α1");
                                        errSprintf = new PhWith(errSprintf, 0, errString);
                                        errSprintf = new PhWith(errSprintf, 1, errTuple);
                                        errSprintf = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(errSprintf, ".string", 125, 8, "Φ.string.slice.bts-length.ρ.α3", "string.slice.bts-length.ρ.α3");
                                        // Binding order: index, accum, result, cause, as rec-index
                                        // declares them.
                                        minusLeft = new PhWith(minusLeft, 0, minusLeftNumber);
                                        minusLeft = new PhWith(minusLeft, 1, numOne);
                                        minusLeft = new PhWith(minusLeft, 2, numLenRef);
                                        minusLeft = new PhWith(minusLeft, 3, errSprintf);
                                        minusLeft = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(minusLeft, ".string", 121, 6, "Φ.string.slice.bts-length.ρ", "string.slice.bts-length.ρ");
                                        // The end offset minus the start offset gives the byte
                                        // count for the cut. For example, an end offset of 5 and a
                                        // start offset of 2 give 3 bytes.
                                        Phi minus = new PhMethod(minusLeft, "minus");
                                        minus = new PhCopy(minus);
                                        // bts-start is given to minus directly, while the walk
                                        // received it wrapped in number.
                                        Phi minusArg = new PhMethod(self, "bts-start");
                                        minusArg = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(minusArg, ".string", 128, 6, "Φ.string.slice.bts-length.α0", "string.slice.bts-length.α0");
                                        minus = new PhWith(minus, 0, minusArg);
                                        minus = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(minus, ".string", 120, 4, "Φ.string.slice.bts-length", "string.slice.bts-length");
                                        return minus;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "increase",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // increase is the step object of the slice walk. Beyond
                                        // the step it carries result and cause, so the target and
                                        // the error travel unchanged through each recursion.
                                        Phi result = new PhDefault();
                                        ((PhDefault) result).add("index", new AtVoid("index"));
                                        ((PhDefault) result).add("char-size", new AtVoid("char-size"));
                                        ((PhDefault) result).add("accum", new AtVoid("accum"));
                                        ((PhDefault) result).add("result", new AtVoid("result"));
                                        ((PhDefault) result).add("cause", new AtVoid("cause"));
                                        ((PhDefault) result).add(
                                            "φ",
                                            new AtOnce(
                                                new AtComposite(
                                                    result,
                                                    inner -> {
                                                        // index plus char-size is the offset just past the
                                                        // current character. It must not exceed the byte
                                                        // count.
                                                        Phi gtLeft = new PhMethod(inner, "index");
                                                        gtLeft = new PhMethod(gtLeft, "plus");
                                                        gtLeft = new PhCopy(gtLeft);
                                                        Phi gtLeftArg = new PhMethod(inner, "char-size");
                                                        gtLeftArg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(gtLeftArg, ".string", 135, 20, "Φ.string.slice.increase.φ.ρ.ρ.α0", "string.slice.increase.φ.ρ.ρ.α0");
                                                        gtLeft = new PhWith(gtLeft, 0, gtLeftArg);
                                                        gtLeft = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(gtLeft, ".string", 135, 14, "Φ.string.slice.increase.φ.ρ.ρ", "string.slice.increase.φ.ρ.ρ");
                                                        Phi gt = new PhMethod(gtLeft, "gt");
                                                        gt = new PhCopy(gt);
                                                        // inner.ρ is slice, so size is the string's byte
                                                        // count through slice.size.
                                                        Phi gtArg = inner.take("ρ");
                                                        gtArg = //@checkstyle LineLengthCheck (1 line)
                                                            new PhMethod(gtArg, "size");
                                                        gtArg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(gtArg, ".string", 135, 34, "Φ.string.slice.increase.φ.ρ.α0", "string.slice.increase.φ.ρ.α0");
                                                        gt = new PhWith(gt, 0, gtArg);
                                                        gt = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(gt, ".string", 135, 30, "Φ.string.slice.increase.φ.ρ", "string.slice.increase.φ.ρ");
                                                        // if picks the cut-off error as argument 0, and
                                                        // otherwise the recursive rec-index call.
                                                        Phi errCond = new PhMethod(gt, "if");
                                                        errCond = new PhCopy(errCond);
                                                        // Unlike the cause carried along the walk, this
                                                        // error is built on the spot. It reports the
                                                        // specific character whose bytes run past the end.
                                                        Phi errError = new PhMethod(Phi.Φ, "error");
                                                        errError = new PhCopy(errError);
                                                        Phi errSprintf = new PhMethod(Phi.Φ, "tt");
                                                        errSprintf = new PhMethod(errSprintf, "sprintf");
                                                        errSprintf = new PhCopy(errSprintf);
                                                        Phi errString = new PhMethod(Phi.Φ, "string");
                                                        errString = new PhCopy(errString);
                                                        // The message format for a cut-off character,
                                                        // formatted with char-size, index and the string's
                                                        // bytes.
                                                        Phi errBytes = new PhMethod(Phi.Φ, "bytes");
                                                        errBytes = new PhWith(
                                                            errBytes,
                                                            0,
//                                        SUPPRESS CHECKSTYLE LineLengthCheck
                                                            new PhDefault(new byte[] {0x45, 0x78, 0x70, 0x65, 0x63, 0x74, 0x65, 0x64, 0x20, 0x25, 0x64, 0x20, 0x62, 0x79, 0x74, 0x65, 0x20, 0x63, 0x68, 0x61, 0x72, 0x61, 0x63, 0x74, 0x65, 0x72, 0x20, 0x61, 0x74, 0x20, 0x25, 0x64, 0x20, 0x69, 0x6e, 0x64, 0x65, 0x78, 0x2c, 0x20, 0x62, 0x75, 0x74, 0x20, 0x74, 0x68, 0x65, 0x72, 0x65, 0x20, 0x61, 0x72, 0x65, 0x20, 0x6e, 0x6f, 0x74, 0x20, 0x65, 0x6e, 0x6f, 0x75, 0x67, 0x68, 0x20, 0x62, 0x79, 0x74, 0x65, 0x73, 0x20, 0x66, 0x6f, 0x72, 0x20, 0x69, 0x74, 0x3a, 0x20, 0x25, 0x78})
                                                        );
                                                        errBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            errBytes, ".string", 138, 12, "Φ.string.slice.increase.φ.α0.α0.α0.α0", "string.slice.increase.φ.α0.α0.α0.α0"
                                                        );
                                                        errString = new PhWith(errString, 0, errBytes);
                                                        errString = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errString, ".string", 138, 12, "Φ.string.slice.increase.φ.α0.α0.α0", "string.slice.increase.φ.α0.α0.α0");
                                                        // Three nested tuple levels, filled innermost first:
                                                        // char-size, then index, then the bytes, each with
                                                        // its own number literal as third argument.
                                                        Phi errTuple = new PhMethod(Phi.Φ, "tuple");
                                                        errTuple = new PhCopy(errTuple);
                                                        Phi errTupleArgs = new PhMethod(Phi.Φ, "tuple");
                                                        errTupleArgs = new PhCopy(errTupleArgs);
                                                        Phi errTupleArgs2 = new PhMethod(Phi.Φ, "tuple");
                                                        errTupleArgs2 = new PhCopy(errTupleArgs2);
                                                        Phi errTupleEmpty = new PhMethod(Phi.Φ, "tuple");
                                                        errTupleEmpty = new PhMethod(errTupleEmpty, "empty");
                                                        Phi errCharSize = new PhMethod(inner, "char-size");
                                                        errCharSize = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errCharSize, ".string", 139, 14, "Φ.string.slice.increase.φ.α0.α0.α1.α0.α0.α1", "string.slice.increase.φ.α0.α0.α1.α0.α0.α1");
                                                        Phi errNumber = new PhMethod(Phi.Φ, "number");
                                                        errNumber = new PhCopy(errNumber);
                                                        Phi errNumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        errNumberBytes = new PhWith(
                                                            errNumberBytes,
                                                            0,
                                                            new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        errNumber = new PhWith(errNumber, 0, errNumberBytes);
                                                        errTupleArgs2 = new PhWith(errTupleArgs2, 0, errTupleEmpty);
                                                        errTupleArgs2 = new PhWith(errTupleArgs2, 1, errCharSize);
                                                        errTupleArgs2 = new PhWith(errTupleArgs2, 2, errNumber);
                                                        Phi errIndex = new PhMethod(inner, "index");
                                                        errIndex = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errIndex, ".string", 139, 24, "Φ.string.slice.increase.φ.α0.α0.α1.α0.α1", "string.slice.increase.φ.α0.α0.α1.α0.α1");
                                                        Phi errIndexNumber = new PhMethod(Phi.Φ, "number");
                                                        errIndexNumber = new PhCopy(errIndexNumber);
                                                        Phi errIndexBytes = new PhMethod(Phi.Φ, "bytes");
                                                        errIndexBytes = new PhWith(errIndexBytes, 0, new PhDefault(new byte[] {0x40, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                                        errIndexNumber = new PhWith(errIndexNumber, 0, errIndexBytes);
                                                        errTupleArgs = new PhWith(errTupleArgs, 0, errTupleArgs2);
                                                        errTupleArgs = new PhWith(errTupleArgs, 1, errIndex);
                                                        errTupleArgs = new PhWith(errTupleArgs, 2, errIndexNumber);
                                                        // Two ρ links lead from increase to slice and from
                                                        // slice to the string, whose full bytes go into the
                                                        // message.
                                                        Phi errSelf = inner.take("ρ");
                                                        errSelf = errSelf.take("ρ");
                                                        errSelf = new PhMethod(errSelf, "as-bytes");
                                                        errSelf = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errSelf, ".string", 139, 30, "Φ.string.slice.increase.φ.α0.α0.α1.α1", "string.slice.increase.φ.α0.α0.α1.α1");
                                                        Phi errSelfNumber = new PhMethod(Phi.Φ, "number");
                                                        errSelfNumber = new PhCopy(errSelfNumber);
                                                        Phi errSelfBytes = new PhMethod(Phi.Φ, "bytes");
                                                        errSelfBytes = new PhWith(errSelfBytes, 0, new PhDefault(new byte[] {0x40, 0x08, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                                        errSelfNumber = new PhWith(errSelfNumber, 0, errSelfBytes);
                                                        errTuple = new PhWith(errTuple, 0, errTupleArgs);
                                                        errTuple = new PhWith(errTuple, 1, errSelf);
                                                        errTuple = new PhWith(errTuple, 2, errSelfNumber);
                                                        errTuple = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errTuple, ".string", 139, 12, "Φ.string.slice.increase.φ.α0.α0.α1", "string.slice.increase.φ.α0.α0.α1");
                                                        errSprintf = new PhWith(errSprintf, 0, errString);
                                                        errSprintf = new PhWith(errSprintf, 1, errTuple);
                                                        errSprintf = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errSprintf, ".string", 137, 10, "Φ.string.slice.increase.φ.α0.α0", "string.slice.increase.φ.α0.α0");
                                                        errError = new PhWith(errError, 0, errSprintf);
                                                        errError = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errError, ".string", 136, 8, "Φ.string.slice.increase.φ.α0", "string.slice.increase.φ.α0");
                                                        // The recursion goes through slice.rec-index,
                                                        // reached as inner.ρ because increase and rec-index
                                                        // are sibling attributes of slice.
                                                        Phi recSelf = inner.take("ρ");
                                                        recSelf = new PhMethod(recSelf, "rec-index");
                                                        recSelf = new PhCopy(recSelf);
                                                        // The next index skips the whole multi-byte sequence
                                                        // by adding char-size.
                                                        Phi recIndex = new PhMethod(inner, "index");
                                                        recIndex = new PhMethod(recIndex, "plus");
                                                        recIndex = new PhCopy(recIndex);
                                                        Phi recCharSize = new PhMethod(inner, "char-size");
                                                        recCharSize = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recCharSize, ".string", 141, 21, "Φ.string.slice.increase.φ.α1.α0.α0", "string.slice.increase.φ.α1.α0.α0");
                                                        recIndex = new PhWith(recIndex, 0, recCharSize);
                                                        recIndex = new PhSafe(recIndex, ".string", 141, 15, "Φ.string.slice.increase.φ.α1.α0", "string.slice.increase.φ.α1.α0");
                                                        // accum grows by a fixed literal per character.
                                                        // rec-index compares it against result before
                                                        // reading the next byte.
                                                        Phi recAccum = new PhMethod(inner, "accum");
                                                        recAccum = new PhMethod(recAccum, "plus");
                                                        recAccum = new PhCopy(recAccum);
                                                        Phi recAccumNumber = new PhMethod(Phi.Φ, "number");
                                                        recAccumNumber = new PhCopy(recAccumNumber);
                                                        Phi recAccumBytes = new PhMethod(Phi.Φ, "bytes");
                                                        recAccumBytes = new PhWith(recAccumBytes, 0, new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                                        recAccumBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            recAccumBytes, ".string", 142, 21, "Φ.string.slice.increase.φ.α1.α1.α0.α0", "string.slice.increase.φ.α1.α1.α0.α0"
                                                        );
                                                        recAccumNumber = new PhWith(recAccumNumber, 0, recAccumBytes);
                                                        recAccumNumber = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recAccumNumber, ".string", 142, 21, "Φ.string.slice.increase.φ.α1.α1.α0", "string.slice.increase.φ.α1.α1.α0");
                                                        recAccum = new PhWith(recAccum, 0, recAccumNumber);
                                                        recAccum = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recAccum, ".string", 142, 15, "Φ.string.slice.increase.φ.α1.α1", "string.slice.increase.φ.α1.α1");
                                                        // result and cause pass through unchanged, so every
                                                        // level of the walk aims at the same target and
                                                        // fails with the same message.
                                                        Phi recResult = new PhMethod(inner, "result");
                                                        recResult = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recResult, ".string", 143, 10, "Φ.string.slice.increase.φ.α1.α2", "string.slice.increase.φ.α1.α2");
                                                        Phi recCause = new PhMethod(inner, "cause");
                                                        recCause = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recCause, ".string", 144, 10, "Φ.string.slice.increase.φ.α1.α3", "string.slice.increase.φ.α1.α3");
                                                        // Binding order follows the voids of rec-index:
                                                        // index, accum, result, cause.
                                                        recSelf = new PhWith(recSelf, 0, recIndex);
                                                        recSelf = new PhWith(recSelf, 1, recAccum);
                                                        recSelf = new PhWith(recSelf, 2, recResult);
                                                        recSelf = new PhWith(recSelf, 3, recCause);
                                                        recSelf = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(recSelf, ".string", 140, 8, "Φ.string.slice.increase.φ.α1", "string.slice.increase.φ.α1");
                                                        // The error is argument 0 (taken when the step
                                                        // overruns) and the recursion is argument 1.
                                                        errCond = new PhWith(errCond, 0, errError);
                                                        errCond = new PhWith(errCond, 1, recSelf);
                                                        errCond = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errCond, ".string", 134, 6, "Φ.string.slice.increase.φ", "string.slice.increase.φ");
                                                        return errCond;
                                                    }
                                                )
                                            )
                                        );
                                        // The increase object is stored wrapped. Its callers copy
                                        // the wrapper before binding its five arguments.
                                        result = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(result, ".string", 133, 4, "Φ.string.slice.increase", "string.slice.increase");
                                        return result;
                                    }
                                )
                            )
                        );
                        ((PhDefault) slice).add(
                            "rec-index",
                            new AtOnce(
                                new AtComposite(
                                    slice,
                                    self -> {
                                        // rec-index is the loop body of the slice walk: index is
                                        // the byte offset, accum the characters passed so far,
                                        // result the target count, cause the error to raise on
                                        // running out. It returns the byte offset where accum
                                        // first equals result.
                                        Phi result = new PhDefault();
                                        ((PhDefault) result).add("index", new AtVoid("index"));
                                        ((PhDefault) result).add("accum", new AtVoid("accum"));
                                        ((PhDefault) result).add("result", new AtVoid("result"));
                                        ((PhDefault) result).add("cause", new AtVoid("cause"));
                                        ((PhDefault) result).add(
                                            "φ",
                                            new AtOnce(
                                                new AtComposite(
                                                    result,
                                                    inner -> {
                                                        // The target check comes before the end check. When
                                                        // the target is reached exactly as index reaches
                                                        // size, the index, equal to size, is returned
                                                        // instead of an error, so a slice ending at the last
                                                        // character works.
                                                        Phi eqLeft = new PhMethod(inner, "accum");
                                                        eqLeft = new PhMethod(eqLeft, "eq");
                                                        eqLeft = new PhCopy(eqLeft);
                                                        Phi eqRight = new PhMethod(inner, "result");
                                                        eqRight = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(eqRight, ".string", 154, 17, "Φ.string.slice.rec-index.φ.ρ.α0", "string.slice.rec-index.φ.ρ.α0");
                                                        eqLeft = new PhWith(eqLeft, 0, eqRight);
                                                        eqLeft = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(eqLeft, ".string", 154, 13, "Φ.string.slice.rec-index.φ.ρ", "string.slice.rec-index.φ.ρ");
                                                        Phi cond = new PhMethod(eqLeft, "if");
                                                        cond = new PhCopy(cond);
                                                        // The returned value is the byte offset itself, not
                                                        // the count.
                                                        Phi condThen = new PhMethod(inner, "index");
                                                        condThen = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(condThen, ".string", 155, 8, "Φ.string.slice.rec-index.φ.α0", "string.slice.rec-index.φ.α0");
                                                        // Second check: the bytes are used up before the
                                                        // target count is reached, so the requested position
                                                        // is beyond the string.
                                                        Phi eqIdx = new PhMethod(inner, "index");
                                                        eqIdx = new PhMethod(eqIdx, "eq");
                                                        eqIdx = new PhCopy(eqIdx);
                                                        // inner.ρ is slice, whose size holds the string's
                                                        // byte count.
                                                        Phi eqIdxArg = inner.take("ρ");
                                                        eqIdxArg = //@checkstyle LineLengthCheck (1 line)
                                                            new PhMethod(eqIdxArg, "size");
                                                        eqIdxArg = //@checkstyle LineLengthCheck (5 lines)
                                                            new PhSafe(eqIdxArg, ".string", 157, 19, "Φ.string.slice.rec-index.φ.α1.ρ.α0", "string.slice.rec-index.φ.α1.ρ.α0");
                                                        eqIdx = new PhWith(eqIdx, 0, eqIdxArg);
                                                        eqIdx = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(eqIdx, ".string", 157, 15, "Φ.string.slice.rec-index.φ.α1.ρ", "string.slice.rec-index.φ.α1.ρ");
                                                        // if picks the error as argument 0 when the end is
                                                        // reached, and otherwise the lead-byte chain.
                                                        Phi errCond = new PhMethod(eqIdx, "if");
                                                        errCond = new PhCopy(errCond);
                                                        Phi errError = new PhMethod(Phi.Φ, "error");
                                                        errError = new PhCopy(errError);
                                                        // The error carries the cause chosen by the caller,
                                                        // so bts-start and bts-length each report their own
                                                        // message from the same walk code.
                                                        Phi errCause = new PhMethod(inner, "cause");
                                                        errCause = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errCause, ".string", 158, 16, "Φ.string.slice.rec-index.φ.α1.α0.α0", "string.slice.rec-index.φ.α1.α0.α0");
                                                        errError = new PhWith(errError, 0, errCause);
                                                        errError = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errError, ".string", 158, 10, "Φ.string.slice.rec-index.φ.α1.α0", "string.slice.rec-index.φ.α1.α0");
                                                        // byte is the slice of the string at index, masked
                                                        // by pattern-one for the first test.
                                                        Phi andLeft = new PhMethod(inner, "byte");
                                                        andLeft = new PhMethod(andLeft, "and");
                                                        andLeft = new PhCopy(andLeft);
                                                        Phi andLeftArg = inner.take("ρ");
                                                        andLeftArg = new PhMethod(andLeftArg, "pattern-one");
                                                        andLeftArg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeftArg, ".string", 160, 22, "Φ.string.slice.rec-index.φ.α1.α1.ρ.ρ.α0", "string.slice.rec-index.φ.α1.α1.ρ.ρ.α0");
                                                        andLeft = new PhWith(andLeft, 0, andLeftArg);
                                                        andLeft = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft, ".string", 160, 17, "Φ.string.slice.rec-index.φ.α1.α1.ρ.ρ", "string.slice.rec-index.φ.α1.α1.ρ.ρ");
                                                        // Masked byte equal to result-one means the
                                                        // character has the first step size.
                                                        Phi andEq = new PhMethod(andLeft, "eq");
                                                        andEq = new PhCopy(andEq);
                                                        Phi andEqArg = inner.take("ρ");
                                                        andEqArg = new PhMethod(andEqArg, "result-one");
                                                        andEqArg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEqArg, ".string", 160, 38, "Φ.string.slice.rec-index.φ.α1.α1.ρ.α0", "string.slice.rec-index.φ.α1.α1.ρ.α0");
                                                        andEq = new PhWith(andEq, 0, andEqArg);
                                                        andEq = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq, ".string", 160, 34, "Φ.string.slice.rec-index.φ.α1.α1.ρ", "string.slice.rec-index.φ.α1.α1.ρ");
                                                        // Four tests form an else-if chain from the
                                                        // narrowest lead pattern to the widest, as in the
                                                        // length walk.
                                                        Phi nestedIf = new PhMethod(andEq, "if");
                                                        nestedIf = new PhCopy(nestedIf);
                                                        // A match hands the walk to increase, which checks
                                                        // the bounds before recursing.
                                                        Phi nestedThen = inner.take("ρ");
                                                        nestedThen = new PhMethod(nestedThen, "increase");
                                                        nestedThen = new PhCopy(nestedThen);
                                                        // The current index is passed unchanged; increase
                                                        // adds the step.
                                                        Phi nestedIndex = new PhMethod(inner, "index");
                                                        nestedIndex = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedIndex, ".string", 161, 21, "Φ.string.slice.rec-index.φ.α1.α1.α0.α0", "string.slice.rec-index.φ.α1.α1.α0.α0");
                                                        // The step literal for the first pattern, bound as
                                                        // char-size.
                                                        Phi nestedNumber = new PhMethod(Phi.Φ, "number");
                                                        nestedNumber = new PhCopy(nestedNumber);
                                                        Phi nestedNumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        nestedNumberBytes = new PhWith(
                                                            nestedNumberBytes,
                                                            0,
                                                            new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        nestedNumberBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            nestedNumberBytes, ".string", 161, 27, "Φ.string.slice.rec-index.φ.α1.α1.α0.α1.α0", "string.slice.rec-index.φ.α1.α1.α0.α1.α0"
                                                        );
                                                        nestedNumber = new PhWith(nestedNumber, 0, nestedNumberBytes);
                                                        nestedNumber = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedNumber, ".string", 161, 27, "Φ.string.slice.rec-index.φ.α1.α1.α0.α1", "string.slice.rec-index.φ.α1.α1.α0.α1");
                                                        // accum, result and cause pass to increase
                                                        // unchanged. Only increase raises accum, after its
                                                        // bounds check.
                                                        Phi nestedAccum = new PhMethod(inner, "accum");
                                                        nestedAccum = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedAccum, ".string", 161, 29, "Φ.string.slice.rec-index.φ.α1.α1.α0.α2", "string.slice.rec-index.φ.α1.α1.α0.α2");
                                                        Phi nestedResult = new PhMethod(inner, "result");
                                                        nestedResult = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedResult, ".string", 161, 35, "Φ.string.slice.rec-index.φ.α1.α1.α0.α3", "string.slice.rec-index.φ.α1.α1.α0.α3");
                                                        Phi nestedCause = new PhMethod(inner, "cause");
                                                        nestedCause = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedCause, ".string", 161, 42, "Φ.string.slice.rec-index.φ.α1.α1.α0.α4", "string.slice.rec-index.φ.α1.α1.α0.α4");
                                                        // Binding order follows increase's voids: index,
                                                        // char-size, accum, result, cause.
                                                        nestedThen = new PhWith(nestedThen, 0, nestedIndex);
                                                        nestedThen = new PhWith(nestedThen, 1, nestedNumber);
                                                        nestedThen = new PhWith(nestedThen, 2, nestedAccum);
                                                        nestedThen = new PhWith(nestedThen, 3, nestedResult);
                                                        nestedThen = new PhWith(nestedThen, 4, nestedCause);
                                                        nestedThen = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedThen, ".string", 161, 12, "Φ.string.slice.rec-index.φ.α1.α1.α0", "string.slice.rec-index.φ.α1.α1.α0");
                                                        // The second test is reached only when the byte's
                                                        // top bit is set.
                                                        Phi andLeft2 = new PhMethod(inner, "byte");
                                                        andLeft2 = new PhMethod(andLeft2, "and");
                                                        andLeft2 = new PhCopy(andLeft2);
                                                        Phi andLeft2Arg = inner.take("ρ");
                                                        andLeft2Arg = new PhMethod(andLeft2Arg, "pattern-two");
                                                        andLeft2Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft2Arg, ".string", 163, 24, "Φ.string.slice.rec-index.φ.α1.α1.α1.ρ.ρ.α0", "string.slice.rec-index.φ.α1.α1.α1.ρ.ρ.α0");
                                                        andLeft2 = new PhWith(andLeft2, 0, andLeft2Arg);
                                                        andLeft2 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft2, ".string", 163, 19, "Φ.string.slice.rec-index.φ.α1.α1.α1.ρ.ρ", "string.slice.rec-index.φ.α1.α1.α1.ρ.ρ");
                                                        Phi andEq2 = new PhMethod(andLeft2, "eq");
                                                        andEq2 = new PhCopy(andEq2);
                                                        Phi andEq2Arg = inner.take("ρ");
                                                        andEq2Arg = new PhMethod(andEq2Arg, "result-two");
                                                        andEq2Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq2Arg, ".string", 163, 40, "Φ.string.slice.rec-index.φ.α1.α1.α1.ρ.α0", "string.slice.rec-index.φ.α1.α1.α1.ρ.α0");
                                                        andEq2 = new PhWith(andEq2, 0, andEq2Arg);
                                                        andEq2 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq2, ".string", 163, 36, "Φ.string.slice.rec-index.φ.α1.α1.α1.ρ", "string.slice.rec-index.φ.α1.α1.α1.ρ");
                                                        Phi nestedIf2 = new PhMethod(andEq2, "if");
                                                        nestedIf2 = new PhCopy(nestedIf2);
                                                        Phi nested2Then = inner.take("ρ");
                                                        nested2Then = new PhMethod(nested2Then, "increase");
                                                        nested2Then = new PhCopy(nested2Then);
                                                        Phi nested2Index = new PhMethod(inner, "index");
                                                        nested2Index = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested2Index, ".string", 164, 23, "Φ.string.slice.rec-index.φ.α1.α1.α1.α0.α0", "string.slice.rec-index.φ.α1.α1.α1.α0.α0");
                                                        // The step literal for the two-byte lead pattern.
                                                        Phi nested2Number = new PhMethod(Phi.Φ, "number");
                                                        nested2Number = new PhCopy(nested2Number);
                                                        Phi nested2NumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        nested2NumberBytes = new PhWith(
                                                            nested2NumberBytes,
                                                            0,
                                                            new PhDefault(new byte[] {0x40, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        nested2NumberBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            nested2NumberBytes, ".string", 164, 29, "Φ.string.slice.rec-index.φ.α1.α1.α1.α0.α1.α0", "string.slice.rec-index.φ.α1.α1.α1.α0.α1.α0"
                                                        );
                                                        nested2Number = new PhWith(nested2Number, 0, nested2NumberBytes);
                                                        nested2Number = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested2Number, ".string", 164, 29, "Φ.string.slice.rec-index.φ.α1.α1.α1.α0.α1", "string.slice.rec-index.φ.α1.α1.α1.α0.α1");
                                                        Phi nested2Accum = new PhMethod(inner, "accum");
                                                        nested2Accum = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested2Accum, ".string", 164, 31, "Φ.string.slice.rec-index.φ.α1.α1.α1.α0.α2", "string.slice.rec-index.φ.α1.α1.α1.α0.α2");
                                                        Phi nested2Result = new PhMethod(inner, "result");
                                                        nested2Result = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested2Result, ".string", 164, 37, "Φ.string.slice.rec-index.φ.α1.α1.α1.α0.α3", "string.slice.rec-index.φ.α1.α1.α1.α0.α3");
                                                        Phi nested2Cause = new PhMethod(inner, "cause");
                                                        nested2Cause = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested2Cause, ".string", 164, 44, "Φ.string.slice.rec-index.φ.α1.α1.α1.α0.α4", "string.slice.rec-index.φ.α1.α1.α1.α0.α4");
                                                        nested2Then = new PhWith(nested2Then, 0, nested2Index);
                                                        nested2Then = new PhWith(nested2Then, 1, nested2Number);
                                                        nested2Then = new PhWith(nested2Then, 2, nested2Accum);
                                                        nested2Then = new PhWith(nested2Then, 3, nested2Result);
                                                        nested2Then = new PhWith(nested2Then, 4, nested2Cause);
                                                        nested2Then = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested2Then, ".string", 164, 14, "Φ.string.slice.rec-index.φ.α1.α1.α1.α0", "string.slice.rec-index.φ.α1.α1.α1.α0");
                                                        // The third test is reached after the byte failed
                                                        // the first two patterns.
                                                        Phi andLeft3 = new PhMethod(inner, "byte");
                                                        andLeft3 = new PhMethod(andLeft3, "and");
                                                        andLeft3 = new PhCopy(andLeft3);
                                                        Phi andLeft3Arg = inner.take("ρ");
                                                        andLeft3Arg = new PhMethod(andLeft3Arg, "pattern-three");
                                                        andLeft3Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft3Arg, ".string", 166, 26, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.ρ.ρ.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.ρ.ρ.α0");
                                                        andLeft3 = new PhWith(andLeft3, 0, andLeft3Arg);
                                                        andLeft3 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft3, ".string", 166, 21, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.ρ.ρ", "string.slice.rec-index.φ.α1.α1.α1.α1.ρ.ρ");
                                                        Phi andEq3 = new PhMethod(andLeft3, "eq");
                                                        andEq3 = new PhCopy(andEq3);
                                                        Phi andEq3Arg = inner.take("ρ");
                                                        andEq3Arg = new PhMethod(andEq3Arg, "result-three");
                                                        andEq3Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq3Arg, ".string", 166, 44, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.ρ.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.ρ.α0");
                                                        andEq3 = new PhWith(andEq3, 0, andEq3Arg);
                                                        andEq3 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq3, ".string", 166, 40, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.ρ", "string.slice.rec-index.φ.α1.α1.α1.α1.ρ");
                                                        Phi nestedIf3 = new PhMethod(andEq3, "if");
                                                        nestedIf3 = new PhCopy(nestedIf3);
                                                        Phi nested3Then = inner.take("ρ");
                                                        nested3Then = new PhMethod(nested3Then, "increase");
                                                        nested3Then = new PhCopy(nested3Then);
                                                        Phi nested3Index = new PhMethod(inner, "index");
                                                        nested3Index = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Index, ".string", 167, 25, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α0.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α0.α0");
                                                        // The step literal for the third pattern.
                                                        Phi nested3Number = new PhMethod(Phi.Φ, "number");
                                                        nested3Number = new PhCopy(nested3Number);
                                                        Phi nested3NumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        nested3NumberBytes = new PhWith(
                                                            nested3NumberBytes,
                                                            0,
                                                            new PhDefault(new byte[] {0x40, 0x08, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        nested3NumberBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            nested3NumberBytes, ".string", 167, 31, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α0.α1.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α0.α1.α0"
                                                        );
                                                        nested3Number = new PhWith(nested3Number, 0, nested3NumberBytes);
                                                        nested3Number = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Number, ".string", 167, 31, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α0.α1", "string.slice.rec-index.φ.α1.α1.α1.α1.α0.α1");
                                                        Phi nested3Accum = new PhMethod(inner, "accum");
                                                        nested3Accum = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Accum, ".string", 167, 33, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α0.α2", "string.slice.rec-index.φ.α1.α1.α1.α1.α0.α2");
                                                        Phi nested3Result = new PhMethod(inner, "result");
                                                        nested3Result = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Result, ".string", 167, 39, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α0.α3", "string.slice.rec-index.φ.α1.α1.α1.α1.α0.α3");
                                                        Phi nested3Cause = new PhMethod(inner, "cause");
                                                        nested3Cause = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Cause, ".string", 167, 46, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α0.α4", "string.slice.rec-index.φ.α1.α1.α1.α1.α0.α4");
                                                        nested3Then = new PhWith(nested3Then, 0, nested3Index);
                                                        nested3Then = new PhWith(nested3Then, 1, nested3Number);
                                                        nested3Then = new PhWith(nested3Then, 2, nested3Accum);
                                                        nested3Then = new PhWith(nested3Then, 3, nested3Result);
                                                        nested3Then = new PhWith(nested3Then, 4, nested3Cause);
                                                        nested3Then = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested3Then, ".string", 167, 16, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α0");
                                                        // The last pattern test. Continuation bytes such as
                                                        // 0x80 and bytes such as 0xFF fail it and reach the
                                                        // error below.
                                                        Phi andLeft4 = new PhMethod(inner, "byte");
                                                        andLeft4 = new PhMethod(andLeft4, "and");
                                                        andLeft4 = new PhCopy(andLeft4);
                                                        Phi andLeft4Arg = inner.take("ρ");
                                                        andLeft4Arg = new PhMethod(andLeft4Arg, "pattern-four");
                                                        andLeft4Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft4Arg, ".string", 169, 28, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.ρ.ρ.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.ρ.ρ.α0");
                                                        andLeft4 = new PhWith(andLeft4, 0, andLeft4Arg);
                                                        andLeft4 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andLeft4, ".string", 169, 23, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.ρ.ρ", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.ρ.ρ");
                                                        Phi andEq4 = new PhMethod(andLeft4, "eq");
                                                        andEq4 = new PhCopy(andEq4);
                                                        Phi andEq4Arg = inner.take("ρ");
                                                        andEq4Arg = new PhMethod(andEq4Arg, "result-four");
                                                        andEq4Arg = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq4Arg, ".string", 169, 45, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.ρ.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.ρ.α0");
                                                        andEq4 = new PhWith(andEq4, 0, andEq4Arg);
                                                        andEq4 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(andEq4, ".string", 169, 41, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.ρ", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.ρ");
                                                        Phi nestedIf4 = new PhMethod(andEq4, "if");
                                                        nestedIf4 = new PhCopy(nestedIf4);
                                                        Phi nested4Then = inner.take("ρ");
                                                        nested4Then = new PhMethod(nested4Then, "increase");
                                                        nested4Then = new PhCopy(nested4Then);
                                                        Phi nested4Index = new PhMethod(inner, "index");
                                                        nested4Index = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Index, ".string", 170, 27, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α0");
                                                        // The step literal for the widest lead pattern.
                                                        Phi nested4Number = new PhMethod(Phi.Φ, "number");
                                                        nested4Number = new PhCopy(nested4Number);
                                                        Phi nested4NumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        nested4NumberBytes = new PhWith(
                                                            nested4NumberBytes,
                                                            0,
                                                            new PhDefault(new byte[] {0x40, 0x10, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        nested4NumberBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            nested4NumberBytes, ".string", 170, 33, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α1.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α1.α0"
                                                        );
                                                        nested4Number = new PhWith(nested4Number, 0, nested4NumberBytes);
                                                        nested4Number = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Number, ".string", 170, 33, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α1", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α1");
                                                        Phi nested4Accum = new PhMethod(inner, "accum");
                                                        nested4Accum = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Accum, ".string", 170, 35, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α2", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α2");
                                                        Phi nested4Result = new PhMethod(inner, "result");
                                                        nested4Result = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Result, ".string", 170, 41, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α3", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α3");
                                                        Phi nested4Cause = new PhMethod(inner, "cause");
                                                        nested4Cause = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Cause, ".string", 170, 48, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α4", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0.α4");
                                                        nested4Then = new PhWith(nested4Then, 0, nested4Index);
                                                        nested4Then = new PhWith(nested4Then, 1, nested4Number);
                                                        nested4Then = new PhWith(nested4Then, 2, nested4Accum);
                                                        nested4Then = new PhWith(nested4Then, 3, nested4Result);
                                                        nested4Then = new PhWith(nested4Then, 4, nested4Cause);
                                                        nested4Then = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nested4Then, ".string", 170, 18, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α0");
                                                        // No lead pattern matched. The walk aborts with a
                                                        // formatted error naming the byte, in place of the
                                                        // cause passed in by the caller.
                                                        Phi overflowError = new PhMethod(Phi.Φ, "error");
                                                        overflowError = new PhCopy(overflowError);
                                                        Phi overflowSprintf = new PhMethod(Phi.Φ, "tt");
                                                        overflowSprintf = new PhMethod(overflowSprintf, "sprintf");
                                                        overflowSprintf = new PhCopy(overflowSprintf);
                                                        Phi overflowString = new PhMethod(Phi.Φ, "string");
                                                        overflowString = new PhCopy(overflowString);
                                                        // The message format for an unrecognised byte,
                                                        // formatted with the byte value.
                                                        Phi overflowBytes = new PhMethod(Phi.Φ, "bytes");
                                                        overflowBytes = new PhWith(
                                                            overflowBytes,
                                                            0,
//                                                      SUPPRESS CHECKSTYLE LineLength
                                                            new PhDefault(new byte[] {0x55, 0x6e, 0x6b, 0x6e, 0x6f, 0x77, 0x6e, 0x20, 0x62, 0x79, 0x74, 0x65, 0x20, 0x66, 0x6f, 0x72, 0x6d, 0x61, 0x74, 0x20, 0x28, 0x25, 0x78, 0x29, 0x2c, 0x20, 0x63, 0x61, 0x6e, 0x27, 0x74, 0x20, 0x72, 0x65, 0x63, 0x6f, 0x67, 0x6e, 0x69, 0x7a, 0x65, 0x20, 0x63, 0x68, 0x61, 0x72, 0x61, 0x63, 0x74, 0x65, 0x72})
                                                        );
                                                        overflowBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            overflowBytes, ".string", 173, 22, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0.α0.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0.α0.α0"
                                                        );
                                                        overflowString = new PhWith(overflowString, 0, overflowBytes);
                                                        overflowString = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(overflowString, ".string", 173, 22, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0.α0");
                                                        // A single tuple level holding the offending byte.
                                                        Phi overflowTuple = new PhMethod(Phi.Φ, "tuple");
                                                        overflowTuple = new PhCopy(overflowTuple);
                                                        Phi overflowTupleEmpty = new PhMethod(Phi.Φ, "tuple");
                                                        overflowTupleEmpty = new PhMethod(overflowTupleEmpty, "empty");
                                                        Phi overflowByte = new PhMethod(inner, "byte");
                                                        overflowByte = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            overflowByte, ".string", 174, 24, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0.α1.α1", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0.α1.α1"
                                                        );
                                                        Phi overflowNumber = new PhMethod(Phi.Φ, "number");
                                                        overflowNumber = new PhCopy(overflowNumber);
                                                        Phi overflowNumberBytes = new PhMethod(Phi.Φ, "bytes");
                                                        overflowNumberBytes = new PhWith(
                                                            overflowNumberBytes,
                                                            0,
                                                            new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00})
                                                        );
                                                        overflowNumber = new PhWith(overflowNumber, 0, overflowNumberBytes);
                                                        overflowTuple = new PhWith(overflowTuple, 0, overflowTupleEmpty);
                                                        overflowTuple = new PhWith(overflowTuple, 1, overflowByte);
                                                        overflowTuple = new PhWith(overflowTuple, 2, overflowNumber);
                                                        overflowTuple = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(overflowTuple, ".string", 174, 22, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0.α1", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0.α1");
                                                        overflowSprintf = new PhWith(overflowSprintf, 0, overflowString);
                                                        overflowSprintf = new PhWith(overflowSprintf, 1, overflowTuple);
                                                        overflowSprintf = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(overflowSprintf, ".string", 172, 20, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1.α0");
                                                        overflowError = new PhWith(overflowError, 0, overflowSprintf);
                                                        overflowError = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(overflowError, ".string", 171, 18, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1", "string.slice.rec-index.φ.α1.α1.α1.α1.α1.α1");
                                                        // The innermost if: the fourth step or the error.
                                                        nestedIf4 = new PhWith(nestedIf4, 0, nested4Then);
                                                        nestedIf4 = new PhWith(nestedIf4, 1, overflowError);
                                                        nestedIf4 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedIf4, ".string", 168, 16, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1.α1", "string.slice.rec-index.φ.α1.α1.α1.α1.α1");
                                                        // Each earlier test nests the next as its else
                                                        // branch, assembled from the inside out.
                                                        nestedIf3 = new PhWith(nestedIf3, 0, nested3Then);
                                                        nestedIf3 = new PhWith(nestedIf3, 1, nestedIf4);
                                                        nestedIf3 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedIf3, ".string", 165, 14, "Φ.string.slice.rec-index.φ.α1.α1.α1.α1", "string.slice.rec-index.φ.α1.α1.α1.α1");
                                                        nestedIf2 = new PhWith(nestedIf2, 0, nested2Then);
                                                        nestedIf2 = new PhWith(nestedIf2, 1, nestedIf3);
                                                        nestedIf2 = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedIf2, ".string", 162, 12, "Φ.string.slice.rec-index.φ.α1.α1.α1", "string.slice.rec-index.φ.α1.α1.α1");
                                                        // The outermost lead test: the first step, or the
                                                        // rest of the chain.
                                                        nestedIf = new PhWith(nestedIf, 0, nestedThen);
                                                        nestedIf = new PhWith(nestedIf, 1, nestedIf2);
                                                        nestedIf = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(nestedIf, ".string", 159, 10, "Φ.string.slice.rec-index.φ.α1.α1", "string.slice.rec-index.φ.α1.α1");
                                                        // The end-of-data error is argument 0; the byte
                                                        // classification is argument 1.
                                                        errCond = new PhWith(errCond, 0, errError);
                                                        errCond = new PhWith(errCond, 1, nestedIf);
                                                        errCond = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(errCond, ".string", 156, 8, "Φ.string.slice.rec-index.φ.α1", "string.slice.rec-index.φ.α1");
                                                        // The top condition returns index once the target
                                                        // count is reached, and otherwise continues with the
                                                        // end check and classification.
                                                        cond = new PhWith(cond, 0, condThen);
                                                        cond = new PhWith(cond, 1, errCond);
                                                        cond = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(cond, ".string", 153, 6, "Φ.string.slice.rec-index.φ", "string.slice.rec-index.φ");
                                                        return cond;
                                                    }
                                                )
                                            )
                                        );
                                        ((PhDefault) result).add(
                                            "byte",
                                            new AtOnce(
                                                new AtComposite(
                                                    result,
                                                    inner -> {
                                                        // byte climbs from rec-index to slice and from slice
                                                        // to the string, and cuts the bytes at index. AtOnce
                                                        // shares one read between the four tests and the
                                                        // error message.
                                                        Phi byteResult = inner.take("ρ");
                                                        byteResult = byteResult.take("ρ");
                                                        byteResult = //@checkstyle LineLengthCheck (1 line)
                                                            new PhMethod(byteResult, "as-bytes");
                                                        byteResult = new PhMethod(byteResult, "slice");
                                                        byteResult = new PhCopy(byteResult);
                                                        // index is the start of the cut. The end check above
                                                        // runs first, so this is read only while index
                                                        // differs from size.
                                                        Phi byteStart = new PhMethod(inner, "index");
                                                        byteStart = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(byteStart, ".string", 175, 21, "Φ.string.slice.rec-index.byte.α0", "string.slice.rec-index.byte.α0");
                                                        // The literal bound as argument 1 sets the length of
                                                        // the cut.
                                                        Phi byteNumber = new PhMethod(Phi.Φ, "number");
                                                        byteNumber = new PhCopy(byteNumber);
                                                        Phi byteBytes = new PhMethod(Phi.Φ, "bytes");
                                                        byteBytes = new PhWith(byteBytes, 0, new PhDefault(new byte[] {0x3f, (byte) 0xf0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
                                                        byteBytes = new PhSafe(
                                                            //@checkstyle LineLengthCheck (2 lines)
                                                            byteBytes, ".string", 175, 27, "Φ.string.slice.rec-index.byte.α1.α0", "string.slice.rec-index.byte.α1.α0"
                                                        );
                                                        byteNumber = new PhWith(byteNumber, 0, byteBytes);
                                                        byteNumber = //@checkstyle LineLengthCheck (2 lines)
                                                            new PhSafe(byteNumber, ".string", 175, 27, "Φ.string.slice.rec-index.byte.α1", "string.slice.rec-index.byte.α1");
                                                        // Argument 0 is the start offset and argument 1 the
                                                        // length, as the bytes slice call takes them.
                                                        byteResult = new PhWith(byteResult, 0, byteStart);
                                                        byteResult = new PhWith(byteResult, 1, byteNumber);
                                                        byteResult = //@checkstyle LineLengthCheck (1 line)
                                                            new PhSafe(byteResult, ".string", 175, 14, "Φ.string.slice.rec-index.byte", "string.slice.rec-index.byte");
                                                        return byteResult;
                                                    }
                                                )
                                            )
                                        );
                                        // rec-index is stored wrapped. bts-start, bts-length and
                                        // increase each copy it before binding four arguments.
                                        result = //@checkstyle LineLengthCheck (2 lines)
                                            new PhSafe(result, ".string", 152, 4, "Φ.string.slice.rec-index", "string.slice.rec-index");
                                        return result;
                                    }
                                )
                            )
                        );
                        // The slice object is wrapped only after all its attributes are added,
                        // since the PhSafe value is not cast back to PhDefault.
                        slice = new PhSafe(slice, ".string", 81, 2, "Φ.string.slice", "string.slice");
                        return slice;
                    }
                )
            )
        );
    }
}
