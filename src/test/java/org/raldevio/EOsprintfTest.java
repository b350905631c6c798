/*
 * Calls tt.sprintf with a format and a tuple of arguments, and checks the text it yields or the
 * error it raises.
 */
package org.raldevio;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * {@code tt.sprintf} on its own.
 */
final class EOsprintfTest {
    @Test
    void printsNumbersAndBytesInOrder() {
        // -1 fills %d, and the bytes 0a c3 fill %x as two lowercase hex digits each, giving 0ac3.
        Assertions.assertEquals(
            "-1 then 0ac3",
            new Dataized(
                Fixtures.call(
                    "tt", "sprintf", Dataized.toPhi("%d then %x"),
                    Fixtures.tuple(-1, new byte[] {0x0a, (byte) 0xc3})
                )
            ).asString()
        );
    }

    @ParameterizedTest(name = "{0}")
    @CsvSource({"'%d and %d', Too few arguments", "'%s', Unknown directive '%s'"})
    void raisesOnAFormatItCantFill(final String format, final String message) {
        Fixtures.raises(
            Fixtures.call("tt", "sprintf", Dataized.toPhi(format), Fixtures.tuple(1)), message
        );
    }
}
