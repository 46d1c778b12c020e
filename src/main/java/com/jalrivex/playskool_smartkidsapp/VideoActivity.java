/*
 * Plays a sequence of bundled raw-resource videos full screen in a BetterVideoPlayer, starting at
 * the index passed in the VIDEO_POSITION extra. Next and previous taps and the player callback b
 * change currentIndex, then call playCurrentVideo. playCurrentVideo wraps the index, keeps it
 * within the first three entries unless the stored isPurchased flag is true, and loads the new
 * source. Tapping the parent layout passes the click on to the player and shows the navigation
 * controls again, which a Handler hides after a delay.
 */
package com.jalrivex.playskool_smartkidsapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.halilibo.bvpkotlin.BetterVideoPlayer;

/**
 * The activity registers itself with the player through setCallback, so the overrides a through e
 * below receive the player's calls; only b has a body.
 */
public class VideoActivity extends AppCompatActivity implements View.OnClickListener,d.c.a.l {


    public BetterVideoPlayer player;
    public ImageView nextButton,previousButton;
    /**
     * Holds thirteen raw video ids in the same order as rhymeTitles in ChildListingActivity, so a
     * list position passed as VIDEO_POSITION selects the same rhyme here.
     */
    public int[] videoResources = new int[]{R.raw.london_bridge,R.raw.if_you_are_happy,R.raw.yankee,R.raw.abc_rhymes_video,R.raw.twinkle_twinkle_rhymes,R.raw.mary_lamb,R.raw.humpty_dumpty_rhymes,R.raw.baba_black_sheep,R.raw.johnny_johnny_rhymes,R.raw.jingle_bells,R.raw.ding_dong_bell,R.raw.rain_rain,R.raw.old_macd};
    /**
     * Set from the intent in onCreate, then stepped by one in onClick and b; it can briefly be -1
     * or videoResources.length until playCurrentVideo wraps it.
     */
    public int currentIndex = 0;
    /**
     * Counts calls of b in which player.e() returned false since the last index change; next,
     * previous and reaching 3 all reset it to 0.
     */
    public int completionCount =0;
    public RelativeLayout nextLayout,previousLayout,parentLayout;
    /**
     * Refreshed from shared preferences on every call to playCurrentVideo.
     */
    public boolean purchased = false;
    /**
     * showNavigationControls clears every pending callback on this handler before it posts a new
     * hide, so only one hide is ever queued.
     */
    public Handler hideHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// requestWindowFeature has to come before setContentView, or Android throws; the
    	// fullscreen flag hides the status bar during playback.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);

        Intent startIntent = getIntent();
        // Defaults to 0 when the extra is missing; setUpPlayer indexes videoResources with this
        // value unchecked, so it must lie within 0..12.
        currentIndex = startIntent.getIntExtra("VIDEO_POSITION",0);

        previousButton = (ImageView)findViewById(R.id.previous_btn);
        nextButton = (ImageView)findViewById(R.id.next_btn);
        
        nextLayout = (RelativeLayout)findViewById(R.id.rv_next);
        previousLayout = (RelativeLayout)findViewById(R.id.rv_previous);
        parentLayout = (RelativeLayout)findViewById(R.id.parent);

        // Must run after setContentView because it looks up the player view, and the parent click
        // handler below depends on player being set.
        setUpPlayer();
        
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        parentLayout.setOnClickListener(this);

