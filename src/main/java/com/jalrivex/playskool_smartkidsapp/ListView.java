/*
 * Acts as the category menu of the app: onCreate builds a full-screen grid of topic buttons, sets
 * up a cast button, and reads whether the PRO purchase is recorded, hiding the lock overlays when
 * it is. Taps reach openDetailView, which tags an Intent with a page name or a listing type and
 * passes it to launchPage for free topics or to launchPageIfPro for locked ones. Both release the
 * shared static musicPlayer before starting the next screen. The proUnlocked flag is the state
 * that gates locked topics and drives hideLockIcons, and the buy button can change it. A back
 * press may divert into a rating popup whose callbacks then close this screen.
 */
package com.jalrivex.playskool_smartkidsapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.mediarouter.app.MediaRouteButton;

import app.billing.BillingActivity;
import app.rating.RatePopup;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrivex.playskool_smartkidsapp.childlisting.ChildListingActivity;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import java.util.Calendar;

/**
 * Implements RatePopup.RateListener so the popup shown from onBackPressed can report the user's
 * choice through onRateAccepted or onRateDeclined.
 */
public class ListView extends AppCompatActivity implements RatePopup.RateListener {
    
    /**
     * Static, so every instance of this activity shares one player; each path that leaves the
     * screen resets, releases and nulls it, and the null checks elsewhere rely on that.
     */
    public static MediaPlayer musicPlayer;
    public MediaRouteButton castButton;
    /**
     * Starts false until onCreate loads the stored purchase state; launchPageIfPro, onResume and
     * the buy button all read it, and only onCreate and the buy button write it.
     */
    public Boolean proUnlocked = false;
    
