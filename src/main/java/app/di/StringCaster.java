package app.di;

/**
 * Success branch of the browser version fold; the cast fails for a non-string value.
 */
final class StringCaster extends LambdaBase implements Function1 {

    public static final StringCaster INSTANCE;

    static {
        INSTANCE = new StringCaster();
    }

    StringCaster() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return (String) o;
    }
}
