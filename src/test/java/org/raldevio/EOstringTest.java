/*
 * Checks string length and slice, dataizing each case from jobs and comparing bytes, or expecting
 * the message given in failures through Fixtures.raises. Lengths and indices count characters, not
 * bytes.
 */
package org.raldevio;

import java.nio.charset.StandardCharsets;
import java.util.stream.Stream;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * A string's length in characters and its slice, with their errors.
 */
final class EOstringTest {
    @ParameterizedTest(name = "{0}")
    @MethodSource("jobs")
    void givesWhatItCounts(final String job, final Phi object, final Object expected) {
        Assertions.assertArrayEquals(Fixtures.bytes(expected), new Dataized(object).take());
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("failures")
    void raisesTheRuntimesError(final String job, final Phi object, final String message) {
        Fixtures.raises(object, message);
    }

    private static Stream<Arguments> jobs() {
        return Stream.of(
            Arguments.of(
                "length of 1- to 4-byte characters",
                EOstringTest.length("aé€😀".getBytes(StandardCharsets.UTF_8)), 4
            ),
            Arguments.of("length of nothing", EOstringTest.length(new byte[0]), 0),
            Arguments.of(
                "length of 5000 characters",
                EOstringTest.length("a".repeat(5000).getBytes(StandardCharsets.UTF_8)), 5000
            ),
            Arguments.of(
                "slice(0, 5000) of 5000 characters",
                Fixtures.call(
                    Dataized.toPhi("a".repeat(5000)), "slice", Dataized.toPhi(0), Dataized.toPhi(5000)
                ),
                "a".repeat(5000)
            ),
            Arguments.of("slice(1, 1)", EOstringTest.slice(1, 1), "é"),
            Arguments.of("slice(2, 0)", EOstringTest.slice(2, 0), "")
        );
    }

    private static Stream<Arguments> failures() {
        return Stream.of(
            Arguments.of("slice(-1, 1)", EOstringTest.slice(-1, 1), "Start index must be >= 0, but was -1"),
            Arguments.of("slice(0, -1)", EOstringTest.slice(0, -1), "Length to slice must be >= 0, but was -1"),
            Arguments.of(
                "slice(2, 5)", EOstringTest.slice(2, 5),
                "Start index + length to slice (7) is out of string bounds"
            ),
            Arguments.of("slice(4, 1)", EOstringTest.slice(4, 1), "Start index (4) is out of string bounds"),
            Arguments.of(
                "length of 61 C3", EOstringTest.length(new byte[] {0x61, (byte) 0xc3}),
                "Expected 2 byte character at 1 index, but there are not enough bytes for it: 61c3"
            ),
            Arguments.of(
                "length of 61 A9", EOstringTest.length(new byte[] {0x61, (byte) 0xa9}),
                "Unknown byte format (a9), can't recognize character"
            )
        );
    }

    /**
     * The bytes go through Φ.string, so malformed UTF-8 can reach length. PhMethod takes length
     * only on first use, so errors surface at dataization, not while the cases are built.
     */
    private static Phi length(final byte[] bytes) {
        return new PhMethod(Fixtures.call(Phi.Φ, "string", Dataized.toPhi(bytes)), "length");
    }

    private static Phi slice(final int start, final int len) {
        return Fixtures.call(Dataized.toPhi("aéb"), "slice", Dataized.toPhi(start), Dataized.toPhi(len));
    }
}
