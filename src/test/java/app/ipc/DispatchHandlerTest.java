/*
 * Checks that a message sent to a DispatchHandler on the main looper reaches the callback given in
 * its constructor, with its what value intact.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerTest {

    @Test
    public void aSentMessageReachesTheCallback() {
        List<Integer> seen = new ArrayList<>();
        DispatchHandler handler = new DispatchHandler(Looper.getMainLooper(), msg -> seen.add(msg.what));
        handler.sendEmptyMessage(7);
        // Sending only queues the message; idle() runs it, so the list is still empty before this
        // line.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7), seen);
    }
}
