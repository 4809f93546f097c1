/*
 * Supplies a retry policy; the executor fetches one for each execute call.
 */
package app.di;

public interface RetryPolicyProvider {
    RetryPolicy2 getRetryPolicy();
}
