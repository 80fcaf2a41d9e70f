// Stand-in for the GN ad SDK's banner sizes.
package jp.co.privonia.gnadsdk.banner;

public enum GNAdSize {
    W320H50(320, 50);

    final int width;
    final int height;

    GNAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
