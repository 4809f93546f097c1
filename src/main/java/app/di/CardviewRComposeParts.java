package app.di;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose foundation internals (a lazy-layout item with its placeable animations and flattening
 * helpers, the lazy grid interval, the pager measure result, a placeable segment) that the
 * shrinker had merged into androidx.cardview.R, moved here as they stood. The served foundation
 * keeps these classes internal.
 */
public final class CardviewRComposeParts {
    public static final class if_ {
        public long INotificationSideChannel;
        public int IActivityManager;
        public List<CompositeSpec.Config> stopServiceToken;
        public int cancel;

        public if_(final int kind, final int level) {
            this.IActivityManager = kind;
            this.cancel = level;
            this.INotificationSideChannel = Key.currentTime();
            this.stopServiceToken = new ArrayList<>();
        }

        public if_() {
        }

        public static Map<String, Object> stopServiceToken(final Map<String, Object> input) {

            return input.entrySet()
                    .stream()
                    .flatMap(if_::cancel)
                    .collect(
                            LinkedHashMap::new,
                            EntryToMapAccumulator.INSTANCE,
                            AbstractMap::putAll
                    );

        }

        /*
        Traverses the hash map and flattens nested list and hash map entries into a stream of hash map entries.
         */
        public static Stream<Map.Entry<String, Object>> cancel(final Map.Entry<String, Object> entry) {

            if (entry == null) {
                return Stream.empty();
            }

            final Object value = entry.getValue();

            if (value instanceof Map<?, ?>)
                return ((Map) value).entrySet()
                        .stream()
                        .flatMap(new MapEntryFlattener.ChildMapper(entry));

            else if (value instanceof List<?>) {
                List<?> list = (List<?>) value;
                return IntStream.range(0, list.size())
                        .mapToObj(new ListEntryFlattener.IndexMapper(entry, list))
                        .flatMap(if_::cancel);
            } else {
                return Stream.of(entry);
            }
        }

    }

    public static final class aux {

        public Function1<Integer, Object> setServiceForeground;
        public Function2<il, Integer, lq> INotificationSideChannel;
        public Function1<Integer, Object> stopServiceToken;
        public Function4<il, Integer, Composer, Integer, Unit> cancel;

        public aux(
                final Function1<? super Integer, ? extends Object> idMapper,
                final Function2<? super il, ? super Integer, lq> span,
                final Function1<? super Integer, ? extends Object> type,
                final Function4<? super il, ? super Integer, ? super Composer, ? super Integer, Unit> item) {
            super();
            Intrinsics.checkNotNullParameter(span, "span");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(item, "item");
            this.setServiceForeground = (Function1<Integer, Object>) idMapper;
            this.INotificationSideChannel = (Function2<il, Integer, lq>) span;
            this.stopServiceToken = (Function1<Integer, Object>) type;
            this.cancel = (Function4<il, Integer, Composer, Integer, Unit>) item;
        }

        public aux() {
        }
    }

    public static final class con implements lg, aiq {
        private aiq getDefaultImpl;
        public int INotificationSideChannel;
        public boolean setServiceForeground;
        public int stopServiceToken;
        public float cancel;
        public cr IActivityManager;
        private List<lv> INotificationSideChannel$Stub$Proxy;
        private int getInterfaceDescriptor;
        private int INotificationSideChannel$Stub;
        private boolean asInterface;
        private ht cancelAll;
        private int notify;

        public con(final cr currentItem, final int pageSize, final boolean horizontal,
                   final float currentPageOffset, final aiq measureResult,
                   final List<? extends lv> visibleItemsInfo,
                   final int firstIndex,
                   final int lastIndex,
                   final int viewportOffset,
                   final boolean hasMore,
                   final ht orientation, final int spacing) {
            Intrinsics.checkNotNullParameter(measureResult, "measureResult");
            Intrinsics.checkNotNullParameter(visibleItemsInfo, "visibleItemsInfo");
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            this.IActivityManager = currentItem;
            this.INotificationSideChannel = pageSize;
            this.setServiceForeground = horizontal;
            this.cancel = currentPageOffset;
            this.INotificationSideChannel$Stub$Proxy = (List<lv>) visibleItemsInfo;
            this.getInterfaceDescriptor = firstIndex;
            this.INotificationSideChannel$Stub = lastIndex;
            this.stopServiceToken = viewportOffset;
            this.asInterface = hasMore;
            this.cancelAll = orientation;
            this.notify = spacing;
            this.getDefaultImpl = measureResult;
        }

        public con() {
        }

        @Override
        public final Map<ahr, Integer> setServiceForeground() {
            return this.getDefaultImpl.setServiceForeground();
        }

        @Override
        public final int stopServiceToken() {
            return this.getDefaultImpl.stopServiceToken();
        }

        @Override
        public final int IActivityManager() {
            return this.stopServiceToken;
        }

        @Override
        public final List<lv> INotificationSideChannel() {
            return this.INotificationSideChannel$Stub$Proxy;
        }

        @Override
        public final int cancel() {
            return this.getDefaultImpl.cancel();
        }

        @Override
        public final void getDefaultImpl() {
            this.getDefaultImpl.getDefaultImpl();
        }
    }

    public static final class a {
        public Placeable cancel;
        private long stopServiceToken;
        public Object INotificationSideChannel;

        public a(final long id, final Placeable segment, final Object value) {
            this.stopServiceToken = id;
            this.cancel = segment;
            this.INotificationSideChannel = value;
        }

        public a() {
        }

    }
}
