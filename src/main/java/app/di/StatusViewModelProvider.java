/*
 * Zero-argument function that looks up TokenRefresher in the Koin scope of the stored component on
 * every invoke, passing the optional qualifier and parameter producer through. VpnStatusFragment
 * wraps it in a synchronized lazy and uses the result to run flag image requests.
 */
package app.di;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class StatusViewModelProvider extends Lambda<TokenRefresher> implements Function0<TokenRefresher> {
    private ComponentCallbacks $this$inject;
    /**
     * Both may be null; the fragment passes null for each.
     */
    private Qualifier qualifies;
    private Function0 params;

    public StatusViewModelProvider(ComponentCallbacks $this$inject, Qualifier qualifies, Function0 params) {
        super(0);
        this.$this$inject = $this$inject;
        this.qualifies = qualifies;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TokenRefresher invoke() {
        ComponentCallbacks $this$get$iv = this.$this$inject;
        Qualifier qualifier = this.qualifies;
        Function0 function0 = this.params;
        return (TokenRefresher) AndroidKoinScopeExtKt.getKoinScope($this$get$iv).get(Reflection.getOrCreateKotlinClass(TokenRefresher.class), qualifier, function0);
    }
}
