package app.transport;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.JsonReader;

import app.events.Event;
import app.report.ReportFile;

import java.io.StringReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {

    @Test
    public void fileDecoderReadsAReportFileFromJson() throws Exception {
        JsonReader reader = new JsonReader(new StringReader(
                "{\"filename\":\"crash.txt\",\"size\":{\"n\":2},\"contents\":\"aGk=\"}"));
        ReportFile file = (ReportFile) FileDecoder.INSTANCE.readFromJson(reader);
        assertEquals("crash.txt", file.filename);
        assertEquals("hi", new String(file.contents, "UTF-8"));
    }

    @Test
    public void requestsAndResponsesCompareByValueAndNameTheirStatus() {
        List<Event> events = List.of(new Event() {});
        assertEquals(new BackendRequest(events, new byte[] {1}, null), new BackendRequest(events, new byte[] {1}, null));
        assertEquals(new BackendRequest(events, null, null).hashCode(), new BackendRequest(events, null, null).hashCode());
        assertNotEquals(new BackendRequest(events, new byte[] {1}, null), new BackendRequest(events, new byte[] {2}, null));
        assertEquals(new BackendResponse(2, 60L), new BackendResponse(2, 60L));
        assertNotEquals(new BackendResponse(2, 60L), new BackendResponse(3, 60L));
        assertEquals("BackendResponse{status=TRANSIENT_ERROR, nextRequestWaitMillis=60}", new BackendResponse(2, 60L).toString());
        assertEquals("INVALID_PAYLOAD", FileDecoder.statusName(4));
        assertEquals("null", FileDecoder.statusName(5));
        NullPointerException e = assertThrows(NullPointerException.class, () -> new BackendResponse(0, 0L));
        assertEquals("Null status", e.getMessage());
    }

    @Test
    public void factoriesBuildABackendAndASenderFromTheContext() {
        Context context = RuntimeEnvironment.getApplication();
        BackendImpl backend = (BackendImpl) new BackendFactory(() -> context).get();
        assertSame(context, backend.context);
        assertTrue(Math.abs(backend.wallClock.getTime() - System.currentTimeMillis()) < 10_000);
        Sender sender = (Sender) new SenderFactory(() -> context, () -> backend).get();
        assertSame(backend, sender.backend);
    }
}
