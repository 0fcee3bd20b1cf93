package solutions.asoftware.domain.entity.dimensions;

/**
 * Each constant carries a short raw code that fromString matches against.
 */
public enum LengthUnit {
    INCH("INH"),
    FOOT("FOT"),
    YARD("YRD"),
    METER("MTR"),
    CENTIMETER("CMT");

    private final String rawValue;

    LengthUnit(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * @param text unit as string value
     * @return {@link LengthUnit} for specific string value or null.
     */
    public static LengthUnit fromString(String text) {
        // The match is exact and case-sensitive. Null or unknown text falls through to null, so
        // callers must handle null.
        for (LengthUnit unit : LengthUnit.values()) {
            if (unit.rawValue.equals(text)) {
                return unit;
            }
        }
        return null;
    }
}
