/*
 * An abstract record whose package-private constructor allows subclasses only within app.di.
 */
package app.di;

public abstract class SignatureRecord
{
    SignatureRecord() { }

    abstract int compressionMethod();
    abstract boolean isPartial();
    abstract long size();
    abstract String name();
    abstract byte[] headerBytes();
}
