/*
 * Four ad levels, numbered 0 to 3. SettingsViewModel uses the number as an index into its
 * description array.
 */
package pl.rentarex.elnolia.settings.model;

import androidx.annotation.Keep;

@Keep
public enum AdsAmount {
    NO_ADS(0), FEW(1), NORMAL(2), MANY(3);

    private final int amount;

    private AdsAmount(int amt) {
        this.amount = amt;
    }

    public final int getAmount() {
        return this.amount;
    }
}
