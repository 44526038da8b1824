/*
 * Kotlin Function7 subtype that adds no members; it inherits the seven-argument invoke.
 */
package util.function;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
