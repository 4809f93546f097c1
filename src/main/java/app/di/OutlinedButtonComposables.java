package app.di;

/**
 * Holds the single cancel-button composable lambda, built once at class load.
 */
public final class OutlinedButtonComposables {

    public static final OutlinedButtonComposables INSTANCE = new OutlinedButtonComposables();

    private static Function3<ButtonScope, Composer, Integer, Unit> outlinedButtonLambda;

    public static Function3<ButtonScope, Composer, Integer, Unit> getOutlinedButtonLambda() {
        return outlinedButtonLambda;
    }

    static {
        OutlinedButtonLambda outlinedButton = OutlinedButtonLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(outlinedButton, "block");
        // The fixed key identifies this composable group to the runtime.
        ComposableLambdaImpl outlinedButtonImpl = new ComposableLambdaImpl(-1718699530, false);
        outlinedButtonImpl.update(outlinedButton);
        outlinedButtonLambda = (Function3) (ComposableLambda) outlinedButtonImpl;
    }
}
