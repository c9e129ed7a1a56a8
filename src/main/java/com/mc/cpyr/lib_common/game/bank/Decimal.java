package com.mc.cpyr.lib_common.game.bank;

/**
 * How many decimal places an amount is shown with; {@link #getUnit()} is that count, as the rate
 * records of the server give it.
 */
public enum Decimal {
    ZERO_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3);

    private final int unit;

    Decimal(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }
}
