/*
 * Keeps running tallies of outcomes. Every recorded call adds its two numbers to firstSum and
 * secondSum and increments total. SUCCESS then appends its values to successValues, while ERROR
 * and TIMEOUT only bump their own counters. The single-value path and both non-empty constructors
 * all go through recordAll.
 */
package app.di;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OutcomeCounter {
    public long errors;
    public long firstSum;
    public long secondSum;
    public long timeouts;
    public long total;
    public final List<Long> successValues = new ArrayList<>();

    public enum Outcome {
        SUCCESS,
        ERROR,
        TIMEOUT
    }

    public OutcomeCounter() {
    }

    public OutcomeCounter(Outcome outcome, long first, long second, long value) {
        record(outcome, first, second, value);
    }

    public OutcomeCounter(Outcome outcome, long first, long second, List<Long> list) {
        recordAll(outcome, first, second, list);
    }

    public final void recordAll(Outcome outcome, long first, long second, List<Long> list) {
        this.firstSum += first;
        this.secondSum += second;
        this.total++;
        // Dispatch is by ordinal, so reordering the Outcome constants would move counts to the
        // wrong field.
        int ordinal = outcome.ordinal();
        if (ordinal == 0) {
            this.successValues.addAll(list);
        } else if (ordinal == 1) {
            this.errors++;
        } else if (ordinal == 2) {
            this.timeouts++;
        }
    }

    public final void record(Outcome outcome, long first, long second, long value) {
        // Wraps the single value in a mutable list so it can go through the same path as the list
        // form.
        recordAll(outcome, first, second, new ArrayList<>(Arrays.asList(new Long[]{Long.valueOf(value)})));
    }
}
