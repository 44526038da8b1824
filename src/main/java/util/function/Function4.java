/*
 * Kotlin Function4 subtype that adds no members; it inherits the four-argument invoke.
 */
package util.function;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
