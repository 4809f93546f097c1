/*
 * Protobuf-lite builder for ItemListMessage that adds items built from ItemBuilders and reads them
 * back by index, detaching from any earlier build() result before each change.
 */
package app.di;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemListBuilder extends GeneratedMessageLite.Builder {
    ItemListBuilder(DefaultConstructorMarker syntheticConstructorTag) {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }

    private ItemListBuilder() {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }

    public final ItemListBuilder addItem(ItemBuilder itemBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // itemBuilder is built here, so the list holds a snapshot that later edits to that builder
        // do not change.
        ItemListMessage.addItem((ItemListMessage) this.instance, (ItemMessage) itemBuilder.build());
        return this;
    }

    public final ItemMessage getItem(int i) {
        return ((ItemListMessage) this.instance).getItem(i);
    }
}
