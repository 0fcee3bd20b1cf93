package solutions.asoftware.domain.entity.dimensions;

/**
 * A number together with the unit it is measured in.
 */
public abstract class UnitMeasurement<U> {

    private final double value;
    private final U unit;

    protected UnitMeasurement(double value, U unit) {
        this.value = value;
        this.unit = unit;
    }

    public double getValue() {
        return value;
    }

    public U getUnit() {
        return unit;
    }
}
