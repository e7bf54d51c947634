package com.enhanced.skineditorstudio;

import android.app.Activity;
import android.os.Bundle;

/** The app's start: the main screen with the 3D preview and the editor's buttons. */
public class MainActivity extends Activity {
    // --- scene and start (preview) members ---


    // --- editor members ---


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // --- start: scene ---

        // --- start: editor wiring ---

    }
}
