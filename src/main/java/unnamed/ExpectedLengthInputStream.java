/*
 * Wraps an input stream and counts the bytes read through it. If the stream reaches its end before
 * expectedLength bytes, an IOException is raised instead of a silent short read. Every read
 * variant passes its count to updateCount.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public ExpectedLengthInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports at least the bytes still expected, even when the underlying stream has fewer
        // ready. For example, with 100 expected, 40 read and 10 available underneath, it returns
        // 60.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    public final void updateCount(int count) throws IOException {
        int previous = this.bytesRead;
        // A negative count signals end of stream. It fails only if fewer than expectedLength bytes
        // were counted, so an exact or over-long read ends quietly.
        if (count >= 0) {
            this.bytesRead = previous + count;
        } else {
            long expected = this.expectedLength;
            if (expected - previous > 0) {
                throw new IOException("Failed to read all expected data, expected: " + expected + ", but read: " + this.bytesRead);
            }
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int value = super.read();
        // A single-byte read counts as 1, and end of stream is passed on as -1.
        updateCount(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Delegates to the ranged read so that each read is counted exactly once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        updateCount(count);
        return count;
    }
}
