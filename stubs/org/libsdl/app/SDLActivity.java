package org.libsdl.app;

import android.app.Activity;

/** Stand-in for SDL's activity; the real one runs the native game, not part of this project. */
public class SDLActivity extends Activity {
}
