/*
 * Forwards straight to MainActivity: onCreate starts it and calls finish() without setting any
 * layout, so this activity has no screen content of its own.
 */
package com.syvitra.syvitra.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens MainActivity and finishes, so back from the home screen leaves the app.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
