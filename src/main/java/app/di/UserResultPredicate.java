package app.di;

final class UserResultPredicate extends LambdaBase implements Function1 {
    public static final UserResultPredicate INSTANCE = new UserResultPredicate();

    @Override
    public final Object invoke(Object arg) {
        Result result = (Result) arg;
        if (result instanceof Result.Success) {
            return ((UserProfile) ((Result.Success) result).value).userType == UserType.USER;
        }
        return false;
    }

    UserResultPredicate() {
        super(1);
    }
}
