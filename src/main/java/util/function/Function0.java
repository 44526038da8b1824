/*
 * Kotlin Function0 subtype that redeclares invoke(), taking no arguments and returning R.
 */
package util.function;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
	R invoke();
}
