/*
 * Combines four optional specs (fade, slide, size change, scale), read through getData, whose
 * concrete data a subclass supplies. plus merges two policies part by part into a new PolicyImpl,
 * and equality and hashing defer entirely to that data. The nested Limiter asks an
 * ItemContentFactory for each slot's content type to decide which slots may share content and how
 * many of each type to keep.
 */
package app.di;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class Policy {

    static {
        new PolicyImpl(new PolicyData(null, null, null, null, 15));
    }

    private Policy() {
    }

    public Policy(byte b) {
        this();
    }

    public abstract PolicyData getData();

    // Each part is taken from this policy, or from the given one where this policy has none.
    public final Policy plus(Policy exit) {
        Intrinsics.checkNotNullParameter(exit, "exit");
        FadeSpec fade = getData().fade;
        // For example, if this policy has only a fade and exit has a fade and a slide, the result
        // keeps this fade and takes exit's slide, while size change and scale stay null when both
        // sides lack them.
        FadeSpec fade2 = fade == null ? exit.getData().fade : fade;
        SlideSpec slide = getData().slide;
        SlideSpec slide2 = slide == null ? exit.getData().slide : slide;
        SizeChangeSpec changeSize = getData().changeSize;
        SizeChangeSpec changeSize2 = changeSize == null ? exit.getData().changeSize : changeSize;
        ScaleSpec scale = getData().scale;
        ScaleSpec scale2 = scale == null ? exit.getData().scale : scale;
        PolicyData data = new PolicyData(fade2, slide2, changeSize2, scale2);
        return new PolicyImpl(data);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Any two Policy objects, whatever their subclass, are equal when their data are equal,
        // and hashCode uses the same data, so the two stay consistent.
        return other instanceof Policy && Intrinsics.areEqual(((Policy) other).getData(), getData());
    }

    @Override // java.lang.Object
    public int hashCode() {
        return getData().hashCode();
    }

    public static final class Limiter implements SlotReusePolicy {

        private ItemContentFactory factory;

        // number of retained slots per content type
        private Map<Object, Integer> info;

        private Limiter() {
            super();
        }

        public Limiter(ItemContentFactory factory) {
            super();
            Intrinsics.checkNotNullParameter(factory, "factory");
            this.factory = factory;
            this.info = new LinkedHashMap<>();
        }

        @Override
        public final boolean areCompatible(Object slotId, Object otherSlotId) {
            // Two slots are compatible when the factory gives them equal content types; areEqual
            // also treats two null types as equal.
            return Intrinsics.areEqual(this.factory.getContentType(slotId), this.factory.getContentType(otherSlotId));
        }

        @Override
        public final void getSlotsToRetain(SlotReusePolicy.SlotIds slotIds) {
            Intrinsics.checkNotNullParameter(slotIds, "slotIds");
            // Counts restart on each call, so no tally carries over between passes.
            this.info.clear();
            Iterator<Object> iterator = slotIds.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Object contentType = this.factory.getContentType(next);
                Integer count = this.info.get(contentType);
                int retained = count != null ? count.intValue() : 0;
                // at most seven slots of one content type are kept
                if (retained == 7) {
                    // Removing through the iterator drops the slot from slotIds itself; of ten
                    // slots of one type, the first seven in iteration order stay and the last
                    // three go.
                    iterator.remove();
                    continue;
                }
                this.info.put(contentType, retained + 1);
            }
        }
    }
}
