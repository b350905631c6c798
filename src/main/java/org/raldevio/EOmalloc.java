/*
 * Builds the malloc object as a tree of Phi objects with three attributes: empty, for and of. Each
 * is composed by a lambda from its owner. Both empty and for end in a call to Φ.malloc.of, passing
 * a size at index 0 and a scope at index 1, so any change to the order of of's free attributes
 * affects both. The of object keeps size and scope free, takes its φ from EOmalloc$EOof$EOu3c6,
 * and defines an allocated block whose get, copy and put are built from the block's own read and
 * write. Nearly every composed expression is wrapped in PhSafe with a position and a locator path
 * whose αN steps name the positional argument at each level. The private static classes after the
 * constructor are test objects; each binds a free m or b and composes calls on malloc or on a
 * block.
 */
package org.raldevio;

/**
 * EO object {@code malloc} with its {@code empty}, {@code for} and {@code of}
 * objects, followed by the objects of its tests.
 *
 * @checkstyle JavadocMethodCheck (500 lines)
 */
@XmirObject(name = "malloc", oname = "malloc", source = "")
@SuppressWarnings("PMD.TooManyMethods")
public final class EOmalloc extends PhDefault {
    /**
     * The constructor only registers empty, for and of, handing each lambda to an AtComposite
     * inside an AtOnce. Each lambda composes its subobject from self, and nothing in the
     * constructor builds a call to Φ.malloc.
     */
    public EOmalloc() {
        // empty yields an object whose φ calls Φ.malloc.of with a size built from eight zero
        // bytes. A caller supplies only a scope and never a size of its own.
        this.add("empty", new AtOnce(new AtComposite(this, self -> {
            final PhDefault obj = new PhDefault();
            // scope is empty's only free attribute, so the scope a caller passes to empty lands
            // here. It is forwarded unchanged as argument 1 of of.
            obj.add("scope", new AtVoid("scope"));
            // φ is computed against rho, the empty instance itself. That is how rho.scope below
            // reaches the caller's binding instead of a value fixed when the attribute was built.
            obj.add("φ", new AtOnce(new AtComposite(obj, rho -> {
                // The callee is reached by name from the global Φ, not through this EOmalloc
                // instance. It passes through PhCopy before any PhWith binds arguments. Number,
                // tuple, seq and method calls in this file follow the same copy-then-bind order,
                // while Φ.bytes literals are bound directly.
                Phi new_alloc = new PhMethod(Phi.Φ, "malloc");
                new_alloc = new PhMethod(new_alloc, "of");
                new_alloc = new PhCopy(new_alloc);

                // The size argument is Φ.number over Φ.bytes holding eight zero bytes. The bytes
                // and number layers each get their own PhSafe. The locators end in α0.α0 and α0
                // because bytes is argument 0 of number, and number is argument 0 of of.
                Phi new_number = new PhMethod(Phi.Φ, "number");
                new_number = new PhCopy(new_number);

                Phi new_bts_for_number = new PhMethod(Phi.Φ, "bytes");
                new_bts_for_number = new PhWith(new_bts_for_number, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));
                new_bts_for_number = new PhSafe(
                    new_bts_for_number,
                    ".malloc",
                    66,
                    6,
                    "Φ.malloc.empty.φ.α0.α0",
                    "malloc.empty.φ.α0.α0"
                );

                // The bytes value is bound as the number's only argument. The number is then
                // wrapped under the locator one level shorter than that of its bytes.
                new_number = new PhWith(new_number, 0, new_bts_for_number);
                new_number = new PhSafe(
                    new_number,
                    ".malloc",
                    66,
                    6,
                    "Φ.malloc.empty.φ.α0",
                    "malloc.empty.φ.α0"
                );

                // scope is read through rho rather than captured, so of receives whatever the
                // caller bound to empty.scope. Its locator ends in α1 because it becomes argument
                // 1.
                Phi scope = new PhMethod(rho, "scope");
                scope = new PhSafe(
                    scope,
                    ".malloc",
                    67,
                    6,
                    "Φ.malloc.empty.φ.α1",
                    "malloc.empty.φ.α1"
                );

                // Argument order has to match the order of of's free attributes: index 0 is size
                // and index 1 is scope. Swapping these two bindings would hand the scope object to
                // size.
                new_alloc = new PhWith(new_alloc, 0, new_number);
                new_alloc = new PhWith(new_alloc, 1, scope);
                // The outer PhSafe covers the whole call to of under the locator of empty's φ, one
                // level above the wrappers of its two arguments.
                new_alloc = new PhSafe(
                    new_alloc,
                    ".malloc",
                    65,
                    10,
                    "Φ.malloc.empty.φ",
                    "malloc.empty.φ"
                );
                return new_alloc;
            })));
            // The empty object itself is returned inside PhSafe under Φ.malloc.empty, the
            // outermost locator of this branch. Every locator inside it extends this path.
            return new PhSafe(obj, ".malloc", 64, 2, "Φ.malloc.empty", "malloc.empty");
        })));
        this.add("for", new AtOnce(new AtComposite(this, self -> {
            final PhDefault obj = new PhDefault();
            // object and scope are free in this order, so a positional call for(x, s) binds x to
            // object and s to scope. The block-size tests at the end of this file call it that
            // way, with a bytes value and a scope object.
            obj.add("object", new AtVoid("object"));
            obj.add("scope", new AtVoid("scope"));
            obj.add("φ", new AtOnce(new AtComposite(obj, rho -> {
                Phi new_alloc = new PhMethod(Phi.Φ, "malloc");
                new_alloc = new PhMethod(new_alloc, "of");
                new_alloc = new PhCopy(new_alloc);

                // The size given to of is taken from bts.size, so the block's length follows the
                // object's bytes. In the increases_block_size test the object is the bytes value
                // {1, 2, 3, 4}, and the contents expected after growing begin with those same four
                // bytes.
                Phi bts = new PhMethod(rho, "bts");
                bts = new PhMethod(bts, "size");
                bts = new PhSafe(
                    bts,
                    ".malloc",
                    73,
                    9,
                    "Φ.malloc.for.φ.α0",
                    "malloc.for.φ.α0"
                );
                Phi init = new PhMethod(rho, "a\ud83c\udf357410");

                // Size goes to index 0 and the wrapper scope to index 1, the same order empty
                // uses, matching size and scope in of.
                new_alloc = new PhWith(new_alloc, 0, bts);
                new_alloc = new PhWith(new_alloc, 1, init);
                new_alloc = new PhSafe(
                    new_alloc,
                    ".malloc",
                    72,
                    10,
                    "Φ.malloc.for.φ",
                    "malloc.for.φ"
                );
                return new_alloc;
            })));

            // bts dataizes object with Φ.dataized and takes as-bytes of the result. The size
            // passed to of and the data the wrapper writes both go through this one attribute, so
            // the block length and the written bytes come from the same expression.
            obj.add("bts", new AtOnce(new AtComposite(obj, rho -> {
                Phi bts = new PhMethod(Phi.Φ, "dataized");
                bts = new PhCopy(bts);

                // object is read from rho, the for instance, so bts refers to the object bound to
                // this for and not to any other.
                Phi object = new PhMethod(rho, "object");
                object = new PhSafe(
                    object,
                    ".malloc",
                    78,
                    14,
                    "Φ.malloc.for.bts.ρ.α0",
                    "malloc.for.bts.ρ.α0"
                );

                // The object is argument 0 of Φ.dataized, hence the α0 in its locator. The
                // dataized call itself is wrapped under the ρ step of bts.
                bts = new PhWith(bts, 0, object);
                bts = new PhSafe(
                    bts,
                    ".malloc",
                    78,
                    5,
                    "Φ.malloc.for.bts.ρ",
                    "malloc.for.bts.ρ"
                );

                // as-bytes is taken on the dataized result, not on object directly. Its PhSafe
                // carries the locator Φ.malloc.for.bts, the outermost one for this attribute.
                Phi eo2java_method = new PhMethod(bts, "as-bytes");
                eo2java_method = new PhSafe(
                    eo2java_method,
                    ".malloc",
                    78,
                    21,
                    "Φ.malloc.for.bts",
                    "malloc.for.bts"
                );
                return eo2java_method;
            })));

            // The wrapper is the scope that for hands to of. Its one free attribute, m, is
            // whatever the wrapper's caller binds. Both bts and the caller's own scope are reached
            // through the wrapper's ρ rather than passed in as arguments.
            obj.add("a\ud83c\udf357410", new AtOnce(new AtComposite(obj, rho -> {
                final PhDefault wrapper = new PhDefault();
                wrapper.add("m", new AtVoid("m"));
                // φ builds a seq over nested tuples. The inner tuple holds tuple.empty, the write
                // and a number. The outer tuple holds that tuple, the call of the caller's scope
                // and another number. Among the items seq receives, the write therefore comes
                // before the scope call.
                wrapper.add("φ", new AtOnce(new AtComposite(wrapper, inner -> {
                    Phi object_1 = new PhMethod(Phi.Φ, "seq");
                    object_1 = new PhCopy(object_1);

                    Phi object_2 = new PhMethod(Phi.Φ, "tuple");
                    object_2 = new PhCopy(object_2);

                    Phi object_3 = new PhMethod(Phi.Φ, "tuple");
                    object_3 = new PhCopy(object_3);

                    Phi object_4 = new PhMethod(Phi.Φ, "tuple");
                    object_4 = new PhMethod(object_4, "empty");

                    // write is called on the wrapper's own m, with a number of eight zero bytes as
                    // argument 0 and bts as argument 1. That is the same slot copy fills with its
                    // target, so the object's bytes are written at the block's start.
                    Phi write = new PhMethod(inner, "m");
                    write = new PhMethod(write, "write");
                    write = new PhCopy(write);

                    // This number is the write position, built from eight zero bytes like the
                    // start that get and put use. The data written by for and by put therefore
                    // starts at the same place.
                    Phi object_6 = new PhMethod(Phi.Φ, "number");
                    object_6 = new PhCopy(object_6);

                    Phi object_7 = new PhMethod(Phi.Φ, "bytes");
                    object_7 = new PhWith(object_7, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));
                    object_7 = new PhSafe(
                        object_7,
                        ".malloc",
                        76,
                        18,
                        "Φ.malloc.for.a\ud83c\udf357410.φ.α0.α0.α1.α0.α0",
                        "malloc.for.a\ud83c\udf357410.φ.α0.α0.α1.α0.α0"
                    );

                    // The position number gets its own PhSafe. Its locator ends α1.α0 because it
                    // is argument 0 of the write, which is item 1 of the inner tuple.
                    object_6 = new PhWith(object_6, 0, object_7);
                    object_6 = new PhSafe(
                        object_6,
                        ".malloc",
                        76,
                        18,
                        "Φ.malloc.for.a\ud83c\udf357410.φ.α0.α0.α1.α0",
                        "malloc.for.a\ud83c\udf357410.φ.α0.α0.α1.α0"
                    );

                    // inner.take("ρ") steps from the wrapper to the for instance it was created
                    // in, which is where bts lives. The same step below reaches for's scope.
                    Phi object = inner.take("ρ");
                    object = new PhMethod(object, "bts");
                    object = new PhSafe(
                        object,
                        ".malloc",
                        76,
                        20,
                        "Φ.malloc.for.a\ud83c\udf357410.φ.α0.α0.α1.α1",
                        "malloc.for.a\ud83c\udf357410.φ.α0.α0.α1.α1"
                    );

                    // The binding order follows copy's use of write: index 0 is the target
                    // position and index 1 is the data.
                    write = new PhWith(write, 0, object_6);
                    write = new PhWith(write, 1, object);
                    write = new PhSafe(
                        write,
                        ".malloc",
                        76,
                        11,
                        "Φ.malloc.for.a\ud83c\udf357410.φ.α0.α0.α1",
                        "malloc.for.a\ud83c\udf357410.φ.α0.α0.α1"
                    );

                    // This number is the third element of the inner tuple. The test
                    // rewrites_and_increments_itself builds the same pair of byte arrays for its
                    // tuple ends and names them first_length and length.
                    Phi object_8 = new PhMethod(Phi.Φ, "number");
                    object_8 = new PhCopy(object_8);

                    Phi object_9 = new PhMethod(Phi.Φ, "bytes");
                    object_9 = new PhWith(object_9, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                    object_8 = new PhWith(object_8, 0, object_9);

                    // The inner tuple binds tuple.empty, the write and the number at 0, 1 and 2.
                    // This places the write as the first real item of the sequence.
                    object_3 = new PhWith(object_3, 0, object_4);
                    object_3 = new PhWith(object_3, 1, write);
                    object_3 = new PhWith(object_3, 2, object_8);

                    // The caller's scope is copied and called with m as its only argument, so it
                    // receives the very m that the write in the inner tuple targets.
                    object = inner.take("ρ");
                    object = new PhMethod(object, "scope");
                    object = new PhCopy(object);

                    // m is read from the wrapper itself, the same free attribute the write used,
                    // so the write and the scope act on one object.
                    Phi m_1 = new PhMethod(inner, "m");
                    m_1 = new PhSafe(
                        m_1,
                        ".malloc",
                        77,
                        16,
                        "Φ.malloc.for.a\ud83c\udf357410.φ.α0.α1.α0",
                        "malloc.for.a\ud83c\udf357410.φ.α0.α1.α0"
                    );

                    // The scope call gets its PhSafe under α0.α1, marking it as item 1 of the
                    // outer tuple. Its argument m is wrapped one level deeper.
                    object = new PhWith(object, 0, m_1);
                    object = new PhSafe(
                        object,
                        ".malloc",
                        77,
                        10,
                        "Φ.malloc.for.a\ud83c\udf357410.φ.α0.α1",
                        "malloc.for.a\ud83c\udf357410.φ.α0.α1"
                    );

                    Phi object_11 = new PhMethod(Phi.Φ, "number");
                    object_11 = new PhCopy(object_11);

                    Phi object_12 = new PhMethod(Phi.Φ, "bytes");
                    object_12 = new PhWith(object_12, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                    object_11 = new PhWith(object_11, 0, object_12);

                    // The outer tuple nests the inner tuple at 0, the scope call at 1 and its own
                    // number at 2. This gives seq two items in write-then-scope order.
                    object_2 = new PhWith(object_2, 0, object_3);
                    object_2 = new PhWith(object_2, 1, object);
                    object_2 = new PhWith(object_2, 2, object_11);

                    object_1 = new PhWith(object_1, 0, object_2);
                    // Only the seq gets a PhSafe here. The tuples and their trailing numbers are
                    // bound without one, unlike the write and the scope call inside them.
                    object_1 = new PhSafe(
                        object_1,
                        ".malloc",
                        75,
                        8,
                        "Φ.malloc.for.a\ud83c\udf357410.φ",
                        "malloc.for.a\ud83c\udf357410.φ"
                    );
                    return object_1;
                })));
                return new PhSafe(
                    wrapper, ".malloc", 74, 6, "Φ.malloc.for.a\ud83c\udf357410", "malloc.for.a\ud83c\udf357410"
                );
            })));
            // The for object is wrapped last, at Φ.malloc.for, which every locator in this branch
            // extends.
            return new PhSafe(obj, ".malloc", 71, 2, "Φ.malloc.for", "malloc.for");
        })));
        // of is the object that empty and for both call. size and scope are free, φ comes from
        // EOmalloc$EOof$EOu3c6, and allocated describes a block whose operations are either
        // composed here or delegated to their own classes.
        this.add("of", new AtOnce(new AtComposite(this, self -> {
            final PhDefault obj = new PhDefault();
            // size and scope are declared in this order. Every positional caller in this file
            // passes the size at index 0 and the scope at index 1, so reordering these two
            // declarations would swap the values those callers provide.
            obj.add("size", new AtVoid("size"));
            obj.add("scope", new AtVoid("scope"));
            obj.add("φ", new AtOnce(new AtComposite(obj, rho -> {
                // φ is a new EOmalloc$EOof$EOu3c6 built when this attribute is computed. It is
                // wrapped in PhSafe under Φ.malloc.of.φ.
                Phi Alloc = new EOmalloc$EOof$EOu3c6();
                Alloc = new PhSafe(
                    Alloc,
                    ".malloc",
                    84,
                    4,
                    "Φ.malloc.of.φ",
                    "malloc.of.φ"
                );
                return Alloc;
            })));

            // allocated builds a block with one free attribute, id. Its φ is get. get, copy and
            // put are composed here from the block's read and write, while size, resized, read and
            // write come from their own classes.
            obj.add("allocated", new AtOnce(new AtComposite(obj, rho -> {
                final PhDefault block = new PhDefault();
                // id is the block's only free attribute, so a positional argument to the block
                // binds it. The gives_id_to_allocated_block test checks that m.id is greater than
                // a number of eight zero bytes.
                block.add("id", new AtVoid("id"));
                // Because φ is get, dataizing the block itself yields the same bytes as m.get.
                // This is why test objects can end a sequence on m alone.
                block.add("φ", new AtOnce(new AtComposite(block, inner -> {
                    // get is looked up on inner, the block, so φ follows this block's own get and
                    // not a get shared between blocks.
                    Phi get = new PhMethod(inner, "get");
                    get = new PhSafe(
                        get,
                        ".malloc",
                        88,
                        6,
                        "Φ.malloc.of.allocated.φ",
                        "malloc.of.allocated.φ"
                    );
                    return get;
                })));

                // get calls the block's read with a start number of eight zero bytes and the
                // block's own size as the length. It therefore covers the block from its start up
                // to its current size.
                block.add("get", new AtOnce(new AtComposite(block, inner -> {
                    Phi get = new PhMethod(inner, "read");
                    get = new PhCopy(get);

                    Phi object = new PhMethod(Phi.Φ, "number");
                    object = new PhCopy(object);

                    Phi object_1 = new PhMethod(Phi.Φ, "bytes");
                    // The start number has the same eight zero bytes as the positions used by for
                    // and put. get therefore reads from where those two write.
                    object_1 = new PhWith(object_1, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));
                    object_1 = new PhSafe(
                        object_1,
                        ".malloc",
                        90,
                        11,
                        "Φ.malloc.of.allocated.get.α0.α0",
                        "malloc.of.allocated.get.α0.α0"
                    );

                    object = new PhWith(object, 0, object_1);
                    object = new PhSafe(
                        object,
                        ".malloc",
                        90,
                        11,
                        "Φ.malloc.of.allocated.get.α0",
                        "malloc.of.allocated.get.α0"
                    );

                    // size is taken from inner at dataization time, so get follows the block's
                    // size attribute instead of a value fixed when the block was made.
                    Phi size_1 = new PhMethod(inner, "size");
                    size_1 = new PhSafe(
                        size_1,
                        ".malloc",
                        90,
                        13,
                        "Φ.malloc.of.allocated.get.α1",
                        "malloc.of.allocated.get.α1"
                    );

                    // The start goes to index 0 and the length to index 1, the same order copy
                    // uses when it calls read with source and length.
                    get = new PhWith(get, 0, object);
                    get = new PhWith(get, 1, size_1);
                    get = new PhSafe(
                        get,
                        ".malloc",
                        90,
                        6,
                        "Φ.malloc.of.allocated.get",
                        "malloc.of.allocated.get"
                    );
                    return get;
                })));

                block.add("size", new AtOnce(new AtComposite(block, inner -> {
                    // size delegates to EOmalloc$EOof$EOallocated$EOsize, built when the attribute
                    // is computed and wrapped in PhSafe under the attribute's own locator.
                    // resized, read and write follow the same pattern with their own classes.
                    Phi Alloc = new EOmalloc$EOof$EOallocated$EOsize();
                    Alloc = new PhSafe(
                        Alloc,
                        ".malloc",
                        93,
                        6,
                        "Φ.malloc.of.allocated.size",
                        "malloc.of.allocated.size"
                    );
                    return Alloc;
                })));

                block.add("resized", new AtOnce(new AtComposite(block, inner -> {
                    // resized is exercised by the increases, decreases and negative-size tests.
                    // They call m.resized with a single number, then read size from the result or
                    // get from m.
                    Phi Alloc = new EOmalloc$EOof$EOallocated$EOresized();
                    Alloc = new PhSafe(
                        Alloc,
                        ".malloc",
                        99,
                        6,
                        "Φ.malloc.of.allocated.resized",
                        "malloc.of.allocated.resized"
                    );
                    return Alloc;
                })));

                // copy moves bytes within one block. Its φ is ρ.write(target, ρ.read(source,
                // length)), where ρ is the block, so the read is nested inside the write's data
                // argument.
                block.add("copy", new AtOnce(new AtComposite(block, inner -> {
                    final PhDefault object_1 = new PhDefault();
                    // source, target and length are free in this order, so copy(a, b, c) reads c
                    // bytes from position a and writes them at position b. The three
                    // throws_on_copying objects keep this order and place one shared value in each
                    // slot in turn.
                    object_1.add("source", new AtVoid("source"));
                    object_1.add("target", new AtVoid("target"));
                    object_1.add("length", new AtVoid("length"));
                    object_1.add("φ", new AtOnce(new AtComposite(object_1, deep -> {
                        // deep.take("ρ") climbs from the copy object to the block, so the write
                        // and read used here are that block's own.
                        Phi ρ = deep.take("ρ");
                        ρ = new PhMethod(ρ, "write");
                        ρ = new PhCopy(ρ);

                        // target is wrapped under α0 because it becomes argument 0 of write.
                        // source and length sit one level deeper, under α1, since the read they
                        // feed is argument 1.
                        Phi target = new PhMethod(deep, "target");
                        target = new PhSafe(
                            target,
                            ".malloc",
                            106,
                            10,
                            "Φ.malloc.of.allocated.copy.φ.α0",
                            "malloc.of.allocated.copy.φ.α0"
                        );

                        Phi ρ_1 = deep.take("ρ");
                        ρ_1 = new PhMethod(ρ_1, "read");
                        ρ_1 = new PhCopy(ρ_1);

                        // source and length are read from the copy object at dataization time, so
                        // each call of copy reads its own bindings.
                        Phi source = new PhMethod(deep, "source");
                        source = new PhSafe(
                            source,
                            ".malloc",
                            107,
                            15,
                            "Φ.malloc.of.allocated.copy.φ.α1.α0",
                            "malloc.of.allocated.copy.φ.α1.α0"
                        );

                        Phi length = new PhMethod(deep, "length");
                        length = new PhSafe(
                            length,
                            ".malloc",
                            107,
                            22,
                            "Φ.malloc.of.allocated.copy.φ.α1.α1",
                            "malloc.of.allocated.copy.φ.α1.α1"
                        );

                        // The read takes source at index 0 and length at index 1, matching how get
                        // binds its start and size.
                        ρ_1 = new PhWith(ρ_1, 0, source);
                        ρ_1 = new PhWith(ρ_1, 1, length);
                        ρ_1 = new PhSafe(
                            ρ_1,
                            ".malloc",
                            107,
                            10,
                            "Φ.malloc.of.allocated.copy.φ.α1",
                            "malloc.of.allocated.copy.φ.α1"
                        );

                        // target goes to index 0 and the read result to index 1, so the nested
                        // read supplies the data being written.
                        ρ = new PhWith(ρ, 0, target);
                        ρ = new PhWith(ρ, 1, ρ_1);
                        ρ = new PhSafe(
                            ρ,
                            ".malloc",
                            105,
                            8,
                            "Φ.malloc.of.allocated.copy.φ",
                            "malloc.of.allocated.copy.φ"
                        );
                        // copy's value is the write call, so a caller that combines copy with and,
                        // as the copy tests do, receives whatever the block's write yields.
                        return ρ;
                    })));
                    return new PhSafe(
                        object_1, ".malloc", 104, 6, "Φ.malloc.of.allocated.copy", "malloc.of.allocated.copy"
                    );
                })));

                block.add("read", new AtOnce(new AtComposite(block, inner -> {
                    // read takes a start at index 0 and a length at index 1, judging by how get
                    // and copy bind it.
                    Phi Alloc = new EOmalloc$EOof$EOallocated$EOread();
                    Alloc = new PhSafe(
                        Alloc,
                        ".malloc",
                        111,
                        6,
                        "Φ.malloc.of.allocated.read",
                        "malloc.of.allocated.read"
                    );
                    return Alloc;
                })));

                block.add("write", new AtOnce(new AtComposite(block, inner -> {
                    // write takes a position at index 0 and data at index 1, as the calls in for,
                    // copy and put bind it.
                    Phi Alloc = new EOmalloc$EOof$EOallocated$EOwrite();
                    Alloc = new PhSafe(
                        Alloc,
                        ".malloc",
                        115,
                        6,
                        "Φ.malloc.of.allocated.write",
                        "malloc.of.allocated.write"
                    );
                    return Alloc;
                })));

                // put stores a value at the block's start and then yields the block's contents. φ
                // is a seq over nested tuples whose first item is ρ.write, at a position of eight
                // zero bytes, with object, and whose second item is ρ.get.
                block.add("put", new AtOnce(new AtComposite(block, inner -> {
                    final PhDefault object_1 = new PhDefault();
                    // object is put's only free attribute, so m.put(x) binds x here, as each put
                    // in the test objects does.
                    object_1.add("object", new AtVoid("object"));
                    object_1.add("φ", new AtOnce(new AtComposite(object_1, deep -> {
                        // The seq-over-tuples shape matches the wrapper in for, with the caller's
                        // scope replaced by the block's get.
                        Phi object_2 = new PhMethod(Phi.Φ, "seq");
                        object_2 = new PhCopy(object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "tuple");
                        object_3 = new PhCopy(object_3);

                        Phi object_4 = new PhMethod(Phi.Φ, "tuple");
                        object_4 = new PhCopy(object_4);

                        Phi object_5 = new PhMethod(Phi.Φ, "tuple");
                        object_5 = new PhMethod(object_5, "empty");

                        // ρ is the block, reached by deep.take("ρ") from the put object. Its write
                        // receives the start number at index 0 and object at index 1.
                        Phi ρ = deep.take("ρ");
                        ρ = new PhMethod(ρ, "write");
                        ρ = new PhCopy(ρ);

                        Phi object_7 = new PhMethod(Phi.Φ, "number");
                        object_7 = new PhCopy(object_7);

                        Phi object_8 = new PhMethod(Phi.Φ, "bytes");
                        // The write position is built from eight zero bytes on every call. Each
                        // put therefore starts at the same place, and a second put lands over the
                        // first, which is what the puts_over_the_previous_data test composes.
                        object_8 = new PhWith(object_8, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));
                        object_8 = new PhSafe(
                            object_8,
                            ".malloc",
                            120,
                            16,
                            "Φ.malloc.of.allocated.put.φ.α0.α0.α1.α0.α0",
                            "malloc.of.allocated.put.φ.α0.α0.α1.α0.α0"
                        );

                        object_7 = new PhWith(object_7, 0, object_8);
                        object_7 = new PhSafe(
                            object_7,
                            ".malloc",
                            120,
                            16,
                            "Φ.malloc.of.allocated.put.φ.α0.α0.α1.α0",
                            "malloc.of.allocated.put.φ.α0.α0.α1.α0"
                        );

                        // object is read from the put object, so each copy of put writes its own
                        // argument.
                        Phi object = new PhMethod(deep, "object");
                        object = new PhSafe(
                            object,
                            ".malloc",
                            120,
                            18,
                            "Φ.malloc.of.allocated.put.φ.α0.α0.α1.α1",
                            "malloc.of.allocated.put.φ.α0.α0.α1.α1"
                        );

                        // The write gets its PhSafe under α0.α0.α1, marking it as item 1 of the
                        // inner tuple within the seq's argument.
                        ρ = new PhWith(ρ, 0, object_7);
                        ρ = new PhWith(ρ, 1, object);
                        ρ = new PhSafe(
                            ρ,
                            ".malloc",
                            120,
                            10,
                            "Φ.malloc.of.allocated.put.φ.α0.α0.α1",
                            "malloc.of.allocated.put.φ.α0.α0.α1"
                        );

                        Phi object_9 = new PhMethod(Phi.Φ, "number");
                        object_9 = new PhCopy(object_9);

                        Phi object_10 = new PhMethod(Phi.Φ, "bytes");
                        object_10 = new PhWith(object_10, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        object_9 = new PhWith(object_9, 0, object_10);

                        // The inner tuple binds tuple.empty, the write and a number at 0, 1 and 2,
                        // with byte arrays equal to those of the wrapper in for.
                        object_4 = new PhWith(object_4, 0, object_5);
                        object_4 = new PhWith(object_4, 1, ρ);
                        object_4 = new PhWith(object_4, 2, object_9);

                        // The last item of the outer tuple is ρ.get rather than object, so what
                        // put yields is read back from the block after the write item.
                        Phi ρ_1 = deep.take("ρ");
                        ρ_1 = new PhMethod(ρ_1, "get");
                        ρ_1 = new PhSafe(
                            ρ_1,
                            ".malloc",
                            121,
                            10,
                            "Φ.malloc.of.allocated.put.φ.α0.α1",
                            "malloc.of.allocated.put.φ.α0.α1"
                        );

                        Phi object_12 = new PhMethod(Phi.Φ, "number");
                        object_12 = new PhCopy(object_12);

                        Phi object_13 = new PhMethod(Phi.Φ, "bytes");
                        object_13 = new PhWith(object_13, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                        object_12 = new PhWith(object_12, 0, object_13);

                        // The outer tuple holds the inner tuple at 0, get at 1 and a number at 2,
                        // mirroring the outer tuple of the wrapper in for.
                        object_3 = new PhWith(object_3, 0, object_4);
                        object_3 = new PhWith(object_3, 1, ρ_1);
                        object_3 = new PhWith(object_3, 2, object_12);

                        // Only the seq and the calls inside it get a PhSafe. The tuples and their
                        // trailing numbers are bound plain.
                        object_2 = new PhWith(object_2, 0, object_3);
                        object_2 = new PhSafe(
                            object_2,
                            ".malloc",
                            119,
                            8,
                            "Φ.malloc.of.allocated.put.φ",
                            "malloc.of.allocated.put.φ"
                        );
                        return object_2;
                    })));
                    return new PhSafe(
                        object_1, ".malloc", 118, 6, "Φ.malloc.of.allocated.put", "malloc.of.allocated.put"
                    );
                })));
                // The block is returned inside PhSafe under Φ.malloc.of.allocated. Every locator
                // of its attributes extends this one.
                return new PhSafe(block, ".malloc", 87, 4, "Φ.malloc.of.allocated", "malloc.of.allocated");
            })));
            // of is wrapped last, at Φ.malloc.of, the outermost locator of its branch.
            return new PhSafe(obj, ".malloc", 82, 2, "Φ.malloc.of", "malloc.of");
        })));
    }

