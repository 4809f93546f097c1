package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Makes the RecoveryCodeViewModel through the dependency scope; the owner is resolved only when
 * creation happens.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Key2 qualifier;
    private Function0 parameters;
    private Scope scope;

    public ViewModelFactory(Function0 function0, Key2 key2, Function0 function02, Scope scope4) {
        super(0);
        this.ownerProducer = function0;
        this.qualifier = key2;
        this.parameters = function02;
        this.scope = scope4;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner owner = (ViewModelOwner) this.ownerProducer.invoke();
        Key2 key2 = this.qualifier;
        Function0 function0 = this.parameters;
        Scope scope4 = this.scope;
        // Qualifier and parameters can be null, as they are from the fragment.
        return ResultDispatcher2.setServiceForeground(owner, Reflection.getOrCreateKotlinClass(RecoveryCodeViewModel.class), key2, function0, null, scope4);
    }
}
