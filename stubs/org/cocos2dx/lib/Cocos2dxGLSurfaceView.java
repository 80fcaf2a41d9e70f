// Stand-in for the Cocos2d-x engine's GL view: a plain GLSurfaceView with no renderer; its dark
// background marks where the native game would draw.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(30, 40, 60));
    }
}
