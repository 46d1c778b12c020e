/*
 * Shows a vertical RecyclerView list of three phonics entries, or of thirteen nursery rhymes when
 * the "type" extra is anything else, each with a title, icon, page name and pro flag.
 * buildItemList turns the parallel arrays into ChildItem objects, and the adapter also receives
 * the purchased state from BillingActivity.loadPurchased. Tapping a rhyme opens VideoActivity at
 * the same position, where positions 3 and up need the isPurchased preference; tapping a phonics
 * item opens DetailActivity with its page name. Share sends a store link through a chooser, buy
 * runs startBilling and rebuilds the list on success, and home goes back.
 */
package com.jalrivex.playskool_smartkidsapp.childlisting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.kids.main.adapter.ChildItem;
import app.kids.main.adapter.ChildListAdapter;
import app.billing.BillingActivity;

import com.jalrivex.playskool_smartkidsapp.DetailActivity;
import com.jalrivex.playskool_smartkidsapp.R;
import com.jalrivex.playskool_smartkidsapp.VideoActivity;

import java.util.ArrayList;
import java.util.List;

public class ChildListingActivity extends AppCompatActivity implements ChildListAdapter.OnItemClickListener,View.OnClickListener{

    public RecyclerView childListView;
    public ImageButton homeButton;
    
    /**
     * Phonics data; titles, shortTitles, proFlags and icons are parallel arrays that buildItemList
     * reads at the same index.
     */
    public String[] titles = {"1-Letter","2-Letter-Words","3-Letter-Words"};
    public String[] shortTitles = {"1-Letter","2-Letter-Words","3-Letter-Words"};
    public boolean[] proFlags = {true,true,true};
    public int[] icons = {R.drawable.one_letter_listing,R.drawable.two_letter_listing,R.drawable.three_letter_listing};
    /**
     * Null when the extra is absent, and "phonics".equalsIgnoreCase(null) is false, so a missing
     * type shows the rhymes.
     */
    public String listType;
    
    //Rhymes Array Start
    public String[] rhymeTitles = {"London Bridge Is Falling Down","If You\'re Happy & You Know","Yankee Doodle","ABC Song","Twinkle Twinkle Little Star","Mary Had A Little Lamb","Humpty Dumpty","Ba Ba Black Sheep","Johny Johny Yes Papa","Jingle Bells","Ding Dong Bell","Rain Rain Go Away","Old MacDonald Had A Farm"};
    /**
     * Only the first three rhymes are free, which matches the pos < 3 rule in onItemClick and the
     * index limit in VideoActivity.
     */
    public boolean[] rhymeProFlags = {false,false,false,true,true,true,true,true,true,true,true,true,true};
    public String[] rhymeShortTitles = {"London Bridge","Happy You Know","Yankee","ABC","Twinkle","Mary","Humpty","Ba Ba","Johny","Jingle","Ding","Rain","Macdonald"};
    public int[] rhymeIcons = {R.drawable.londonbridge_rhymes_icon,R.drawable.happy_rhymes_icon,R.drawable.yankee_rhymes_icon,R.drawable.abc_rhymes_icon,R.drawable.twinkle_rhymes_icon,R.drawable.littlelamb_rhymes_icon,R.drawable.humpty_rhymes_icon,R.drawable.blacksheep_rhymes_icon,R.drawable.johnny_rhymes_icon,R.drawable.jinglebell_rhymes_icons,R.drawable.dingdong_rhymes_icon,R.drawable.rainrain_rhymes_icon,R.drawable.macdonald_rhymes_icon};
    
    //Rhymes Array End

	public boolean purchased = false;
    /**
     * Replaced by a new adapter, not updated, when a purchase succeeds.
     */
    public ChildListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	// requestWindowFeature must run before setContentView, or Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.children_list_view);
        childListView = (RecyclerView)findViewById(R.id.child_list_view);
        homeButton = (ImageButton)findViewById(R.id.home_button);
        
        Intent startIntent = getIntent();
        listType = startIntent.getStringExtra("type");
        
        // Any type other than phonics, null included, points the four arrays at the rhyme data
        // before the list is built.
        if(!"phonics".equalsIgnoreCase(listType)){
        	
        	titles = rhymeTitles;
        	proFlags = rhymeProFlags;
        	shortTitles = rhymeShortTitles;
        	icons = rhymeIcons;
        	
        }
        
