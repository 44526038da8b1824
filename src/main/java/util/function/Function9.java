/*
 * Kotlin Function9 subtype that adds no members; it inherits the nine-argument invoke.
 */
package util.function;

public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.jvm.functions.Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> {
}
