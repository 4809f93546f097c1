/*
 * Immutable record of a named measurement for an origin, holding two timestamps, a sum, a minimum
 * and maximum, and optional Long and Boolean extras. The constructor requires a non-empty name and
 * origin, and non-negative timestamp, previousTimestamp, sum and maximum; minimum is not
 * range-checked. Each with-method copies every field into a new record and replaces only some of
 * them, so each copy passes the same checks.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

final class MeasurementRecord {
    final long sum;
    final long timestamp;
    final String origin;
    final String name;
    final long previousTimestamp;
    final long maximum;
    final long minimum;
    final Boolean active;
    final Long firstValue;
    final Long previousValue;
    final Long secondValue;

    /**
     * Replaces maximum and stores the second argument, boxed, as previousValue, while the
     * previousTimestamp field is kept. For example, withMaximum(10, 500) gives maximum 10 and
     * previousValue 500 with previousTimestamp unchanged.
     */
    final MeasurementRecord withMaximum(final long maximum, final long previousTimestamp) {
        return new MeasurementRecord(this.name, this.origin, this.timestamp, this.previousTimestamp, this.sum, this.minimum, maximum, Long.valueOf(previousTimestamp), this.firstValue, this.secondValue, this.active);
    }

    /**
     * Replaces firstValue, secondValue and active, and copies every other field unchanged.
     */
    final MeasurementRecord withValues(final Long longObj, final Long longObj2, Boolean booleanObj) {
        // A false flag is stored as null
        Boolean activeObj = booleanObj != null && !booleanObj.booleanValue() ? null : booleanObj;
        String name = this.name;
        String origin = this.origin;
        long timestamp = this.timestamp;
        long previousTimestamp = this.previousTimestamp;
        long sum = this.sum;
        long minimum = this.minimum;
        long maximum = this.maximum;
        Long previousValue = this.previousValue;
        // After this call, active is only TRUE or null: FALSE in gives null, TRUE gives TRUE, and
        // null gives null.
        return new MeasurementRecord(name, origin, timestamp, previousTimestamp, sum, minimum, maximum, previousValue, longObj, longObj2, activeObj);
    }

    /**
     * Only minimum changes, and it may be negative, because the constructor does not check it.
     */
    final MeasurementRecord withMinimum(final long minimum) {
        return new MeasurementRecord(this.name, this.origin, this.timestamp, this.previousTimestamp, this.sum, minimum, this.maximum, this.previousValue, this.firstValue, this.secondValue, this.active);
    }

    MeasurementRecord(final String name, final String origin, final long timestamp, final long previousTimestamp,
                      final long sum, final long minimum, final long maximum, final Long previousValue,
                      final Long firstValue, final Long secondValue, final Boolean active) {
        super();
        // checkNotEmpty rejects a null or empty name or origin, so no record exists without both.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        // checkArgument throws IllegalArgumentException on false, so for example a sum of -1 or a
        // negative maximum fails construction, including inside any with-method.
        boolean booleanVal = timestamp >= 0;
        Preconditions.checkArgument(booleanVal);
        booleanVal = previousTimestamp >= 0;
        Preconditions.checkArgument(booleanVal);
        booleanVal = sum >= 0;
        Preconditions.checkArgument(booleanVal);
        booleanVal = maximum >= 0;
        Preconditions.checkArgument(booleanVal);
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.sum = sum;
        this.minimum = minimum;
        this.maximum = maximum;
        this.previousValue = previousValue;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.active = active;
    }
}
