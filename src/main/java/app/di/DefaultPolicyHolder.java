package app.di;

/**
 * Holds the shared local whose default value is created by {@link DefaultFactory}.
 */
public final class DefaultPolicyHolder {
        /**
         * One shared local for the process, created once when the class is initialized.
         */
        private static final ProvidableLocal<LocalValue> defaultPolicy;

        static {
                ProvidableLocal<LocalValue> local;
                // Uses the default mutation policy, and DefaultFactory supplies the value read
                // when nothing has been provided.
                local = new DynamicLocal<>(MutationPolicies.DEFAULT, DefaultFactory.INSTANCE);
                defaultPolicy = local;
        }

        public static ProvidableLocal<LocalValue> getDefaultPolicy() {
                return defaultPolicy;
        }
}
