package app.di;

final class ChildUserCheck extends FunctionBase implements UnaryCall {
    public static final ChildUserCheck INSTANCE = new ChildUserCheck();

    ChildUserCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        NullChecks.checkParameter(userProfile, "");
        return Boolean.valueOf(userProfile.userType == UserType.CHILD_USER);
    }
}
