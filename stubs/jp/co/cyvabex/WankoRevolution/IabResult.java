// Billing stand-in: the outcome of a billing call.
package jp.co.cyvabex.WankoRevolution;

public class IabResult {
    private final boolean success;

    IabResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }
}
