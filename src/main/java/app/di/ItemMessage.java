package app.di;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.List;

/**
 * One item of an ItemListMessage; built through ItemBuilder, whose setters write the fields below.
 */
public final class ItemMessage extends GeneratedMessageLite {
    static final ItemMessage DEFAULT_INSTANCE;
    static int MARKER_VALUE;
    long duration_;
    long sequence_;
    String name_ = "";
    String text_ = "";
    String label_ = "";
    String key_ = "";
    String code_ = "";
    String category_ = "";
    String options_ = "";
    String status_ = "";
    String history_ = "";
    String defaults_ = "";
    String header_ = "";
    String body_ = "";
    String footer_ = "";
    String extras_ = "";
    String overrides_ = "";
    String selection_ = "";
    Internal.ProtobufList scalars_ = emptyProtobufList();
    Internal.ProtobufList playlists_ = emptyProtobufList();
    RuleListMessage ruleList_;
    long offset_;
    String pending_ = "";
    String identifier_ = "";
    String platform_ = "";
    int priority_;
    int count_;
    int level_;
    Internal.ProtobufList entries_ = emptyProtobufList();
    int mode_;
    long expiry_;
    int weight_;
    boolean enabled_;
    long size_;
    Internal.ProtobufList records_ = emptyProtobufList();
    String value_ = "";
    Internal.ProtobufList members_ = emptyProtobufList();
    String group_ = "";
    int rank_;
    String description_ = "";
    boolean visible_;
    long timestamp_;
    long limit_;
    long serial_;
    long version_;
    String source_ = "";
    String variant_ = "";
    int index_;
    long interval_;
    long position_;
    long total_;
    Internal.ProtobufList elements_ = emptyProtobufList();
    String tag_ = "";
    long baseTime_;
    String kind_ = "";
    long endTime_;
    int flags_;
    int state_;

