/*
 * Swaps Timber.forests for two recording trees, then checks that Timber.forest passes both a plain
 * and a tagged log to every tree. Recorder.log overwrites args[0] after recording it, so the
 * second tree seeing the original text shows that each tree gets an unaltered argument array.
 */
package app.log;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TimberTest {

    static final class Recorder extends Timber.Tree {
        final List<String> lines = new ArrayList<>();

        @Override
        public void log(Object... args) {
            lines.add(String.valueOf(args[0]));
            // Writing into the array exposes any sharing of one argument array across trees.
            args[0] = "changed";
        }

        @Override
        public void logWithTag(String tag, Object... args) {
            lines.add(tag + ":" + args[0]);
        }
    }

    @Test
    public void aLogReachesEveryPlantedTreeWithItsOwnArguments() {
        Recorder first = new Recorder(), second = new Recorder();
        // forests is static, so the planted trees are saved here and restored in finally for later
        // tests.
        Timber.Tree[] planted = Timber.forests;
        Timber.forests = new Timber.Tree[] {first, second};
        try {
            Timber.forest.log("Will show ad.");
            Timber.forest.logWithTag("Ads", "Can not show ad.");
        } finally {
            Timber.forests = planted;
        }
        assertEquals(List.of("Will show ad.", "Ads:Can not show ad."), first.lines);
        assertEquals(first.lines, second.lines);
    }
}
