/*
 * Declares a reader that reports Glide's image type, and an orientation drawing on a BufferPool,
 * from either a ByteBuffer or an InputStream.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeReader {
    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer);

    int getOrientation(InputStream inputStream, BufferPool bufferPool);

    ImageHeaderParser.ImageType getType(InputStream inputStream);

    int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool);
}