    static {
        ItemMessage itemMessage = new ItemMessage();
        DEFAULT_INSTANCE = itemMessage;
        GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, itemMessage);
    }

    private ItemMessage() {
    }

    static void setDuration(ItemMessage itemMessage, long value) {
        itemMessage.duration_ = value;
    }

    static void setSequence(ItemMessage itemMessage, long value) {
        itemMessage.sequence_ = value;
    }

    static void setName(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.name_ = value;
    }

    static void setText(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.text_ = value;
    }

    static void setLabel(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.label_ = value;
    }

    static void setKey(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.key_ = value;
    }

    static void setCode(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.code_ = value;
    }

    static void setCategory(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.category_ = value;
    }

    static void clearOptions(ItemMessage itemMessage) {
        itemMessage.options_ = DEFAULT_INSTANCE.options_;
    }

    static void setStatus(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.status_ = value;
    }

    static void clearHistory(ItemMessage itemMessage) {
        itemMessage.history_ = DEFAULT_INSTANCE.history_;
    }

    static void clearDefaults(ItemMessage itemMessage) {
        itemMessage.defaults_ = DEFAULT_INSTANCE.defaults_;
    }

    static void clearHeader(ItemMessage itemMessage) {
        itemMessage.header_ = DEFAULT_INSTANCE.header_;
    }

    static void clearBody(ItemMessage itemMessage) {
        itemMessage.body_ = DEFAULT_INSTANCE.body_;
    }

    static void clearFooter(ItemMessage itemMessage) {
        itemMessage.footer_ = DEFAULT_INSTANCE.footer_;
    }

    static void clearExtras(ItemMessage itemMessage) {
        itemMessage.extras_ = DEFAULT_INSTANCE.extras_;
    }

    static void clearOverrides(ItemMessage itemMessage) {
        itemMessage.overrides_ = DEFAULT_INSTANCE.overrides_;
    }

    static void clearSelection(ItemMessage itemMessage) {
        itemMessage.selection_ = DEFAULT_INSTANCE.selection_;
    }

    static void addScalar(ItemMessage itemMessage, ScalarMessage value) {
        value.getClass();
        if (!itemMessage.scalars_.isModifiable()) {
            itemMessage.scalars_ = GeneratedMessageLite.mutableCopy(itemMessage.scalars_);
        }
        itemMessage.scalars_.add(value);
    }

    static void addPlaylist(ItemMessage itemMessage, Playlist value) {
        value.getClass();
        if (!itemMessage.playlists_.isModifiable()) {
            itemMessage.playlists_ = GeneratedMessageLite.mutableCopy(itemMessage.playlists_);
        }
        itemMessage.playlists_.add(value);
    }

    static void setRuleList(ItemMessage itemMessage, RuleListMessage value) {
        value.getClass();
        itemMessage.ruleList_ = value;
    }

    static void setPlaylist(ItemMessage itemMessage, int index, Playlist value) {
        value.getClass();
        if (!itemMessage.playlists_.isModifiable()) {
            itemMessage.playlists_ = GeneratedMessageLite.mutableCopy(itemMessage.playlists_);
        }
        itemMessage.playlists_.set(index, value);
    }

    static void setOffset(ItemMessage itemMessage, long value) {
        itemMessage.offset_ = value;
    }

    static void clearPending(ItemMessage itemMessage) {
        itemMessage.pending_ = DEFAULT_INSTANCE.pending_;
    }

    static void setIdentifier(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.identifier_ = value;
    }

    static void setPlatform(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.platform_ = value;
    }

    static void setPriority(ItemMessage itemMessage, int value) {
        itemMessage.priority_ = value;
    }

    static void setCount(ItemMessage itemMessage, int value) {
        itemMessage.count_ = value;
    }

    static void setLevel(ItemMessage itemMessage, int value) {
        itemMessage.level_ = value;
    }

    static void setScalar(ItemMessage itemMessage, int index, ScalarMessage value) {
        value.getClass();
        if (!itemMessage.scalars_.isModifiable()) {
            itemMessage.scalars_ = GeneratedMessageLite.mutableCopy(itemMessage.scalars_);
        }
        itemMessage.scalars_.set(index, value);
    }

    static void addAllEntries(ItemMessage itemMessage, Iterable iterable) {
        if (!itemMessage.entries_.isModifiable()) {
            itemMessage.entries_ = GeneratedMessageLite.mutableCopy(itemMessage.entries_);
        }
        AbstractMessageLite.addAll(iterable, itemMessage.entries_);
    }

    static void setMode(ItemMessage itemMessage, int value) {
        itemMessage.mode_ = value;
    }

    static void setExpiry(ItemMessage itemMessage, long value) {
        itemMessage.expiry_ = value;
    }

    static void setWeight(ItemMessage itemMessage, int value) {
        itemMessage.weight_ = value;
    }

    static void setEnabled(ItemMessage itemMessage, boolean value) {
        itemMessage.enabled_ = value;
    }

    static void setSize(ItemMessage itemMessage, long value) {
        itemMessage.size_ = value;
    }

    static void addAllRecords(ItemMessage itemMessage, Iterable iterable) {
        if (!itemMessage.records_.isModifiable()) {
            itemMessage.records_ = GeneratedMessageLite.mutableCopy(itemMessage.records_);
        }
        AbstractMessageLite.addAll(iterable, itemMessage.records_);
    }

    static void setValue(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.value_ = value;
    }

    static void addAllMembers(ItemMessage itemMessage, Iterable iterable) {
        if (!itemMessage.members_.isModifiable()) {
            itemMessage.members_ = GeneratedMessageLite.mutableCopy(itemMessage.members_);
        }
        AbstractMessageLite.addAll(iterable, itemMessage.members_);
    }

    static void setGroup(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.group_ = value;
    }

    static void setRank(ItemMessage itemMessage, int value) {
        itemMessage.rank_ = value;
    }

    static void setDescription(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.description_ = value;
    }

    static void setVisible(ItemMessage itemMessage, boolean value) {
        itemMessage.visible_ = value;
    }

    static void setTimestamp(ItemMessage itemMessage, long value) {
        itemMessage.timestamp_ = value;
    }

    static void setLimit(ItemMessage itemMessage, long value) {
        itemMessage.limit_ = value;
    }

    static void setSerial(ItemMessage itemMessage, long value) {
        itemMessage.serial_ = value;
    }

    static void setVersion(ItemMessage itemMessage, long value) {
        itemMessage.version_ = value;
    }

    static void setSource(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.source_ = value;
    }

    static void setVariant(ItemMessage itemMessage, String value) {
        value.getClass();
        itemMessage.variant_ = value;
    }

    static void setIndex(ItemMessage itemMessage, int value) {
        itemMessage.index_ = value;
    }

    static void setInterval(ItemMessage itemMessage, long value) {
        itemMessage.interval_ = value;
    }

    static void setPosition(ItemMessage itemMessage, long value) {
        itemMessage.position_ = value;
    }

    static void setTotal(ItemMessage itemMessage, long value) {
        itemMessage.total_ = value;
    }

    static void addAllElements(ItemMessage itemMessage, Iterable iterable) {
        if (!itemMessage.elements_.isModifiable()) {
            itemMessage.elements_ = GeneratedMessageLite.mutableCopy(itemMessage.elements_);
        }
        AbstractMessageLite.addAll(iterable, itemMessage.elements_);
    }

    public final String getTag() {
        return this.tag_;
    }

    public final long getBaseTime() {
        return this.baseTime_;
    }

    public final String getKind() {
        return this.kind_;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final int getState() {
        return this.state_;
    }

    public final List getEntries() {
        return this.entries_;
    }

    public final List getRecords() {
        return this.records_;
    }

    public final Playlist getPlaylist(int index) {
        return (Playlist) this.playlists_.get(index);
    }

    public final ScalarMessage getScalar(int index) {
        return (ScalarMessage) this.scalars_.get(index);
    }

    // Dispatches on the operation code passed by the message runtime.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ScalarMessage.class, Playlist.class});
            case 3:
                return new ItemMessage();
            case 4:
                return new ItemBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