    /**
     * Test object over a free m. φ is a seq over nested tuples whose first item is m.write, with
     * the number in zero at index 0 and the number in ten at index 1, and whose second item is m
     * itself.
     */
    private static class EOu3a6malloctests_writes_into_memory_ofmemu3b11 extends PhDefault {
        EOu3a6malloctests_writes_into_memory_ofmemu3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi object_1 = new PhMethod(Phi.Φ, "seq");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "tuple");
                        object_2 = new PhCopy(object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "tuple");
                        object_3 = new PhCopy(object_3);

                        Phi object_4 = new PhMethod(Phi.Φ, "tuple");
                        object_4 = new PhMethod(object_4, "empty");

                        // m is written through a copy of m.write. The later reference to m is a
                        // plain PhMethod with no copy and no arguments, so it yields m as it
                        // stands.
                        Phi m = new PhMethod(self, "m");
                        m = new PhMethod(m, "write");
                        m = new PhCopy(m);

                        Phi zero = new PhMethod(Phi.Φ, "number");
                        zero = new PhCopy(zero);

                        Phi zero_b = new PhMethod(Phi.Φ, "bytes");
                        zero_b = new PhWith(zero_b, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));

                        zero = new PhWith(zero, 0, zero_b);

                        Phi ten = new PhMethod(Phi.Φ, "number");
                        ten = new PhCopy(ten);

                        Phi ten_b = new PhMethod(Phi.Φ, "bytes");
                        ten_b = new PhWith(ten_b, 0, new PhDefault(new byte[] {64, 36, 0, 0, 0, 0, 0, 0}));

                        ten = new PhWith(ten, 0, ten_b);

                        // zero goes to index 0, the position slot, and ten to index 1, the data
                        // slot, as in the block's own write calls.
                        m = new PhWith(m, 0, zero);
                        m = new PhWith(m, 1, ten);

                        Phi one = new PhMethod(Phi.Φ, "number");
                        one = new PhCopy(one);

                        Phi one_b = new PhMethod(Phi.Φ, "bytes");
                        one_b = new PhWith(one_b, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        one = new PhWith(one, 0, one_b);

                        // The inner tuple's third element is the number in one and the outer's is
                        // the number in two. These are byte for byte the same pair used by the
                        // other two-level tuple nests in this file, while the three-level nests
                        // add a third number for the extra level.
                        object_3 = new PhWith(object_3, 0, object_4);
                        object_3 = new PhWith(object_3, 1, m);
                        object_3 = new PhWith(object_3, 2, one);

                        // m_1 is the second item of the sequence, so the value this object ends
                        // with is m itself rather than the result of the write.
                        Phi m_1 = new PhMethod(self, "m");

                        Phi two = new PhMethod(Phi.Φ, "number");
                        two = new PhCopy(two);

                        Phi two_b = new PhMethod(Phi.Φ, "bytes");
                        two_b = new PhWith(two_b, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                        two = new PhWith(two, 0, two_b);

                        object_2 = new PhWith(object_2, 0, object_3);
                        object_2 = new PhWith(object_2, 1, m_1);
                        object_2 = new PhWith(object_2, 2, two);

                        object_1 = new PhWith(object_1, 0, object_2);
                        return object_1;
                    })));
        }
    }

    /**
     * Binds a free m and returns m.put with the number in ten as its only argument. When m is a
     * block from of, put writes at the block's start and yields get.
     */
    private static class EOu3a6malloctests_puts_into_memory_formemu3b11 extends PhDefault {
        EOu3a6malloctests_puts_into_memory_formemu3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // put is copied before its argument is bound, so each dataization composes
                        // a separate put call on m.
                        Phi put = new PhMethod(self, "m");
                        put = new PhMethod(put, "put");
                        put = new PhCopy(put);

                        Phi ten = new PhMethod(Phi.Φ, "number");
                        ten = new PhCopy(ten);

                        Phi ten_b = new PhMethod(Phi.Φ, "bytes");
                        ten_b = new PhWith(ten_b, 0, new PhDefault(new byte[] {64, 36, 0, 0, 0, 0, 0, 0}));

                        ten = new PhWith(ten, 0, ten_b);

                        put = new PhWith(put, 0, ten);
                        return put;
                    })));
        }
    }

    /**
     * Returns m.size with no arguments, so the value comes straight from the size attribute of
     * whatever is bound to m.
     */
    private static class EOu3a6malloctests_returns_size_from_scopeu3c6u3c1u3b11 extends PhDefault {
        EOu3a6malloctests_returns_size_from_scopeu3c6u3c1u3b11() {
            add("m", new AtVoid("m"));
            add("φ", new AtOnce(new AtComposite(this,
                self -> {
                    Phi size = new PhMethod(self, "m");
                    size = new PhMethod(size, "size");
                    return size;
                }))
            );
        }
    }

    /**
     * The free f serves as a counter. φ refers to second twice in nested tuples, and second calls
     * Φ.malloc.of with a scope that puts f.as-number.plus(one) back into f. Each run of that scope
     * therefore adds the number in one to f.
     */
    private static class EOu3a6malloctests_malloc_scope_is_dataized_twiceu3c6u3b10u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_scope_is_dataized_twiceu3c6u3b10u3b11() {
            add("f", new AtVoid("f"));
            add("φ", new AtOnce(new AtComposite(this,
                self -> {
                    Phi seq = new PhMethod(Phi.Φ, "seq");
                    seq = new PhCopy(seq);

                    Phi tuple = new PhMethod(Phi.Φ, "tuple");
                    tuple = new PhCopy(tuple);

                    Phi tuple_tuple = new PhMethod(Phi.Φ, "tuple");
                    tuple_tuple = new PhCopy(tuple_tuple);
                    Phi tuple_tuple_tuple = new PhMethod(Phi.Φ, "tuple");
                    tuple_tuple_tuple = new PhMethod(tuple_tuple_tuple, "empty");

                    // scope and scope2 both look up self.second, so the same attribute sits at
                    // index 1 of both the inner and the outer tuple.
                    Phi scope = new PhMethod(self, "second");

                    Phi one = new PhMethod(Phi.Φ, "number");
                    one = new PhCopy(one);

                    Phi one_b = new PhMethod(Phi.Φ, "bytes");
                    one_b = new PhWith(one_b, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                    one = new PhWith(one, 0, one_b);

                    tuple_tuple = new PhWith(tuple_tuple, 0, tuple_tuple_tuple);
                    tuple_tuple = new PhWith(tuple_tuple, 1, scope);
                    tuple_tuple = new PhWith(tuple_tuple, 2, one);

                    // Unlike the for wrapper, this sequence holds the allocation itself twice
                    // rather than a write followed by a scope call.
                    Phi scope2 = new PhMethod(self, "second");

                    Phi two = new PhMethod(Phi.Φ, "number");
                    two = new PhCopy(two);

                    Phi two_b = new PhMethod(Phi.Φ, "bytes");
                    two_b = new PhWith(two_b, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                    two = new PhWith(two, 0, two_b);

                    tuple = new PhWith(tuple, 0, tuple_tuple);
                    tuple = new PhWith(tuple, 1, scope2);
                    tuple = new PhWith(tuple, 2, two);

                    seq = new PhWith(seq, 0, tuple);
                    return seq;
                }))
            );
            add("second", new AtOnce(new AtComposite(this,
                self -> {
                    Phi call = new PhMethod(Phi.Φ, "malloc");
                    call = new PhMethod(call, "of");
                    call = new PhCopy(call);

                    Phi one = new PhMethod(Phi.Φ, "number");
                    one = new PhCopy(one);

                    Phi one_b = new PhMethod(Phi.Φ, "bytes");
                    one_b = new PhWith(one_b, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                    one = new PhWith(one, 0, one_b);

                    Phi f = new PhMethod(self, "a\ud83c\udf3516245");

                    call = new PhWith(call, 0, one);
                    call = new PhWith(call, 1, f);
                    return call;
                }))
            );
            // The scope object reaches f through inner.take("ρ"), the test object, and not through
            // any argument of its own.
            add("a\ud83c\udf3516245", new AtOnce(new AtComposite(this,
                self -> {
                    final PhDefault f = new PhDefault();
                    f.add("s", new AtVoid("s"));
                    f.add("φ", new AtOnce(new AtComposite(f,
                        inner -> {
                            // put and its argument both start from inner.take("ρ").f, so the value
                            // written is computed from f's current number. If f holds n, the put
                            // receives n plus the number in one.
                            Phi put = inner.take("ρ");
                            put = new PhMethod(put, "f");
                            put = new PhMethod(put, "put");
                            put = new PhCopy(put);

                            // as-number is taken before plus, so the increment applies to f read
                            // as a number, whatever f holds.
                            Phi scope = inner.take("ρ");
                            scope = new PhMethod(scope, "f");
                            scope = new PhMethod(scope, "as-number");
                            scope = new PhMethod(scope, "plus");
                            scope = new PhCopy(scope);

                            Phi one = new PhMethod(Phi.Φ, "number");
                            one = new PhCopy(one);

                            Phi one_b = new PhMethod(Phi.Φ, "bytes");
                            one_b = new PhWith(one_b, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                            one = new PhWith(one, 0, one_b);

                            scope = new PhWith(scope, 0, one);

                            put = new PhWith(put, 0, scope);

                            return put;
                        }))
                    );
                    return f;
                }))
            );
        }
    }

    /**
     * φ is m itself with no call on it, so dataizing this object dataizes whatever is bound to m.
     */
    private static class EOu3a6malloctests_malloc_for_writes_first_init_valueu3c6u3c1u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_for_writes_first_init_valueu3c6u3c1u3b11() {
            add("m", new AtVoid("m"));
            add("φ", new AtOnce(new AtComposite(this,
                self -> {
                    Phi empty = new PhMethod(self, "m");
                    return empty;
                }))
            );
        }
    }

    /**
     * Puts a 13-byte string into m, then puts the number in forty_two into the same m. Because put
     * writes from a position of eight zero bytes on every call, the second put starts where the
     * first did.
     */
    private static class EOu3a6malloctests_malloc_puts_over_the_previous_datamemu3b11 extends PhDefault {
        EOu3a6malloctests_malloc_puts_over_the_previous_datamemu3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi object_1 = new PhMethod(Phi.Φ, "seq");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "tuple");
                        object_2 = new PhCopy(object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "tuple");
                        object_3 = new PhCopy(object_3);

                        Phi object_4 = new PhMethod(Phi.Φ, "tuple");
                        object_4 = new PhMethod(object_4, "empty");

                        // Each put is a separate copy of m.put with one argument. The two calls
                        // sit at index 1 of the inner and outer tuple, so the string put comes
                        // before the number put.
                        Phi m = new PhMethod(self, "m");
                        m = new PhMethod(m, "put");
                        m = new PhCopy(m);

                        Phi text = new PhMethod(Phi.Φ, "string");
                        text = new PhCopy(text);

                        Phi text_b = new PhMethod(Phi.Φ, "bytes");
                        text_b = new PhWith(text_b, 0, new PhDefault(new byte[] {72, 101, 108, 108, 111, 44, 32, 119, 111, 114, 108, 100, 33}));

                        text = new PhWith(text, 0, text_b);

                        m = new PhWith(m, 0, text);

                        Phi one = new PhMethod(Phi.Φ, "number");
                        one = new PhCopy(one);

                        Phi one_b = new PhMethod(Phi.Φ, "bytes");
                        one_b = new PhWith(one_b, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        one = new PhWith(one, 0, one_b);

                        object_3 = new PhWith(object_3, 0, object_4);
                        object_3 = new PhWith(object_3, 1, m);
                        object_3 = new PhWith(object_3, 2, one);

                        // m_1 starts again from self.m, so the second put acts on the same m as
                        // the first.
                        Phi m_1 = new PhMethod(self, "m");
                        m_1 = new PhMethod(m_1, "put");
                        m_1 = new PhCopy(m_1);

                        Phi forty_two = new PhMethod(Phi.Φ, "number");
                        forty_two = new PhCopy(forty_two);

                        Phi forty_two_b = new PhMethod(Phi.Φ, "bytes");
                        forty_two_b = new PhWith(forty_two_b, 0, new PhDefault(new byte[] {64, 69, 0, 0, 0, 0, 0, 0}));

                        forty_two = new PhWith(forty_two, 0, forty_two_b);

                        m_1 = new PhWith(m_1, 0, forty_two);

                        Phi two = new PhMethod(Phi.Φ, "number");
                        two = new PhCopy(two);

                        Phi two_b = new PhMethod(Phi.Φ, "bytes");
                        two_b = new PhWith(two_b, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                        two = new PhWith(two, 0, two_b);

                        object_2 = new PhWith(object_2, 0, object_3);
                        object_2 = new PhWith(object_2, 1, m_1);
                        object_2 = new PhWith(object_2, 2, two);

                        object_1 = new PhWith(object_1, 0, object_2);
                        return object_1;
                    })));
        }
    }

    /**
     * First writes the number in one at a position of eight zero bytes in m. Then it puts
     * m.as-number.plus(five) into m, so the argument of the second step is computed from m itself.
     */
    private static class EOu3a6malloctests_malloc_rewrites_and_increments_itselfmemu3b11 extends PhDefault {
        EOu3a6malloctests_malloc_rewrites_and_increments_itselfmemu3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi object_1 = new PhMethod(Phi.Φ, "seq");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "tuple");
                        object_2 = new PhCopy(object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "tuple");
                        object_3 = new PhCopy(object_3);

                        Phi object_4 = new PhMethod(Phi.Φ, "tuple");
                        object_4 = new PhMethod(object_4, "empty");

                        // The write binds its position and data separately, at index 0 and 1,
                        // before the write is placed in the inner tuple.
                        Phi m = new PhMethod(self, "m");
                        m = new PhMethod(m, "write");
                        m = new PhCopy(m);

                        Phi zero = new PhMethod(Phi.Φ, "number");
                        zero = new PhCopy(zero);

                        Phi zero_b = new PhMethod(Phi.Φ, "bytes");
                        zero_b = new PhWith(zero_b, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));

                        zero = new PhWith(zero, 0, zero_b);

                        m = new PhWith(m, 0, zero);

                        Phi one = new PhMethod(Phi.Φ, "number");
                        one = new PhCopy(one);

                        Phi one_b = new PhMethod(Phi.Φ, "bytes");
                        one_b = new PhWith(one_b, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        one = new PhWith(one, 0, one_b);

                        m = new PhWith(m, 1, one);

                        // first_length and length are the tuple's third elements. Their bytes
                        // equal those named one and two in the other tuple nests.
                        Phi first_length = new PhMethod(Phi.Φ, "number");
                        first_length = new PhCopy(first_length);

                        Phi first_length_b = new PhMethod(Phi.Φ, "bytes");
                        first_length_b = new PhWith(first_length_b, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        first_length = new PhWith(first_length, 0, first_length_b);

                        object_3 = new PhWith(object_3, 0, object_4);
                        object_3 = new PhWith(object_3, 1, m);
                        object_3 = new PhWith(object_3, 2, first_length);

                        Phi m_1 = new PhMethod(self, "m");
                        m_1 = new PhMethod(m_1, "put");
                        m_1 = new PhCopy(m_1);

                        // m_2 reads m through as-number and adds five. The put therefore depends
                        // on what the write above left in m, not on a fixed value.
                        Phi m_2 = new PhMethod(self, "m");
                        m_2 = new PhMethod(m_2, "as-number");
                        m_2 = new PhMethod(m_2, "plus");
                        m_2 = new PhCopy(m_2);

                        Phi five = new PhMethod(Phi.Φ, "number");
                        five = new PhCopy(five);

                        Phi five_b = new PhMethod(Phi.Φ, "bytes");
                        five_b = new PhWith(five_b, 0, new PhDefault(new byte[] {64, 20, 0, 0, 0, 0, 0, 0}));

                        five = new PhWith(five, 0, five_b);

                        m_2 = new PhWith(m_2, 0, five);

                        m_1 = new PhWith(m_1, 0, m_2);

                        Phi length = new PhMethod(Phi.Φ, "number");
                        length = new PhCopy(length);

                        Phi length_b = new PhMethod(Phi.Φ, "bytes");
                        length_b = new PhWith(length_b, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                        length = new PhWith(length, 0, length_b);

                        object_2 = new PhWith(object_2, 0, object_3);
                        object_2 = new PhWith(object_2, 1, m_1);
                        object_2 = new PhWith(object_2, 2, length);

                        object_1 = new PhWith(object_1, 0, object_2);
                        return object_1;
                    })));
        }
    }

    /**
     * Puts a number into m. The companion class below has the same shape and differs only in the
     * byte array of its number.
     */
    private static class EOu3a6malloctests_writes_into_two_malloc_objectsu3c6u3c1u3c1u3b11 extends PhDefault {
        EOu3a6malloctests_writes_into_two_malloc_objectsu3c6u3c1u3c1u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // put is copied and given one argument, matching put's single free
                        // attribute, object.
                        Phi put = new PhMethod(self, "m");
                        put = new PhMethod(put, "put");
                        put = new PhCopy(put);

                        Phi object_2 = new PhMethod(Phi.Φ, "number");
                        object_2 = new PhCopy(object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "bytes");
                        object_3 = new PhWith(object_3, 0, new PhDefault(new byte[] {64, 36, 0, 0, 0, 0, 0, 0}));

                        object_2 = new PhWith(object_2, 0, object_3);

                        put = new PhWith(put, 0, object_2);
                        return put;
                    })));
        }
    }

    /**
     * Same shape as the class above. Only the number's byte array differs, so the two objects put
     * different values.
     */
    private static class EOu3a6malloctests_writes_into_two_malloc_objectsu3c6u3b10u3c1u3b11 extends PhDefault {
        EOu3a6malloctests_writes_into_two_malloc_objectsu3c6u3b10u3c1u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi put = new PhMethod(self, "m");
                        put = new PhMethod(put, "put");
                        put = new PhCopy(put);

                        Phi object_1 = new PhMethod(Phi.Φ, "number");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "bytes");
                        object_2 = new PhWith(object_2, 0, new PhDefault(new byte[] {64, 52, 0, 0, 0, 0, 0, 0}));

                        object_1 = new PhWith(object_1, 0, object_2);

                        put = new PhWith(put, 0, object_1);
                        return put;
                    })));
        }
    }

    /**
     * Puts a single number into m. Whether it fits is decided by put and the block's write, since
     * this object only composes the call.
     */
    private static class EOu3a6mallocthrows_on_overflow_boolean_mallocu3c6u3b11 extends PhDefault {
        EOu3a6mallocthrows_on_overflow_boolean_mallocu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi put_20 = new PhMethod(self, "m");
                        put_20 = new PhMethod(put_20, "put");
                        put_20 = new PhCopy(put_20);

                        Phi number = new PhMethod(Phi.Φ, "number");
                        number = new PhCopy(number);

                        Phi object_7 = new PhMethod(Phi.Φ, "bytes");
                        object_7 = new PhWith(object_7, 0, new PhDefault(new byte[] {65, -108, -120, -91, 15, -123, 30, -72}));

                        number = new PhWith(number, 0, object_7);

                        put_20 = new PhWith(put_20, 0, number);
                        return put_20;
                    })));
        }
    }

    /**
     * Puts a nineteen-byte string into m. put passes those bytes to write at the block's start, so
     * whether they fit depends on the size of the block bound to m.
     */
    private static class EOu3a6mallocthrows_on_overflow_string_mallocu3c6u3b11 extends PhDefault {
        EOu3a6mallocthrows_on_overflow_string_mallocu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi put_21 = new PhMethod(self, "m");
                        put_21 = new PhMethod(put_21, "put");
                        put_21 = new PhCopy(put_21);

                        Phi string_1 = new PhMethod(Phi.Φ, "string");
                        string_1 = new PhCopy(string_1);

                        Phi object_8 = new PhMethod(Phi.Φ, "bytes");
                        object_8 = new PhWith(object_8, 0, new PhDefault(new byte[] {77, 117, 99, 104, 32, 108, 111, 110, 103, 101, 114, 32, 115, 116, 114, 105, 110, 103, 33}));

                        string_1 = new PhWith(string_1, 0, object_8);

                        put_21 = new PhWith(put_21, 0, string_1);
                        return put_21;
                    })));
        }
    }

    /**
     * Puts a number into m with the same call shape as the float test below. Only the eight bytes
     * of the number differ.
     */
    private static class EOu3a6malloctests_malloc_is_strictly_sized_intu3c6u3c1u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_is_strictly_sized_intu3c6u3c1u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi put_15 = new PhMethod(self, "m");
                        put_15 = new PhMethod(put_15, "put");
                        put_15 = new PhCopy(put_15);

                        Phi number = new PhMethod(Phi.Φ, "number");
                        number = new PhCopy(number);

                        Phi object_4 = new PhMethod(Phi.Φ, "bytes");
                        object_4 = new PhWith(object_4, 0, new PhDefault(new byte[] {64, -93, -8, 0, 0, 0, 0, 0}));

                        number = new PhWith(number, 0, object_4);

                        put_15 = new PhWith(put_15, 0, number);
                        return put_15;
                    })));
        }
    }

    /**
     * Puts a number of the same eight-byte width as the int test above, so the two objects hand
     * put values of identical length.
     */
    private static class EOu3a6malloctests_malloc_is_strictly_typed_floatu3c6u3c1u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_is_strictly_typed_floatu3c6u3c1u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi put_16 = new PhMethod(self, "m");
                        put_16 = new PhMethod(put_16, "put");
                        put_16 = new PhCopy(put_16);

                        Phi number = new PhMethod(Phi.Φ, "number");
                        number = new PhCopy(number);

                        Phi object_5 = new PhMethod(Phi.Φ, "bytes");
                        object_5 = new PhWith(object_5, 0, new PhDefault(new byte[] {64, 84, -114, 20, 122, -31, 71, -82}));

                        number = new PhWith(number, 0, object_5);

                        put_16 = new PhWith(put_16, 0, number);
                        return put_16;
                    })));
        }
    }

    /**
     * Puts a four-byte string into m, so the data here is four bytes wide where the number tests
     * pass eight.
     */
    private static class EOu3a6malloctests_memory_is_strictly_sized_stringu3c6u3c1u3b11 extends PhDefault {
        EOu3a6malloctests_memory_is_strictly_sized_stringu3c6u3c1u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi put_14 = new PhMethod(self, "m");
                        put_14 = new PhMethod(put_14, "put");
                        put_14 = new PhCopy(put_14);

                        Phi string = new PhMethod(Phi.Φ, "string");
                        string = new PhCopy(string);

                        Phi object_3 = new PhMethod(Phi.Φ, "bytes");
                        object_3 = new PhWith(object_3, 0, new PhDefault(new byte[] {80, 114, 111, 116}));

                        string = new PhWith(string, 0, object_3);

                        put_14 = new PhWith(put_14, 0, string);
                        return put_14;
                    })));
        }
    }

    /**
     * Puts Φ.true into m. It is taken without a copy since it gets no arguments.
     */
    private static class EOu3a6malloctests_malloc_is_strictly_typed_boolu3c6u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_is_strictly_typed_boolu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi put_17 = new PhMethod(self, "m");
                        put_17 = new PhMethod(put_17, "put");
                        put_17 = new PhCopy(put_17);

                        Phi true_1 = new PhMethod(Phi.Φ, "true");

                        put_17 = new PhWith(put_17, 0, true_1);
                        return put_17;
                    })));
        }
    }

    /**
     * Puts into m the result of m.id.gt applied to a number of eight zero bytes. The value stored
     * is computed from the block's own id, its only free attribute.
     */
    private static class EOu3a6malloctests_malloc_gives_id_to_allocated_blocku3c6u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_gives_id_to_allocated_blocku3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi put_10 = new PhMethod(self, "m");
                        put_10 = new PhMethod(put_10, "put");
                        put_10 = new PhCopy(put_10);

                        Phi gt_2 = new PhMethod(self, "m");
                        gt_2 = new PhMethod(gt_2, "id");
                        gt_2 = new PhMethod(gt_2, "gt");
                        gt_2 = new PhCopy(gt_2);

                        Phi zero = new PhMethod(Phi.Φ, "number");
                        zero = new PhCopy(zero);

                        Phi object_6 = new PhMethod(Phi.Φ, "bytes");
                        object_6 = new PhWith(object_6, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));

                        zero = new PhWith(zero, 0, object_6);

                        gt_2 = new PhWith(gt_2, 0, zero);

                        put_10 = new PhWith(put_10, 0, gt_2);
                        return put_10;
                    })));
        }
    }

    private static class EOu3a6malloctests_malloc_allocates_right_size_blocku3c6u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_allocates_right_size_blocku3c6u3b11() {
            add("b", new AtVoid("b"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // Φ.malloc.of is reached through the global Φ, so this object allocates
                        // through the same of that empty and for call.
                        Phi object_1 = new PhMethod(Phi.Φ, "malloc");
                        object_1 = new PhMethod(object_1, "of");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "number");
                        object_2 = new PhCopy(object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "bytes");
                        object_3 = new PhWith(object_3, 0, new PhDefault(new byte[] {64, 36, 0, 0, 0, 0, 0, 0}));

                        object_2 = new PhWith(object_2, 0, object_3);

                        Phi object_4 = new PhMethod(self, "a\ud83c\udf3525837");

                        object_1 = new PhWith(object_1, 0, object_2);
                        object_1 = new PhWith(object_1, 1, object_4);
                        return object_1;
                    })));
            add("a\ud83c\udf3525837", new AtOnce(new AtComposite(this,
                self -> {
                    final PhDefault scope = new PhDefault();
                    scope.add("m", new AtVoid("m"));
                    scope.add("φ", new AtOnce(new AtComposite(scope,
                        inner -> {
                            // ρ here is the test object, reached from the scope, so b is the
                            // test's free b while m is the scope's own free attribute.
                            Phi put_29 = inner.take("ρ");
                            put_29 = new PhMethod(put_29, "b");
                            put_29 = new PhMethod(put_29, "put");
                            put_29 = new PhCopy(put_29);

                            // size is read from m at dataization time and compared with eq against
                            // ten, a number built from the same bytes as the size given to of.
                            Phi eq_79 = new PhMethod(inner, "m");
                            eq_79 = new PhMethod(eq_79, "size");
                            eq_79 = new PhMethod(eq_79, "eq");
                            eq_79 = new PhCopy(eq_79);

                            Phi ten = new PhMethod(Phi.Φ, "number");
                            ten = new PhCopy(ten);

                            Phi object_4 = new PhMethod(Phi.Φ, "bytes");
                            object_4 = new PhWith(object_4, 0, new PhDefault(new byte[] {64, 36, 0, 0, 0, 0, 0, 0}));

                            ten = new PhWith(ten, 0, object_4);

                            eq_79 = new PhWith(eq_79, 0, ten);

                            put_29 = new PhWith(put_29, 0, eq_79);
                            return put_29;
                        }))
                    );
                    return scope;
                }))
            );
        }
    }

    /**
     * Allocates a block whose size number has the same bytes as the final read's length, so that
     * read spans the whole block. The scope writes two strings, then puts into b whether the read
     * equals a twelve-byte string.
     */
    private static class EOu3a6malloctests_malloc_writes_and_readsu3c6u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_writes_and_readsu3c6u3b11() {
            add("b", new AtVoid("b"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi object_1 = new PhMethod(Phi.Φ, "malloc");
                        object_1 = new PhMethod(object_1, "of");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "number");
                        object_2 = new PhCopy(object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "bytes");
                        object_3 = new PhWith(object_3, 0, new PhDefault(new byte[] {64, 40, 0, 0, 0, 0, 0, 0}));

                        object_2 = new PhWith(object_2, 0, object_3);

                        Phi object_4 = new PhMethod(self, "a\ud83c\udf3526714");

                        object_1 = new PhWith(object_1, 0, object_2);
                        object_1 = new PhWith(object_1, 1, object_4);
                        return object_1;
                    })));
            add("a\ud83c\udf3526714", new AtOnce(new AtComposite(this,
                self -> {
                    final PhDefault scope = new PhDefault();
                    scope.add("m", new AtVoid("m"));
                    scope.add("φ", new AtOnce(new AtComposite(scope,
                        inner -> {
                            Phi seq_4 = new PhMethod(Phi.Φ, "seq");
                            seq_4 = new PhCopy(seq_4);

                            Phi tuple_27 = new PhMethod(Phi.Φ, "tuple");
                            tuple_27 = new PhCopy(tuple_27);

                            Phi tuple_28 = new PhMethod(Phi.Φ, "tuple");
                            tuple_28 = new PhCopy(tuple_28);

                            Phi tuple_29 = new PhMethod(Phi.Φ, "tuple");
                            tuple_29 = new PhCopy(tuple_29);

                            Phi tuple_31 = new PhMethod(Phi.Φ, "tuple");
                            tuple_31 = new PhMethod(tuple_31, "empty");

                            // The first write puts a seven-byte string at a position of eight zero
                            // bytes, the same start that get and put use.
                            Phi write_22 = new PhMethod(inner, "m");
                            write_22 = new PhMethod(write_22, "write");
                            write_22 = new PhCopy(write_22);

                            Phi object_2 = new PhMethod(Phi.Φ, "number");
                            object_2 = new PhCopy(object_2);

                            Phi object_3 = new PhMethod(Phi.Φ, "bytes");
                            object_3 = new PhWith(object_3, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));

                            object_2 = new PhWith(object_2, 0, object_3);

                            Phi string = new PhMethod(Phi.Φ, "string");
                            string = new PhCopy(string);

                            Phi string1 = new PhMethod(Phi.Φ, "bytes");
                            string1 = new PhWith(string1, 0, new PhDefault(new byte[] {72, 101, 108, 108, 111, 44, 32}));

                            string = new PhWith(string, 0, string1);

                            write_22 = new PhWith(write_22, 0, object_2);
                            write_22 = new PhWith(write_22, 1, string);

                            Phi object_4 = new PhMethod(Phi.Φ, "number");
                            object_4 = new PhCopy(object_4);

                            Phi object_5 = new PhMethod(Phi.Φ, "bytes");
                            object_5 = new PhWith(object_5, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                            object_4 = new PhWith(object_4, 0, object_5);

                            tuple_29 = new PhWith(tuple_29, 0, tuple_31);
                            tuple_29 = new PhWith(tuple_29, 1, write_22);
                            tuple_29 = new PhWith(tuple_29, 2, object_4);

                            // The second write puts a five-byte string at the position in
                            // object_6. The expected twelve bytes are the first string's seven
                            // followed by these five, so eq holds only if that position falls
                            // right after the first string.
                            Phi write_23 = new PhMethod(inner, "m");
                            write_23 = new PhMethod(write_23, "write");
                            write_23 = new PhCopy(write_23);

                            Phi object_6 = new PhMethod(Phi.Φ, "number");
                            object_6 = new PhCopy(object_6);

                            Phi object_7 = new PhMethod(Phi.Φ, "bytes");
                            object_7 = new PhWith(object_7, 0, new PhDefault(new byte[] {64, 28, 0, 0, 0, 0, 0, 0}));

                            object_6 = new PhWith(object_6, 0, object_7);

                            Phi string_2 = new PhMethod(Phi.Φ, "string");
                            string_2 = new PhCopy(string_2);

                            Phi string_3 = new PhMethod(Phi.Φ, "bytes");
                            string_3 = new PhWith(string_3, 0, new PhDefault(new byte[] {74, 101, 102, 102, 33}));

                            string_2 = new PhWith(string_2, 0, string_3);

                            write_23 = new PhWith(write_23, 0, object_6);
                            write_23 = new PhWith(write_23, 1, string_2);

                            Phi two = new PhMethod(Phi.Φ, "number");
                            two = new PhCopy(two);

                            Phi two_b = new PhMethod(Phi.Φ, "bytes");
                            two_b = new PhWith(two_b, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                            two = new PhWith(two, 0, two_b);

                            tuple_28 = new PhWith(tuple_28, 0, tuple_29);
                            tuple_28 = new PhWith(tuple_28, 1, write_23);
                            tuple_28 = new PhWith(tuple_28, 2, two);

                            // ρ is the test object, so this put targets b, not the block m.
                            Phi put = inner.take("ρ");
                            put = new PhMethod(put, "b");
                            put = new PhMethod(put, "put");
                            put = new PhCopy(put);

                            // read takes a start of eight zero bytes and the length in object_10.
                            // eq then compares the result with the expected string, and b.put
                            // stores the comparison, not the bytes.
                            Phi read = new PhMethod(inner, "m");
                            read = new PhMethod(read, "read");
                            read = new PhCopy(read);

                            Phi object_8 = new PhMethod(Phi.Φ, "number");
                            object_8 = new PhCopy(object_8);

                            Phi object_9 = new PhMethod(Phi.Φ, "bytes");
                            object_9 = new PhWith(object_9, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));

                            object_8 = new PhWith(object_8, 0, object_9);

                            Phi object_10 = new PhMethod(Phi.Φ, "number");
                            object_10 = new PhCopy(object_10);

                            Phi object_11 = new PhMethod(Phi.Φ, "bytes");
                            object_11 = new PhWith(object_11, 0, new PhDefault(new byte[] {64, 40, 0, 0, 0, 0, 0, 0}));

                            object_10 = new PhWith(object_10, 0, object_11);

                            read = new PhWith(read, 0, object_8);
                            read = new PhWith(read, 1, object_10);

                            // eq is taken on the read result, so the comparison uses exactly the
                            // bytes read back from m.
                            Phi eq_44 = new PhMethod(read, "eq");
                            eq_44 = new PhCopy(eq_44);
                            Phi hello_world = new PhMethod(Phi.Φ, "string");
                            hello_world = new PhCopy(hello_world);

                            Phi hello_world_b = new PhMethod(Phi.Φ, "bytes");
                            hello_world_b = new PhWith(hello_world_b, 0, new PhDefault(new byte[] {72, 101, 108, 108, 111, 44, 32, 74, 101, 102, 102, 33}));

                            hello_world = new PhWith(hello_world, 0, hello_world_b);
                            eq_44 = new PhWith(eq_44, 0, hello_world);

                            put = new PhWith(put, 0, eq_44);

                            Phi three = new PhMethod(Phi.Φ, "number");
                            three = new PhCopy(three);

                            Phi three_b = new PhMethod(Phi.Φ, "bytes");
                            three_b = new PhWith(three_b, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                            three = new PhWith(three, 0, three_b);

                            tuple_27 = new PhWith(tuple_27, 0, tuple_28);
                            tuple_27 = new PhWith(tuple_27, 1, put);
                            tuple_27 = new PhWith(tuple_27, 2, three);

                            seq_4 = new PhWith(seq_4, 0, tuple_27);
                            return seq_4;
                        }))
                    );
                    return scope;
                }))
            );
        }
    }

    /**
     * Allocates with the size from object_3. It writes a three-byte string at the block's start,
     * then a single byte at the position in object_17. Finally it puts into b whether a read of
     * the whole block equals three expected bytes.
     */
    private static class EOu3a6malloctests_malloc_concacts_strings_with_offsetu3c6u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_concacts_strings_with_offsetu3c6u3b11() {
            add("b", new AtVoid("b"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // The size bytes match those of the read length in the scope, so the final
                        // read covers the block from start to end.
                        Phi object_1 = new PhMethod(Phi.Φ, "malloc");
                        object_1 = new PhMethod(object_1, "of");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "number");
                        object_2 = new PhCopy(object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "bytes");
                        object_3 = new PhWith(object_3, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                        object_2 = new PhWith(object_2, 0, object_3);

                        Phi object_4 = new PhMethod(self, "a\ud83c\udf3528414");

                        object_1 = new PhWith(object_1, 0, object_2);
                        object_1 = new PhWith(object_1, 1, object_4);
                        return object_1;
                    })));
            add("a\ud83c\udf3528414", new AtOnce(new AtComposite(this,
                self -> {
                    final PhDefault scope = new PhDefault();
                    scope.add("m", new AtVoid("m"));
                    scope.add("φ", new AtOnce(new AtComposite(scope,
                        inner -> {
                            Phi seq_3 = new PhMethod(Phi.Φ, "seq");
                            seq_3 = new PhCopy(seq_3);

                            Phi tuple_18 = new PhMethod(Phi.Φ, "tuple");
                            tuple_18 = new PhCopy(tuple_18);

                            Phi tuple_19 = new PhMethod(Phi.Φ, "tuple");
                            tuple_19 = new PhCopy(tuple_19);

                            Phi tuple_20 = new PhMethod(Phi.Φ, "tuple");
                            tuple_20 = new PhCopy(tuple_20);

                            Phi tuple_22 = new PhMethod(Phi.Φ, "tuple");
                            tuple_22 = new PhMethod(tuple_22, "empty");

                            Phi write_14 = new PhMethod(inner, "m");
                            write_14 = new PhMethod(write_14, "write");
                            write_14 = new PhCopy(write_14);

                            Phi object_5 = new PhMethod(Phi.Φ, "number");
                            object_5 = new PhCopy(object_5);

                            Phi object_6 = new PhMethod(Phi.Φ, "bytes");
                            object_6 = new PhWith(object_6, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));

                            object_5 = new PhWith(object_5, 0, object_6);

                            Phi string_5 = new PhMethod(Phi.Φ, "string");
                            string_5 = new PhCopy(string_5);

                            Phi string_6 = new PhMethod(Phi.Φ, "bytes");
                            string_6 = new PhWith(string_6, 0, new PhDefault(new byte[] {88, 88, 88}));

                            string_5 = new PhWith(string_5, 0, string_6);

                            write_14 = new PhWith(write_14, 0, object_5);
                            write_14 = new PhWith(write_14, 1, string_5);

                            Phi object_15 = new PhMethod(Phi.Φ, "number");
                            object_15 = new PhCopy(object_15);

                            Phi object_16 = new PhMethod(Phi.Φ, "bytes");
                            object_16 = new PhWith(object_16, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                            object_15 = new PhWith(object_15, 0, object_16);

                            tuple_20 = new PhWith(tuple_20, 0, tuple_22);
                            tuple_20 = new PhWith(tuple_20, 1, write_14);
                            tuple_20 = new PhWith(tuple_20, 2, object_15);

                            // The expected bytes keep the first and last byte of the first write
                            // and carry this write's byte in the middle. The test therefore holds
                            // only when object_17 selects the middle position and the write
                            // replaces a single byte.
                            Phi write_15 = new PhMethod(inner, "m");
                            write_15 = new PhMethod(write_15, "write");
                            write_15 = new PhCopy(write_15);

                            Phi object_17 = new PhMethod(Phi.Φ, "number");
                            object_17 = new PhCopy(object_17);

                            Phi object_18 = new PhMethod(Phi.Φ, "bytes");
                            object_18 = new PhWith(object_18, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                            object_17 = new PhWith(object_17, 0, object_18);

                            Phi string_7 = new PhMethod(Phi.Φ, "string");
                            string_7 = new PhCopy(string_7);

                            Phi string_8 = new PhMethod(Phi.Φ, "bytes");
                            string_8 = new PhWith(string_8, 0, new PhDefault(new byte[] {89}));

                            string_7 = new PhWith(string_7, 0, string_8);

                            write_15 = new PhWith(write_15, 0, object_17);
                            write_15 = new PhWith(write_15, 1, string_7);

                            Phi two = new PhMethod(Phi.Φ, "number");
                            two = new PhCopy(two);

                            Phi two_b = new PhMethod(Phi.Φ, "bytes");
                            two_b = new PhWith(two_b, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                            two = new PhWith(two, 0, two_b);

                            tuple_19 = new PhWith(tuple_19, 0, tuple_20);
                            tuple_19 = new PhWith(tuple_19, 1, write_15);
                            tuple_19 = new PhWith(tuple_19, 2, two);

                            // As in the other b tests, ρ reaches the test object, so the result
                            // goes to b.put while m stays the block under test.
                            Phi put = inner.take("ρ");
                            put = new PhMethod(put, "b");
                            put = new PhMethod(put, "put");
                            put = new PhCopy(put);

                            Phi read = new PhMethod(inner, "m");
                            read = new PhMethod(read, "read");
                            read = new PhCopy(read);

                            Phi object_19 = new PhMethod(Phi.Φ, "number");
                            object_19 = new PhCopy(object_19);

                            Phi object_20 = new PhMethod(Phi.Φ, "bytes");
                            object_20 = new PhWith(object_20, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));

                            object_19 = new PhWith(object_19, 0, object_20);

                            Phi object_21 = new PhMethod(Phi.Φ, "number");
                            object_21 = new PhCopy(object_21);

                            Phi object_22 = new PhMethod(Phi.Φ, "bytes");
                            object_22 = new PhWith(object_22, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                            object_21 = new PhWith(object_21, 0, object_22);

                            read = new PhWith(read, 0, object_19);
                            read = new PhWith(read, 1, object_21);

                            // eq compares the whole-block read with the expected bytes, and that
                            // boolean is what b receives.
                            Phi eq_33 = new PhMethod(read, "eq");
                            eq_33 = new PhCopy(eq_33);
                            Phi xyx = new PhMethod(Phi.Φ, "string");
                            xyx = new PhCopy(xyx);

                            Phi xyx_b = new PhMethod(Phi.Φ, "bytes");
                            xyx_b = new PhWith(xyx_b, 0, new PhDefault(new byte[] {88, 89, 88}));

                            xyx = new PhWith(xyx, 0, xyx_b);
                            eq_33 = new PhWith(eq_33, 0, xyx);

                            put = new PhWith(put, 0, eq_33);

                            Phi three = new PhMethod(Phi.Φ, "number");
                            three = new PhCopy(three);

                            Phi three_b = new PhMethod(Phi.Φ, "bytes");
                            three_b = new PhWith(three_b, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                            three = new PhWith(three, 0, three_b);

                            tuple_18 = new PhWith(tuple_18, 0, tuple_19);
                            tuple_18 = new PhWith(tuple_18, 1, put);
                            tuple_18 = new PhWith(tuple_18, 2, three);

                            seq_3 = new PhWith(seq_3, 0, tuple_18);
                            return seq_3;
                        }))
                    );
                    return scope;
                }))
            );
        }
    }

    /**
     * Writes Φ.true into m at the position in object_21, whose bytes match those used as the
     * second write's position in the concatenation test.
     */
    private static class EOu3a6mallocthrows_on_writing_more_than_allocated_to_malloc_with_offsetu3c6u3b11
            extends PhDefault {
        EOu3a6mallocthrows_on_writing_more_than_allocated_to_malloc_with_offsetu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // write gets both arguments, a position at index 0 and data at index 1,
                        // unlike put, which takes only data.
                        Phi write_31 = new PhMethod(self, "m");
                        write_31 = new PhMethod(write_31, "write");
                        write_31 = new PhCopy(write_31);

                        Phi object_21 = new PhMethod(Phi.Φ, "number");
                        object_21 = new PhCopy(object_21);

                        Phi object_22 = new PhMethod(Phi.Φ, "bytes");
                        object_22 = new PhWith(object_22, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        object_21 = new PhWith(object_21, 0, object_22);

                        Phi bool_35 = new PhMethod(Phi.Φ, "true");

                        write_31 = new PhWith(write_31, 0, object_21);
                        write_31 = new PhWith(write_31, 1, bool_35);
                        return write_31;
                    })));
        }
    }

    /**
     * Allocates with the size in the outer object_3. It writes a five-byte string at the position
     * in the scope's object_3, reads back with a start in object_7 and a length in object_9, and
     * puts into b whether that read equals the same five bytes.
     */
    private static class EOu3a6malloctests_malloc_reads_with_offset_and_lengthu3c6u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_reads_with_offset_and_lengthu3c6u3b11() {
            add("b", new AtVoid("b"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi object_1 = new PhMethod(Phi.Φ, "malloc");
                        object_1 = new PhMethod(object_1, "of");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "number");
                        object_2 = new PhCopy(object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "bytes");
                        object_3 = new PhWith(object_3, 0, new PhDefault(new byte[] {64, 36, 0, 0, 0, 0, 0, 0}));

                        object_2 = new PhWith(object_2, 0, object_3);

                        Phi object_4 = new PhMethod(self, "a\ud83c\udf3530514");

                        object_1 = new PhWith(object_1, 0, object_2);
                        object_1 = new PhWith(object_1, 1, object_4);
                        return object_1;
                    })));
            add("a\ud83c\udf3530514", new AtOnce(new AtComposite(this,
                self -> {
                    final PhDefault scope = new PhDefault();
                    scope.add("m", new AtVoid("m"));
                    scope.add("φ", new AtOnce(new AtComposite(scope,
                        inner -> {
                            Phi seq_2 = new PhMethod(Phi.Φ, "seq");
                            seq_2 = new PhCopy(seq_2);

                            Phi tuple_9 = new PhMethod(Phi.Φ, "tuple");
                            tuple_9 = new PhCopy(tuple_9);

                            Phi tuple_10 = new PhMethod(Phi.Φ, "tuple");
                            tuple_10 = new PhCopy(tuple_10);

                            Phi tuple_11 = new PhMethod(Phi.Φ, "tuple");
                            tuple_11 = new PhMethod(tuple_11, "empty");

                            // The write position here is not eight zero bytes, so this test places
                            // data away from the block's start.
                            Phi write_12 = new PhMethod(inner, "m");
                            write_12 = new PhMethod(write_12, "write");
                            write_12 = new PhCopy(write_12);

                            Phi object_2 = new PhMethod(Phi.Φ, "number");
                            object_2 = new PhCopy(object_2);

                            Phi object_3 = new PhMethod(Phi.Φ, "bytes");
                            object_3 = new PhWith(object_3, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                            object_2 = new PhWith(object_2, 0, object_3);

                            Phi string_1 = new PhMethod(Phi.Φ, "string");
                            string_1 = new PhCopy(string_1);

                            Phi string_2 = new PhMethod(Phi.Φ, "bytes");
                            string_2 = new PhWith(string_2, 0, new PhDefault(new byte[] {72, 101, 108, 108, 111}));

                            string_1 = new PhWith(string_1, 0, string_2);

                            write_12 = new PhWith(write_12, 0, object_2);
                            write_12 = new PhWith(write_12, 1, string_1);

                            Phi object_4 = new PhMethod(Phi.Φ, "number");
                            object_4 = new PhCopy(object_4);

                            Phi object_5 = new PhMethod(Phi.Φ, "bytes");
                            object_5 = new PhWith(object_5, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                            object_4 = new PhWith(object_4, 0, object_5);

                            tuple_10 = new PhWith(tuple_10, 0, tuple_11);
                            tuple_10 = new PhWith(tuple_10, 1, write_12);
                            tuple_10 = new PhWith(tuple_10, 2, object_4);

                            Phi put = inner.take("ρ");
                            put = new PhMethod(put, "b");
                            put = new PhMethod(put, "put");
                            put = new PhCopy(put);

                            Phi read = new PhMethod(inner, "m");
                            read = new PhMethod(read, "read");
                            read = new PhCopy(read);

                            // The read start in object_7 has the same bytes as the write position,
                            // so the read begins where the string was written. eq with the same
                            // five bytes holds only if object_9 covers exactly the written string.
                            Phi object_6 = new PhMethod(Phi.Φ, "number");
                            object_6 = new PhCopy(object_6);

                            Phi object_7 = new PhMethod(Phi.Φ, "bytes");
                            object_7 = new PhWith(object_7, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                            object_6 = new PhWith(object_6, 0, object_7);

                            Phi object_8 = new PhMethod(Phi.Φ, "number");
                            object_8 = new PhCopy(object_8);

                            Phi object_9 = new PhMethod(Phi.Φ, "bytes");
                            object_9 = new PhWith(object_9, 0, new PhDefault(new byte[] {64, 20, 0, 0, 0, 0, 0, 0}));

                            object_8 = new PhWith(object_8, 0, object_9);

                            read = new PhWith(read, 0, object_6);
                            read = new PhWith(read, 1, object_8);

                            Phi eq_21 = new PhMethod(read, "eq");
                            eq_21 = new PhCopy(eq_21);
                            Phi hello_6 = new PhMethod(Phi.Φ, "string");
                            hello_6 = new PhCopy(hello_6);

                            Phi hello_6_b = new PhMethod(Phi.Φ, "bytes");
                            hello_6_b = new PhWith(hello_6_b, 0, new PhDefault(new byte[] {72, 101, 108, 108, 111}));

                            hello_6 = new PhWith(hello_6, 0, hello_6_b);
                            eq_21 = new PhWith(eq_21, 0, hello_6);

                            put = new PhWith(put, 0, eq_21);

                            Phi two = new PhMethod(Phi.Φ, "number");
                            two = new PhCopy(two);

                            Phi two_b = new PhMethod(Phi.Φ, "bytes");
                            two_b = new PhWith(two_b, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                            two = new PhWith(two, 0, two_b);

                            tuple_9 = new PhWith(tuple_9, 0, tuple_10);
                            tuple_9 = new PhWith(tuple_9, 1, put);
                            tuple_9 = new PhWith(tuple_9, 2, two);

                            seq_2 = new PhWith(seq_2, 0, tuple_9);
                            return seq_2;
                        }))
                    );
                    return scope;
                }))
            );
        }
    }

    /**
     * Returns m.size, the same expression as returns_size_from_scope, so the two objects differ
     * only in what is bound to m.
     */
    private static class EOu3a6malloctests_allocates_zero_bytesu3c6u3b10u3b11 extends PhDefault {
        EOu3a6malloctests_allocates_zero_bytesu3c6u3b10u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi size = new PhMethod(self, "m");
                        size = new PhMethod(size, "size");
                        return size;
                    })));
        }
    }

    /**
     * Allocates through Φ.malloc.for with the four bytes {1, 2, 3, 4}. The scope puts into b
     * whether m.resized(new_size).size equals expected_size and m.get equals six bytes that end in
     * two zeros.
     */
    private static class EOu3a6malloctests_malloc_increases_block_sizeu3c6u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_increases_block_sizeu3c6u3b11() {
            add("b", new AtVoid("b"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // This test goes through for rather than of, so the block's size and first
                        // contents both come from the bytes given as argument 0.
                        Phi object_1 = new PhMethod(Phi.Φ, "malloc");
                        object_1 = new PhMethod(object_1, "for");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "bytes");
                        object_2 = new PhWith(object_2, 0, new PhDefault(new byte[] {1, 2, 3, 4}));

                        Phi object_3 = new PhMethod(self, "a\ud83c\udf3532714");

                        object_1 = new PhWith(object_1, 0, object_2);
                        object_1 = new PhWith(object_1, 1, object_3);
                        return object_1;
                    })));
            add("a\ud83c\udf3532714", new AtOnce(new AtComposite(this,
                self -> {
                    final PhDefault scope = new PhDefault();
                    scope.add("m", new AtVoid("m"));
                    scope.add("φ", new AtOnce(new AtComposite(scope,
                        inner -> {
                            Phi put_7 = inner.take("ρ");
                            put_7 = new PhMethod(put_7, "b");
                            put_7 = new PhMethod(put_7, "put");
                            put_7 = new PhCopy(put_7);

                            // new_size and expected_size are built from identical bytes, so the
                            // size half of the check passes when resized reports exactly the size
                            // it was asked for.
                            Phi resized_1 = new PhMethod(inner, "m");
                            resized_1 = new PhMethod(resized_1, "resized");
                            resized_1 = new PhCopy(resized_1);

                            Phi new_size = new PhMethod(Phi.Φ, "number");
                            new_size = new PhCopy(new_size);

                            Phi object_4 = new PhMethod(Phi.Φ, "bytes");
                            object_4 = new PhWith(object_4, 0, new PhDefault(new byte[] {64, 24, 0, 0, 0, 0, 0, 0}));

                            new_size = new PhWith(new_size, 0, object_4);

                            resized_1 = new PhWith(resized_1, 0, new_size);

                            // size is taken from the resized result without a copy, since it is
                            // read rather than called with arguments.
                            Phi size_7 = new PhMethod(resized_1, "size");

                            Phi eq_32 = new PhMethod(size_7, "eq");
                            eq_32 = new PhCopy(eq_32);

                            Phi expected_size = new PhMethod(Phi.Φ, "number");
                            expected_size = new PhCopy(expected_size);

                            Phi object_5 = new PhMethod(Phi.Φ, "bytes");
                            object_5 = new PhWith(object_5, 0, new PhDefault(new byte[] {64, 24, 0, 0, 0, 0, 0, 0}));

                            expected_size = new PhWith(expected_size, 0, object_5);

                            eq_32 = new PhWith(eq_32, 0, expected_size);

                            Phi and_ = new PhMethod(eq_32, "and");
                            and_ = new PhCopy(and_);

                            // get is taken from m, not from the resized result, and compared with
                            // {1, 2, 3, 4, 0, 0}, the four bytes for wrote followed by two zero
                            // bytes. The check therefore expects resizing to show in m itself,
                            // with zeros filling the new tail.
                            Phi get = new PhMethod(inner, "m");
                            get = new PhMethod(get, "get");
                            get = new PhMethod(get, "eq");
                            get = new PhCopy(get);

                            Phi object_6 = new PhMethod(Phi.Φ, "bytes");
                            object_6 = new PhWith(object_6, 0, new PhDefault(new byte[] {1, 2, 3, 4, 0, 0}));

                            get = new PhWith(get, 0, object_6);

                            and_ = new PhWith(and_, 0, get);

                            put_7 = new PhWith(put_7, 0, and_);
                            return put_7;
                        }))
                    );
                    return scope;
                }))
            );
        }
    }

    /**
     * Same shape as the growing test, but it starts from the five bytes {1, 2, 3, 4, 5} and
     * expects m.get to equal {1, 2, 3}. Shrinking must keep the leading bytes and drop the rest.
     */
    private static class EOu3a6malloctests_malloc_decreases_block_sizeu3c6u3b11 extends PhDefault {
        EOu3a6malloctests_malloc_decreases_block_sizeu3c6u3b11() {
            add("b", new AtVoid("b"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi object_1 = new PhMethod(Phi.Φ, "malloc");
                        object_1 = new PhMethod(object_1, "for");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "bytes");
                        object_2 = new PhWith(object_2, 0, new PhDefault(new byte[] {1, 2, 3, 4, 5}));

                        Phi object_3 = new PhMethod(self, "a\ud83c\udf3534014");

                        object_1 = new PhWith(object_1, 0, object_2);
                        object_1 = new PhWith(object_1, 1, object_3);
                        return object_1;
                    })));
            add("a\ud83c\udf3534014", new AtOnce(new AtComposite(this,
                self -> {
                    final PhDefault scope = new PhDefault();
                    scope.add("m", new AtVoid("m"));
                    scope.add("φ", new AtOnce(new AtComposite(scope,
                        inner -> {
                            Phi put_8 = inner.take("ρ");
                            put_8 = new PhMethod(put_8, "b");
                            put_8 = new PhMethod(put_8, "put");
                            put_8 = new PhCopy(put_8);

                            Phi resized_2 = new PhMethod(inner, "m");
                            resized_2 = new PhMethod(resized_2, "resized");
                            resized_2 = new PhCopy(resized_2);

                            Phi new_size = new PhMethod(Phi.Φ, "number");
                            new_size = new PhCopy(new_size);

                            Phi object_4 = new PhMethod(Phi.Φ, "bytes");
                            object_4 = new PhWith(object_4, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                            new_size = new PhWith(new_size, 0, object_4);

                            resized_2 = new PhWith(resized_2, 0, new_size);

                            // size_8 is read from the resized result, while get_1 below is read
                            // from m. The and holds only when both agree with the shrunken block.
                            Phi size_8 = new PhMethod(resized_2, "size");

                            Phi eq_35 = new PhMethod(size_8, "eq");
                            eq_35 = new PhCopy(eq_35);

                            Phi expected_size = new PhMethod(Phi.Φ, "number");
                            expected_size = new PhCopy(expected_size);

                            Phi object_5 = new PhMethod(Phi.Φ, "bytes");
                            object_5 = new PhWith(object_5, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                            expected_size = new PhWith(expected_size, 0, object_5);

                            eq_35 = new PhWith(eq_35, 0, expected_size);

                            Phi and_1 = new PhMethod(eq_35, "and");
                            and_1 = new PhCopy(and_1);

                            Phi get_1 = new PhMethod(inner, "m");
                            get_1 = new PhMethod(get_1, "get");
                            get_1 = new PhMethod(get_1, "eq");
                            get_1 = new PhCopy(get_1);

                            Phi object_6 = new PhMethod(Phi.Φ, "bytes");
                            object_6 = new PhWith(object_6, 0, new PhDefault(new byte[] {1, 2, 3}));

                            get_1 = new PhWith(get_1, 0, object_6);

                            and_1 = new PhWith(and_1, 0, get_1);

                            put_8 = new PhWith(put_8, 0, and_1);
                            return put_8;
                        }))
                    );
                    return scope;
                }))
            );
        }
    }

    /**
     * Calls m.resized with the number held in negative. Any failure that follows comes from
     * resized, since this object only composes the call.
     */
    private static class EOu3a6mallocthrows_on_changing_size_to_negativeu3c6u3b11 extends PhDefault {
        EOu3a6mallocthrows_on_changing_size_to_negativeu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // resized is copied and given one argument, the new size, as in the
                        // growing and shrinking tests.
                        Phi resized = new PhMethod(self, "m");
                        resized = new PhMethod(resized, "resized");
                        resized = new PhCopy(resized);

                        Phi negative = new PhMethod(Phi.Φ, "number");
                        negative = new PhCopy(negative);

                        Phi object_4 = new PhMethod(Phi.Φ, "bytes");
                        object_4 = new PhWith(object_4, 0, new PhDefault(new byte[] {-65, -16, 0, 0, 0, 0, 0, 0}));

                        negative = new PhWith(negative, 0, object_4);

                        resized = new PhWith(resized, 0, negative);
                        return resized;
                    })));
        }
    }

    /**
     * Compares m.size with a number of eight zero bytes, the same bytes empty passes as the size
     * to of.
     */
    private static class EOu3a6malloctests_malloc_empty_is_emptyu3c6u3b10 extends PhDefault {
        EOu3a6malloctests_malloc_empty_is_emptyu3c6u3b10() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // eq is taken on m.size, so the result is a comparison rather than the
                        // size itself.
                        Phi eq = new PhMethod(self, "m");
                        eq = new PhMethod(eq, "size");
                        eq = new PhMethod(eq, "eq");
                        eq = new PhCopy(eq);

                        Phi object_3 = new PhMethod(Phi.Φ, "number");
                        object_3 = new PhCopy(object_3);

                        Phi object_4 = new PhMethod(Phi.Φ, "bytes");
                        object_4 = new PhWith(object_4, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));

                        object_3 = new PhWith(object_3, 0, object_4);

                        eq = new PhWith(eq, 0, object_3);
                        return eq;
                    })));
        }
    }

    /**
     * Calls m.copy with source, target and length from object_5, object_9 and object_11. It then
     * combines the result through and with a check that m.get equals {1, 2, 2, 3, 5}.
     */
    private static class EOu3a6malloctests_copies_data_inside_itselfu3c6u3b11 extends PhDefault {
        EOu3a6malloctests_copies_data_inside_itselfu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // copy's arguments bind in its declared order, source, target and length,
                        // so object_5 is read from and object_9 is written to.
                        Phi copy_3 = new PhMethod(self, "m");
                        copy_3 = new PhMethod(copy_3, "copy");
                        copy_3 = new PhCopy(copy_3);

                        Phi object_5 = new PhMethod(Phi.Φ, "number");
                        object_5 = new PhCopy(object_5);

                        Phi object_6 = new PhMethod(Phi.Φ, "bytes");
                        object_6 = new PhWith(object_6, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        object_5 = new PhWith(object_5, 0, object_6);

                        Phi object_9 = new PhMethod(Phi.Φ, "number");
                        object_9 = new PhCopy(object_9);

                        Phi object_10 = new PhMethod(Phi.Φ, "bytes");
                        object_10 = new PhWith(object_10, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                        object_9 = new PhWith(object_9, 0, object_10);

                        Phi object_11 = new PhMethod(Phi.Φ, "number");
                        object_11 = new PhCopy(object_11);

                        Phi object_12 = new PhMethod(Phi.Φ, "bytes");
                        object_12 = new PhWith(object_12, 0, new PhDefault(new byte[] {64, 0, 0, 0, 0, 0, 0, 0}));

                        object_11 = new PhWith(object_11, 0, object_12);

                        copy_3 = new PhWith(copy_3, 0, object_5);
                        copy_3 = new PhWith(copy_3, 1, object_9);
                        copy_3 = new PhWith(copy_3, 2, object_11);

                        // and is taken on the copy call, so the copy is the left operand and the
                        // content check is the right.
                        Phi and_2 = new PhMethod(copy_3, "and");
                        and_2 = new PhCopy(and_2);

                        Phi get_7 = new PhMethod(self, "m");
                        get_7 = new PhMethod(get_7, "get");
                        get_7 = new PhMethod(get_7, "eq");
                        get_7 = new PhCopy(get_7);

                        Phi object_13 = new PhMethod(Phi.Φ, "bytes");
                        object_13 = new PhWith(object_13, 0, new PhDefault(new byte[] {1, 2, 2, 3, 5}));

                        get_7 = new PhWith(get_7, 0, object_13);

                        and_2 = new PhWith(and_2, 0, get_7);
                        return and_2;
                    })));
        }
    }

    /**
     * Copies from a position of eight zero bytes to the position in object_3, with the length in
     * object_7, whose bytes equal object_3's. It then checks m.get against {1, 2, 3, 1, 2, 3}; the
     * second half repeats the first, so the copy places the leading run right after itself.
     */
    private static class EOu3a6malloctests_copies_data_from_start_to_endu3c6u3b11 extends PhDefault {
        EOu3a6malloctests_copies_data_from_start_to_endu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi copy_2 = new PhMethod(self, "m");
                        copy_2 = new PhMethod(copy_2, "copy");
                        copy_2 = new PhCopy(copy_2);

                        Phi object_1 = new PhMethod(Phi.Φ, "number");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "bytes");
                        object_2 = new PhWith(object_2, 0, new PhDefault(new byte[] {0, 0, 0, 0, 0, 0, 0, 0}));

                        object_1 = new PhWith(object_1, 0, object_2);

                        Phi object_3 = new PhMethod(Phi.Φ, "number");
                        object_3 = new PhCopy(object_3);

                        Phi object_4 = new PhMethod(Phi.Φ, "bytes");
                        object_4 = new PhWith(object_4, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                        object_3 = new PhWith(object_3, 0, object_4);

                        Phi object_7 = new PhMethod(Phi.Φ, "number");
                        object_7 = new PhCopy(object_7);

                        Phi object_8 = new PhMethod(Phi.Φ, "bytes");
                        object_8 = new PhWith(object_8, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                        object_7 = new PhWith(object_7, 0, object_8);

                        copy_2 = new PhWith(copy_2, 0, object_1);
                        copy_2 = new PhWith(copy_2, 1, object_3);
                        copy_2 = new PhWith(copy_2, 2, object_7);

                        // As in the other copy test, and combines the copy result with the check
                        // on m.get, which reads the whole block after the copy's write.
                        Phi and_3 = new PhMethod(copy_2, "and");
                        and_3 = new PhCopy(and_3);

                        Phi get_8 = new PhMethod(self, "m");
                        get_8 = new PhMethod(get_8, "get");
                        get_8 = new PhMethod(get_8, "eq");
                        get_8 = new PhCopy(get_8);

                        Phi object_9 = new PhMethod(Phi.Φ, "bytes");
                        object_9 = new PhWith(object_9, 0, new PhDefault(new byte[] {1, 2, 3, 1, 2, 3}));

                        get_8 = new PhWith(get_8, 0, object_9);

                        and_3 = new PhWith(and_3, 0, get_8);
                        return and_3;
                    })));
        }
    }

    /**
     * Each of the three throws_on_copying objects passes one shared eight-byte value in a
     * different slot. Here it is the source, with target and length built from identical bytes
     * that the in-place copy test uses as its source.
     */
    private static class EOu3a6mallocthrows_on_copying_with_wrong_sourceu3c6u3b11 extends PhDefault {
        EOu3a6mallocthrows_on_copying_with_wrong_sourceu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        // The three arguments are bound at 0, 1 and 2 with no check around the
                        // call, so any failure comes from copy's read or write.
                        Phi copy_1 = new PhMethod(self, "m");
                        copy_1 = new PhMethod(copy_1, "copy");
                        copy_1 = new PhCopy(copy_1);

                        Phi object_1 = new PhMethod(Phi.Φ, "number");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "bytes");
                        object_2 = new PhWith(object_2, 0, new PhDefault(new byte[] {64, 34, 0, 0, 0, 0, 0, 0}));

                        object_1 = new PhWith(object_1, 0, object_2);

                        Phi object_6 = new PhMethod(Phi.Φ, "number");
                        object_6 = new PhCopy(object_6);

                        Phi object_7 = new PhMethod(Phi.Φ, "bytes");
                        object_7 = new PhWith(object_7, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        object_6 = new PhWith(object_6, 0, object_7);

                        Phi object_11 = new PhMethod(Phi.Φ, "number");
                        object_11 = new PhCopy(object_11);

                        Phi object_12 = new PhMethod(Phi.Φ, "bytes");
                        object_12 = new PhWith(object_12, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        object_11 = new PhWith(object_11, 0, object_12);

                        copy_1 = new PhWith(copy_1, 0, object_1);
                        copy_1 = new PhWith(copy_1, 1, object_6);
                        copy_1 = new PhWith(copy_1, 2, object_11);
                        return copy_1;
                    })));
        }
    }

    /**
     * Here the shared value is in the target slot. source reuses the bytes from the start-to-end
     * copy's target, and length reuses the bytes of the wrong-source object's length.
     */
    private static class EOu3a6mallocthrows_on_copying_with_wrong_targetu3c6u3b11 extends PhDefault {
        EOu3a6mallocthrows_on_copying_with_wrong_targetu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi copy = new PhMethod(self, "m");
                        copy = new PhMethod(copy, "copy");
                        copy = new PhCopy(copy);

                        Phi object_1 = new PhMethod(Phi.Φ, "number");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "bytes");
                        object_2 = new PhWith(object_2, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                        object_1 = new PhWith(object_1, 0, object_2);

                        Phi object_6 = new PhMethod(Phi.Φ, "number");
                        object_6 = new PhCopy(object_6);

                        Phi object_7 = new PhMethod(Phi.Φ, "bytes");
                        object_7 = new PhWith(object_7, 0, new PhDefault(new byte[] {64, 34, 0, 0, 0, 0, 0, 0}));

                        object_6 = new PhWith(object_6, 0, object_7);

                        Phi object_11 = new PhMethod(Phi.Φ, "number");
                        object_11 = new PhCopy(object_11);

                        Phi object_12 = new PhMethod(Phi.Φ, "bytes");
                        object_12 = new PhWith(object_12, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        object_11 = new PhWith(object_11, 0, object_12);

                        copy = new PhWith(copy, 0, object_1);
                        copy = new PhWith(copy, 1, object_6);
                        copy = new PhWith(copy, 2, object_11);
                        return copy;
                    })));
        }
    }

    /**
     * Here the shared value is in the length slot. source matches the wrong-target object's
     * source, and target matches that object's length bytes, so only the length slot holds the
     * shared value.
     */
    private static class EOu3a6mallocthrows_on_copying_with_wrong_lengthu3c6u3b11 extends PhDefault {
        EOu3a6mallocthrows_on_copying_with_wrong_lengthu3c6u3b11() {
            add("m", new AtVoid("m"));
            add("φ",
                new AtOnce(new AtComposite(this,
                    self -> {
                        Phi copy = new PhMethod(self, "m");
                        copy = new PhMethod(copy, "copy");
                        copy = new PhCopy(copy);

                        Phi object_1 = new PhMethod(Phi.Φ, "number");
                        object_1 = new PhCopy(object_1);

                        Phi object_2 = new PhMethod(Phi.Φ, "bytes");
                        object_2 = new PhWith(object_2, 0, new PhDefault(new byte[] {64, 8, 0, 0, 0, 0, 0, 0}));

                        object_1 = new PhWith(object_1, 0, object_2);

                        Phi object_6 = new PhMethod(Phi.Φ, "number");
                        object_6 = new PhCopy(object_6);

                        Phi object_7 = new PhMethod(Phi.Φ, "bytes");
                        object_7 = new PhWith(object_7, 0, new PhDefault(new byte[] {63, -16, 0, 0, 0, 0, 0, 0}));

                        object_6 = new PhWith(object_6, 0, object_7);

                        Phi object_11 = new PhMethod(Phi.Φ, "number");
                        object_11 = new PhCopy(object_11);

                        Phi object_12 = new PhMethod(Phi.Φ, "bytes");
                        object_12 = new PhWith(object_12, 0, new PhDefault(new byte[] {64, 34, 0, 0, 0, 0, 0, 0}));

                        object_11 = new PhWith(object_11, 0, object_12);

                        copy = new PhWith(copy, 0, object_1);
                        copy = new PhWith(copy, 1, object_6);
                        copy = new PhWith(copy, 2, object_11);
                        return copy;
                    })));
        }
    }
}
