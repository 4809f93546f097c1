package app.di;

import com.telteno.ucf.finder.FinderMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class MessageIdPredicate extends Lambda implements Function1 {
    private FinderMessage target;

    MessageIdPredicate(FinderMessage finderMessage) {
        super(1);
        this.target = finderMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        FinderMessage finderMessage = (FinderMessage) obj;
        Intrinsics.checkNotNullParameter(finderMessage, "");
        return Intrinsics.areEqual((Object) finderMessage.getMessageId(), (Object) this.target.getMessageId());
    }
}
