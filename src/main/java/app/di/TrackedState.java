/*
 * Holds a mutable record for one package, identified by tag, made of long, String, Boolean,
 * boolean and List values. The constructor and every getter and setter first call
 * checkOnWorkerThread, so the record is meant to be used from the dispatcher's worker thread only.
 * Setters compare the incoming value with the stored one and OR any difference into the dirty
 * flag, so the flag shows whether anything changed since the last clearDirty. A caller can apply
 * updates, test isDirty to decide whether the record needs writing, and then clear the flag.
 * Getters leave the flag alone, except takeTitle, which clears title through setTitle.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.text.TextUtils;


import java.util.ArrayList;
import java.util.List;

final class TrackedState {

    /**
     * Package name given at construction; it is checked non-empty, never reassigned, and used to
     * label the overflow warning.
     */
    private final String tag;

    /**
     * Source of the scheduler that enforces worker-thread access and of the log used by
     * incrementSequence.
     */
    private final ResultDispatcher dispatcher;

    private boolean enabled;

    private long mediaId;

    private long readId;

    private long customActionId;

    /**
     * Accumulates changes: setters only ever set it to true, and only clearDirty resets it to
     * false.
     */
    private boolean dirty;

    private long queueTitleId;

    private long remoteActionId;

    /**
     * Tri-state: null counts as a value distinct from both true and false when setSearchResult
     * decides dirtiness.
     */
    private Boolean searchResult;

    /**
     * Kept non-negative by setSequence; incrementSequence wraps it to zero once it passes
     * Integer.MAX_VALUE.
     */
    private long sequence;

    private long clientId;

    private long eventId;

    private long sessionId;

    private long cancelId;

    private long itemId;

    private long captionTime;

    private String captionLabel;

    private String metadata;

    private long descriptionId;

    private long defaultImplId;

    private long serviceId;

    private String queueName;

    private boolean hasMetadata;

    private String title;

    private String mediaItem;

    private String repeatMode;

    private String writeValue;

    private String token;

    /**
     * Raw List holding the copy made by setRatings, or null.
     */
    private List ratings;

    private long extrasId;

    TrackedState(final ResultDispatcher dispatcher, final String packageName) {
        // Both arguments are validated before any field is set, so a null dispatcher or an empty
        // name fails before assignment.
        Preconditions.checkNotNull(dispatcher);
        Preconditions.checkNotEmpty(packageName);

        this.dispatcher = dispatcher;
        this.tag = packageName;

        // The thread check needs dispatcher assigned first, which is why it comes last.
        this.dispatcher.getScheduler().checkOnWorkerThread();
    }

    /**
     * Resets only the change flag and leaves every value as it is; the next setter that stores a
     * different value sets it again.
     */
    public final void clearDirty() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        dirty = false;
    }

    public final void setQueueTitleId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // Each numeric setter follows this pattern: dirty becomes true when the new value differs
        // and otherwise keeps its earlier state, so setting an equal value never erases an earlier
        // change.
        dirty |= (this.queueTitleId != n);
        queueTitleId = n;
    }

    public final void setQueueName(final String queueName) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // String setters compare through ValueUtils.equal rather than calling equals on the field,
        // which may be null.
        dirty |= !ValueUtils.equal(this.queueName, queueName);
        this.queueName = queueName;
    }

    public final void setEnabled(final boolean enabled) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.enabled != enabled);
        this.enabled = enabled;
    }


    public final String getWriteValue() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return writeValue;
    }

    public final long getDescriptionId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return descriptionId;
    }

    public final void setServiceId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.serviceId != n);
        this.serviceId = n;
    }
    public final void setMediaItem(String mediaItem) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // An empty string is stored as null, so "" and null give the same state; for example, with
        // mediaItem already null, passing "" leaves dirty unchanged.
        mediaItem = true == TextUtils.isEmpty(mediaItem)
                ? null
                : mediaItem;

        dirty |= !ValueUtils.equal(this.mediaItem, mediaItem);
        this.mediaItem = mediaItem;
    }


    @SuppressWarnings("unchecked")

    public final void setRatings(final List ratings) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // Two nulls count as no change, so nothing is copied or flagged.
        boolean bothNull = ratings == null && this.ratings == null;
        if (!bothNull) {

            final List current = this.ratings;
            // A null stored list with a non-null new one, or a stored list whose equals rejects
            // the new one (a new null included), counts as a change; equal lists leave both the
            // flag and the existing copy untouched.
            if (current == null || !current.equals(ratings)) {
                dirty = true;
                // A copy is stored, so later edits to the caller's list do not alter this record
                // or its change tracking.
                this.ratings = (ratings != null) ?

                        new ArrayList(ratings)

                        : null;
            }
        }
    }

    public final void setEventId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        dirty |= (this.eventId != n);
        this.eventId = n;
    }


    public final void setRepeatMode(String repeatMode) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // Same empty-to-null normalisation as setMediaItem, so "" and null are one state here too.
        repeatMode = true == TextUtils.isEmpty(repeatMode)
                ? null
                : repeatMode;

        dirty |= !ValueUtils.equal(this.repeatMode, repeatMode);
        this.repeatMode = repeatMode;
    }


    public final boolean isEnabled() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return this.enabled;
    }

    public final long getQueueTitleId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return this.queueTitleId;
    }

    public final void setMediaId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.mediaId != n);
        this.mediaId = n;
    }

    public final long getSessionId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return sessionId;
    }

    public final long getItemId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return itemId;
    }

    public final long getDefaultImplId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return defaultImplId;
    }

    public final long getMediaId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return mediaId;
    }

    public final long getRemoteActionId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return this.remoteActionId;
    }

    public final Boolean getSearchResult() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return searchResult;
    }
    public final long getSequence() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return sequence;
    }
    public final String getMediaItem() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return mediaItem;
    }

    public final long getClientId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return this.clientId;
    }

    public final void setDefaultImplId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.defaultImplId != n);
        this.defaultImplId = n;
    }

    public final long getCaptionTime() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return this.captionTime;
    }

    public final void setRemoteActionId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.remoteActionId != n);
        this.remoteActionId = n;
    }

    public final long getCustomActionId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return this.customActionId;
    }

    public final void setClientId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.clientId != n);
        this.clientId = n;
    }

    public final List getRatings() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // Returns the stored list itself, not a fresh copy.
        return this.ratings;
    }

    public final void setCustomActionId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.customActionId != n);
        this.customActionId = n;
    }

    public final void setWriteValue(final String writeValue) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= !ValueUtils.equal(this.writeValue, writeValue);
        this.writeValue = writeValue;
    }

    public final void setReadId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.readId != n);
        this.readId = n;
    }

    public final void setToken(final String token) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= !ValueUtils.equal(this.token, token);
        this.token = token;
    }

    public final boolean hasMetadata() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return this.hasMetadata;
    }

    public final void setExtrasId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.extrasId != n);
        extrasId = n;
    }

    public final boolean isDirty() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return this.dirty;
    }

    public final long getServiceId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return this.serviceId;
    }

    public final void setCancelId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.cancelId != n);
        this.cancelId = n;
    }

    public final void setSessionId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.sessionId != n);
        sessionId = n;
    }

    public final void setTitle(final String title) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        dirty |= !ValueUtils.equal(this.title, title);
        this.title = title;
    }

    public final String getCaptionLabel() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return this.captionLabel;
    }

    public final String getTag() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return this.tag;
    }

    // Returns the current title and clears it.
    public final String takeTitle() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // Read before clearing; the clear goes through setTitle, so dirty becomes true only if the
        // title was non-null.
        final String tempTitle = title;
        setTitle(null);
        return tempTitle;
    }

    public final String getMetadata() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return this.metadata;
    }

    public final String getQueueName() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return this.queueName;
    }

    public final String getTitle() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return this.title;
    }

    public final String getRepeatMode() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return this.repeatMode;
    }

    public final long getExtrasId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return extrasId;
    }

    public final void setSequence(final long n) {
        // The argument check runs before the thread check, so a negative value throws
        // IllegalArgumentException on any thread; zero is accepted.
        Preconditions.checkArgument(n >= 0);
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.sequence != n);
        this.sequence = n;
    }

    public final long getCancelId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return this.cancelId;
    }

    public final long getEventId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        return eventId;
    }

    public final void setItemId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.itemId != n);
        this.itemId = n;
    }

    // Wraps the sequence back to zero once it no longer fits in an int.
    public final void incrementSequence() {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // The int limit is tested on the long sum: a sequence of 5 becomes 6, while 2147483647
        // gives 2147483648, which exceeds Integer.MAX_VALUE and is replaced by 0 after the
        // warning.
        long l = this.sequence + 1;
        long n = l;
        if (l > Integer.MAX_VALUE) {
            // The warning labels the package with ServiceLogger.wrapAppId(tag) rather than the raw
            // tag.
            dispatcher.getLog()
                    .warning()
                    .log("Bundle index overflow. appId"
                            , ServiceLogger.wrapAppId(tag));

            n = 0;
        }

        // Marked dirty unconditionally, since the stored value changes in both branches.
        dirty = true;
        sequence = n;
    }

    public final void setCaptionTime(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        dirty |= (this.captionTime != n);
        captionTime = n;
    }

    public final void setSearchResult(final Boolean searchResult) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // Starts true only when both values are null; the checks below settle every other case.
        boolean same = searchResult == null && this.searchResult == null;
        if (!same) {

            final Boolean current = this.searchResult;
            // Traced cases: stored TRUE and new TRUE stays unchanged; stored TRUE and new null
            // makes equals return false and marks dirty; stored null and new FALSE takes the else
            // branch and marks dirty.
            if (current != null) {
                same = current.equals(searchResult);
            } else {
                same = false;
            }
        }

        this.dirty |= !same;
        this.searchResult = searchResult;
    }

    public final void setCaptionLabel(final String captionLabel) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        dirty |= !ValueUtils.equal(this.captionLabel, captionLabel);
        this.captionLabel = captionLabel;
    }

    public final void setHasMetadata(final boolean hasMetadata) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // Plain boolean comparison, as in setEnabled, with no null case to handle.
        this.dirty |= this.hasMetadata != hasMetadata;
        this.hasMetadata = hasMetadata;
    }

    public final String getToken() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return this.token;
    }

    public final void setDescriptionId(final long n) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        this.dirty |= (this.descriptionId != n);
        this.descriptionId = n;
    }

    public final void setMetadata(final String metadata) {
        this.dispatcher.getScheduler().checkOnWorkerThread();

        // Unlike setMediaItem and setRepeatMode, this setter keeps an empty string as it is, so ""
        // and null count as different values.
        dirty |= !ValueUtils.equal(this.metadata, metadata);
        this.metadata = metadata;
    }

    public final long getReadId() {
        this.dispatcher.getScheduler().checkOnWorkerThread();
        return readId;
    }

}
