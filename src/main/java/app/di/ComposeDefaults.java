/*
 * Supplies two shared Compose defaults: a layout modifier and a remembered DataSource2. On API 31
 * and above the modifier chains CenteredLayoutPolicy around PaddedLayoutPolicy; the outer step
 * shrinks its reported size by the pad that the inner one adds, so the outer box matches the
 * content while the layer between them has padPx of extra room. rememberSource returns a
 * platform-backed source when a policy is provided in composition, and otherwise a shared no-op
 * source.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeDefaults {

    /**
     * Fallback used when no policy is provided: it is inactive, returns Unit and zero values, and
     * gives a plain Modifier. Its enabled flag is one field, shared by every caller that receives
     * this instance.
     */
    private static final DataSource2 defaultSource = new DataSource2() {
        @Override
        public Object settleAfter(long token) {
            return Unit.INSTANCE;
        }

        @Override
        public void adjustAfter(long a, long b, Vec4Codec vec, int count) {}

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public Object settleBefore(long token) {
            PackedValue.Defaults defaults = PackedValue.defaults;
            return PackedValue.box(PackedValue.zero());
        }

        private boolean flag;

        @Override
        public long adjustBefore(long arg2, Vec4Codec type2) {
            Vec4Codec.VectorInput companion = Vec4Codec.companion;
            return Vec4Codec.zero();
        }

        @Override
        public Modifier getEffectModifier() {
            return (Modifier) Modifier.Companion;
        }

        @Override
        public boolean isEnabled() { return flag; }

        @Override
        public void setEnabled(boolean t) { flag = t; }
    };

    /**
     * Below API 31 the plain Modifier is used and layout is unchanged. The policy applied first in
     * the chain wraps the later one.
     */
    private static final Modifier modifier = Build.VERSION.SDK_INT >= 31
            ? LayoutModifiers.layout(LayoutModifiers.layout((Modifier) Modifier.Companion,
            (Function3) CenteredLayoutPolicy.INSTANCE), (Function3) PaddedLayoutPolicy.INSTANCE)
            : (Modifier) Modifier.Companion;

    public static Modifier getModifier() { return modifier; }

    public static DataSource2 rememberSource(Composer c) {
        // The two groups opened here are closed in reverse order just before the return. Any new
        // return added between them must close both groups first.
        c.startReplaceableGroup(-81138291);

        Context ctx = (Context) c.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        PolicyConfig policy = (PolicyConfig) c.consume((CompositionKey) DefaultPolicyHolder.localPolicy());

        c.startReplaceableGroup(511388516);
        boolean b0 = c.changed(ctx);
        boolean b1 = c.changed(policy);
        Object result = c.rememberedValue();

        // The source is rebuilt when the context or the policy changes, or when the slot still
        // holds the empty marker on first composition; otherwise the stored instance is reused
        // across recompositions.
        if (b0 | b1 || result == Composer.Companion.getEmpty()) {
            if (policy != null) {
                result = new AndroidDataSource(ctx, policy);
            } else {
                result = defaultSource;
            }
            c.updateRememberedValue(result);
        }
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        return (DataSource2) result;
    }
}
