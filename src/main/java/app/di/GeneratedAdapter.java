package app.di;

/**
 * Marks the TypeAdapters that read and write a model field by field, through a
 * FieldIndexReader and a NameWriter, instead of by reflection.
 */
public interface GeneratedAdapter {
}
