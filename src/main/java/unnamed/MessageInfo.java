/*
 * Pairs a message schema with an info string and an object array, decoding an integer of flags
 * from the string's leading characters; getSyntax maps that integer to 1, 2 or 3.
 */
package unnamed;

public final class MessageInfo {
    public final ProtoMessage schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(ProtoMessage message, String info, Object[] objects) {
        super();
        this.schema = message;
        this.info = info;
        this.objects = objects;
        // Flags are encoded as a varint of 13-bit chunks; chars below 0xD800 end the sequence.
        int value = info.charAt(0);
        if (value < 55296) {
            this.flags = value;
        } else {
            // Example: chars 0xD801 then 5 give value 0x1801 = 6145, the loop stops at 5, and
            // flags = 6145 | (5 << 13) = 47105.
            value &= 8191;
            int shift = 13;
            int cursor = 1;
            while (true) {
                // cursor serves first as an index and then as the char read, so the next index is
                // saved before it is overwritten.
                int nextIndex = cursor + 1;
                cursor = info.charAt(cursor);
                if (cursor < 55296) {
                    break;
                }
                value |= (cursor & 8191) << shift;
                shift += 13;
                cursor = nextIndex;
            }

            this.flags = value | (cursor << shift);
        }
    }

    public int getSyntax() {
        if ((this.flags & 1) != 0) {
            return 1;
        } else {
            // Bit 0 wins over bit 2: flags 5 gives 1, flags 4 gives 3, flags 0 gives 2.
            return (this.flags & 4) == 4 ? 3 : 2;
        }
    }
}
