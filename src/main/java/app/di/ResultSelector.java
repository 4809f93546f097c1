package app.di;

final class ResultSelector extends LambdaBase implements Function1 {
    public static final ResultSelector INSTANCE = new ResultSelector();

    @Override
    public final Object invoke(Object value) {
        UserProfile userProfile = (UserProfile) value;
        Intrinsics.checkNotNullParameter(userProfile, "");
        return userProfile.userType;
    }

    ResultSelector() {
        super(1);
    }
}
