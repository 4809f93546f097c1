package app.di;

/**
 * Yields the first scroll-state value minus the second. The fade height scales with this
 * difference.
 */
final class ScrollFractionCalc extends LambdaBase implements Function0 {
	private ScrollState scrollState;

	ScrollFractionCalc(ScrollState scrollState) {
		super(0);
		this.scrollState = scrollState;
	}

	@Override
	public final Object invoke() {
		return ((Number) this.scrollState.setServiceForeground.setServiceForeground()).intValue() - ((Number) ((ComposeState) this.scrollState.stopServiceToken).setServiceForeground()).intValue();
	}
}
