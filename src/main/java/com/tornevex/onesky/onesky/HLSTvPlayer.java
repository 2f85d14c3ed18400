/*
 * Activity that only shows the activity_hlstv_player layout when created and holds no state or
 * listeners.
 */
package com.tornevex.onesky.onesky;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HLSTvPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlstv_player);
    }
}
