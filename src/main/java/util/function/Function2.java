/*
 * Kotlin Function2 subtype redeclaring invoke to map arguments P1 and P2 to R.
 */
package util.function;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
	R invoke(P1 p1, P2 p2);
}
