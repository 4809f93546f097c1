package app.di;

/**
 * Returns the version string unchanged after rejecting null.
 */
final class IdentityStringFunction extends LambdaBase implements UnaryFunction {
    public static final IdentityStringFunction INSTANCE = new IdentityStringFunction();

    @Override
    public final Object invoke(Object version) {
        String it = (String) version;
        Checks.checkNotNullParameter(it, "it");
        return it;
    }

    IdentityStringFunction() {
        super(1);
    }
}
