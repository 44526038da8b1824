/*
 * Kotlin Function1 subtype redeclaring invoke to map one P1 argument to R.
 */
package util.function;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
	R invoke(P1 p1);
}
