// Stand-in for the adcrops SDK's settings.
package net.adcrops.sdk.config;

public class AdcConfig {
}