        // Runs last because it uses all four navigation views found above; the controls start
        // visible and are hidden again after the delay.
        showNavigationControls();
    }

    public void playCurrentVideo() {

        // Only the values one step past either end are wrapped, which matches the single steps
        // from onClick and b: next from 12 gives 13, then 0; previous from 0 gives -1, then 12.
        if(currentIndex == videoResources.length){
            currentIndex = 0;
        }
        else if (currentIndex == -1){
            currentIndex = videoResources.length -1;
        }

        SharedPreferences pref;
        // If opening the preferences throws, the catch writes isPurchased as false and opens the
        // file again, so the lookup below falls back to not purchased.
        try{
            pref = getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE);

        }catch (Exception e){
            SharedPreferences.Editor editor = getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE).edit();
            editor.putBoolean("isPurchased",false);
            editor.apply();
            pref = getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE);
        }
        purchased = pref.getBoolean("isPurchased",false);

        // Without a purchase, playback cycles through 0..2: next from 2 gives 3, which is reset to
        // 0, and previous from 0 wraps to 12 above and is then reset to 0 as well.
        if(!purchased){
            if(currentIndex > 2){
                currentIndex = 0;
            }
        }

        String videoUrl = "android.resource://" + getPackageName() + "/" + videoResources[currentIndex];

        player.i();
        player.setSource(Uri.parse(videoUrl));

        player.setAutoPlay(true);
        player.setCallback(this);
    }

    /**
     * Loads videoResources[currentIndex] directly, without the wrap and purchase checks of
     * playCurrentVideo; those apply from the next navigation on.
     */
    public void setUpPlayer(){

        player = (BetterVideoPlayer)findViewById(R.id.player);
        player.setCallback(this);

        String videoUrl = "android.resource://" + getPackageName() + "/" + videoResources[currentIndex];
        player.setSource(Uri.parse(videoUrl));
        player.setAutoPlay(true);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void a(int progress) {

    }

    @Override
    public void a(BetterVideoPlayer player, Exception e) {

    }

    @Override
    public void a(BetterVideoPlayer player) {

    }

    @Override
    public void b(BetterVideoPlayer player) {

        // Each time e() returns false, the count goes up and the current video is loaded again; on
        // the third time the index also moves on by one. Example: at index 4, calls one and two
        // reload 4 and call three loads 5.
        boolean isCompleted = player.e();
        if(!isCompleted){

            completionCount = completionCount + 1;

            if(completionCount == 3){
                completionCount = 0;
                currentIndex = currentIndex + 1;
            }
            playCurrentVideo();
        }
    }

    @Override
    public void c(BetterVideoPlayer player) {

    }

    @Override
    public void d(BetterVideoPlayer player) {

    }

    @Override
    public void e(BetterVideoPlayer player) {

    }

    @Override
    public void a(BetterVideoPlayer player, boolean stopWhileDragging) {

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.previous_btn:
                // The step can leave -1 or 13, which playCurrentVideo wraps; the count is reset so
                // the repeat cycle starts over for the new video.
                currentIndex = currentIndex - 1;
                completionCount = 0;

                playCurrentVideo();

                break;

            case R.id.next_btn:
                currentIndex = currentIndex + 1;
                completionCount = 0;

                playCurrentVideo();
                break;
                
            case R.id.parent:
            	
            	// performClick passes the tap on to the player view first, so the player still
            	// reacts to touches that land on the parent layout.
            	player.performClick();
            	showNavigationControls();
            	
            	break;
            	
        }
    }
    
    /**
     * Each call cancels the hide posted by an earlier one and posts its own after 5000 ms, so the
     * controls always stay 5 s after the latest tap.
     */
    public void showNavigationControls(){
    	
    	// Alpha is animated back to 1 because the hide step animates it to 0.
    	previousButton.animate().alpha(1.0f).setDuration(400).start();
        nextButton.animate().alpha(1.0f).setDuration(400).start();

        previousLayout.animate().alpha(1.0f).setDuration(400).start();
        nextLayout.animate().alpha(1.0f).setDuration(400).start();

        previousButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        previousLayout.setVisibility(View.VISIBLE);
        nextLayout.setVisibility(View.VISIBLE);

        // Hide the navigation controls again after five seconds
        hideHandler.removeCallbacksAndMessages(null);
        // The 5000 ms delay counts from this call, and runOnUiThread makes sure the view changes
        // run on the UI thread.
        hideHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        previousButton.animate().alpha(0.0f).setDuration(400).start();
                        nextButton.animate().alpha(0.0f).setDuration(400).start();

                        previousLayout.animate().alpha(0.0f).setDuration(400).start();
                        nextLayout.animate().alpha(0.0f).setDuration(400).start();

                        previousButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.GONE);
                        previousLayout.setVisibility(View.GONE);
                        nextLayout.setVisibility(View.GONE);
                    }
                });

            }
        }, 5000);
    }
}
