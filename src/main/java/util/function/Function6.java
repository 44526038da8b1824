/*
 * Kotlin Function6 subtype that adds no members; it inherits the six-argument invoke.
 */
package util.function;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
}
