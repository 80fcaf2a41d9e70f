// Billing stand-in: the items owned, which here are none.
package jp.co.cyvabex.WankoRevolution;

public class Inventory {
}
