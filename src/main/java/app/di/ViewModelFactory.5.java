package app.di;

/**
 * Builds the OpenLinkViewModel from the owner given by fragmentProvider, using the fragment's
 * scope.
 */
public final class ViewModelFactory extends LambdaBase implements Function0 {

    private DependencyScope scope;
    private Function0 fragmentProvider;
    private ViewModelQualifier key;
    private Function0 extrasProducer;

    @Override
    public final Object invoke() {
        // Calls fragmentProvider on each invoke, so the owner is read when the view model is
        // created, not when this factory is made.
        return ResultsKt.getViewModel(((ViewModelOwner) fragmentProvider.invoke()), Reflection.getOrCreateKotlinClass(OpenLinkViewModel.class), key, extrasProducer, null, scope);
    }

    public ViewModelFactory(Function0 fragmentProvider, ViewModelQualifier key, Function0 extrasProducer, DependencyScope scope) {
        super(0);
        this.fragmentProvider = fragmentProvider;
        this.key = key;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
