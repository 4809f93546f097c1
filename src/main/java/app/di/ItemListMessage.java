/*
 * Protobuf-lite message holding a list of ItemMessage values. Its builder adds entries through the
 * static addItem, and the runtime reaches construction, the default instance and the schema
 * through dynamicMethod.
 */
package app.di;

import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite {
    static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, which cannot be modified; addItem swaps in a mutable copy
     * before the first add.
     */
    Internal.ProtobufList items = emptyProtobufList();

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    private ItemListMessage() {
    }

    static void addItem(ItemListMessage itemListMessage, ItemMessage itemMessage) {
        // getClass() serves as a null check: a null itemMessage throws NullPointerException before
        // the list is touched.
        itemMessage.getClass();
        Internal.ProtobufList list = itemListMessage.items;
        if (!list.isModifiable()) {
            itemListMessage.items = GeneratedMessageLite.mutableCopy(list);
        }
        itemListMessage.items.add(itemMessage);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches on the operation code passed by the message runtime.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        // Ordinals follow protobuf's MethodToInvoke order. 0 reports the message as initialized, 1
        // ignores the memoized flag and 2 supplies the schema. 3 creates a mutable instance, 4
        // creates a builder and 5 returns the default instance; every other ordinal returns null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ItemMessage getItem(int i) {
        return (ItemMessage) this.items.get(i);
    }

    public final List getItemsList() {
        return this.items;
    }
}
