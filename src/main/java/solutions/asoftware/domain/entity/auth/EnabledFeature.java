/*
 * Maps feature flags that arrive as raw strings onto the two enum constants.
 */
package solutions.asoftware.domain.entity.auth;

import solutions.asoftware.util.collection.CollectionUtil;

public enum  EnabledFeature {
    GPS("fleetManagerGps"),
    FULL_ACCESS("fleetManagerFull");

    private final String rawValue;

    EnabledFeature(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnabledFeature fromString(String text) {
        // Searches values() for an exact rawValue match. Unmatched or null text yields whatever
        // firstOrDefault returns as its default.
        return CollectionUtil.firstOrDefault(values(), val -> val.rawValue.equals(text));
    }
}
