package solutions.asoftware.domain.entity.dimensions;

/**
 * Each constant carries a raw code. Its length differs between constants.
 */
public enum MassUnit {
    KILOGRAM("KG"),
    TONNE("TNE"),
    POUND("LB_AV");

    private final String rawValue;

    MassUnit(String rawValue) {
        this.rawValue = rawValue;
    }


    /**
     * @param text unit as string value
     * @return {@link MassUnit} for specific string value or null.
     */
    public static MassUnit fromString(String text) {
        // The match is exact and case-sensitive. Null or unknown text returns null instead of
        // throwing.
        for (MassUnit unit : MassUnit.values()) {
            if (unit.rawValue.equals(text)) {
                return unit;
            }
        }
        return null;
    }
}
