package app.di;

public class UserAgentHolder {
    public final UserAgentBuilder userAgentBuilder;

    public UserAgentHolder(UserAgentBuilder userAgentUtil) {
        NullChecks.checkParameter(userAgentUtil, "userAgentUtil");
        this.userAgentBuilder = userAgentUtil;
    }
}
