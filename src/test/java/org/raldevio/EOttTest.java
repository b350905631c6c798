/*
 * Calls tt's text objects through Fixtures.call. It checks the text they give and its length, the
 * parts split yields, the answer of starts-with, and what a string buffer holds after two appends.
 */
package org.raldevio;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The text objects of tt, each called as {@code Φ.tt.<name>(args)}.
 */
final class EOttTest {
    @ParameterizedTest(name = "{0}(\"{1}\")")
    @CsvSource({
        "trimmed-left, '  hi  ', 'hi  '",
        "trimmed-left, '   ', ''",
        "trimmed-right, '  hi  ', '  hi'",
        "trimmed-right, '   ', ''",
        "trimmed, '  hi there  ', 'hi there'",
        "trimmed, '    ', ''",
        "up-cased, 'Hello, wörld az{', 'HELLO, WöRLD AZ{'"
    })
    void givesTheText(final String name, final String text, final String expected) {
        final Phi result = Fixtures.call("tt", name, Dataized.toPhi(text));
        // The length must match Java's count of the expected text. up-cased turns wörld into
        // WöRLD, leaving ö and { as they are, and must report 16 for its 16 characters even though
        // ö takes two bytes in UTF-8. %.0f prints the number without decimals to match %d.
        Assertions.assertEquals(
            String.format("%s %d", expected, expected.length()),
            String.format(
                "%s %.0f", new Dataized(result).asString(),
                new Dataized(result.take("length")).asNumber()
            )
        );
    }

    @ParameterizedTest(name = "split(\"{0}\", \"{1}\")")
    @CsvSource({"'a,b,,c', ',', <a><b><><c>", "'x::y::z', '::', <x><y><z>"})
    void splitsIntoParts(final String text, final String delimiter, final String parts) {
        final Phi tuple = Fixtures.call(
            "tt", "split", Dataized.toPhi(text), Dataized.toPhi(delimiter)
        );
        // Each part is wrapped in angle brackets, so an empty part shows as <>, as between the two
        // commas of a,b,,c.
        final StringBuilder found = new StringBuilder();
        for (int idx = 0; idx < new Dataized(tuple.take("length")).asNumber(); ++idx) {
            found.append('<').append(
                new Dataized(Fixtures.call(tuple, "at", Dataized.toPhi(idx))).asString()
            ).append('>');
        }
        Assertions.assertEquals(parts, found.toString());
    }

    @ParameterizedTest(name = "starts-with(\"{0}\", \"{1}\")")
    @CsvSource({"abc, ab, true", "abc, b, false", "ab, abc, false"})
    void tellsWhetherItStartsWith(final String text, final String sub, final boolean expected) {
        Assertions.assertEquals(
            expected,
            new Dataized(
                Fixtures.call("tt", "starts-with", Dataized.toPhi(text), Dataized.toPhi(sub))
            ).asBool()
        );
    }

    @Test
    void appendsToTheBuffer() {
        final Phi buffer = Fixtures.call("tt", "string-buffer", Dataized.toPhi("ab"));
        // with is applied to the result of the first with, so the expected text holds all three
        // pieces in order.
        final Phi once = Fixtures.call(buffer, "with", Dataized.toPhi("cd"));
        Assertions.assertEquals(
            "abcdé", new Dataized(Fixtures.call(once, "with", Dataized.toPhi("é"))).asString()
        );
    }
}
