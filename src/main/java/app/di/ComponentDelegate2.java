/*
 * Concrete BaseDelegate that adds nothing beyond its helper.
 */
package app.di;

public final class ComponentDelegate2 extends BaseDelegate {
    ComponentDelegate2(final MeasurementHelper measurementHelper) {
        super(measurementHelper);
    }
}
