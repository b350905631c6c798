/*
 * Dataizes test objects nested in EOruntime as numbers. Two run as the block of malloc.for(0) and
 * must yield 40; the others are fixtures from which one attribute is taken through PhMethod.
 */
package org.raldevio;

import java.util.stream.Stream;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * EOruntime's own test objects.
 */
final class EOruntimeTest {
    @ParameterizedTest
    @CsvSource({
        "EOu3a6runtimetests_directly_accesses_objects_from_rootu3c6u3c1u3b11",
        "EOu3a6runtimetests_directly_accesses_objects_from_standard_rootu3c6u3c1u3b11"
    })
    void accessesObjectsFromRoot(final String name) throws ReflectiveOperationException {
        Assertions.assertEquals(
            40.0,
            new Dataized(
                Fixtures.call("malloc", "for", Dataized.toPhi(0), Fixtures.make(EOruntime.class, name))
            ).asNumber()
        );
    }

    @ParameterizedTest(name = "{0} {1}")
    @MethodSource("sameNames")
    void keepsSameNameAttributesApart(final String name, final String attr, final double expected)
        throws ReflectiveOperationException {
        // Fixtures.make is called anew for each row, and PhMethod takes the attribute only when
        // Dataized asks for the number.
        Assertions.assertEquals(
            expected,
            new Dataized(new PhMethod(Fixtures.make(EOruntime.class, name), attr)).asNumber()
        );
    }

    private static Stream<Arguments> sameNames() {
        final String simplified = "EOu3a6runtimetests_correctly_handles_same_name_attrs_simplifiedu3c6u3c1u3b1";
        final String full = "EOu3a6runtimetests_correctly_handles_same_name_attrsu3c6u3c1u3b1";
        // The digit appended to each base name completes the fixture name. The full fixtures are
        // checked on both φ and next, the simplified ones on φ only.
        return Stream.of(
            Arguments.of(simplified + "0", "φ", 1.0),
            Arguments.of(simplified + "1", "φ", 2.0),
            Arguments.of(full + "0", "φ", 2.0),
            Arguments.of(full + "0", "next", 3.0),
            Arguments.of(full + "1", "φ", 4.0),
            Arguments.of(full + "1", "next", 6.0)
        );
    }
}
