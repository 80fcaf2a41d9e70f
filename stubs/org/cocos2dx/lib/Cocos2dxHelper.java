// Stand-in for the Cocos2d-x engine's helper: there is no sound device or native game here, so
// the music calls are logged only.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {
    public static void pauseBackgroundMusic() {
        Log.d("Cocos2dxHelper", "pauseBackgroundMusic");
    }

    public static void resumeBackgroundMusic() {
        Log.d("Cocos2dxHelper", "resumeBackgroundMusic");
    }
}
