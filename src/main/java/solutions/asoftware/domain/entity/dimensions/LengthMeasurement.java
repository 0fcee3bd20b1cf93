/*
 * Binds the generic UnitMeasurement to LengthUnit and adds no behaviour of its own.
 */
package solutions.asoftware.domain.entity.dimensions;

public class LengthMeasurement extends UnitMeasurement<LengthUnit> {

    public LengthMeasurement(double value, LengthUnit unit) {
        super(value, unit);
    }
}
