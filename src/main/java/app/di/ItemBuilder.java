/*
 * Mutable protobuf-lite builder for ItemMessage. Each setter, adder or clearer first detaches the
 * builder from any message already returned by build(), then forwards to a static ItemMessage
 * mutator on the builder's instance and returns this for chaining. Getters read that instance
 * directly without copying. Nested builders are turned into messages at the moment they are passed
 * in, so both the playlist, scalar and rule-list methods here and ItemListBuilder.addItem store
 * snapshots. Three setters ignore their argument and one throws, as their own comments state.
 */
package app.di;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemBuilder extends GeneratedMessageLite.Builder {
    /**
     * The marker argument only keeps this signature apart from the private constructor, and
     * callers pass null, as ItemListMessage does for its own builder. Both constructors hand
     * ItemMessage.DEFAULT_INSTANCE to the base Builder, which derives a fresh mutable instance
     * from it.
     */
    ItemBuilder(DefaultConstructorMarker syntheticConstructorTag) {
        super(ItemMessage.DEFAULT_INSTANCE);
    }

    /**
     * Private no-argument form that cannot be reached from outside the class; it gives the same
     * initial state as the marker constructor.
     */
    private ItemBuilder() {
        super(ItemMessage.DEFAULT_INSTANCE);
    }

    /**
     * Numeric setters like this one check no range here: zero, negative or extreme values are
     * forwarded unchanged to ItemMessage.
     */
    public final ItemBuilder setDuration(long j) {
        // Every mutator repeats this copy-on-write guard. After build(), the builder shares its
        // instance with the returned message, so copyOnWrite swaps in a fresh copy before any
        // change. Without it, build() followed by setDuration(5) would also change the message
        // already built. Clearing isBuilt lets later calls in the same chain skip the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The cast is needed because the base Builder holds the instance untyped; the static
        // mutator does the actual field write.
        ItemMessage.setDuration((ItemMessage) this.instance, j);
        return this;
    }

    public final ItemBuilder setSequence(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setSequence((ItemMessage) this.instance, j);
        return this;
    }

    /**
     * String setters pass the reference through without a null check of their own; ItemMessage
     * alone decides how null is handled.
     */
    public final ItemBuilder setName(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setName((ItemMessage) this.instance, str);
        return this;
    }

    public final ItemBuilder setText(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setText((ItemMessage) this.instance, str);
        return this;
    }

    public final ItemBuilder setLabel(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setLabel((ItemMessage) this.instance, str);
        return this;
    }

    public final ItemBuilder setKey(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setKey((ItemMessage) this.instance, str);
        return this;
    }

    public final ItemBuilder setCode(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setCode((ItemMessage) this.instance, str);
        return this;
    }

    public final ItemBuilder setCategory(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setCategory((ItemMessage) this.instance, str);
        return this;
    }

    /**
     * Clear methods use the same guard, so clearing a field on a builder that was already built
     * leaves the value in the earlier message.
     */
    public final ItemBuilder clearOptions() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearOptions((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder setStatus(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setStatus((ItemMessage) this.instance, str);
        return this;
    }

    public final ItemBuilder clearHistory() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearHistory((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder clearDefaults() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearDefaults((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder clearHeader() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearHeader((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder clearBody() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearBody((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder clearFooter() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearFooter((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder clearExtras() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearExtras((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder clearOverrides() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearOverrides((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder clearSelection() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearSelection((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder addScalar(ScalarBuilder scalarBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // scalarBuilder is built now and the resulting message is stored. Later edits to
        // scalarBuilder do not reach this item, because that builder's own guard copies before it
        // changes anything.
        ItemMessage.addScalar((ItemMessage) this.instance, (ScalarMessage) scalarBuilder.build());
        return this;
    }

    public final ItemBuilder addPlaylist(PlaylistBuilder playlistBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // As with addScalar, ItemMessage receives a snapshot built at call time, so the same
        // playlistBuilder can be changed and passed again to produce a different playlist.
        ItemMessage.addPlaylist((ItemMessage) this.instance, (Playlist) playlistBuilder.build());
        return this;
    }

    public final ItemBuilder setRuleList(RuleListBuilder ruleListBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The rule list comes from ruleListBuilder.build(), so its contents are fixed as of this
        // call.
        ItemMessage.setRuleList((ItemMessage) this.instance, (RuleListMessage) ruleListBuilder.build());
        return this;
    }

    public final ItemBuilder setPlaylist(int i, PlaylistBuilder playlistBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The index i is passed through unchanged, together with a playlist built at call time;
        // ItemMessage.setPlaylist decides which values of i are valid.
        ItemMessage.setPlaylist((ItemMessage) this.instance, i, (Playlist) playlistBuilder.build());
        return this;
    }

    public final ItemBuilder setOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setOffset((ItemMessage) this.instance, j);
        return this;
    }

    public final ItemBuilder clearPending() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.clearPending((ItemMessage) this.instance);
        return this;
    }

    public final ItemBuilder setIdentifier(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setIdentifier((ItemMessage) this.instance, str);
        return this;
    }

    // The argument is ignored; the value stored is always "android".
    public final ItemBuilder setPlatform(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setPlatform((ItemMessage) this.instance, "android");
        return this;
    }

    // This setter always fails with a NullPointerException.
    public final ItemBuilder setReference(String str) {
        // The guard still runs before the throw, so a builder that was already built has been
        // detached from its message by the time the exception leaves.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage itemMessage = (ItemMessage) this.instance;
        int markerValue = ItemMessage.MARKER_VALUE;
        throw null;
    }

    /**
     * Getters neither copy nor reset isBuilt, so they reflect pending edits and can be called
     * freely between setters and after build().
     */
    public final String getTag() {
        return ((ItemMessage) this.instance).getTag();
    }

    public final long getBaseTime() {
        return ((ItemMessage) this.instance).getBaseTime();
    }

    public final ItemBuilder setPriority(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setPriority((ItemMessage) this.instance, i);
        return this;
    }

    /**
     * Returns an unmodifiable view, so adding or removing through it throws
     * UnsupportedOperationException; changes must go through the addAll methods.
     */
    public final List getEntryList() {
        return Collections.unmodifiableList(((ItemMessage) this.instance).getEntries());
    }

    public final ItemBuilder setCount(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setCount((ItemMessage) this.instance, i);
        return this;
    }

    /**
     * Same read-only view as getEntryList, here over the records.
     */
    public final List getRecordList() {
        return Collections.unmodifiableList(((ItemMessage) this.instance).getRecords());
    }

    public final ItemBuilder setLevel(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setLevel((ItemMessage) this.instance, i);
        return this;
    }

    public final String getKind() {
        return ((ItemMessage) this.instance).getKind();
    }

    /**
     * Unlike the overloads that take builders, this method stores a message the caller already
     * built, so no build() happens here.
     */
    public final ItemBuilder setScalar(int i, ScalarMessage scalarMessage) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setScalar((ItemMessage) this.instance, i, scalarMessage);
        return this;
    }

    public final long getEndTime() {
        return ((ItemMessage) this.instance).getEndTime();
    }

    public final int getFlags() {
        return ((ItemMessage) this.instance).getFlags();
    }

    /**
     * The Iterable is handed over only after the guard, so whatever ItemMessage.addAllEntries does
     * lands on the builder's own instance and never on a built message.
     */
    public final ItemBuilder addAllEntries(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.addAllEntries((ItemMessage) this.instance, iterable);
        return this;
    }

    // The argument is ignored; the value stored is always 1.
    public final ItemBuilder setMode(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setMode((ItemMessage) this.instance, 1);
        return this;
    }

    public final ItemBuilder setExpiry(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setExpiry((ItemMessage) this.instance, j);
        return this;
    }

    public final ItemBuilder setWeight(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setWeight((ItemMessage) this.instance, i);
        return this;
    }

    /**
     * The flag is forwarded unchanged; repeated calls after one build() trigger the copy only on
     * the first of them.
     */
    public final ItemBuilder setEnabled(boolean z) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setEnabled((ItemMessage) this.instance, z);
        return this;
    }

    public final ItemBuilder setSize(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setSize((ItemMessage) this.instance, j);
        return this;
    }

    public final ItemBuilder addAllRecords(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.addAllRecords((ItemMessage) this.instance, iterable);
        return this;
    }

    /**
     * Index-based getters pass i straight to the instance; the valid range depends on how many
     * playlists or scalars have been added.
     */
    public final Playlist getPlaylist(int i) {
        return ((ItemMessage) this.instance).getPlaylist(i);
    }

    public final ItemBuilder setValue(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setValue((ItemMessage) this.instance, str);
        return this;
    }

    public final ScalarMessage getScalar(int i) {
        return ((ItemMessage) this.instance).getScalar(i);
    }

    public final ItemBuilder addAllMembers(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.addAllMembers((ItemMessage) this.instance, iterable);
        return this;
    }

    public final ItemBuilder setGroup(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setGroup((ItemMessage) this.instance, str);
        return this;
    }

    /**
     * This overload takes a ScalarMessage that is already built. It can be mixed with
     * addScalar(ScalarBuilder) in one chain, since both go through the same guard and mutator.
     */
    public final ItemBuilder addScalar(ScalarMessage scalarMessage) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.addScalar((ItemMessage) this.instance, scalarMessage);
        return this;
    }

    public final ItemBuilder setRank(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setRank((ItemMessage) this.instance, i);
        return this;
    }

    public final ItemBuilder setDescription(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setDescription((ItemMessage) this.instance, str);
        return this;
    }

    public final ItemBuilder setVisible(boolean z) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setVisible((ItemMessage) this.instance, z);
        return this;
    }

    public final ItemBuilder setTimestamp(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setTimestamp((ItemMessage) this.instance, j);
        return this;
    }

    public final ItemBuilder setLimit(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setLimit((ItemMessage) this.instance, j);
        return this;
    }

    public final ItemBuilder setSerial(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setSerial((ItemMessage) this.instance, j);
        return this;
    }

    // The argument is ignored; the value stored is always 55005.
    public final ItemBuilder setVersion(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setVersion((ItemMessage) this.instance, 55005L);
        return this;
    }

    public final ItemBuilder setSource(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setSource((ItemMessage) this.instance, str);
        return this;
    }

    public final ItemBuilder setVariant(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setVariant((ItemMessage) this.instance, str);
        return this;
    }

    public final int getState() {
        return ((ItemMessage) this.instance).getState();
    }

    public final ItemBuilder setIndex(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setIndex((ItemMessage) this.instance, i);
        return this;
    }

    public final ItemBuilder setInterval(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setInterval((ItemMessage) this.instance, j);
        return this;
    }

    public final ItemBuilder setPosition(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setPosition((ItemMessage) this.instance, j);
        return this;
    }

    public final ItemBuilder setTotal(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.setTotal((ItemMessage) this.instance, j);
        return this;
    }

    /**
     * Like every mutator it returns this, so a chain such as builder.addAllElements(a).setIndex(0)
     * keeps working on one builder.
     */
    public final ItemBuilder addAllElements(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemMessage.addAllElements((ItemMessage) this.instance, iterable);
        return this;
    }
}
