package com.zenlefen.fittobe.service;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

// Closes itself right away without a transition animation.
public class HiddenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);

        // Finishing inside onCreate means the activity is never shown.
        finish();
    }
}
