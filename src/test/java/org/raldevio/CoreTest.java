/*
 * Checks core rules on small hand-built objects. Each test builds objects from PhDefault, PhWith,
 * PhCopy, PhMethod and PhSafe, then dataizes them with Dataized or takes attributes from them. The
 * expected outcome is bytes, the same ρ, or EOerror.ExError. Wrappers built on PhOnce work nothing
 * out until first used, so a failure surfaces inside the assertThrows lambda, not where the object
 * is built.
 */
package org.raldevio;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * The rules of the core that the files' own test objects don't pin.
 */
final class CoreTest {
    @Test
    void copiesKeepTheirOwnVoids() {
        final Phi number = Phi.Φ.take("number");
        // The binding goes into a copy, so number's own void stays unbound; that is why dataizing
        // number itself must raise below.
        final Phi one = new PhWith(new PhCopy(number), 0, Dataized.toPhi(new byte[] {1}));
        // two binds position 0 again on a copy of one, whose void already holds {1}, and the test
        // expects that dataization to raise.
        final Phi two = new PhWith(new PhCopy(one), 0, Dataized.toPhi(new byte[] {2}));
        Assertions.assertArrayEquals(
            new byte[][] {{1}, {1}},
            new byte[][] {new Dataized(one).take(), new Dataized(new PhCopy(one)).take()}
        );
        Assertions.assertThrows(EOerror.ExError.class, () -> new Dataized(two).take());
        Assertions.assertThrows(EOerror.ExError.class, () -> new Dataized(number).take());
    }

    @Test
    void failsOnAttributeItLacks() {
        final EOerror.ExError error = Assertions.assertThrows(
            EOerror.ExError.class, () -> Dataized.toPhi(true).take("nothing-here")
        );
        Assertions.assertTrue(error.getMessage().contains("nothing-here"), error.getMessage());
    }

    @Test
    void givesRhoToObjectReturnedInsideSafe() {
        final PhDefault owner = new PhDefault();
        owner.add(
            "child",
            new AtOnce(new AtComposite(owner, rho -> new PhSafe(new PhDefault(), "", 0, 0, "", "")))
        );
        Assertions.assertSame(owner, owner.take("child").take("ρ"));
        // PhCopy copies the PhSafe. The clone inside PhDefault.copy carries the parent field over,
        // so the copy still answers owner for ρ.
        Assertions.assertSame(owner, new PhCopy(new PhMethod(owner, "child")).take("ρ"));
    }

    @Test
    void computesAtomAgainOnEachDataization() {
        // Counter is an Atom with no φ attribute, so PhDefault.take calls lambda on every take of
        // φ and keeps nothing: the first dataization yields 1, the second 2.
        final Phi atom = new Counter();
        Assertions.assertArrayEquals(
            new byte[][] {Fixtures.bytes(1), Fixtures.bytes(2)},
            new byte[][] {new Dataized(atom).take(), new Dataized(atom).take()}
        );
    }

    @Test
    void dataizesLongChainOfPhiWithoutRunningOutOfStack() {
        Phi chain = Dataized.toPhi(new byte[] {7});
        for (int idx = 0; idx < 1_000_000; ++idx) {
            // The lambda needs an effectively final copy of chain, because chain is reassigned
            // each round.
            final Phi next = chain;
            final PhDefault link = new PhDefault();
            // Each PhSafe.take of φ only asks the next link for its φ, so stack depth stays fixed
            // while the loop in PhDefault.delta walks the million links down to {7}.
            link.add("φ", new AtOnce(new AtComposite(link, rho -> new PhSafe(next, "", 0, 0, "", ""))));
            chain = link;
        }
        Assertions.assertArrayEquals(new byte[] {7}, new Dataized(chain).take());
    }

    @Test
    void turnsJavaExceptionIntoRuntimesError() {
        // PhSafe catches the IllegalStateException thrown by lambda and rethrows it as ExError
        // with the message "broken, at Φ.x.y (.x:1:2)".
        final EOerror.ExError error = Assertions.assertThrows(
            EOerror.ExError.class,
            () -> new Dataized(
                new PhSafe(new Broken(), ".x", 1, 2, "Φ.x.y", "x.y")
            ).take()
        );
        Assertions.assertTrue(error.getMessage().contains("broken"), error.getMessage());
        Assertions.assertTrue(error.getMessage().contains("Φ.x.y"), error.getMessage());
    }

    @Test
    void raisesMessageOfError() {
        final Phi error = new PhWith(Phi.Φ.take("error"), 0, Dataized.toPhi("out of luck"));
        Assertions.assertEquals(
            "out of luck",
            Assertions.assertThrows(EOerror.ExError.class, () -> new Dataized(error).take()).getMessage()
        );
        Assertions.assertThrows(EOerror.ExError.class, () -> error.take("length"));
    }

    /**
     * An atom that counts how often its φ is computed.
     */
    private static final class Counter extends PhDefault implements Atom {
        /**
         * How often.
         */
        private int count;

        @Override
        public Phi lambda() {
            ++this.count;
            return Dataized.toPhi(this.count);
        }
    }

    /**
     * An atom that fails with a Java exception.
     */
    private static final class Broken extends PhDefault implements Atom {
        @Override
        public Phi lambda() {
            throw new IllegalStateException("broken");
        }
    }
}
