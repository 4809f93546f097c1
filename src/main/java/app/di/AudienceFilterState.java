/*
 * Accumulates audience filter results for one named scope and turns them into a DisplayOptions
 * message. The first constructor starts empty and marked fresh; the second restores saved bits,
 * timestamps and latest list values, and keeps the previous AudienceFilter. update folds each
 * AudienceFilter2 result into presence and value bits, a latest-timestamp map and per-index
 * timestamp lists, all keyed by the result's index. buildDisplayOptions then snapshots that state,
 * adding the previous filter when one exists, and converts millisecond inputs to whole seconds.
 */
package app.di;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AudienceFilterState {
    final MeasurementContext context;
    private AudienceFilter audienceFilter;
    private BitSet presenceBits;
    private BitSet valueBits;
    private Map lists;
    private Map timestamps;
    /**
     * Key that update passes to the config when asking whether list deduplication is on.
     */
    private String name;
    /**
     * True only for state built by the first constructor.
     */
    private boolean fresh;

    /**
     * The scope token argument is not stored.
     */
    AudienceFilterState(MeasurementContext context, String name, ScopeToken scopeTokenNotUsedAtRuntime) {
        this.context = context;
        this.name = name;
        this.fresh = true;
        this.valueBits = new BitSet();
        this.presenceBits = new BitSet();
        this.timestamps = new BoundedMap();
        this.lists = new BoundedMap();
    }

    AudienceFilterState(MeasurementContext context, String name, AudienceFilter audienceFilter, BitSet valueBits, BitSet presenceBits, Map timestamps, Map latestValues, ScopeToken scopeTokenNotUsedAtRuntime) {
        this.context = context;
        this.name = name;
        // The bit sets and timestamp map are kept by reference, so later updates write into the
        // caller's objects.
        this.valueBits = valueBits;
        this.presenceBits = presenceBits;
        this.timestamps = timestamps;
        this.lists = new BoundedMap();
        // Each restored value becomes a one-element list, e.g. {2 -> 7} gives {2 -> [7]}, so later
        // updates append after it.
        for (Integer num : (Set<Integer>) latestValues.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) latestValues.get(num));
            this.lists.put(num, arrayList);
        }
        this.fresh = false;
        this.audienceFilter = audienceFilter;
    }

    final DisplayOptions buildDisplayOptions(int filterId) {
        DisplayOptionsBuilder builder = DisplayOptions.newBuilder();
        builder.setFilterId(filterId);
        builder.setFresh(this.fresh);
        if (this.audienceFilter != null) {
            builder.setPrevious(this.audienceFilter);
        }
        AudienceBuilder current = AudienceFilter.newBuilder();
        current.setValueBits(BitSetUtils.toLongs(this.valueBits));
        current.setPresenceBits(BitSetUtils.toLongs(this.presenceBits));
        // A null map, possible through the restoring constructor, leaves timestamps unset on the
        // builder.
        if (this.timestamps != null) {
            ArrayList arrayList = new ArrayList(this.timestamps.size());
            for (Integer num : (Set<Integer>) this.timestamps.keySet()) {
                int intValue = num.intValue();
                Long l = (Long) this.timestamps.get(Integer.valueOf(intValue));
                // Null values are skipped, so there may be fewer Stats entries than map keys.
                if (l != null) {
                    StatsBuilder statsBuilder = Stats.newBuilder();
                    statsBuilder.setIndex(intValue);
                    statsBuilder.setTimestamp(l.longValue());
                    arrayList.add((Stats) statsBuilder.build());
                }
            }
            current.setTimestamps(arrayList);
        }
        List arrayList2;
        if (this.lists == null) {
            arrayList2 = Collections.emptyList();
        } else {
            arrayList2 = new ArrayList(this.lists.size());
            for (Integer num2 : (Set<Integer>) this.lists.keySet()) {
                ValueListBuilder valueListBuilder = ValueList.newBuilder();
                valueListBuilder.setIndex(num2.intValue());
                List list = (List) this.lists.get(num2);
                if (list != null) {
                    // The stored list itself is sorted, so it stays in ascending order after this
                    // call; an index with a null list still yields a ValueList holding only the
                    // index.
                    Collections.sort(list);
                    valueListBuilder.setTimestamps(list);
                }
                arrayList2.add((ValueList) valueListBuilder.build());
            }
        }
        current.setValueLists(arrayList2);
        builder.setCurrent(current);
        return (DisplayOptions) builder.build();
    }

    final void update(AudienceFilter2 audienceFilter2) {
        int index = audienceFilter2.getIndex();
        // A null result leaves the bit at that index unchanged.
        if (audienceFilter2.presenceResult != null) {
            this.presenceBits.set(index, audienceFilter2.presenceResult.booleanValue());
        }
        if (audienceFilter2.valueResult != null) {
            this.valueBits.set(index, audienceFilter2.valueResult.booleanValue());
        }
        if (audienceFilter2.timestamp != null) {
            // Only the latest timestamp, in seconds, is kept per index.
            Long l = (Long) this.timestamps.get(Integer.valueOf(index));
            long longValue = audienceFilter2.timestamp.longValue() / 1000;
            // Example: stored 5 and a new 5999 ms give 5, which is not greater, so 5 stays; 6000
            // ms would replace it with 6.
            if (l == null || longValue > l.longValue()) {
                this.timestamps.put(Integer.valueOf(index), Long.valueOf(longValue));
            }
        }
        if (audienceFilter2.listTimestamp != null) {
            List list = (List) this.lists.get(Integer.valueOf(index));
            if (list == null) {
                list = new ArrayList();
                this.lists.put(Integer.valueOf(index), list);
            }
            // A reset empties the list before the new value is added, whatever the deduplication
            // setting.
            if (audienceFilter2.shouldReset()) {
                list.clear();
            }
            FlagGate.check();
            boolean deduplicate = this.context.service.getConfig().isEnabled(this.name, TaskState.LIST_DEDUPLICATION);
            // A restart clears the list only when deduplication is enabled for this name.
            if (deduplicate && audienceFilter2.shouldRestart()) {
                list.clear();
            }
            FlagGate.check();
            if (this.context.service.getConfig().isEnabled(this.name, TaskState.LIST_DEDUPLICATION)) {
                // With deduplication on, a timestamp already in the list is not added again.
                Long seconds = Long.valueOf(audienceFilter2.listTimestamp.longValue() / 1000);
                if (!list.contains(seconds)) {
                    list.add(seconds);
                    return;
                }
            } else {
                // Without deduplication every call appends, so 3400 ms and 3900 ms both add 3.
                list.add(Long.valueOf(audienceFilter2.listTimestamp.longValue() / 1000));
            }
        }
    }

    static BitSet valueBitsOf(AudienceFilterState other) {
        // Returns the live BitSet, not a copy, so changes made through it show up in this state.
        return other.valueBits;
    }
}
