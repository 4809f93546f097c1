package app.di;

/**
 * Holds the text-button composable lambda, built once at class load.
 */
public final class TextButtonComposables {

    public static final TextButtonComposables INSTANCE = new TextButtonComposables();

    private static Function3<ButtonScope, Composer, Integer, Unit> textButtonLambda;

    public static Function3<ButtonScope, Composer, Integer, Unit> getTextButtonLambda() {
        return textButtonLambda;
    }

    static {
        TextButtonLambda textButton = TextButtonLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(textButton, "block");
        // Same key means the same group to the Compose runtime; keep it fixed.
        ComposableLambdaImpl textButtonImpl = new ComposableLambdaImpl(799709876, false);
        textButtonImpl.update(textButton);
        textButtonLambda = (Function3) (ComposableLambda) textButtonImpl;
    }
}
