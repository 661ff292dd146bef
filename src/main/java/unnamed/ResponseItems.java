/*
 * Holds a list of Item messages plus optional title and description strings. A single default
 * instance, built in the static block and registered with LiteMessage, is the prototype for every
 * builder and is what dispatch returns for its default-instance request. Setters record presence
 * in bitField0. Item writes first call ensureItemsMutable, which copies the shared read-only list
 * before any change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResponseItems extends LiteMessage {
    private static final ResponseItems DEFAULT_INSTANCE;
    /**
     * Bit 1 marks a set title and bit 2 a set description. Setting either to "" still marks it
     * present.
     */
    private int bitField0;
    private int bitField1;
    private MessageList items = ArrayMessageList.EMPTY;
    private String title = "";
    private String description = "";

    static {
        ResponseItems defaultInstance = new ResponseItems();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ResponseItems.class, defaultInstance);
    }

    public static ResponseItemsBuilder newBuilder() {
        return (ResponseItemsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setDescription(String str) {
        // getClass throws NullPointerException on a null argument before the presence bit is set.
        str.getClass();
        this.bitField0 |= 2;
        this.description = str;
    }

    public final void setItems(int i, Item item) {
        ensureItemsMutable();
        this.items.set(i, item);
    }

    public final void setTitle(String str) {
        str.getClass();
        this.bitField0 |= 1;
        this.title = str;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Selects by methodToInvoke minus 1: 0 returns the byte 1, 2 returns schema info, 3 a new
        // empty message, 4 a builder on the default instance, and 5 the default instance. 1 and
        // any other value throw NullPointerException through throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Item.class, "", "", "", ItemDefault.VERIFIER});
            case 3:
                return new ResponseItems();
            case 4:
                return new ResponseItemsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final Item getItems(int i) {
        return (Item) this.items.get(i);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List getItemsList() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 1) != 0;
    }

    public final void addAllItems(ArrayList arrayList) {
        ensureItemsMutable();
        ListHelper.addAll(arrayList, this.items);
    }

    public final void addItems(Item item) {
        ensureItemsMutable();
        this.items.add(item);
    }

    public final void clearItems() {
        // Goes back to the shared empty list, so the next write copies it again.
        this.items = ArrayMessageList.EMPTY;
    }

    public static ResponseItemsBuilder newBuilderFrom(ResponseItems prototype) {
        BuilderBase builderBase = DEFAULT_INSTANCE.createBuilder();
        builderBase.mergeFrom(prototype);
        return (ResponseItemsBuilder) builderBase;
    }

    public final void ensureItemsMutable() {
        MessageList protobufList = this.items;
        if (!((ListCheck) protobufList).isMutable) {
            int size = protobufList.size();
            // The copy gets twice the current size as capacity. With 3 items it gets capacity 6,
            // and with an empty list capacity 0.
            this.items = protobufList.copyWithCapacity(size + size);
        }
    }
}