        // Read once here; onItemClick reads the isPurchased preference itself into a local
        // variable rather than using this field.
        purchased = new BillingActivity(this).loadPurchased();

        childListView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter = new ChildListAdapter(buildItemList(),this,purchased);
        childListView.setAdapter(adapter);

        homeButton.setOnClickListener(this);

		final ImageButton shareBtn, buyBtn;

		shareBtn = (ImageButton)findViewById(R.id.share_btn);
		buyBtn = (ImageButton) findViewById(R.id.buy_btn);
		shareBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_SEND with text/plain goes through a chooser, so the user picks which app
				// shares the store link.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, "Playskool - Smart Kid's App");
				share.putExtra(Intent.EXTRA_TEXT, "PLAYSKOOL - Free Android App For Kids Learning - Download using below link \n\n"+"https://play.google.com/store/apps/details?id=com.jalrivex.playskool_smartkidsapp");
				startActivity(Intent.createChooser(share, "Choose one"));
			}
		});

		buyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Billing starts only while the cached flag is false; once it is true, a toast is
				// shown instead.
				if(!purchased){
					BillingActivity billingActivity = new BillingActivity(ChildListingActivity.this);
					// The list is rebuilt only when startBilling returns true, so the adapter gets the
					// new purchased state.
					purchased = billingActivity.startBilling();
					
						if(purchased){
							adapter = new ChildListAdapter(buildItemList(),ChildListingActivity.this,purchased);
					        childListView.setAdapter(adapter);
						}
				}else{
					Toast.makeText(ChildListingActivity.this, "You have already purchased PRO version", Toast.LENGTH_SHORT).show();
				}
			}
		});
    }

    @Override
    public void onItemClick(ChildItem item, int pos) {

        // A rhyme position indexes VideoActivity's videoResources directly, since both lists hold
        // the same thirteen entries in the same order.
        if(!"phonics".equalsIgnoreCase(listType)){
            Intent videoIntent;
            // Positions 0..2 open with no purchase check; for example, pos 5 goes to the
            // preference lookup and shows a toast unless isPurchased is true.
            if(pos < 3){
                videoIntent = new Intent(this, VideoActivity.class);
                videoIntent.putExtra("VIDEO_POSITION",pos);
                startActivity(videoIntent);
            }
            else {

                SharedPreferences pref;
                // If opening the preferences throws, the flag is written as false and the file
                // opened again, so the lookup falls back to not purchased.
                try{
                     pref = getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE);

                }catch (Exception e){
                    SharedPreferences.Editor editor = getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isPurchased",false);
                    editor.apply();
                    pref = getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE);
                }
                // This local shadows the field, so the current preference value decides access,
                // not the value cached in onCreate.
                boolean purchased = pref.getBoolean("isPurchased",false);
                if(!purchased){
                    Toast.makeText(this, "Buy PRO version", Toast.LENGTH_SHORT).show();
                }
                else{
                    videoIntent = new Intent(this, VideoActivity.class);
                    videoIntent.putExtra("VIDEO_POSITION",pos);
                    startActivity(videoIntent);
                }
            }
        }
        else {
            // A phonics item passes its pageName, which buildItemList fills from shortTitles, as
            // the PageName extra.
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("PageName", item.pageName);
            startActivity(intent);
        }

    }
    
    public List<ChildItem> buildItemList() {
        List<ChildItem> itemList = new ArrayList<ChildItem>();

        // Loops over titles and reads proFlags, icons and shortTitles at the same index, so each
        // of those needs at least as many entries as titles.
        for(int i=0; i< titles.length; i++){

            ChildItem item = new ChildItem();
            item.title = titles[i];
            item.icon = R.drawable.nature_icon;
            item.proOnly = proFlags[i];
            item.icon = icons[i];
            item.pageName = shortTitles[i];
            itemList.add(item);
            
        }
        // Builds a new list on each call, so a rebuild after purchase shares no items with the old
        // adapter.
        return itemList;
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id){
			case R.id.home_button:
				
				// Home works like the back key and leaves this screen.
				onBackPressed();
				break;
		}

	}
}
