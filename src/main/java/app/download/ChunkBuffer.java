/*
 * Abstract byte buffer base with a growable backing array and read and write positions that
 * subclasses fill. readInto drains bytes and drops the array once everything up to bufferLimit is
 * consumed. After that, ensureCapacity starts over with a fresh 8192-byte array.
 */
package app.download;

public abstract class ChunkBuffer {

    public final int chunkSize;

    public final int maxSize;

    public int bufferLimit;

    public byte[] buffer;

    public int readPos, writePos;

    public boolean finished;

    public int flags;

    public ChunkBuffer(int expectedSize, int maxSize) {
        if (expectedSize > 0 && maxSize > 0) {
            // Rounds expectedSize down to a multiple of 4, so 10 becomes 8. It stays 0 unless both
            // sizes are positive.
            this.chunkSize = (expectedSize / 4 * 4);
        } else {
            this.chunkSize = 0;
        }
        this.maxSize = maxSize;
    }

    public final void ensureCapacity(int count) {
        // Each call doubles the array at most once and copies all existing bytes. Allocating from
        // null also resets bufferLimit and readPos to 0.
        if (buffer == null || buffer.length < bufferLimit  +count) {
            if (buffer == null) {
                buffer = new byte[8192];
                bufferLimit = 0;
                readPos = 0;
            } else {
                byte[] newBuffer = new byte[buffer.length * 2];
                System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
                buffer = newBuffer;
            }
        }
    }

    public final void readInto(byte[] buf, int count) {
        if (buffer != null) {
            // Copies no more than the unread bytes. For example, with limit 100, readPos 90 and
            // count 32, only 10 bytes are copied.
            int read = Math.min(this.bufferLimit - this.readPos, count);
            System.arraycopy(this.buffer, this.readPos, buf, 0, read);
            this.readPos += read;
            if (this.readPos >= this.bufferLimit) {
                this.buffer = null;
            }
        }

    }

}
