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
        Timber.forest.plant(first);
        Timber.forest.plant(second);
        Timber.forest.log("Will show ad.");
        Timber.forest.logWithTag("Ads", "Can not show ad.");
        assertEquals(List.of("Will show ad.", "Ads:Can not show ad."), first.lines);
        assertEquals(first.lines, second.lines);
    }
}
