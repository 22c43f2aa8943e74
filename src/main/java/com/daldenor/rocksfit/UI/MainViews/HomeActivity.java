package com.daldenor.rocksfit.UI.MainViews;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldenor.rocksfit.R;

/**
 * The launcher: one button for each top-level screen, and a container for the screens that are
 * fragments.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
