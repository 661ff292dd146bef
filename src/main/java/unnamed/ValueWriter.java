/*
 * A writer interface for typed values sent to a target. Each method returns a ValueWriter, which
 * allows chained calls, and any of them may throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract interface ValueWriter {
    public abstract ValueWriter writeObject(ValueTarget target, Object value) throws IOException;
    public abstract ValueWriter writeBoolean(ValueTarget target, boolean value) throws IOException;
    public abstract ValueWriter writeInt(ValueTarget target, int value) throws IOException;
    public abstract ValueWriter writeDouble(ValueTarget target, double value) throws IOException;
    public abstract ValueWriter writeLong(ValueTarget target, long value) throws IOException;
}
