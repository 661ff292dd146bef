/*
 * Sink for strings and booleans; each call returns a sink for chaining and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueSink{
	ValueSink add(String value)throws IOException;
	ValueSink appendBoolean(boolean value)throws IOException;
}
