// Stand-in for the adcrops SDK's security exception.
package net.adcrops.sdk.exception;

public class AdcSecurityException extends Exception {
}
