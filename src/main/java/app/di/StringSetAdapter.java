package app.di;
import kotlin.Unit;
import android.os.Process;
import android.view.KeyEvent;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class StringSetAdapter implements StringSetSource {
    private DefaultsHolder.SplitStoreHolder holder;

    private StringSetAdapter() {
    }

    public StringSetAdapter(DefaultsHolder.SplitStoreHolder splitStoreHolder) {
        this.holder = splitStoreHolder;
    }

    @Override
    public final Set<String> getStrings() {
        return this.holder.readStrings();
    }
}
