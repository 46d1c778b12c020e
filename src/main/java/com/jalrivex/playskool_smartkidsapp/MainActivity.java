/*
 * Shows the splash layout full screen and hands off to the category menu. openNextPage releases
 * the shared static musicPlayer, starts ListView and finishes itself, so back from the menu does
 * not return here. The player is paused in onPause, resumed in onResume and released when the user
 * presses back.
 */
package com.jalrivex.playskool_smartkidsapp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

public class MainActivity extends FragmentActivity {
    
    public static MediaPlayer musicPlayer;
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(musicPlayer != null) {
            musicPlayer.reset();
            musicPlayer.release();
            musicPlayer = null;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
    
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
    

        ImageButton button = (ImageButton)findViewById(R.id.EnterButton);
    }
    @Override
    public void onPause() {
        super.onPause();
        if(musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(musicPlayer != null) {
            musicPlayer.start();
        }
    }

    /**
     * The tapped view is received but not read, so any view with this handler opens the menu.
     */
    public void openNextPage(View view) {
        Intent myIntent = new Intent(MainActivity.this, ListView.class);
        if(musicPlayer != null) {
            musicPlayer.reset();
            musicPlayer.release();
            musicPlayer = null;
        }
        startActivity(myIntent);
        finish();
    }
}
