/*
 * Renders one lazy-list row for each index. It looks up the job at that index in the captured list
 * and draws it with ScanHistoryItem, using the shared date format and selection flag. A divider
 * below the row takes its color and thickness from resources. Its change tracking decides whether
 * a row can be skipped during recomposition.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData.ScanHistoryJob;

import java.text.DateFormat;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ItemsListContent extends Lambda implements Function4 {
    private final DateFormat $format;
    private final boolean $isSelected;
    private final Function1 $onItemClick;
    private final List<ScanHistoryJob> $items;
    /**
     * Change flags of the enclosing list call; only the bits inside 896 are passed on to each row,
     * with 72 ORed in.
     */
    private final int $changed;

    public ItemsListContent(List items, DateFormat format, boolean isSelected, int changed, Function1 onItemClick) {
        super(4);
        this.$items = items;
        this.$format = format;
        this.$isSelected = isSelected;
        this.$changed = changed;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyScope, "$this$items");
        int i;
        if ((changedFlags & 14) == 0) {
            i = changedFlags | (composer.changed((Object) lazyScope) ? 4 : 2);
        } else {
            i = changedFlags;
        }
        // The composer fills in only the bits the caller left unset. With changedFlags 128 and
        // neither scope nor index changed, i becomes 146 and (146 & 731) ^ 146 is 0, so the row is
        // skipped while the composer is skipping. With changedFlags 0 the same path gives 18,
        // which never matches.
        if ((changedFlags & 112) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        if (((i & 731) ^ 146) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // An index outside the list makes List.get throw, so the item count given to the lazy list
        // has to match this list's size.
        ScanHistoryJob scanHistoryJob = this.$items.get(index);
        ScanHistoryScreen.ScanHistoryItem(scanHistoryJob, this.$format, this.$isSelected, (Function1) new ItemClickCallback(this.$onItemClick, scanHistoryJob), composer, this.$changed & 896 | 72, 0);
        ComposeJava.divider(null, ColorResources_androidKt.colorResource(2131099793, composer, 0), PrimitiveResources_androidKt.dimensionResource(2131165739, composer, 0), 0.0f, composer, 0, 9);
        return Unit.INSTANCE;
    }
}