    @Override
    public void onRateAccepted() {
        Toast.makeText(ListView.this, "Thank you for rating us!!", Toast.LENGTH_LONG).show();
        // RATE_FIELD is set to true before leaving, so onBackPressed skips the popup on every
        // later back press; apply writes the preference asynchronously.
        SharedPreferences prefs = getSharedPreferences("RATE_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("RATE_FIELD", true);
        editor.apply();
        // The market scheme URI is built from getPackageName, so it points at whatever package is
        // installed rather than a fixed id.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // A device with no app that handles the market scheme throws ActivityNotFoundException;
        // catching it shows a toast and still lets the screen finish.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ListView.this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
        // Finishes in either case, completing the back navigation that the popup interrupted.
        finish();
    }
    @Override
    public void onRateDeclined() {
        // Declining closes the screen the same way but leaves RATE_FIELD unset, so the popup can
        // show again on a later back press once five minutes of use have passed.
        finish();
    }
    
    /**
     * Reset then release frees the shared player before the next screen starts, and nulling the
     * field keeps onPause, onResume and onBackPressed from touching a released player.
     */
    public final void launchPage(Intent myIntent) {
        if(musicPlayer != null) {
            musicPlayer.reset();
            musicPlayer.release();
            musicPlayer = null;
        }
        startActivity(myIntent);
    }
    /**
     * Same release-and-start sequence as launchPage, but only when proUnlocked is true; otherwise
     * a short toast asks for the PRO purchase and the Intent is dropped without being started.
     */
    public final void launchPageIfPro(Intent myIntent) {
        if (proUnlocked) {
            if(musicPlayer != null) {
                musicPlayer.reset();
                musicPlayer.release();
                musicPlayer = null;
            }
            startActivity(myIntent);
        }
        else{
            Toast.makeText(this, "Buy PRO version", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onBackPressed() {

        // Measures time since the PlaySkoolApplication object was constructed, which is process
        // start, not since this screen opened.
        long startTimeMillis = PlaySkoolApplication.startTimeMillis;

        Calendar calendar = Calendar.getInstance();
        long diffInMillis = calendar.getTimeInMillis() - startTimeMillis;
        // The total minutes of use. For example, 420,000 ms gives 7 and 3,720,000 ms gives 62.
        long totalDiffMinutes = diffInMillis / (60 * 1000);

        // Only onRateAccepted writes RATE_FIELD; when it is missing, the default false counts as
        // not yet rated.
        SharedPreferences prefs = getSharedPreferences("RATE_PREFS", Context.MODE_PRIVATE);
        boolean rated = prefs.getBoolean("RATE_FIELD", false);

        // Ask for a rating once the app has been used for a while and not yet rated
        if (totalDiffMinutes>= 5 && !rated) {
            // Example: 360,000 ms gives 6 minutes, so an unrated user gets the popup and this back
            // press does not navigate; the popup's callbacks call finish later. At 240,000 ms,
            // which gives 4 minutes, or once rated, the else branch runs instead.
            RatePopup ratePopup = new RatePopup();
            ratePopup.show(getFragmentManager(), "WarningPopup");
        } else {
            // The normal back action runs first, then the shared player is released because the
            // screen is being left.
            super.onBackPressed();
            if(musicPlayer != null) {
                musicPlayer.reset();
                musicPlayer.release();
                musicPlayer = null;
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        // Both window settings come before super.onCreate and setContentView, because
        // requestWindowFeature must be called before any content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        
        // Hands the layout's MediaRouteButton to the cast framework, and getSharedInstance sets up
        // the app-wide cast context if it does not exist yet.
        castButton = findViewById(R.id.media_route_button);
        CastButtonFactory.setUpMediaRouteButton(this.getApplicationContext(), this.castButton);
        CastContext.getSharedInstance(this);
        ImageButton share = (ImageButton)findViewById(R.id.share_btn);
        ImageButton buy = (ImageButton)findViewById(R.id.buy_btn);
        
        ((ImageView) findViewById(R.id.dp_abcd)).bringToFront();
        ((ImageView) findViewById(R.id.dp_number)).bringToFront();
        ((ImageView) findViewById(R.id.dp_dog)).bringToFront();
        ((ImageView) findViewById(R.id.dp_parroticon)).bringToFront();
        ((ImageView) findViewById(R.id.dp_apple)).bringToFront();
        ((ImageView) findViewById(R.id.dp_veggi)).bringToFront();
        ((ImageView) findViewById(R.id.dp_color)).bringToFront();
        ((ImageView) findViewById(R.id.dp_vehicle)).bringToFront();
        ((ImageView) findViewById(R.id.dp_bodypart)).bringToFront();
        ((ImageView) findViewById(R.id.dp_nature)).bringToFront();
        ((ImageView) findViewById(R.id.dp_clothes)).bringToFront();
        ((ImageView) findViewById(R.id.dp_food)).bringToFront();
        ((ImageView) findViewById(R.id.dp_games)).bringToFront();
        ((ImageView) findViewById(R.id.dp_school)).bringToFront();
        ((ImageView) findViewById(R.id.dp_goodmanner)).bringToFront();
        ((ImageView) findViewById(R.id.dp_modern)).bringToFront();
        ((ImageView) findViewById(R.id.dp_season)).bringToFront();
        ((ImageView) findViewById(R.id.dp_professions)).bringToFront();
        ((ImageView) findViewById(R.id.dp_place)).bringToFront();
        ((ImageView) findViewById(R.id.dp_days)).bringToFront();
        ((ImageView) findViewById(R.id.dp_month)).bringToFront();
        ((ImageView) findViewById(R.id.dp_tracing)).bringToFront();
        // The purchase state is read once here; the click listeners set up below read proUnlocked
        // only when tapped, so they see this value or a later one set by the buy button.
        proUnlocked = new BillingActivity(this).loadPurchased();

        // With PRO recorded, the lock overlays go at once; otherwise they stay until a purchase
        // through the buy button sets proUnlocked.
        if (proUnlocked) {
            hideLockIcons();
        }
        
        ImageView Cast = (ImageView)findViewById(R.id.imv_cast);

        Cast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (proUnlocked){
                }
                else{

                }
            }
        });
        
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a plain-text subject and message carrying the store link; createChooser
                // makes the system show the app picker on every tap instead of reusing a
                // remembered default.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Playskool - Smart Kid's App");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "PLAYSKOOL - Free Android App For Kids Learning - Download using below link \n\n"+"https://play.google.com/store/apps/details?id=com.jalrivex.playskool_smartkidsapp");
                startActivity(Intent.createChooser(sendIntent, "Choose one"));
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Billing starts only when PRO is not already held; startBilling's return value
                // replaces proUnlocked, and the locks are hidden right away when it reports
                // success.
                if (!proUnlocked) {
                    BillingActivity bill = new BillingActivity(ListView.this);
                    proUnlocked=bill.startBilling();
                    if(proUnlocked){
                        hideLockIcons();
                    }
                }
                else{
                    Toast.makeText(ListView.this,"You have already purchased PRO version", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button btnnumbers = (Button)findViewById(R.id.numbers);
        // Poppins-Medium.ttf from the assets folder is applied to each topic button label below;
        // every asset name must match a file in assets or createFromAsset fails.
        Typeface typeFace2 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnnumbers.setTypeface(typeFace2);

        Button btnAnimals = (Button)findViewById(R.id.animal);
        Typeface typeFace1 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnAnimals.setTypeface(typeFace1);

        Button btnBirds = (Button)findViewById(R.id.birds);
        Typeface typeFace3 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnBirds.setTypeface(typeFace3);

        Button btnFruits = (Button)findViewById(R.id.Fruits);
        Typeface typeFace4 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnFruits.setTypeface(typeFace4);

        Button btnVegetables = (Button)findViewById(R.id.Vegetables);
        Typeface typeFace5 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnVegetables.setTypeface(typeFace5);

        Button btnVehicles = (Button)findViewById(R.id.Vehicles);
        Typeface typeFace6 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnVehicles.setTypeface(typeFace6);

        Button btnColors = (Button)findViewById(R.id.Colors);
        Typeface typeFace7 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnColors.setTypeface(typeFace7);

        Button btnAlphabets = (Button)findViewById(R.id.Alphabets);
        Typeface typeFace8 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnAlphabets.setTypeface(typeFace8);

        Button btnNature = (Button)findViewById(R.id.Nature);
        Typeface typeFace9 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnNature.setTypeface(typeFace9);

        Button btnBParts = (Button)findViewById(R.id.Body_Parts);
        Typeface typeFace10 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnBParts.setTypeface(typeFace10);

        Button btnClothes = (Button)findViewById(R.id.Clothes);
        Typeface typeFace11 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnClothes.setTypeface(typeFace11);

        Button btnprof_items = (Button)findViewById(R.id.food_items_icon);
        Typeface typeFace12 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnprof_items.setTypeface(typeFace12);

        Button game_icon = (Button)findViewById(R.id.games_icon);
        Typeface typeFace13 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        game_icon.setTypeface(typeFace13);

        Button school_icon = (Button)findViewById(R.id.schoolrelated_icon);
        Typeface typeFace14 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        school_icon.setTypeface(typeFace14);

        Button goodmanner_icon = (Button)findViewById(R.id.goodmanners_icon);
        Typeface typeFace15 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        goodmanner_icon.setTypeface(typeFace15);

        Button modernworld_icon = (Button)findViewById(R.id.modernworld_icon);
        Typeface typeFace16 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        modernworld_icon.setTypeface(typeFace16);

        Button btnShapes = (Button)findViewById(R.id.Shapes);
        Typeface typeFace17 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnShapes.setTypeface(typeFace17);

        Button btnSeasons = (Button)findViewById(R.id.Seasons);
        Typeface typeFace18 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnSeasons.setTypeface(typeFace18);

        Button btnProfessions = (Button)findViewById(R.id.Professions);
        Typeface typeFace19 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnProfessions.setTypeface(typeFace19);

        Button btnPlaces = (Button)findViewById(R.id.Places);
        Typeface typeFace20 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnPlaces.setTypeface(typeFace20);

        Button btnDays = (Button)findViewById(R.id.Days);
        Typeface typeFace21 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnDays.setTypeface(typeFace21);

        Button btnMonths = (Button)findViewById(R.id.Months);
        Typeface typeFace22 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnMonths.setTypeface(typeFace22);

        Button btnPhonics = (Button)findViewById(R.id.phonics);
        Typeface typeFace23 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnPhonics.setTypeface(typeFace23);

        Button btnRhymes = (Button)findViewById(R.id.rhymes);
        Typeface typeFace24 = Typeface.createFromAsset(getAssets(),"Poppins-Medium.ttf");
        btnRhymes.setTypeface(typeFace24);

        Button btnTracings = (Button)findViewById(R.id.btn_tracing);
        // Tracing reuses the typeface created for the rhymes button rather than loading the file
        // again.
        btnTracings.setTypeface(typeFace24);

    }
    @Override
    public void onPause() {
        // Pauses rather than releases, so onResume can continue the same player from where it
        // stopped.
        super.onPause();
        if(musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(musicPlayer != null) {
            // Restarts the player paused in onPause; a player released on leaving was set to null
            // and is skipped here.
            musicPlayer.start();
        }

        // Hides the lock overlays again on every return while proUnlocked is true; the flag itself
        // is not reloaded from billing here.
        if (proUnlocked) {
            hideLockIcons();
        }
    }
    /**
     * Receives the tapped view and maps its id to a destination: most topics open DetailActivity
     * with a PageName extra, while phonics and rhymes build an Intent for ChildListingActivity
     * with a type extra. An id not listed hits default and nothing opens.
     */
    public void openDetailView(View view) {
        Intent myIntent = new Intent(ListView.this, DetailActivity.class);
        switch(view.getId()) {
            // The first ten topics, Numbers through Body Parts, go through launchPage and open
            // without a purchase.
            case R.id.numbers:
                myIntent.putExtra("PageName", "Numbers");
                launchPage(myIntent);
                break;
            case R.id.animal:
                myIntent.putExtra("PageName", "Animals");
                launchPage(myIntent);
                break;
            case R.id.birds:
                myIntent.putExtra("PageName", "Birds");
                launchPage(myIntent);
                break;
            case R.id.Fruits:
                myIntent.putExtra("PageName", "Fruits");
                launchPage(myIntent);
                break;
            case R.id.Vegetables:
                myIntent.putExtra("PageName", "Vegetables");
                launchPage(myIntent);
                break;
            case R.id.Vehicles:
                myIntent.putExtra("PageName", "Vehicles");
                launchPage(myIntent);
                break;
            case R.id.Colors:
                myIntent.putExtra("PageName", "Colors");
                launchPage(myIntent);
                break;
            case R.id.Alphabets:
                myIntent.putExtra("PageName", "Alphabets");
                launchPage(myIntent);
                break;
            case R.id.Nature:
                myIntent.putExtra("PageName", "Nature");
                launchPage(myIntent);
                break;
            case R.id.Body_Parts:
                myIntent.putExtra("PageName", "Body Parts");
                launchPage(myIntent);
                break;
            // From Clothes onward every topic goes through launchPageIfPro, except rhymes, which
            // stays free.
            case R.id.Clothes:
                myIntent.putExtra("PageName", "Clothes");
                launchPageIfPro(myIntent);
                break;
            case R.id.food_items_icon:
                myIntent.putExtra("PageName", "Food items");
                launchPageIfPro(myIntent);
                break;
            case R.id.games_icon:
                myIntent.putExtra("PageName", "Games");
                launchPageIfPro(myIntent);
                break;
            case R.id.schoolrelated_icon:
                myIntent.putExtra("PageName", "School");
                launchPageIfPro(myIntent);
                break;
            case R.id.goodmanners_icon:
                myIntent.putExtra("PageName", "Good Habits");
                launchPageIfPro(myIntent);
                break;
            case R.id.modernworld_icon:
                myIntent.putExtra("PageName", "Modern World");
                launchPageIfPro(myIntent);
                break;
            case R.id.Shapes:
                myIntent.putExtra("PageName", "Shapes");
                launchPageIfPro(myIntent);
                break;
            case R.id.Seasons:
                myIntent.putExtra("PageName", "Sessions");
                launchPageIfPro(myIntent);
                break;
            case R.id.Professions:
                myIntent.putExtra("PageName", "Professions");
                launchPageIfPro(myIntent);
                break;
            case R.id.Places:
                myIntent.putExtra("PageName", "Places");
                launchPageIfPro(myIntent);
                break;
            case R.id.Days:
                myIntent.putExtra("PageName", "Days");
                launchPageIfPro(myIntent);
                break;
            case R.id.Months:
                myIntent.putExtra("PageName", "Months");
                launchPageIfPro(myIntent);
                break;
            case R.id.phonics:
                // A fresh Intent replaces the DetailActivity one, so the listing screen receives
                // only the type extra and no PageName.
                myIntent = new Intent(ListView.this, ChildListingActivity.class);
                myIntent.putExtra("type", "phonics");
                launchPageIfPro(myIntent);
                break;
            case R.id.rhymes:
                myIntent = new Intent(ListView.this, ChildListingActivity.class);
                myIntent.putExtra("type", "rhymes");
                launchPage(myIntent);
                break;
            case R.id.btn_tracing:
                // Tracing keeps the DetailActivity Intent and is told apart from other topics only
                // by its PageName value.
                myIntent.putExtra("PageName", "Tracing");
                launchPageIfPro(myIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Sets fourteen lock overlays to GONE, one for each topic that openDetailView sends through
     * launchPageIfPro; GONE also frees their layout space. Each id must exist in
     * activity_list_view or findViewById returns null and the call throws. Repeated calls, as from
     * onCreate, onResume and the buy button, change nothing further once the views are gone.
     */
    public final void hideLockIcons(){
        ImageView clothes_lock = findViewById(R.id.Clothes_lock);
        ImageView foodItems_lock = findViewById(R.id.food_items_lock);
        ImageView games_lock = findViewById(R.id.games_lock);
        ImageView schoolrelated_lock = findViewById(R.id.schoolrelated_lock);
        ImageView goodmaners_lock = findViewById(R.id.goodmanners_lock);
        ImageView modernworld_lock = findViewById(R.id.modernworld_lock);
        ImageView season_lock = findViewById(R.id.Seasons_lock);
        ImageView shapes_lock = findViewById(R.id.Shapes_lock);
        ImageView professions_lock = findViewById(R.id.Professions_lock);
        ImageView places_lock = findViewById(R.id.Places_lock);
        ImageView days_lock = findViewById(R.id.Days_lock);
        ImageView months_lock = findViewById(R.id.Months_lock);
        ImageView phonics_lock = findViewById(R.id.phonics_lock);
        ImageView tracing_lock = findViewById(R.id.tracing_lock);

        clothes_lock.setVisibility(View.GONE);
        foodItems_lock.setVisibility(View.GONE);
        games_lock.setVisibility(View.GONE);
        schoolrelated_lock.setVisibility(View.GONE);
        goodmaners_lock.setVisibility(View.GONE);
        modernworld_lock.setVisibility(View.GONE);
        season_lock.setVisibility(View.GONE);
        shapes_lock.setVisibility(View.GONE);
        professions_lock.setVisibility(View.GONE);
        places_lock.setVisibility(View.GONE);
        days_lock.setVisibility(View.GONE);
        months_lock.setVisibility(View.GONE);
        phonics_lock.setVisibility(View.GONE);
        tracing_lock.setVisibility(View.GONE);
    }
}
