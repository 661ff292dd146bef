/*
 * Message type whose default instance is registered when the class loads. It keeps a presence
 * bitfield for the optional label, description and score, a repeated items list, and a kind stored
 * as a case number that getKindNumber maps to an external number.
 */
package unnamed;

import java.util.List;

public final class ItemMessage extends MessageBase {
    private static final ItemMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private int kindCase;
    private double score;
    private ItemsList items = EmptyLists.EMPTY_LIST;
    private String label = "";
    private String description = "";

    static {
        // The shared default must exist before registration, because dynamicMethod hands it out
        // for the schema, builder and default requests.
        ItemMessage itemMessage = new ItemMessage();
        DEFAULT_INSTANCE = itemMessage;
        MessageBase.registerDefaultInstance(ItemMessage.class, itemMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i-1: 0 returns byte 1, 2 the schema info, 3 a new empty message, 4 a
        // builder seeded with the default, and 5 the default. Any other value reaches throw null
        // and raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.KIND, "", ItemMessage.class, "", "", "", ""});
            case 3:
                return new ItemMessage();
            case 4:
                return new ItemMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Presence is bit 4 for label, 8 for description and 16 for score; the getters return the
     * stored field whatever the bit says.
     */
    public final boolean hasLabel() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasScore() {
        return (this.bitField0 & 16) != 0;
    }

    public final double getScore() {
        return this.score;
    }

    /**
     * Maps kindCase 0 to 4 onto 1 to 5; for example, case 2 takes the i != 2 else branch and gives
     * 3. Any other case yields 0, which the final check replaces with 1.
     */
    public final int getKindNumber() {
        int i = this.kindCase;
        int i2 = 1;
        if (i != 0) {
            int i3 = 2;
            if (i != 1) {
                if (i != 2) {
                    i3 = 4;
                    if (i != 3) {
                        if (i != 4) {
                            i3 = 0;
                        } else {
                            i3 = 5;
                        }
                    }
                } else {
                    i3 = 3;
                }
            }
            i2 = i3;
        }
        if (i2 != 0) {
            return i2;
        }
        return 1;
    }
}
