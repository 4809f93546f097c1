package app.di;

/**
 * Supplies the view model store of whatever owner the producer returns, resolved at each call.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {

	private Function0 ownerProducer;

	@Override
	public Object invoke() {
		ViewModelStore viewModelStore = ((ViewModelOwner) ownerProducer.invoke()).getViewModelStore();
		// Fails fast if the owner returns no store.
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}

	public ViewModelStoreProvider(Function0 storeOwnerProducer) {
		super(0);
		ownerProducer = storeOwnerProducer;
	}
}
