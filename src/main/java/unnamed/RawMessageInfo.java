package unnamed;

/**
 * Message info whose flags are stored in a packed string of unicode characters
 * for compactness.
 */
public final class RawMessageInfo {

    /**
     * Construct new instance.
     *
     * @param defaultInstance the default instance of this item.
     * @param info            packed unicode chars with metadata.
     * @param objects         an array of flexible objects.
     */
    public RawMessageInfo(androidx.datastore.preferences.protobuf.e defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // A first char below 0xD800 is the whole flags value; higher chars start a multi-char
        // encoding.
        int position = 0;
        char first = info.charAt(position++); // firstChar
        if (first < 0xD800) {
            flags = first;
            return;
        }
        int result = first & 0x1fff;
        int shift = 13;
        char next;
        // Each character at or above 0xD800 contributes 13 more bits.
        while ((next = info.charAt(position++)) >= 0xD800) {
            result |= (next & 0x1fff) << shift;
            shift += 13;
        }
        // The terminating char, below 0xD800, fills the top bits; for example 0xE001 then 0x0002
        // gives 1 | (2 << 13) = 0x4001.
        flags = result | (next << shift);
    }

    /**
     * Bit 0 set gives 1, otherwise bit 2 set gives 3, otherwise 2.
     */
    public final int getSyntax() {
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }

    /**
     * The default instance for this message.
     */
    public final androidx.datastore.preferences.protobuf.a defaultInstance;

    /**
     * Information about the message's constituent fields.
     */
    public final String info;

    /**
     * Objects that can't be represented as scalars.
     */
    public final Object[] objects;

    /**
     * The encoded flags int.
     */
    public final int flags;
}
