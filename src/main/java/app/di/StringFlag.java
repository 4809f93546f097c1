/*
 * A flag whose raw value is returned by parse unchanged, with no conversion or validation.
 */
package app.di;

final class StringFlag extends BaseFlag {
    StringFlag(FlagBuilder builder, String name, String defaultValue, boolean flag) {
        super(builder, name, defaultValue, true, null);
    }

    @Override
    final Object parse(final Object o) {
        return o;
    }
}
