package util.function;

/**
 * Function taking no arguments; invoke produces the result of type R.
 */
public interface Function0<R> extends la.c_2<R> {
	R invoke();
}
