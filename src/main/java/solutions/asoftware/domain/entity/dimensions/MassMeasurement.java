/*
 * Binds the generic UnitMeasurement to MassUnit and adds no behaviour of its own.
 */
package solutions.asoftware.domain.entity.dimensions;

public class MassMeasurement extends UnitMeasurement<MassUnit> {
    public MassMeasurement(double value, MassUnit unit) {
        super(value, unit);
    }
}
