package org.raldevio;

import java.util.function.Function;

/**
 * Every nested class here builds its φ the same way: take an object by name, wrap it in PhCopy,
 * then bind positional arguments with PhWith. Nothing in this file refers to these nested classes.
 */
@XmirObject(
  name = "runtime",
  oname = "runtime",
  source = ""
)
public final class EOruntime extends PhDefault {

  /**
   * The free attribute m is read and written through h in φ, so it must be bound before φ is
   * evaluated.
   */
  private static class EOu3a6runtimetests_directly_accesses_objects_from_rootu3c6u3c1u3b11 extends PhDefault {
    EOu3a6runtimetests_directly_accesses_objects_from_rootu3c6u3c1u3b11() {
      add("m", new AtVoid("m"));
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          // The result is seq over one tuple of three elements: a tuple of (tuple.empty, m.put of
          // a number, a number), then m.put of m.as-number.minus of a number, then a number.
          Phi r = new PhMethod(Phi.Φ, "seq"); 
          r = new PhCopy(r); 
          Phi r1 = new PhMethod(Phi.Φ, "tuple"); 
          r1 = new PhCopy(r1); 
          Phi r11 = new PhMethod(Phi.Φ, "tuple"); 
          r11 = new PhCopy(r11); 
          Phi r111 = new PhMethod(Phi.Φ, "tuple"); 
          // Only this step reads an attribute without PhCopy or PhWith, because empty takes no
          // arguments.
          r111= new PhMethod(r111, "empty"); 
          // Going through h rather than Phi.Φ reaches the m of this object, not a root object.
          Phi r112 = new PhMethod(h, "m"); 
          r112 = new PhMethod(r112, "put"); 
          r112 = new PhCopy(r112); 
          Phi r1121 = new PhMethod(Phi.Φ, "number"); 
          r1121 = new PhCopy(r1121); 
          Phi r11211 = new PhMethod(Phi.Φ, "bytes"); 
          // Each number literal follows the same shape: an eight-byte array is bound to bytes, and
          // that result is bound as argument 0 of a copied number.
          r11211 = new PhWith(r11211, 0, new PhDefault(new byte[] {
            64, 69, 0, 0, 0, 0, 0, 0
          })); 
          r1121 = new PhWith(r1121, 0, r11211); 
          r112 = new PhWith(r112, 0, r1121); 
          Phi r113 = new PhMethod(Phi.Φ, "number"); 
          r113 = new PhCopy(r113); 
          Phi r1131 = new PhMethod(Phi.Φ, "bytes"); 
          r1131 = new PhWith(r1131, 0, new PhDefault(new byte[] {
            63, -16, 0, 0, 0, 0, 0, 0
          })); 
          r113 = new PhWith(r113, 0, r1131); 
          // The indices give element order in the inner tuple. Changing them reorders its
          // elements; it does not only reorder these statements.
          r11 = new PhWith(r11, 0, r111); 
          r11 = new PhWith(r11, 1, r112); 
          r11 = new PhWith(r11, 2, r113); 
          Phi r12 = new PhMethod(h, "m"); 
          r12 = new PhMethod(r12, "put"); 
          r12 = new PhCopy(r12); 
          // This reads m a second time inside the argument of m.put, so the value written depends
          // on what m holds when this runs.
          Phi r121 = new PhMethod(h, "m"); 
          r121 = new PhMethod(r121, "as-number"); 
          r121 = new PhMethod(r121, "minus"); 
          r121 = new PhCopy(r121); 
          Phi r1211 = new PhMethod(Phi.Φ, "number"); 
          r1211 = new PhCopy(r1211); 
          Phi r12111  = new PhMethod(Phi.Φ, "bytes"); 
          r12111 = new PhWith(r12111, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          r1211 = new PhWith(r1211, 0, r12111); 
          r121 = new PhWith(r121, 0, r1211); 
          r12 = new PhWith(r12, 0, r121); 
          Phi r13 = new PhMethod(Phi.Φ, "number"); 
          r13 = new PhCopy(r13); 
          Phi r131 = new PhMethod(Phi.Φ, "bytes"); 
          r131 = new PhWith(r131, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          r13 = new PhWith(r13, 0, r131); 
          // The outer tuple takes its three elements at positions 0, 1 and 2. Each one must be
          // fully built before it is bound here, because PhWith receives the finished object.
          r1 = new PhWith(r1, 0, r11); 
          r1 = new PhWith(r1, 1, r12); 
          r1 = new PhWith(r1, 2, r13); 
          // seq receives the whole outer tuple as its single argument 0.
          r = new PhWith(r, 0, r1); 
          return r;
        }
      })));
    }
  }
    
  /**
   * The body is the same as the class above, statement for statement; only the class name differs.
   * Keep the two in step when editing either one.
   */
  private static class EOu3a6runtimetests_directly_accesses_objects_from_standard_rootu3c6u3c1u3b11 extends PhDefault {
    EOu3a6runtimetests_directly_accesses_objects_from_standard_rootu3c6u3c1u3b11() {
      add("m", new AtVoid("m"));
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          Phi r = new PhMethod(Phi.Φ, "seq"); 
          r = new PhCopy(r); 
          Phi r1 = new PhMethod(Phi.Φ, "tuple"); 
          r1 = new PhCopy(r1); 
          Phi r11 = new PhMethod(Phi.Φ, "tuple"); 
          r11 = new PhCopy(r11); 
          Phi r111 = new PhMethod(Phi.Φ, "tuple"); 
          r111= new PhMethod(r111, "empty"); 
          Phi r112 = new PhMethod(h, "m"); 
          r112 = new PhMethod(r112, "put"); 
          r112 = new PhCopy(r112); 
          Phi r1121 = new PhMethod(Phi.Φ, "number"); 
          r1121 = new PhCopy(r1121); 
          Phi r11211 = new PhMethod(Phi.Φ, "bytes"); 
          r11211 = new PhWith(r11211, 0, new PhDefault(new byte[] {
            64, 69, 0, 0, 0, 0, 0, 0
          })); 
          r1121 = new PhWith(r1121, 0, r11211); 
          r112 = new PhWith(r112, 0, r1121); 
          Phi r113 = new PhMethod(Phi.Φ, "number"); 
          r113 = new PhCopy(r113); 
          Phi r1131 = new PhMethod(Phi.Φ, "bytes"); 
          r1131 = new PhWith(r1131, 0, new PhDefault(new byte[] {
            63, -16, 0, 0, 0, 0, 0, 0
          })); 
          r113 = new PhWith(r113, 0, r1131); 
          r11 = new PhWith(r11, 0, r111); 
          r11 = new PhWith(r11, 1, r112); 
          r11 = new PhWith(r11, 2, r113); 
          Phi r12 = new PhMethod(h, "m"); 
          r12 = new PhMethod(r12, "put"); 
          r12 = new PhCopy(r12); 
          Phi r121 = new PhMethod(h, "m"); 
          r121 = new PhMethod(r121, "as-number"); 
          r121 = new PhMethod(r121, "minus"); 
          r121 = new PhCopy(r121); 
          Phi r1211 = new PhMethod(Phi.Φ, "number"); 
          r1211 = new PhCopy(r1211); 
          Phi r12111  = new PhMethod(Phi.Φ, "bytes"); 
          r12111 = new PhWith(r12111, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          r1211 = new PhWith(r1211, 0, r12111); 
          r121 = new PhWith(r121, 0, r1211); 
          r12 = new PhWith(r12, 0, r121); 
          Phi r13 = new PhMethod(Phi.Φ, "number"); 
          r13 = new PhCopy(r13); 
          Phi r131 = new PhMethod(Phi.Φ, "bytes"); 
          r131 = new PhWith(r131, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          r13 = new PhWith(r13, 0, r131); 
          r1 = new PhWith(r1, 0, r11); 
          r1 = new PhWith(r1, 1, r12); 
          r1 = new PhWith(r1, 2, r13); 
          r = new PhWith(r, 0, r1); 
          return r;
        }
      })));
    }
  }
    
  /**
   * φ applies the local build to one number. The object build returns has a single void attribute,
   * x, so argument 0 fills x.
   */
  private static class EOu3a6runtimetests_correctly_handles_same_name_attrs_simplifiedu3c6u3c1u3b10 extends PhDefault {
    EOu3a6runtimetests_correctly_handles_same_name_attrs_simplifiedu3c6u3c1u3b10() {
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          Phi r = new PhMethod(h, "build"); 
          r = new PhCopy(r); 
          Phi r1 = new PhMethod(Phi.Φ, "number"); 
          r1 = new PhCopy(r1); 
          Phi r11 = new PhMethod(Phi.Φ, "bytes"); 
          r11 = new PhWith(r11, 0, new PhDefault(new byte[] {
            63, -16, 0, 0, 0, 0, 0, 0
          })); 
          r1 = new PhWith(r1, 0, r11); 
          r = new PhWith(r, 0, r1); 
          return r;
        }
      })));
      add("build", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          // A new PhDefault is created inside build, so each evaluation of build yields a separate
          // object with its own x.
          Phi r = new PhDefault(); 
          ((PhDefault) r).add("x", new AtVoid("x")); 
          ((PhDefault) r).add("φ", new AtOnce(new AtComposite(r, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi rh) {
              // rh is the object created in build, not the outer h, because the inner AtComposite
              // is bound to r.
              Phi rr = new PhMethod(rh, "x"); 
              return rr;
            }
          })));; 
          return r;
        }
      })));
    }
  }
    
  /**
   * This has the same shape as the ...b10 class above, with the attribute y instead of x and a
   * different byte literal. Each class defines its own build, so the shared name stays local to
   * each object.
   */
  private static class EOu3a6runtimetests_correctly_handles_same_name_attrs_simplifiedu3c6u3c1u3b11 extends PhDefault {
    EOu3a6runtimetests_correctly_handles_same_name_attrs_simplifiedu3c6u3c1u3b11() {
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          Phi r = new PhMethod(h, "build"); 
          r = new PhCopy(r); 
          Phi r1 = new PhMethod(Phi.Φ, "number"); 
          r1 = new PhCopy(r1); 
          Phi r11 = new PhMethod(Phi.Φ, "bytes"); 
          r11 = new PhWith(r11, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          r1 = new PhWith(r1, 0, r11); 
          r = new PhWith(r, 0, r1); 
          return r;
        }
      })));
      add("build", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          Phi r = new PhDefault(); 
          ((PhDefault) r).add("y", new AtVoid("y")); 
          ((PhDefault) r).add("φ", new AtOnce(new AtComposite(r, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi rh) {
              Phi rr = new PhMethod(rh, "y"); 
              return rr;
            }
          })));; 
          return r;
        }
      })));
    }
  }
    
  /**
   * Here the built object also has next, which calls build again on its parent. Its φ is x.plus of
   * a number.
   */
  private static class EOu3a6runtimetests_correctly_handles_same_name_attrsu3c6u3c1u3b10 extends PhDefault {
    EOu3a6runtimetests_correctly_handles_same_name_attrsu3c6u3c1u3b10() {
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          Phi r = new PhMethod(h, "build"); 
          r = new PhCopy(r); 
          Phi r1 = new PhMethod(Phi.Φ, "number"); 
          r1 = new PhCopy(r1); 
          Phi r11 = new PhMethod(Phi.Φ, "bytes"); 
          r11 = new PhWith(r11, 0, new PhDefault(new byte[] {
            63, -16, 0, 0, 0, 0, 0, 0
          })); 
          r1 = new PhWith(r1, 0, r11); 
          r = new PhWith(r, 0, r1); 
          return r;
        }
      })));
      add("build", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          Phi r = new PhDefault(); 
          ((PhDefault) r).add("x", new AtVoid("x")); 
          ((PhDefault) r).add("φ", new AtOnce(new AtComposite(r, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi rh) {
              Phi rr = new PhMethod(rh, "x"); 
              rr = new PhMethod(rr, "plus"); 
              rr = new PhCopy(rr); 
              Phi rr1 = new PhMethod(Phi.Φ, "number"); 
              rr1 = new PhCopy(rr1); 
              Phi rr11 = new PhMethod(Phi.Φ, "bytes"); 
              rr11 = new PhWith(rr11, 0, new PhDefault(new byte[] {
                63, -16, 0, 0, 0, 0, 0, 0
              })); 
              rr1 = new PhWith(rr1, 0, rr11); 
              rr = new PhWith(rr, 0, rr1); 
              return rr;
            }
          })));; 
          ((PhDefault) r).add("next", new AtOnce(new AtComposite(r, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi rh) {
              // ρ leads from the built object back to the object that owns build. Because of that,
              // next creates a fresh sibling instead of nesting inside the current one.
              Phi rr = rh.take("ρ"); 
              rr = new PhMethod(rr, "build"); 
              rr = new PhCopy(rr); 
              // The argument to the new build is this object's x plus a number, so each call to
              // next moves the value forward by that amount.
              Phi rr1 = new PhMethod(rh, "x"); 
              rr1 = new PhMethod(rr1, "plus"); 
              rr1 = new PhCopy(rr1); 
              Phi rr11 = new PhMethod(Phi.Φ, "number"); 
              rr11 = new PhCopy(rr11); 
              Phi rr111 = new PhMethod(Phi.Φ, "bytes"); 
              rr111 = new PhWith(rr111, 0, new PhDefault(new byte[] {
                63, -16, 0, 0, 0, 0, 0, 0
              })); 
              rr11 = new PhWith(rr11, 0, rr111); 
              rr1 = new PhWith(rr1, 0, rr11); 
              rr = new PhWith(rr, 0, rr1); 
              return rr;
            }
          })));
          return r;
        }
      })));
    }
  }
    
  /**
   * This mirrors the class above, using y and its own byte literals. The build, φ and next
   * attributes follow the same order and the same ρ lookup.
   */
  private static class EOu3a6runtimetests_correctly_handles_same_name_attrsu3c6u3c1u3b11 extends PhDefault {
    EOu3a6runtimetests_correctly_handles_same_name_attrsu3c6u3c1u3b11() {
      add("φ", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          Phi r = new PhMethod(h, "build"); 
          r = new PhCopy(r); 
          Phi r1 = new PhMethod(Phi.Φ, "number"); 
          r1 = new PhCopy(r1); 
          Phi r11 = new PhMethod(Phi.Φ, "bytes"); 
          r11 = new PhWith(r11, 0, new PhDefault(new byte[] {
            64, 0, 0, 0, 0, 0, 0, 0
          })); 
          r1 = new PhWith(r1, 0, r11); 
          r = new PhWith(r, 0, r1); 
          return r;
        }
      })));
      add("build", new AtOnce(new AtComposite(this, new Function<Phi, Phi>() {
        @Override
        public Phi apply(Phi h) {
          Phi r = new PhDefault(); 
          ((PhDefault) r).add("y", new AtVoid("y")); 
          ((PhDefault) r).add("φ", new AtOnce(new AtComposite(r, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi rh) {
              Phi rr = new PhMethod(rh, "y"); 
              rr = new PhMethod(rr, "plus"); 
              rr = new PhCopy(rr); 
              Phi rr1 = new PhMethod(Phi.Φ, "number"); 
              rr1 = new PhCopy(rr1); 
              Phi rr11 = new PhMethod(Phi.Φ, "bytes"); 
              rr11 = new PhWith(rr11, 0, new PhDefault(new byte[] {
                64, 0, 0, 0, 0, 0, 0, 0
              })); 
              rr1 = new PhWith(rr1, 0, rr11); 
              rr = new PhWith(rr, 0, rr1); 
              return rr;
            }
          })));; 
          ((PhDefault) r).add("next", new AtOnce(new AtComposite(r, new Function<Phi, Phi>() {
            @Override
            public Phi apply(Phi rh) {
              Phi rr = rh.take("ρ"); 
              rr = new PhMethod(rr, "build"); 
              rr = new PhCopy(rr); 
              Phi rr1 = new PhMethod(rh, "y"); 
              rr1 = new PhMethod(rr1, "plus"); 
              rr1 = new PhCopy(rr1); 
              Phi rr11 = new PhMethod(Phi.Φ, "number"); 
              rr11 = new PhCopy(rr11); 
              Phi rr111 = new PhMethod(Phi.Φ, "bytes"); 
              rr111 = new PhWith(rr111, 0, new PhDefault(new byte[] {
                64, 0, 0, 0, 0, 0, 0, 0
              })); 
              rr11 = new PhWith(rr11, 0, rr111); 
              rr1 = new PhWith(rr1, 0, rr11); 
              rr = new PhWith(rr, 0, rr1); 
              return rr;
            }
          })));
          return r;
        }
      })));
    }
  }
    
}
