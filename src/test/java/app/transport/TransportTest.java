/*
 * Checks that FileDecoder.INSTANCE reads a ReportFile from a JsonReader, maps status codes to
 * names, and that a BackendResponse built from these arguments is refused with "Null status".
 */
package app.transport;

import static org.junit.Assert.*;

import android.util.JsonReader;

import app.report.ReportFile;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {

    @Test
    public void fileDecoderReadsAReportFileFromJson() throws Exception {
        // The JSON also holds a nested size object; only filename and contents are checked, and
        // contents must decode to the bytes of "hi".
        JsonReader reader = new JsonReader(new StringReader(
                "{\"filename\":\"crash.txt\",\"size\":{\"n\":2},\"contents\":\"aGk=\"}"));
        ReportFile file = (ReportFile) FileDecoder.INSTANCE.readFromJson(reader);
        assertEquals("crash.txt", file.filename);
        assertEquals("hi", new String(file.contents, "UTF-8"));
    }

    @Test
    public void statusNamesAndAResponseWithoutStatusIsRefused() {
        assertEquals("INVALID_PAYLOAD", FileDecoder.statusName(4));
        // Code 5 has no name and comes back as the four-letter string "null", not a null
        // reference.
        assertEquals("null", FileDecoder.statusName(5));
        NullPointerException e = assertThrows(NullPointerException.class, () -> new BackendResponse(0, 0L));
        assertEquals("Null status", e.getMessage());
    }
}
