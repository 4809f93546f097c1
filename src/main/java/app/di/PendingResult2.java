/*
 * Untyped placeholder base for a pending result of type R.
 */
package app.di;


import com.google.android.gms.common.api.Result;
public abstract class PendingResult2<R extends Result> {
}
