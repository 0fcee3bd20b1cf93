/*
 * Immutable value pair: the amount and its currency are fixed at construction and exposed only
 * through getters.
 */
package solutions.asoftware.domain.entity.general;

/**
 * An amount in a currency.
 */
public class Money {

    private final double amount;
    private final String currency;

    public Money(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
