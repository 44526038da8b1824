/*
 * Kotlin Function5 subtype that adds no members; it inherits the five-argument invoke.
 */
package util.function;

public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
