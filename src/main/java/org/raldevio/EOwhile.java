/*
 * Implements a counting loop: a body object is applied to an increasing index for as long as a
 * condition object accepts the next index. The file also holds nested fixture objects that set up
 * such loops. The outer φ checks the condition at a starting index and returns either Φ.false or a
 * loop step bound to that index. Each loop step keeps its own free index and computes current as
 * body applied to that index. It then checks the condition at index plus a step constant: if that
 * check holds, it builds a seq over a tuple of current and the next step, and otherwise current
 * alone is the result. Condition and body are free attributes that callers bind by position, 0 and
 * 1, on a copy before φ is requested; several nested classes do this and share an m attribute that
 * their bodies write into through put.
 */
package org.raldevio;

import java.util.function.Function;

/**
 * Object <code>while</code>: calls <code>body</code> with an increasing index
 * while <code>condition</code> holds for that index.
 */
@XmirObject(name = "while", oname = "while", source = "")
public final class EOwhile extends PhDefault {
  {
    // Free attribute with no value until a PhWith on a copy binds it at position 0. The code
    // applies it to one index argument and asks the result for as-bool, so whatever is bound here
    // must take one argument and support as-bool.
    add("condition", new AtVoid("condition"));
    // Second free attribute, bound at position 1. Only current inside loop applies it to an index;
    // the outer φ never calls body directly.
    add("body", new AtVoid("body"));
    // φ only decides whether any step happens at all. Every body call goes through loop.
    add(
      "φ",
      new AtOnce(
        new AtComposite(this, new Function<Phi, Phi>(){
          @Override
          public Phi apply(Phi rho){
            // Builds an if call. Its receiver is condition applied to the starting index and
            // converted with as-bool. Argument 0 is loop bound to that same starting index, and
            // argument 1 is Φ.false. When condition rejects the starting index the result is the
            // false object, and no loop step or body call is built. Each node is wrapped in
            // PhSafe, which is given the source name, a line and column pair and two locator paths
            // that name the node's place in this tree.
            return //condition(0).as-bool.if(loop(0), false)
              new PhSafe(
                new PhWith(
                  new PhWith(
                    new PhCopy(
                      new PhMethod(
                        new PhSafe(
                          new PhMethod(
                            new PhSafe(
                              new PhWith(
                                new PhCopy(
                                  new PhMethod(rho, "condition")
                                ), 0, 
                                new PhSafe(
                                  new PhWith(
                                    new PhCopy(
                                      new PhMethod(Φ, "number")
                                    ), 0, 
                                    new PhSafe(
                                      new PhWith(
                                        new PhMethod(Φ, "bytes"), 0, 
                                        new PhDefault( // [0, 0, 0, 0, 0, 0, 0, 0]
                                          new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 }
                                        )
                                      ), ".while", 33, 15,
                                      "Φ.while.φ.ρ.ρ.α0.α0",
                                      "while.φ.ρ.ρ.α0.α0"
                                    )
                                  ), ".while", 33, 15,
                                  "Φ.while.φ.ρ.ρ.α0",
                                  "while.φ.ρ.ρ.α0"
                                )
                              ), ".while", 33, 5,
                              "Φ.while.φ.ρ.ρ",
                              "while.φ.ρ.ρ"
                            ), ("as-bool")
                          ), ".while", 33, 17,
                          "Φ.while.φ.ρ",
                          "while.φ.ρ"
                        ), ("if")
                      )
                    ), 0, 
                    new PhSafe(
                      new PhWith(
                        new PhCopy(
                          new PhMethod(rho, "loop")
                        ), 0, 
                        new PhSafe(
                          new PhWith(
                            new PhCopy(
                              new PhMethod(Φ, "number")
                            ), 0, 
                            new PhSafe(
                              new PhWith(
                                new PhMethod(Φ, "bytes"), 0, 
                                new PhDefault( // [0, 0, 0, 0, 0, 0, 0, 0]
                                  new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 }
                                )
                              ), ".while", 34, 9,
                              "Φ.while.φ.α0.α0.α0",
                              "while.φ.α0.α0.α0"
                            )
                          ), ".while", 34, 9,
                          "Φ.while.φ.α0.α0",
                          "while.φ.α0.α0"
                        )
                      ), ".while", 34, 4,
                      "Φ.while.φ.α0",
                      "while.φ.α0"
                    )
                  ), 1, 
                  new PhSafe(
                    new PhMethod(Φ, "false"), ".while", 35, 4,
                    "Φ.while.φ.α1",
                    "while.φ.α1"
                  )
                ), ".while", 32, 2,
                "Φ.while.φ",
                "while.φ"
              );
          }
        })
      )
    );
    // loop is an attribute whose function creates a fresh step object every time it runs. Binding
    // index on a copy of loop therefore gives a separate step per index. The recursion comes from
    // taking loop again through ρ with a larger index.
    add(
      "loop",
      new AtOnce(
        new AtComposite(this, new Function<Phi, Phi>(){
          @Override
          public Phi apply(Phi rho){
            // The step object carries index as a free attribute. Index must be bound at position 0
            // before φ or current of the step is requested, because both read it.
            Phi obj = //⟦⟧
              new PhDefault();
              
            ((PhDefault)obj).add("index", new AtVoid("index"));
            ((PhDefault)obj).add(
              "φ",
              new AtOnce(
                new AtComposite(obj, new Function<Phi, Phi>(){
                  @Override
                  public Phi apply(Phi rho){
                    // This rho parameter shadows the outer one and is the step object itself. So
                    // condition and loop are reached with rho.take(ρ), while index and current
                    // come from the step. The if receiver is condition at index.plus of the step
                    // constant. Branch 0 calls seq on a tuple that extends tuple.empty with
                    // current, then with ρ.loop at that same increased index; each tuple call also
                    // gets a third number argument. Branch 1 is current alone. Trace: for a step
                    // at index k, if the check at k plus the step fails, the step yields current,
                    // which is body(k). If it holds, the step yields seq over body(k) and the step
                    // for the next index.
                    return //ρ.condition(index + 1).as-bool.if(seq(...), current)
                      new PhSafe(
                        new PhWith(
                          new PhWith(
                            new PhCopy(
                              new PhMethod(
                                new PhSafe(
                                  new PhMethod(
                                    new PhSafe(
                                      new PhWith(
                                        new PhCopy(
                                          new PhMethod(rho.take("ρ"), "condition")
                                        ), 0, 
                                        new PhSafe(
                                          new PhWith(
                                            new PhCopy(
                                              new PhMethod(
                                                new PhMethod(rho, "index"), "plus"
                                              )
                                            ), 0, 
                                            new PhSafe(
                                              new PhWith(
                                                new PhCopy(
                                                  new PhMethod(Φ, "number")
                                                ), 0, 
                                                new PhSafe(
                                                  new PhWith(
                                                    new PhMethod(Φ, "bytes"), 0, 
                                                    new PhDefault( // [63, -16, 0, 0, 0, 0, 0, 0]
                                                      new byte[] { 63, -16, 0, 0, 0, 0, 0, 0 }
                                                    )
                                                  ), ".while", 43, 29,
                                                  "Φ.while.loop.φ.ρ.ρ.α0.α0.α0",
                                                  "while.loop.φ.ρ.ρ.α0.α0.α0"
                                                )
                                              ), ".while", 43, 29,
                                              "Φ.while.loop.φ.ρ.ρ.α0.α0",
                                              "while.loop.φ.ρ.ρ.α0.α0"
                                            )
                                          ), ".while", 43, 23,
                                          "Φ.while.loop.φ.ρ.ρ.α0",
                                          "while.loop.φ.ρ.ρ.α0"
                                        )
                                      ), ".while", 43, 7,
                                      "Φ.while.loop.φ.ρ.ρ",
                                      "while.loop.φ.ρ.ρ"
                                    ), ("as-bool")
                                  ), ".while", 43, 32,
                                  "Φ.while.loop.φ.ρ",
                                  "while.loop.φ.ρ"
                                ), ("if")
                              )
                            ), 0, 
                            new PhSafe(
                              new PhWith(
                                new PhCopy(
                                  new PhMethod(Φ, "seq")
                                ), 0, 
                                new PhWith(
                                  new PhWith(
                                    new PhWith(
                                      new PhCopy(
                                        new PhMethod(Φ, "tuple")
                                      ), 0, 
                                      new PhWith(
                                        new PhWith(
                                          new PhWith(
                                            new PhCopy(
                                              new PhMethod(Φ, "tuple")
                                            ), 0, 
                                            new PhMethod(
                                              new PhMethod(Φ, "tuple"), "empty"
                                            )
                                          ), 1, 
                                          new PhSafe(
                                            new PhMethod(rho, "current"), ".while", 45, 8,
                                            "Φ.while.loop.φ.α0.α0.α0.α1",
                                            "while.loop.φ.α0.α0.α0.α1"
                                          )
                                        ), 2, 
                                        new PhWith(
                                          new PhCopy(
                                            new PhMethod(Φ, "number")
                                          ), 0, 
                                          new PhWith(
                                            new PhMethod(Φ, "bytes"), 0, 
                                            new PhDefault( // [63, -16, 0, 0, 0, 0, 0, 0]
                                              new byte[] { 63, -16, 0, 0, 0, 0, 0, 0 }
                                            )
                                          )
                                        )
                                      )
                                    ), 1, 
                                    new PhSafe(
                                      new PhWith(
                                        new PhCopy(
                                          new PhMethod(rho.take("ρ"), "loop")
                                        ), 0, 
                                        new PhSafe(
                                          new PhWith(
                                            new PhCopy(
                                              new PhMethod(
                                                new PhMethod(rho, "index"), "plus"
                                              )
                                            ), 0, 
                                            new PhSafe(
                                              new PhWith(
                                                new PhCopy(
                                                  new PhMethod(Φ, "number")
                                                ), 0, 
                                                new PhSafe(
                                                  new PhWith(
                                                    new PhMethod(Φ, "bytes"), 0, 
                                                    new PhDefault( // [63, -16, 0, 0, 0, 0, 0, 0]
                                                      new byte[] { 63, -16, 0, 0, 0, 0, 0, 0 }
                                                    )
                                                  ), ".while", 46, 25,
                                                  "Φ.while.loop.φ.α0.α0.α1.α0.α0.α0",
                                                  "while.loop.φ.α0.α0.α1.α0.α0.α0"
                                                )
                                              ), ".while", 46, 25,
                                              "Φ.while.loop.φ.α0.α0.α1.α0.α0",
                                              "while.loop.φ.α0.α0.α1.α0.α0"
                                            )
                                          ), ".while", 46, 19,
                                          "Φ.while.loop.φ.α0.α0.α1.α0",
                                          "while.loop.φ.α0.α0.α1.α0"
                                        )
                                      ), ".while", 46, 8,
                                      "Φ.while.loop.φ.α0.α0.α1",
                                      "while.loop.φ.α0.α0.α1"
                                    )
                                  ), 2, 
                                  new PhWith(
                                    new PhCopy(
                                      new PhMethod(Φ, "number")
                                    ), 0, 
                                    new PhWith(
                                      new PhMethod(Φ, "bytes"), 0, 
                                      new PhDefault( // [64, 0, 0, 0, 0, 0, 0, 0]
                                        new byte[] { 64, 0, 0, 0, 0, 0, 0, 0 }
                                      )
                                    )
                                  )
                                )
                              ), ".while", 44, 6,
                              "Φ.while.loop.φ.α0",
                              "while.loop.φ.α0"
                            )
                          ), 1, 
                          new PhSafe(
                            new PhMethod(rho, "current"), ".while", 47, 6,
                            "Φ.while.loop.φ.α1",
                            "while.loop.φ.α1"
                          )
                        ), ".while", 42, 4,
                        "Φ.while.loop.φ",
                        "while.loop.φ"
                      );
                  }
                })
              )
            );
            ((PhDefault)obj).add(
              "current",
              new AtOnce(
                new AtComposite(obj, new Function<Phi, Phi>(){
                  @Override
                  public Phi apply(Phi rho){
                    // Applies body, taken from the owner through ρ, to this step's own index. So
                    // body sees the index bound on the step, not the increased index that the
                    // condition check in φ uses. In the tree, current appears only inside the if
                    // branches, never in its receiver.
                    return //ρ.body(index)
                      new PhSafe(
                        new PhWith(
                          new PhCopy(
                            new PhMethod(rho.take("ρ"), "body")
                          ), 0, 
                          new PhSafe(
                            new PhMethod(rho, "index"), ".while", 48, 9,
                            "Φ.while.loop.current.α0",
                            "while.loop.current.α0"
                          )
                        ), ".while", 48, 4,
                        "Φ.while.loop.current",
                        "while.loop.current"
                      );
                  }
                })
              )
            );
            // The step is handed back wrapped in PhSafe with its own position data. Callers bind
            // index on a copy of this returned object.
            return new PhSafe(
              obj, ".while", 41, 2,
              "Φ.while.loop",
              "while.loop"
            );
          }
        })
      )
    );
  }

  /**
   * Body-shaped fixture whose φ returns Φ.true without reading i, so it gives the same result for
   * every index it is applied to.
   */
  private static class SimpleWhileWithFalseFirstBody extends PhDefault {
      {
        // i exists only so that a caller can bind an index at position 0; φ never reads it.
        add("i", new AtVoid("i"));
        add(
          "φ",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                  return new PhMethod(Φ, "true");
              }
            })
          )
        );
      }
    }

    /**
     * Condition-shaped fixture whose φ is Φ.false for any i. Bound as condition of the while
     * object, it makes the outer if receive a false receiver at the starting index, and that if
     * has Φ.false as argument 1.
     */
    private static class SimpleWhileWithFalseFirstCondition extends PhDefault {
      {
        add("i", new AtVoid("i"));
        add(
          "φ",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                  return new PhMethod(Φ, "false");
              }
            })
          )
        );
      }
    }
    /**
     * Builds a while whose condition and body both reach the shared m through ρ. The condition
     * object returns ρ.m itself and the body puts Φ.false into ρ.m. So whether a further step is
     * built depends on what m holds when the condition at the next index is checked.
     */
    private static class SimpleBoolExpressionViaMallocInWhile extends PhDefault {
      {
        // m is the state that condition and body share. It must be bound before φ is requested,
        // and it must offer put because the body calls it.
        add("m", new AtVoid("m"));
        add(
          "φ",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                // Binds the two escaped-name attributes of this object as condition (position 0)
                // and body (position 1) on a copy of Φ.while.
                return
                new PhWith(
                  new PhWith(
                    new PhCopy(
                      new PhMethod(Φ, "while")
                    ), 0, 
                    new PhMethod(self, "a\uD83C\uDF357520")
                  ), 1, 
                  new PhMethod(self, "a\uD83C\uDF357630")
                );
              }
            })
          )
        );
        // Condition attribute. Each computation returns a new object o with a free i, which
        // matches how while applies condition to an index.
        add(
          "a\uD83C\uDF357520",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                final PhDefault o = new PhDefault();
                o.add("i", new AtVoid("i"));
                o.add(
                  "φ",
                  new AtOnce(
                    new AtComposite(o, new Function<Phi, Phi>() {
                      @Override
                      public Phi apply(Phi self) {
                          // This self shadows the outer parameter and is o. The result ignores i
                          // and reads m through o's ρ, so every index gets the same answer until
                          // something changes m.
                          return //ρ.m
                        new PhMethod(
                          self.take("ρ"), "m"
                        );
                      }
                    })
                  )
                );
                return o;
              }
            })
          )
        );
        // Body attribute, built the same way as the condition: a fresh object with a free i on
        // each computation.
        add(
          "a\uD83C\uDF357630",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                final PhDefault o = new PhDefault();
                o.add("i", new AtVoid("i"));
                o.add(
                  "φ",
                  new AtOnce(
                    new AtComposite(o, new Function<Phi, Phi>() {
                      @Override
                      public Phi apply(Phi self) {
                          // Applies a copy of m's put with Φ.false as argument 0. i is ignored, so
                          // every iteration writes the same value into m.
                          return //ρ.m.put(false)
                        new PhWith(
                          new PhCopy(
                            new PhMethod(
                              new PhMethod(
                                self.take("ρ"), "m"
                              ), "put")
                          ), 0,
                          new PhMethod(Φ, "false")
                        );
                      }
                    })
                  )
                );
                // Returned without a PhSafe wrapper, unlike the step objects built inside the
                // while object.
                return o;
              }
            })
          )
        );
      }
    }

    /**
     * Fixture that counts m upward. The condition compares a number constant against ρ.m with gt,
     * and the body stores m's as-number plus a number constant back into m. Each body call changes
     * what the following condition check reads, so how many steps get built depends on the value m
     * starts with.
     */
    private static class LastWhileDataizationObject extends PhDefault {
      {
        // m must be bound to an object that offers both put and as-number before φ is requested.
        add("m", new AtVoid("m"));
        add(
          "φ",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                // Same wiring as the previous fixture: the escaped-name attributes go into a copy
                // of Φ.while as condition at position 0 and body at position 1.
                return
                new PhWith(
                  new PhWith(
                    new PhCopy(
                      new PhMethod(Φ, "while")
                    ), 0, 
                    new PhMethod(self, "a\uD83C\uDF358625")
                  ), 1, 
                  new PhMethod(self, "a\uD83C\uDF358745")
                );
              }
            })
          )
        );
        add(
          "a\uD83C\uDF358625",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                final PhDefault o = new PhDefault();
                o.add("i", new AtVoid("i"));
                o.add(
                  "φ",
                  new AtOnce(
                    new AtComposite(o, new Function<Phi, Phi>() {
                      @Override
                      public Phi apply(Phi self) {
                        // gt is taken from the constant number and ρ.m is passed as its argument,
                        // so the constant is the receiver and m is compared against it. i is never
                        // read.
                        return //2.gt(ρ.m)
                        new PhWith(
                          new PhCopy(
                            new PhMethod(
                              new PhWith(
                                new PhCopy(
                                  new PhMethod(Φ, "number")
                                ), 0, 
                                new PhWith(
                                  new PhMethod(Φ, "bytes"), 0, 
                                  new PhDefault( // [64, 0, 0, 0, 0, 0, 0, 0]
                                    new byte[] { 64, 0, 0, 0, 0, 0, 0, 0 }
                                  )
                                )
                              ), "gt"
                            )
                          ), 0, 
                          new PhMethod(
                            self.take("ρ"), "m"
                          )
                        );
                      }
                    })
                  )
                );
                return o;
              }
            })
          )
        );
        add(
          "a\uD83C\uDF358745",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                final PhDefault o = new PhDefault();
                o.add("i", new AtVoid("i"));
                o.add(
                  "φ",
                  new AtOnce(
                    new AtComposite(o, new Function<Phi, Phi>() {
                      @Override
                      public Phi apply(Phi self) {
                        // m is taken through ρ twice: once for put, and once to read the current
                        // value through as-number before plus. The value written is therefore
                        // derived from the value just read. plus receives a number built by
                        // Φ.number over Φ.bytes, the same construction used for every numeric
                        // constant in this file.
                        return //ρ.m.put(ρ.m.as-number.plus(1))
                        new PhWith(
                          new PhCopy(
                            new PhMethod(
                              new PhMethod(
                                self.take("ρ"), "m"
                              ), "put"
                            )
                          ), 0, 
                          new PhWith(
                            new PhCopy(
                              new PhMethod(
                                new PhMethod(
                                  new PhMethod(
                                    self.take("ρ"), "m"
                                  ), "as-number"
                                ), "plus"
                              )
                            ), 0, 
                            new PhWith(
                              new PhCopy(
                                new PhMethod(Φ, "number")
                              ), 0, 
                              new PhWith(
                                new PhMethod(Φ, "bytes"), 0, 
                                new PhDefault( // [63, -16, 0, 0, 0, 0, 0, 0]
                                  new byte[] { 63, -16, 0, 0, 0, 0, 0, 0 }
                                )
                              )
                            )
                          )
                        );
                      }
                    })
                  )
                );
                return o;
              }
            })
          )
        );
      }
    }

    /**
     * Condition fixture whose φ compares two constant numbers with gt and never reads i, so it
     * gives the same answer for every index it is applied to.
     */
    private static class LastWhileDataizationObjectWithFalseConditionCondition extends PhDefault {
      {
        add("i", new AtVoid("i"));
        add(
          "φ",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                return //1.gt(2)
                new PhWith(
                  new PhCopy(
                    new PhMethod(
                      new PhWith(
                        new PhCopy(
                          new PhMethod(Φ, "number")
                        ), 0, 
                        new PhWith(
                          new PhMethod(Φ, "bytes"), 0, 
                          new PhDefault( // [63, -16, 0, 0, 0, 0, 0, 0]
                            new byte[] { 63, -16, 0, 0, 0, 0, 0, 0 }
                          )
                        )
                      ), "gt"
                    )
                  ), 0, 
                  new PhWith(
                    new PhCopy(
                      new PhMethod(Φ, "number")
                    ), 0, 
                    new PhWith(
                      new PhMethod(Φ, "bytes"), 0, 
                      new PhDefault( // [64, 0, 0, 0, 0, 0, 0, 0]
                        new byte[] { 64, 0, 0, 0, 0, 0, 0, 0 }
                      )
                    )
                  )
                );
              }
            })
          )
        );
      }
    }

    /**
     * Body fixture paired by name with the condition above. φ is Φ.true for any i.
     */
    private static class LastWhileDataizationObjectWithFalseConditionBody extends PhDefault {
      {
        add("i", new AtVoid("i"));
        add(
          "φ",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                  return new PhMethod(Φ, "true");
              }
            })
          )
        );
      }
    }

    /**
     * Fixture that passes each index to m's put. Its condition is a WhileSimpleIterationCondition
     * instance placed directly into the PhWith rather than taken from an attribute. Its body is
     * the escaped-name attribute defined below.
     */
    private static class WhileSimpleIteration extends PhDefault {
    {
      add("m", new AtVoid("m"));
      add(
        "φ",
        new AtOnce(
          new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                // Position 0 receives a newly constructed condition object each time φ is
                // computed, not a PhMethod reference.
                return //while(condition, body)
                  new PhWith(
                    new PhWith(
                      new PhCopy(
                        new PhMethod(Φ, "while")
                      ), 0,
                      new WhileSimpleIterationCondition()
                    ), 1,
                    new PhMethod(self, "a\uD83C\uDF3510526")
                  );
              }
            })
        )
      );
      add(
        "a\uD83C\uDF3510526",
        new AtOnce(
          new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                // Body object with free i. Its φ passes its own bound i to put on ρ.m, so the
                // argument that put receives is the index of the step being run.
                final PhDefault body = new PhDefault();
                body.add("i", new AtVoid("i"));
                // ρ.m.put(i)
                body.add(
                  "φ",
                  new AtOnce(
                    new AtComposite(body, new Function<Phi, Phi>() {
                        @Override
                        public Phi apply(Phi self) {
                          // self here shadows the outer parameter and is the body object. m is
                          // read from the body's ρ, while i comes from the body itself.
                          return //ρ.m.put(i)
                            new PhWith(
                              new PhCopy(
                                new PhMethod(
                                  new PhMethod(
                                    self.take("ρ"), "m"
                                  ), ("put")
                                )
                              ),
                              0, new PhMethod(self, "i")
                            );
                        }
                      })
                  )
                );
                return body;
              }
            })
        )
      );
    }
  }

  /**
   * Condition fixture that applies lt to its index i with a number constant. The while object
   * continues only while as-bool of that lt result holds at the next index.
   */
  private static class WhileSimpleIterationCondition extends PhDefault {
    {
        add("i", new AtVoid("i"));
        add(
          "φ",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
                @Override
                public Phi apply(Phi self) {
                  // lt is taken from i and applied through a copy. The constant built by Φ.number
                  // over Φ.bytes is argument 0.
                  return //i.lt(10)
                    new PhWith(
                      new PhCopy(
                        new PhMethod(
                          new PhMethod(self, "i"), ("lt")
                        )
                      ),
                      0, new PhWith(
                        new PhCopy(new PhMethod(Φ, "number")),
                        0, new PhWith (
                          new PhMethod(Φ, "bytes"),
                          0, new PhDefault(new byte[] { 64, 36, 0, 0, 0, 0, 0, 0 })
                        )
                      )
                    );
                }
              })
          )
        );
    }
  }

  /**
   * Loop fixture built like WhileSimpleIteration, with a WhileDataizesOnlyFirstCycleCondition
   * instance as condition and a body that passes i to put on ρ.m.
   */
  private static class WhileDataizesOnlyFirstCycle extends PhDefault {
   {
      add("m", new AtVoid("m"));
      add(
        "φ",
        new AtOnce(
          new AtComposite(this, new Function<Phi, Phi>(){
            @Override
            public Phi apply(Phi self){
              return //while(condition, body)
                new PhWith(
                  new PhWith(
                    new PhCopy(
                      new PhMethod(Φ, "while")
                    ), 0,
                    new WhileDataizesOnlyFirstCycleCondition()
                  ), 1, new PhMethod(self, "a\uD83C\uDF355926")
                );
            }
          })
        )
      );
      add(
        "a\uD83C\uDF355926",
        new AtOnce(
          new AtComposite(this, new Function<Phi, Phi>(){
            @Override
            public Phi apply(Phi orig){
              // The outer parameter is named orig and the inner one parent. parent is this body
              // object, and m is reached through its ρ.
              final PhDefault body = new PhDefault();
              body.add("i", new AtVoid("i"));
              // m.put i
              body.add(
                "φ",
                new AtOnce(
                  new AtComposite(body, new Function<Phi, Phi>(){
                    @Override
                    public Phi apply(Phi parent){
                      // put is taken from m on the body's ρ and applied through a copy, with the
                      // body's own i as argument 0.
                      return // m.put(i)
                        new PhWith(
                          new PhCopy(
                            new PhMethod(
                              new PhMethod(
                                parent.take("ρ"), "m"
                              ), "put"
                            )
                          ),
                          0, new PhMethod(parent, "i")
                        );
                    }

                  })
                )
              );
              return body;
            }
          })
        )
      );
    }
  }

  /**
   * Condition fixture that applies eq to i with a number constant built from eight bytes. Its
   * result depends only on i and that constant.
   */
  private static class WhileDataizesOnlyFirstCycleCondition extends PhDefault {
    {
      add("i", new AtVoid("i"));
      add(
      "φ",
        new AtOnce(
          new AtComposite(this, new Function<Phi, Phi>(){
            @Override
            public Phi apply(Phi self){
              return //i.eq(0)
                new PhWith(
                  new PhCopy(
                    new PhMethod(
                      new PhMethod(self, "i"),"eq")
                  ),
                  0, new PhWith(
                    new PhCopy(new PhMethod(Φ, "number")),
                    0, new PhWith(
                      new PhMethod(Φ, "bytes"),
                      0, new PhDefault(new byte[]{0, 0, 0, 0, 0, 0, 0, 0})
                    )
                  )
                );
            }
          })
        )
      );
    }
  }

  /**
   * Fixture with a free i whose φ is Φ.true for every i. If it is bound as a condition, every
   * check at the next index gets the same true receiver, so each step builds another step.
   */
  private static class IteratingTupleWithWhileWithoutBodySingle
    extends PhDefault {
    {
      add("i", new AtVoid("i"));
      add(
        "φ",
        new AtOnce(
          new AtComposite(this, new Function<Phi, Phi>() {
              @Override
              public Phi apply(Phi self) {
                return new PhMethod(Φ, "true");
              }
            })
        )
      );
    }
  }

  /**
   * Same shape as the Single variant: a free i that φ ignores, and φ is always Φ.true.
   */
  private static class IteratingTupleWithWhileWithoutBodyMultiple
    extends PhDefault {
    {
        add("i", new AtVoid("i"));
        add(
          "φ",
          new AtOnce(
            new AtComposite(this, new Function<Phi, Phi>() {
                @Override
                public Phi apply(Phi self) {
                  return new PhMethod(Φ, "true");
                }
              })
          )
        );
    }
    }
}
