package app.resource;

import static org.junit.Assert.*;

import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;

public class ByteArrayResourceTest {

    @Test
    public void glideSeesTheBytesAndTheirSize() {
        byte[] bytes = {1, 2, 3};
        Resource<byte[]> resource = new ByteArrayResource(bytes);
        assertSame(bytes, resource.get());
        assertEquals(3, resource.getSize());
        assertSame(byte[].class, resource.getResourceClass());
        assertThrows(NullPointerException.class, () -> new ByteArrayResource(null));
    }
}
