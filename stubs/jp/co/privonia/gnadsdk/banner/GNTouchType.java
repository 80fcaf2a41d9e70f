// Stand-in for the GN ad SDK's touch types.
package jp.co.privonia.gnadsdk.banner;

public enum GNTouchType {
    TAP_AND_FLICK
}
