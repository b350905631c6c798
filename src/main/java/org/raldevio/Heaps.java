package org.raldevio;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The one store of memory blocks behind malloc, each under an id above 0.
 */
final class Heaps {
    /**
     * The store.
     */
    static final Heaps INSTANCE = new Heaps();

    /**
     * The blocks by id.
     */
    private final Map<Integer, byte[]> blocks = new ConcurrentHashMap<>();

    /**
     * The last id given.
     */
    private final AtomicInteger last = new AtomicInteger();

    /**
     * Ctor.
     */
    private Heaps() {
    }

    /**
     * Allocates a block of zero bytes.
     * @param size Its size
     * @return Its id
     */
    int malloc(final int size) {
        if (size < 0) {
            throw new EOerror.ExError(String.format("Can't allocate a block of %d bytes", size));
        }
        final int id = this.last.incrementAndGet();
        this.blocks.put(id, new byte[size]);
        return id;
    }

    /**
     * Frees a block.
     * @param id Its id
     */
    void free(final int id) {
        this.blocks.remove(id);
    }

    /**
     * The size of a block.
     * @param id Its id
     * @return The size
     */
    int size(final int id) {
        return this.block(id).length;
    }

    /**
     * Reads from a block.
     * @param id Its id
     * @param offset Where to start
     * @param length How many bytes
     * @return The bytes
     */
    byte[] read(final int id, final int offset, final int length) {
        final byte[] block = this.block(id);
        Heaps.within(block, offset, length);
        return Arrays.copyOfRange(block, offset, offset + length);
    }

    /**
     * Writes into a block.
     * @param id Its id
     * @param offset Where to start
     * @param data The bytes
     */
    void write(final int id, final int offset, final byte[] data) {
        final byte[] block = this.block(id);
        Heaps.within(block, offset, data.length);
        System.arraycopy(data, 0, block, offset, data.length);
    }

    /**
     * Changes the size of a block, keeping its leading bytes and zero-filling what it gains.
     * @param id Its id
     * @param size The new size
     */
    void resize(final int id, final int size) {
        if (size < 0) {
            throw new EOerror.ExError(String.format("Can't resize a block to %d bytes", size));
        }
        this.blocks.put(id, Arrays.copyOf(this.block(id), size));
    }

    /**
     * The block of an id.
     * @param id The id
     * @return The block
     */
    private byte[] block(final int id) {
        final byte[] block = this.blocks.get(id);
        if (block == null) {
            throw new EOerror.ExError(String.format("There is no block with id %d", id));
        }
        return block;
    }

    /**
     * Checks that a range lies within a block.
     * @param block The block
     * @param offset Where the range starts
     * @param length How long it is
     */
    private static void within(final byte[] block, final int offset, final int length) {
        if (offset < 0 || length < 0 || offset + length > block.length) {
            throw new EOerror.ExError(
                String.format(
                    "Can't use %d bytes from %d of a block of %d bytes", length, offset, block.length
                )
            );
        }
    }
}
