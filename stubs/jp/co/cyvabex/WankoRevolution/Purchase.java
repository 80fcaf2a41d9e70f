// Billing stand-in: one purchase, of the sku bought.
package jp.co.cyvabex.WankoRevolution;

public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
