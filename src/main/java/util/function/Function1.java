package util.function;

/**
 * One-argument function; P1 is the argument type, R the result type.
 */
public interface Function1<P1, R> extends la.c_2<R> {
	R invoke(P1 p1);
}
