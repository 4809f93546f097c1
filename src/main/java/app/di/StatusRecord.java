/*
 * An abstract set of accessors whose package-private constructor limits subclasses to app.di.
 */
package app.di;

public abstract class StatusRecord
{
    StatusRecord() { }

    abstract String filePath();
    abstract long fileOffset();
    abstract long remainingBytes();
    abstract int fileExtractionStatus();
    abstract int previousChunk();
}
