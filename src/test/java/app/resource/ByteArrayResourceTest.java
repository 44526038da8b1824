/*
 * Checks that constructing a ByteArrayResource from null bytes throws NullPointerException.
 */
package app.resource;

import static org.junit.Assert.*;

import org.junit.Test;

public class ByteArrayResourceTest {

    @Test
    public void nullBytesAreRefused() {
        assertThrows(NullPointerException.class, () -> new ByteArrayResource(null));
    }
}
