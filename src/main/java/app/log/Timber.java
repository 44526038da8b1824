package app.log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Logging facade that forwards every call to all planted trees.
 */
public final class Timber {
	public static final Forest forest = new Forest();

	private static final List<Tree> forestAsPlanted = new ArrayList<>();
	/**
	 * Each loop reads this array once, so replacing it mid-call does not change which trees that
	 * call reaches.
	 */
	public static volatile Tree[] forests = new Tree[0];

	public static abstract class Tree {
		private final ThreadLocal<String> tag = new ThreadLocal<>();

		public abstract void log(Object... args);

		public abstract void logWithTag(String tag, Object... args);
	}

	/**
	 * A {@link Tree} that delegates to all planted trees.
	 */
	public static final class Forest extends Tree {
		@Override
		public void log(Object... args) {
			for (Tree log : forests) {
				// Every tree gets its own copy of args, so one tree changing the array cannot
				// alter what later trees see.
				log.log(Arrays.copyOf(args, args.length));
			}
		}

		@Override
		public void logWithTag(String tag, Object... args) {
			for (Tree log : forests) {
				log.logWithTag(tag, Arrays.copyOf(args, args.length));
			}
		}
	}
}
