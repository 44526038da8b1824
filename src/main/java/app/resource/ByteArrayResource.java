/*
 * Wraps a byte array as a Glide Resource. The reported size is the array length in bytes, get
 * returns the same array, and recycle releases nothing.
 */
package app.resource;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final byte[] get() {
        return this.bytes;
    }

    public ByteArrayResource(final byte[] array) {
        // A null array throws NullPointerException with this message.
        Objects.requireNonNull(array, "Argument must not be null");
        this.bytes = array;
    }
}
