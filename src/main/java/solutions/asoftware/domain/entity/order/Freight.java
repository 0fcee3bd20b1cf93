/*
 * Describes the freight an Order carries: box dimensions, the LengthUnit they are measured in, a
 * MassMeasurement weight, a piece count and a packing type, all fixed at construction and read
 * through getters.
 */
package solutions.asoftware.domain.entity.order;

import solutions.asoftware.domain.entity.dimensions.LengthUnit;
import solutions.asoftware.domain.entity.dimensions.MassMeasurement;

public class Freight {
    private final String description;
    /**
     * Width, length and height are bare numbers; only dimensionUnits says what they are measured
     * in, so any conversion has to read that field together with them.
     */
    private final double width;
    private final double length;
    private final double height;
    private final LengthUnit dimensionUnits;
    private final MassMeasurement weight;
    /**
     * The constructor does not check the count, so zero or negative values are stored as given.
     */
    private final int quantity;
    private final String packingType;

    public Freight(String description,
                   double width,
                   double length,
                   double height,
                   LengthUnit dimensionUnits,
                   MassMeasurement weight,
                   int quantity,
                   String packingType) {
        this.description = description;
        this.width = width;
        this.length = length;
        this.height = height;
        this.dimensionUnits = dimensionUnits;
        this.weight = weight;
        this.quantity = quantity;
        this.packingType = packingType;
    }

    public String getDescription() {
        return description;
    }

    public double getWidth() {
        return width;
    }

    public double getLength() {
        return length;
    }

    public double getHeight() {
        return height;
    }

    public LengthUnit getDimensionUnits() {
        return dimensionUnits;
    }

    public MassMeasurement getWeight() {
        return weight;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getPackingType() {
        return packingType;
    }
}
