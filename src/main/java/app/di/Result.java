/*
 * Models an outcome as one of three cases: a shared Empty singleton, a Failure holding a non-null
 * exception, or a Success holding data that may be null. Success and Failure define value equality
 * on their single field, while Empty relies on identity through INSTANCE. Each case reaches the
 * base class through Result(byte), which ignores its argument.
 */
package app.di;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<R> {
    public static final class Empty extends Result {
        /**
         * The only instance, because the constructor is private; the base toString checks against
         * it to print Loading.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super((byte) 0);
        }
    }

    public static final class Failure extends Result {
        public final Exception exception;

        public Failure(Exception exception) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            if (!Intrinsics.areEqual(this.exception, failure.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constructor rejected a null exception, so no null guard is needed here.
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            // The label is Error rather than the class name Failure.
            return "Error(exception=" + this.exception + ')';
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            super((byte) 0);
            this.data = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!Intrinsics.areEqual(this.data, success.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null payload hashes to 0, and two Success(null) values are equal because
            // Intrinsics.areEqual treats both nulls alike.
            T t = this.data;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ')';
        }
    }

    private Result() {
    }

    @Override
    public String toString() {
        if (this instanceof Success) {
            return "Success[data=" + ((Success) this).data + ']';
        }
        if (this instanceof Failure) {
            return "Error[exception=" + ((Failure) this).exception + ']';
        }
        if (Intrinsics.areEqual(this, Empty.INSTANCE)) {
            return "Loading";
        }
        // Reached only for a Result that is none of the three nested cases.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The byte value is unused; nested cases call super((byte) 0), and this delegates to the
     * private no-argument constructor.
     */
    public Result(byte b) {
        this();
    }
}
