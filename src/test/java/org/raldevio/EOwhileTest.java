/*
 * Runs EOwhile's private nested test objects, made by reflection through Fixtures.make, and
 * compares their dataized results with the bytes of Java values. Classes named with a Condition
 * and Body suffix are passed as the two arguments of Φ.while and must give false. Whole objects
 * listed in blocks are passed to Φ.malloc.for along with an initial value.
 */
package org.raldevio;

import java.util.stream.Stream;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * EOwhile's own test objects: condition and body pairs, and whole objects in a malloc block.
 */
final class EOwhileTest {
    @ParameterizedTest(name = "{0}")
    @ValueSource(strings = {"SimpleWhileWithFalseFirst", "LastWhileDataizationObjectWithFalseCondition"})
    void givesFalseWhenTheConditionFailsFirst(final String name) throws ReflectiveOperationException {
        Assertions.assertArrayEquals(
            Fixtures.bytes(false),
            new Dataized(
                Fixtures.call(
                    Phi.Φ, "while",
                    Fixtures.make(EOwhile.class, name + "Condition"), Fixtures.make(EOwhile.class, name + "Body")
                )
            ).take()
        );
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("blocks")
    void givesTheLastBodyInAMallocBlock(final String name, final Object init, final Object expected)
        throws ReflectiveOperationException {
        // The init value is dataized into the malloc block, and the nested object is bound as the
        // second argument of for.
        Assertions.assertArrayEquals(
            Fixtures.bytes(expected),
            new Dataized(
                Fixtures.call("malloc", "for", Dataized.toPhi(init), Fixtures.make(EOwhile.class, name))
            ).take()
        );
    }

    /**
     * Each row holds a nested class name, the block's initial value and the expected result, for
     * example 0 becomes 9 for WhileSimpleIteration.
     */
    private static Stream<Arguments> blocks() {
        return Stream.of(
            Arguments.of("SimpleBoolExpressionViaMallocInWhile", true, false),
            Arguments.of("LastWhileDataizationObject", 0, 3),
            Arguments.of("WhileSimpleIteration", 0, 9),
            Arguments.of("WhileDataizesOnlyFirstCycle", 0, 0)
        );
    }
}
