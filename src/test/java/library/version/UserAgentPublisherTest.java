/*
 * Builds a Firebase ComponentRuntime from library-version components and checks the set of
 * LibraryInfo it collects. It then checks that UserAgentPublisher joins versions as name/version
 * pairs separated by spaces, and that it picks up versions the heartbeat controller adds later.
 */
package library.version;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAgentPublisherTest {

    @Test
    public void componentsPublishTheirVersionsInTheUserAgent() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs eager initialisation inline, and the Context component lets the
        // extractor read the package name as its version.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class),
                LibraryVersionComponents.libraryVersionComponent("fixed", "1.0"),
                LibraryVersionComponents.componentWithExtractor("app", Context::getPackageName));
        Set<LibraryInfo> versions = runtime.setOf(LibraryInfo.class);
        assertEquals(Set.of(new LibraryVersion("fixed", "1.0"),
                new LibraryVersion("app", "com.priverel.borderlight.livewallpaper")), versions);

        HeartBeatController heartBeats = new HeartBeatController();
        UserAgentPublisher publisher = new UserAgentPublisher(Set.of(new LibraryVersion("a", "1")), heartBeats);
        assertEquals("a/1", publisher.userAgent());
        // Added after construction, yet it appears in the next userAgent() call, so the publisher
        // reads the controller's versions on each call.
        heartBeats.versions.add(new LibraryVersion("b", "2"));
        assertEquals("a/1 b/2", publisher.userAgent());
    }
}
