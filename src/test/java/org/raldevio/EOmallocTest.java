/*
 * Runs test objects nested in EOmalloc, each as the block of an outer malloc call made through
 * Fixtures. The dataized result is compared with bytes from Fixtures.bytes, or the runtime's error
 * is expected. The parameterized tests read their cases from jobs and failures; each row names a
 * fixture class as it stands, the malloc attribute to call and its first argument. The remaining
 * tests cover calls whose shape differs from those rows.
 */
package org.raldevio;

import java.util.stream.Stream;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * EOmalloc's own test objects, each in the block of an outer malloc.
 */
final class EOmallocTest {
    /**
     * Five bytes that the copy objects work on.
     */
    private static final byte[] FIVE = {1, 2, 3, 4, 5};

    @ParameterizedTest(name = "{0}")
    @MethodSource("jobs")
    void givesWhatItsTestObjectExpects(final String name, final String how, final Object init,
        final Object expected) throws ReflectiveOperationException {
        // how is "of" or "for" and init is its first argument; Fixtures.bytes turns expected into
        // the bytes the dataized result must equal.
        Assertions.assertArrayEquals(
            Fixtures.bytes(expected),
            new Dataized(
                Fixtures.call(
                    "malloc", how, Dataized.toPhi(init), Fixtures.make(EOmalloc.class, name)
                )
            ).take()
        );
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("failures")
    void raisesTheRuntimesError(final String name, final Object init)
        throws ReflectiveOperationException {
        // The fixture is made outside the lambda, so only the call and its dataization can supply
        // the expected ExError.
        final Phi fixture = Fixtures.make(EOmalloc.class, name);
        Assertions.assertThrows(
            EOerror.ExError.class,
            () -> new Dataized(Fixtures.call("malloc", "for", Dataized.toPhi(init), fixture)).take()
        );
    }

    @Test
    void emptyAllocatesNothing() throws ReflectiveOperationException {
        // empty takes the test object alone, with no initial value, and the result must dataize as
        // true.
        Assertions.assertArrayEquals(
            Fixtures.bytes(true),
            new Dataized(
                Fixtures.call(
                    "malloc", "empty",
                    Fixtures.make(EOmalloc.class, "EOu3a6malloctests_malloc_empty_is_emptyu3c6u3b10")
                )
            ).take()
        );
    }

    @Test
    void writesIntoTwoBlocksApart() throws ReflectiveOperationException {
        // The %s slot yields two fixture names that differ only there. Each gets its own
        // malloc.of(8), and the two must yield 10 and 20 respectively.
        final String name = "EOu3a6malloctests_writes_into_two_malloc_objectsu3c6u3%sc1u3b11";
        final Phi first = Fixtures.call(
            "malloc", "of", Dataized.toPhi(8), Fixtures.make(EOmalloc.class, String.format(name, "c1u3"))
        );
        final Phi second = Fixtures.call(
            "malloc", "of", Dataized.toPhi(8), Fixtures.make(EOmalloc.class, String.format(name, "b10u3"))
        );
        Assertions.assertArrayEquals(
            new byte[][] {Fixtures.bytes(10), Fixtures.bytes(20)},
            new byte[][] {new Dataized(first).take(), new Dataized(second).take()}
        );
    }

    @Test
    void putsOverThePreviousData() throws ReflectiveOperationException {
        // The block is 13 bytes. The first 8 are read back as a number and the last 5, from offset
        // 8, as UTF-8 text, so 42.0 and orld! together cover all 13.
        final byte[] result = new Dataized(
            Fixtures.call(
                "malloc", "of", Dataized.toPhi(13),
                Fixtures.make(EOmalloc.class, "EOu3a6malloctests_malloc_puts_over_the_previous_datamemu3b11")
            )
        ).take();
        Assertions.assertEquals(
            "42.0 orld!",
            String.format(
                "%s %s", new Dataized(Dataized.toPhi(java.util.Arrays.copyOf(result, 8))).asNumber(),
                new String(result, 8, 5, java.nio.charset.StandardCharsets.UTF_8)
            )
        );
    }

    /**
     * Each row holds a fixture name, a malloc attribute, a first argument and an expected result.
     * Rows that pass false expect the block to yield true.
     */
    private static Stream<Arguments> jobs() {
        final String tests = "EOu3a6malloctests_";
        return Stream.of(
            Arguments.of(tests + "writes_into_memory_ofmemu3b11", "of", 8, 10),
            Arguments.of(tests + "puts_into_memory_formemu3b11", "for", 0, 10),
            Arguments.of(tests + "returns_size_from_scopeu3c6u3c1u3b11", "of", 8, 8),
            Arguments.of(tests + "malloc_scope_is_dataized_twiceu3c6u3b10u3b11", "for", 0, 2),
            Arguments.of(tests + "malloc_for_writes_first_init_valueu3c6u3c1u3b11", "for", 42, 42),
            Arguments.of(tests + "malloc_rewrites_and_increments_itselfmemu3b11", "of", 8, 6),
            Arguments.of(tests + "malloc_is_strictly_sized_intu3c6u3c1u3b11", "for", 0, 2556),
            Arguments.of(tests + "malloc_is_strictly_typed_floatu3c6u3c1u3b11", "for", 0, 82.22),
            Arguments.of(tests + "memory_is_strictly_sized_stringu3c6u3c1u3b11", "for", "Hell", "Prot"),
            Arguments.of(tests + "malloc_is_strictly_typed_boolu3c6u3b11", "for", false, true),
            Arguments.of(tests + "malloc_gives_id_to_allocated_blocku3c6u3b11", "for", false, true),
            Arguments.of(tests + "malloc_allocates_right_size_blocku3c6u3b11", "for", false, true),
            Arguments.of(tests + "malloc_writes_and_readsu3c6u3b11", "for", false, true),
            Arguments.of(tests + "malloc_concacts_strings_with_offsetu3c6u3b11", "for", false, true),
            Arguments.of(tests + "malloc_reads_with_offset_and_lengthu3c6u3b11", "for", false, true),
            Arguments.of(tests + "malloc_increases_block_sizeu3c6u3b11", "for", false, true),
            Arguments.of(tests + "malloc_decreases_block_sizeu3c6u3b11", "for", false, true),
            Arguments.of(tests + "allocates_zero_bytesu3c6u3b10u3b11", "of", 0, 0),
            Arguments.of(tests + "copies_data_inside_itselfu3c6u3b11", "for", EOmallocTest.FIVE, true),
            Arguments.of(
                tests + "copies_data_from_start_to_endu3c6u3b11", "for", new byte[] {1, 2, 3, 0, 0, 0}, true
            )
        );
    }

    /**
     * Every failure row goes through for with the second value as its initial value, and each must
     * end in ExError rather than any other exception.
     */
    private static Stream<Arguments> failures() {
        return Stream.of(
            Arguments.of("EOu3a6mallocthrows_on_overflow_boolean_mallocu3c6u3b11", true),
            Arguments.of("EOu3a6mallocthrows_on_overflow_string_mallocu3c6u3b11", "Hello"),
            Arguments.of(
                "EOu3a6mallocthrows_on_writing_more_than_allocated_to_malloc_with_offsetu3c6u3b11", true
            ),
            Arguments.of("EOu3a6mallocthrows_on_changing_size_to_negativeu3c6u3b11", EOmallocTest.FIVE),
            Arguments.of("EOu3a6mallocthrows_on_copying_with_wrong_sourceu3c6u3b11", EOmallocTest.FIVE),
            Arguments.of("EOu3a6mallocthrows_on_copying_with_wrong_targetu3c6u3b11", EOmallocTest.FIVE),
            Arguments.of("EOu3a6mallocthrows_on_copying_with_wrong_lengthu3c6u3b11", EOmallocTest.FIVE)
        );
    }
}
