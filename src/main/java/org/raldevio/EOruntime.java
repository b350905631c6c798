/*
 * Holds six private nested objects for the EO runtime, each a PhDefault whose φ attribute is
 * computed by a function only when φ is evaluated. Each function builds an expression tree out of
 * three pieces: PhMethod for an attribute lookup, PhCopy for a copy of what a lookup returns, and
 * PhWith for binding an argument at a position. The first two classes are alike statement for
 * statement. They build a seq over a two-step tuple that writes and then rewrites their free
 * attribute m. The other four bind a number into their own build attribute, which returns a fresh
 * object with one void attribute and its own φ.
 */
package org.raldevio;

import java.util.function.Function;

/**
 * The annotation gives runtime as both name and oname of the object this class stands for.
 */
@XmirObject(
  name = "runtime",
  oname = "runtime",
  source = ""
)
public final class EOruntime extends PhDefault {

  /**
   * The free attribute m is read and written through self in φ, so it must be bound before φ is
   * evaluated.
   */
  private static class EOu3a6runtimetests_directly_accesses_objects_from_rootu3c6u3c1u3b11 extends PhDefault {
    /**
     * m is added as an AtVoid, so it has no value until a caller binds one; φ is wrapped in AtOnce
     * around an AtComposite bound to this, which passes the object to the function as self.
     */
    EOu3a6runtimetests_directly_accesses_objects_from_rootu3c6u3c1u3b11() {
      add("m", new AtVoid("m"));
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          // The result is seq over a tuple of two steps: m.put of a number, then m.put of
          // m.as-number.minus of a number. Each tuple is built from its tail, head and length.
          Phi seq = new PhMethod(Phi.Φ, "seq"); 
          // Every PhMethod that later gets arguments is wrapped in PhCopy first, so PhWith binds
          // to a copy rather than to the object the lookup yields.
          seq = new PhCopy(seq); 
          Phi steps = new PhMethod(Phi.Φ, "tuple"); 
          steps = new PhCopy(steps); 
          Phi firstSteps = new PhMethod(Phi.Φ, "tuple"); 
          firstSteps = new PhCopy(firstSteps); 
          Phi empty = new PhMethod(Phi.Φ, "tuple"); 
          // The empty tuple takes no arguments, so unlike the other lookups it is used without a
          // PhCopy.
          empty = new PhMethod(empty, "empty"); 
          // Going through self rather than Phi.Φ reaches the m of this object, not a root object.
          Phi putFortyTwo = new PhMethod(self, "m"); 
          putFortyTwo = new PhMethod(putFortyTwo, "put"); 
          putFortyTwo = new PhCopy(putFortyTwo); 
          Phi fortyTwo = new PhMethod(Phi.Φ, "number"); 
          fortyTwo = new PhCopy(fortyTwo); 
          Phi fortyTwoBytes = new PhMethod(Phi.Φ, "bytes"); 
          // bytes takes the raw eight-byte array at position 0, and number then takes that bytes
          // object at position 0; every numeric literal in this file is built this way.
          fortyTwoBytes = new PhWith(fortyTwoBytes, 0, new PhDefault(new byte[] {
            64, 69, 0, 0, 0, 0, 0, 0
          })); 
          fortyTwo = new PhWith(fortyTwo, 0, fortyTwoBytes); 
          putFortyTwo = new PhWith(putFortyTwo, 0, fortyTwo); 
          // firstLength is the length of the inner tuple, which holds one step: empty as tail and
          // putFortyTwo as head.
          Phi firstLength = new PhMethod(Phi.Φ, "number"); 
          firstLength = new PhCopy(firstLength); 
          Phi firstLengthBytes = new PhMethod(Phi.Φ, "bytes"); 
          firstLengthBytes = new PhWith(firstLengthBytes, 0, new PhDefault(new byte[] {
            63, -16, 0, 0, 0, 0, 0, 0
          })); 
          firstLength = new PhWith(firstLength, 0, firstLengthBytes); 
          // The indices bind the inner tuple's tail, head and length. Changing them swaps those
          // parts; it does not only reorder these statements.
          firstSteps = new PhWith(firstSteps, 0, empty); 
          firstSteps = new PhWith(firstSteps, 1, putFortyTwo); 
          firstSteps = new PhWith(firstSteps, 2, firstLength); 
          // The second step makes a new path to m.put rather than reusing putFortyTwo, which
          // already has its argument bound.
          Phi putLess = new PhMethod(self, "m"); 
          putLess = new PhMethod(putLess, "put"); 
          putLess = new PhCopy(putLess); 
          // as-number is looked up on m before minus, so minus is taken from m's numeric view; the
          // chain is copied before its argument is bound.
          Phi less = new PhMethod(self, "m"); 
          less = new PhMethod(less, "as-number"); 
          less = new PhMethod(less, "minus"); 
          less = new PhCopy(less); 
          Phi two = new PhMethod(Phi.Φ, "number"); 
          two = new PhCopy(two); 
          Phi twoBytes = new PhMethod(Phi.Φ, "bytes"); 
          twoBytes = new PhWith(twoBytes, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          two = new PhWith(two, 0, twoBytes); 
          less = new PhWith(less, 0, two); 
          putLess = new PhWith(putLess, 0, less); 
          // length is the element count of the outer tuple: the one step held in firstSteps plus
          // putLess. Its byte array equals twoBytes, yet it is built as a separate object.
          Phi length = new PhMethod(Phi.Φ, "number"); 
          length = new PhCopy(length); 
          Phi lengthBytes = new PhMethod(Phi.Φ, "bytes"); 
          lengthBytes = new PhWith(lengthBytes, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          length = new PhWith(length, 0, lengthBytes); 
          // The outer tuple takes its tail, head and length at positions 0, 1 and 2. Each must be
          // fully built before it is bound here, because PhWith receives the finished object.
          steps = new PhWith(steps, 0, firstSteps); 
          steps = new PhWith(steps, 1, putLess); 
          steps = new PhWith(steps, 2, length); 
          // seq takes the finished outer tuple as its only argument, and that seq object is what φ
          // yields.
          seq = new PhWith(seq, 0, steps); 
          return seq;
        }
      })));
    }
  }
    
  /**
   * Builds the same seq as the class above, with the same byte arrays and the same positions, and
   * it also reaches m through self; only the class name differs.
   */
  private static class EOu3a6runtimetests_directly_accesses_objects_from_standard_rootu3c6u3c1u3b11 extends PhDefault {
    EOu3a6runtimetests_directly_accesses_objects_from_standard_rootu3c6u3c1u3b11() {
      // As above, m must be bound before φ is evaluated, since both steps read or write it through
      // self.
      add("m", new AtVoid("m"));
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          Phi seq = new PhMethod(Phi.Φ, "seq"); 
          seq = new PhCopy(seq); 
          Phi steps = new PhMethod(Phi.Φ, "tuple"); 
          steps = new PhCopy(steps); 
          Phi firstSteps = new PhMethod(Phi.Φ, "tuple"); 
          firstSteps = new PhCopy(firstSteps); 
          Phi empty = new PhMethod(Phi.Φ, "tuple"); 
          empty = new PhMethod(empty, "empty"); 
          Phi putFortyTwo = new PhMethod(self, "m"); 
          putFortyTwo = new PhMethod(putFortyTwo, "put"); 
          putFortyTwo = new PhCopy(putFortyTwo); 
          Phi fortyTwo = new PhMethod(Phi.Φ, "number"); 
          fortyTwo = new PhCopy(fortyTwo); 
          Phi fortyTwoBytes = new PhMethod(Phi.Φ, "bytes"); 
          fortyTwoBytes = new PhWith(fortyTwoBytes, 0, new PhDefault(new byte[] {
            64, 69, 0, 0, 0, 0, 0, 0
          })); 
          fortyTwo = new PhWith(fortyTwo, 0, fortyTwoBytes); 
          putFortyTwo = new PhWith(putFortyTwo, 0, fortyTwo); 
          Phi firstLength = new PhMethod(Phi.Φ, "number"); 
          firstLength = new PhCopy(firstLength); 
          Phi firstLengthBytes = new PhMethod(Phi.Φ, "bytes"); 
          firstLengthBytes = new PhWith(firstLengthBytes, 0, new PhDefault(new byte[] {
            63, -16, 0, 0, 0, 0, 0, 0
          })); 
          firstLength = new PhWith(firstLength, 0, firstLengthBytes); 
          firstSteps = new PhWith(firstSteps, 0, empty); 
          firstSteps = new PhWith(firstSteps, 1, putFortyTwo); 
          firstSteps = new PhWith(firstSteps, 2, firstLength); 
          Phi putLess = new PhMethod(self, "m"); 
          putLess = new PhMethod(putLess, "put"); 
          putLess = new PhCopy(putLess); 
          Phi less = new PhMethod(self, "m"); 
          less = new PhMethod(less, "as-number"); 
          less = new PhMethod(less, "minus"); 
          less = new PhCopy(less); 
          Phi two = new PhMethod(Phi.Φ, "number"); 
          two = new PhCopy(two); 
          Phi twoBytes = new PhMethod(Phi.Φ, "bytes"); 
          twoBytes = new PhWith(twoBytes, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          two = new PhWith(two, 0, twoBytes); 
          less = new PhWith(less, 0, two); 
          putLess = new PhWith(putLess, 0, less); 
          Phi length = new PhMethod(Phi.Φ, "number"); 
          length = new PhCopy(length); 
          Phi lengthBytes = new PhMethod(Phi.Φ, "bytes"); 
          lengthBytes = new PhWith(lengthBytes, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          length = new PhWith(length, 0, lengthBytes); 
          steps = new PhWith(steps, 0, firstSteps); 
          steps = new PhWith(steps, 1, putLess); 
          steps = new PhWith(steps, 2, length); 
          seq = new PhWith(seq, 0, steps); 
          return seq;
        }
      })));
    }
  }
    
  /**
   * Has no void attribute of its own. Its φ is a copy of its own build with one number bound, and
   * build yields an object whose φ returns the bound value.
   */
  private static class EOu3a6runtimetests_correctly_handles_same_name_attrs_simplifiedu3c6u3c1u3b10 extends PhDefault {
    EOu3a6runtimetests_correctly_handles_same_name_attrs_simplifiedu3c6u3c1u3b10() {
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          // φ is added before build, but build is looked up through self only when this function
          // runs, after both attributes exist.
          Phi build = new PhMethod(self, "build"); 
          build = new PhCopy(build); 
          Phi one = new PhMethod(Phi.Φ, "number"); 
          one = new PhCopy(one); 
          Phi oneBytes = new PhMethod(Phi.Φ, "bytes"); 
          oneBytes = new PhWith(oneBytes, 0, new PhDefault(new byte[] {
            63, -16, 0, 0, 0, 0, 0, 0
          })); 
          one = new PhWith(one, 0, oneBytes); 
          // Position 0 binds the first void attribute of the object that build returns, which is
          // x.
          build = new PhWith(build, 0, one); 
          return build;
        }
      })));
      add("build", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          // built must be final (or effectively final) for the anonymous function below to capture
          // it.
          final PhDefault built = new PhDefault(); 
          // x is the only void attribute of built, so it is the slot that the binding at position
          // 0 fills.
          built.add("x", new AtVoid("x")); 
          built.add("φ", new AtOnce(new AtComposite(built, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi inner) {
              // inner is the object created in build, not the outer self, because the inner
              // AtComposite is bound to built.
              return new PhMethod(inner, "x");
            }
          })));
          // The function returns the object itself, not its φ. The caller's PhCopy and PhWith then
          // act on that object.
          return built;
        }
      })));
    }
  }
    
  /**
   * Same shape as the class above; here the void attribute is named y and the bound number uses
   * the twoBytes array.
   */
  private static class EOu3a6runtimetests_correctly_handles_same_name_attrs_simplifiedu3c6u3c1u3b11 extends PhDefault {
    EOu3a6runtimetests_correctly_handles_same_name_attrs_simplifiedu3c6u3c1u3b11() {
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          Phi build = new PhMethod(self, "build"); 
          build = new PhCopy(build); 
          Phi two = new PhMethod(Phi.Φ, "number"); 
          two = new PhCopy(two); 
          Phi twoBytes = new PhMethod(Phi.Φ, "bytes"); 
          twoBytes = new PhWith(twoBytes, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          two = new PhWith(two, 0, twoBytes); 
          build = new PhWith(build, 0, two); 
          return build;
        }
      })));
      // build is again created in this object, so φ's lookup through self finds it here.
      add("build", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          final PhDefault built = new PhDefault(); 
          // y is the only void attribute, so the argument bound at position 0 in φ fills it.
          built.add("y", new AtVoid("y")); 
          built.add("φ", new AtOnce(new AtComposite(built, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi inner) {
              // The function is bound to built, so inner is the object whose y was bound, not the
              // outer self.
              return new PhMethod(inner, "y");
            }
          })));
          return built;
        }
      })));
    }
  }
    
  /**
   * Adds to the x-based shape: φ of the built object is x plus a number, and a next attribute
   * builds another object from x plus the same number.
   */
  private static class EOu3a6runtimetests_correctly_handles_same_name_attrsu3c6u3c1u3b10 extends PhDefault {
    EOu3a6runtimetests_correctly_handles_same_name_attrsu3c6u3c1u3b10() {
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          Phi build = new PhMethod(self, "build"); 
          build = new PhCopy(build); 
          Phi one = new PhMethod(Phi.Φ, "number"); 
          one = new PhCopy(one); 
          Phi oneBytes = new PhMethod(Phi.Φ, "bytes"); 
          oneBytes = new PhWith(oneBytes, 0, new PhDefault(new byte[] {
            63, -16, 0, 0, 0, 0, 0, 0
          })); 
          one = new PhWith(one, 0, oneBytes); 
          build = new PhWith(build, 0, one); 
          return build;
        }
      })));
      add("build", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          final PhDefault built = new PhDefault(); 
          built.add("x", new AtVoid("x")); 
          built.add("φ", new AtOnce(new AtComposite(built, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi inner) {
              // plus is looked up on x and copied before the number is bound, so each evaluation
              // works on its own copy.
              Phi sum = new PhMethod(inner, "x"); 
              sum = new PhMethod(sum, "plus"); 
              sum = new PhCopy(sum); 
              Phi one = new PhMethod(Phi.Φ, "number"); 
              one = new PhCopy(one); 
              Phi oneBytes = new PhMethod(Phi.Φ, "bytes"); 
              oneBytes = new PhWith(oneBytes, 0, new PhDefault(new byte[] {
                63, -16, 0, 0, 0, 0, 0, 0
              })); 
              one = new PhWith(one, 0, oneBytes); 
              sum = new PhWith(sum, 0, one); 
              return sum;
            }
          })));
          // next is bound to built like φ, so inner here is the built object and x is its own
          // bound value.
          built.add("next", new AtOnce(new AtComposite(built, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi inner) {
              // built defines only x, φ and next, so build must be reached through its ρ, the
              // parent that holds build.
              Phi next = inner.take("ρ"); 
              next = new PhMethod(next, "build"); 
              next = new PhCopy(next); 
              // The argument for the next build is made as a new chain identical to φ's sum, since
              // that sum is local to φ's function.
              Phi sum = new PhMethod(inner, "x"); 
              sum = new PhMethod(sum, "plus"); 
              sum = new PhCopy(sum); 
              Phi one = new PhMethod(Phi.Φ, "number"); 
              one = new PhCopy(one); 
              Phi oneBytes = new PhMethod(Phi.Φ, "bytes"); 
              oneBytes = new PhWith(oneBytes, 0, new PhDefault(new byte[] {
                63, -16, 0, 0, 0, 0, 0, 0
              })); 
              one = new PhWith(one, 0, oneBytes); 
              sum = new PhWith(sum, 0, one); 
              // The sum goes in at position 0, which binds x of the object that ρ's build returns.
              next = new PhWith(next, 0, sum); 
              return next;
            }
          })));
          return built;
        }
      })));
    }
  }
    
  /**
   * Same shape as the class above with y in place of x; both the bound number and the step added
   * by plus use the twoBytes array.
   */
  private static class EOu3a6runtimetests_correctly_handles_same_name_attrsu3c6u3c1u3b11 extends PhDefault {
    EOu3a6runtimetests_correctly_handles_same_name_attrsu3c6u3c1u3b11() {
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          Phi build = new PhMethod(self, "build"); 
          build = new PhCopy(build); 
          Phi two = new PhMethod(Phi.Φ, "number"); 
          two = new PhCopy(two); 
          Phi twoBytes = new PhMethod(Phi.Φ, "bytes"); 
          twoBytes = new PhWith(twoBytes, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          two = new PhWith(two, 0, twoBytes); 
          build = new PhWith(build, 0, two); 
          return build;
        }
      })));
      add("build", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi self) {
          final PhDefault built = new PhDefault(); 
          built.add("y", new AtVoid("y")); 
          built.add("φ", new AtOnce(new AtComposite(built, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi inner) {
              // φ of the built object is y plus a number built from the same bytes as the one φ
              // binds into build.
              Phi sum = new PhMethod(inner, "y"); 
              sum = new PhMethod(sum, "plus"); 
              sum = new PhCopy(sum); 
              Phi two = new PhMethod(Phi.Φ, "number"); 
              two = new PhCopy(two); 
              Phi twoBytes = new PhMethod(Phi.Φ, "bytes"); 
              twoBytes = new PhWith(twoBytes, 0, new PhDefault(new byte[] {
                64, 0, 0, 0, 0, 0, 0, 0
              })); 
              two = new PhWith(two, 0, twoBytes); 
              sum = new PhWith(sum, 0, two); 
              return sum;
            }
          })));
          built.add("next", new AtOnce(new AtComposite(built, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi inner) {
              // As in the x-based class, build is found through ρ because built defines only y, φ
              // and next.
              Phi next = inner.take("ρ"); 
              next = new PhMethod(next, "build"); 
              next = new PhCopy(next); 
              Phi sum = new PhMethod(inner, "y"); 
              sum = new PhMethod(sum, "plus"); 
              sum = new PhCopy(sum); 
              Phi two = new PhMethod(Phi.Φ, "number"); 
              two = new PhCopy(two); 
              Phi twoBytes = new PhMethod(Phi.Φ, "bytes"); 
              twoBytes = new PhWith(twoBytes, 0, new PhDefault(new byte[] {
                64, 0, 0, 0, 0, 0, 0, 0
              })); 
              two = new PhWith(two, 0, twoBytes); 
              sum = new PhWith(sum, 0, two); 
              // Binding at position 0 fills y of the new object, so it holds this object's y plus
              // the same number.
              next = new PhWith(next, 0, sum); 
              return next;
            }
          })));
          return built;
        }
      })));
    }
  }
    
}
