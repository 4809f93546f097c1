package app.di;

/**
 * Read-only signature fields; subclasses must live in this package.
 */
public abstract class SignatureRecord
{
    SignatureRecord() { }

    public abstract int  version();
    public abstract boolean valid();
    public abstract long timestamp();
    public abstract String algorithm();
    public abstract byte[] signature();
}
