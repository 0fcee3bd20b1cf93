/*
 * Renders a freight entity as display text, either whole or as only its volume or its weight.
 */
package solutions.asoftware.presentation.features.formatters;

import solutions.asoftware.domain.entity.order.Freight;

public interface FreightFormatter {
    String formatFreight(Freight freight);

    String formatFreightVolume(Freight freight);

    String formatFreightWeight(Freight freight);
}
