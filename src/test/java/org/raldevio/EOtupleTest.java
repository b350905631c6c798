/*
 * Checks the runtime's tuple object by dataizing attributes of a three-item tuple and of the empty
 * tuple, both built by Fixtures.tuple. Results are compared as bytes against Java values dataized
 * the same way. Bad access must raise EOerror.ExError whose message contains the given text. Both
 * tests read their cases from the static providers, and the first argument only names the case.
 */
package org.raldevio;

import java.util.stream.Stream;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * {@code tuple.empty.with(a).with(b).with(c)} and the empty tuple.
 */
final class EOtupleTest {
    @ParameterizedTest(name = "{0}")
    @MethodSource("jobs")
    void givesWhatItHolds(final String job, final Phi object, final Object expected) {
        // The expected value goes through the same Dataized path as the result, so a length of 3
        // matches whatever bytes the runtime makes for the number 3.
        Assertions.assertArrayEquals(Fixtures.bytes(expected), new Dataized(object).take());
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("failures")
    void raisesTheRuntimesError(final String job, final Phi object, final String message) {
        Fixtures.raises(object, message);
    }

    private static Stream<Arguments> jobs() {
        // The head is the last item added ("c"), and tail drops it, so tail.head gives "b". The at
        // index counts from the first item, and a negative index counts from the end, so -1 gives
        // "c".
        return Stream.of(
            Arguments.of("empty.length", new PhMethod(Fixtures.tuple(), "length"), 0),
            Arguments.of("length", new PhMethod(EOtupleTest.abc(), "length"), 3),
            Arguments.of("head", new PhMethod(EOtupleTest.abc(), "head"), "c"),
            Arguments.of("tail.head", new PhMethod(new PhMethod(EOtupleTest.abc(), "tail"), "head"), "b"),
            Arguments.of("at(0)", Fixtures.call(EOtupleTest.abc(), "at", Dataized.toPhi(0)), "a"),
            Arguments.of("at(-1)", Fixtures.call(EOtupleTest.abc(), "at", Dataized.toPhi(-1)), "c")
        );
    }

    private static Stream<Arguments> failures() {
        // For three items the valid indices are 0 to 2 and -3 to -1, so 3 and -4 are the first
        // ones outside on each side.
        final String bounds = "Given index is out of tuple bounds";
        return Stream.of(
            Arguments.of("at(3)", Fixtures.call(EOtupleTest.abc(), "at", Dataized.toPhi(3)), bounds),
            Arguments.of("at(-4)", Fixtures.call(EOtupleTest.abc(), "at", Dataized.toPhi(-4)), bounds),
            Arguments.of(
                "empty.at(0)", Fixtures.call(Fixtures.tuple(), "at", Dataized.toPhi(0)),
                "Can't get an object from the empty tuple"
            ),
            Arguments.of(
                "empty.head", new PhMethod(Fixtures.tuple(), "head"), "Can't get head from the empty tuple"
            ),
            Arguments.of(
                "empty.tail", new PhMethod(Fixtures.tuple(), "tail"), "Can't get tail from the empty tuple"
            )
        );
    }

    /**
     * Each call builds a new tuple, adding "a", "b" and "c" with with in that order.
     */
    private static Phi abc() {
        return Fixtures.tuple("a", "b", "c");
    }
}
