/*
 * Card body lambda that runs the caller's content unless the runtime can skip it, and passes on
 * content's recorded change state.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ContentWrapper extends Lambda implements Function2 {
    private Function2<Composer, Integer, Unit> content;

    private int flags;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();

        if (($changed & 11) != 2 || !composer.getSkipping()) {
            // flags is ComposePanel's dirty, where content's group sits at bits 7-9. >> 6 & 14
            // moves that group to bits 1-3, so 0x100 (changed) becomes 0x4 and 0x80 (same) becomes
            // 0x2.
            content.invoke(composer, flags >> 6 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    ContentWrapper(
            Function2<? super Composer, ? super Integer, Unit> content,
            int flags
    ) {
        super(2);

        this.content = (Function2<Composer, Integer, Unit>) content;

        this.flags = flags;

    }
}
