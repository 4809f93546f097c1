package app.di;

/**
 * Plain record of setting fields; the private constructor leaves all references null and
 * notify zero.
 */
public final class ConfigRecord {
    public String description;
    public ErrorInfo error;
    public String hint;
    public String key;
    public String label;
    public String name;
    public int notify;
    public String type;
    public String value;

    private ConfigRecord() {
    }

    public ConfigRecord(String name, String value, String key, String type, ErrorInfo error, String label, String hint, String description, int notify) {
        this.name = name;
        this.value = value;
        this.key = key;
        this.type = type;
        this.error = error;
        this.label = label;
        this.hint = hint;
        this.description = description;
        this.notify = notify;
    }
}
