package com.telteno.ucf.finder;

/**
 * A finder message kept until it is handled; messages are told apart by their id.
 */
public final class FinderMessage {
    private final String messageId;

    public FinderMessage(String messageId) {
        this.messageId = messageId;
    }

    public final String getMessageId() {
        return this.messageId;
    }
}
