/*
 * Shows one learning category as a swipeable slideshow in which each page has a picture, a caption
 * and a spoken clip. onCreate reads the category name from the launching intent. loadCategory
 * picks three parallel arrays for that name and calls setupPager, which binds them to a ViewPager
 * through the inner fragment adapter, then setupControls, which wires the next, previous, pause
 * and sound buttons. The page listener, both arrow buttons and the auto-swipe runner all read and
 * write the shared index field. The listener also plays the clip of each settled page through one
 * static MediaPlayer, but only while soundOn is true. onDestroy removes the runner from the
 * handler and releases that player.
 */
package com.jalrivex.playskool_smartkidsapp;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.detail.pager.fragment.ImageFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Holds the state of one slideshow: the page index, the play and sound flags, and the pager,
 * adapter and handler that setupPager creates for the loaded category. The button handlers and the
 * page listener all share this state.
 */
public class DetailActivity extends AppCompatActivity {

    /**
     * pageName is the category name taken from the intent and shown in the header. It stays empty
     * when the extra is "notset". logTag is only used as the tag of the pause button's log line.
     */
    public String pageName = "",logTag="DetailActivity";

    /**
     * Assigned in setupPager and null until then. The next and previous handlers and the
     * auto-swipe runner all call it at click or run time.
     */
    public ViewPager viewPager;

    /**
     * Both are boxed Booleans that the constructor sets to true, and the click handlers unbox
     * them. playing is true while the auto-swipe runner is not scheduled: the pause handler starts
     * the runner when it finds true and then sets it to false. soundOn decides whether a settled
     * page starts its clip.
     */
    public Boolean playing,soundOn;

    /**
     * The player is static. Each page change resets and releases whichever player is held here
     * before creating the next one, so only one clip plays at a time; onDestroy releases the last.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * index is the page the arrow buttons treat as current; the page listener, both arrows and the
     * runner all write it. soundResId is the clip of the page last reported by the listener.
     * slideDelay is the gap in milliseconds between auto steps: 4000, or 6000 once a
     * 3-Letter-Words or Tracing category has been loaded.
     */
    public int index = 0,soundResId,slideDelay=4000;

    /**
     * autoIndex is the auto-swipe runner's counter. Each step starts from the page on screen, so
     * after pages are chosen by hand the slideshow continues from there.
     */
    public int autoIndex = 0;

    /**
     * Built in setupPager. The runner reads its imageIds length at each step to know when to wrap
     * back to page 0.
     */
    public ImagePagerAdapter adapter;

    /**
     * Created in setupPager. It only ever carries the auto-swipe runner, and onDestroy clears it.
     */
    public Handler handler;

    /**
     * <h1>ImagePagerAdapter class</h1>
     */
    public class ImagePagerAdapter extends FragmentPagerAdapter {

        /**
         * imageIds decides the page count. titles is indexed with the same position in getItem, so
         * it must be at least as long as imageIds, or reaching a page past its end throws.
         * showImage is passed unchanged to every fragment.
         */
        public int[] imageIds;
        public String[] titles;
        public boolean showImage;

        /**
         * Keeps references to the arrays passed in. loadCategory builds new arrays for each
         * category, so nothing else writes to them.
         */
        public ImagePagerAdapter(FragmentManager fm, int[] imgIds,String[] titles ,boolean showImage) {
            super(fm);
            imageIds = imgIds;
            this.titles = titles;
            this.showImage = showImage;
        }

        @Override
        public Fragment getItem(int position) {
            // Called by the pager when it needs a fragment for a position. It builds the fragment
            // from the picture id, caption and showImage flag at that same position. The tracing
            // branch of the page listener later reads the picture back from the fragment's "img"
            // argument.
            return ImageFragment.newInstance(imageIds[position], titles[position], showImage);
        }

        @Override
        public int getCount() {
            // The page count equals the number of pictures. Numbers gives 10 pages, valid
            // positions 0 to 9, and the arrow and auto-swipe wrap rules all use this length.
            return imageIds.length;
        }

    }

    /**
     * Returns the clip id that onPageScrolled stored last. It is 0 if no scroll callback has run
     * yet, because the field is never initialised.
     */
    public int getSoundResId() {
        return soundResId;
    }

    /**
     * Unboxes soundOn. The constructor assigns it, so it is not null here.
     */
    public boolean isSoundOn() {
        return soundOn;
    }

    /**
     * Runs before onCreate and sets both flags to true. So sound starts on, and the first tap on
     * the pause button starts the slideshow rather than stopping it.
     */
    public DetailActivity() {
        soundOn = true;
        playing = true;
    }


    /**
     * <h2>onCreate Method</h2>
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before the layout is set. The layout must be set before
        // any findViewById call below or in the setup methods.
        super.onCreate(savedInstanceState);
        // This layout has to provide txtHeader, home_button, image_pager, next_button,
        // prev_button, pause_button and sound_button. Those ids are looked up here and in
        // setupControls and setupPager.
        setContentView(R.layout.activity_detail);

        // Setting the activity to full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The launching intent carries the category under the key PageName. The value "notset"
        // means no category, and the screen is then left without a header text, pager or button
        // handlers.
        Bundle extras = getIntent().getExtras();
        // The constant sits on the left of equals, so a missing PageName gives false instead of
        // throwing, and this block still runs. In that case pageName becomes null, and the string
        // switch in loadCategory throws inside its try, which only prints the exception.
        if (!"notset".equals(extras.getString("PageName"))) {
            pageName = extras.getString("PageName");

            ((TextView) findViewById(R.id.txtHeader)).setText(pageName);
            ((ImageButton) findViewById(R.id.home_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The home button takes the same path as the back key. onBackPressed also
                    // calls finish.
                    onBackPressed();
                }
            });

            // The header and home button are ready before this call. Everything about pages,
            // sounds and the other buttons is set up inside it, and only when the name matches a
            // case.
            loadCategory(pageName);

            TextView txtImageCount = (TextView) findViewById(R.id.txtImageCount);
            TextView txtImageName = (TextView) findViewById(R.id.txtImageName);

        }

    }

    /**
     * <h2>loadCategory Method</h2>
     * @param cateogary String value to load category
     */
    public void loadCategory(String cateogary) {
        // The whole switch runs inside one try. Any exception, such as a null name in the string
        // switch or a missing string array in getStringArray, is printed, and the screen keeps
        // only what was set up before the failure.
        try {
            int[] imgIds;
            int[] imgSound;
            String[] imgStr;
            // A string switch compares with equals. The name from the intent must match a case
            // exactly, including capitals and spaces, as in "Body Parts" or "Food items"; anything
            // else falls to default.
            switch (cateogary) {
                // Each case builds three arrays that are read with the same index: page i shows
                // imgIds[i], is captioned imgStr[i] and plays imgSound[i]. Numbers has 10 of each.
                // A new entry must go into all three at the same position. A sound array shorter
                // than the pictures throws in the page listener when the first missing page is
                // reached.
                case "Numbers":
                    imgIds = new int[]{R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five,
                            R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine,
                            R.drawable.ten,};
                    imgStr = new String[]{"One", "Two", "Three", "Four", "Five",
                            "Six", "Seven", "Eight", "Nine",
                            "Ten",};
                    imgSound = new int[]{R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten};
                    // index is reset to 0 to match the pager's first page, so the next and
                    // previous buttons start from the first entry.
                    index = 0;
                    // Each case calls setupPager and then setupControls. The handlers that
                    // setupControls installs use the viewPager, adapter and handler fields that
                    // setupPager has just filled.
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Animals":
                    imgIds = new int[]{R.drawable.alligator,R.drawable.bear, R.drawable.buffalo, R.drawable.bull, R.drawable.camel, R.drawable.cat, R.drawable.chimpanzee, R.drawable.cow,
                            R.drawable.crocodile, R.drawable.dear, R.drawable.dinosaur, R.drawable.dog, R.drawable.donkey, R.drawable.elephant,
                            R.drawable.fox, R.drawable.jiraafe,R.drawable.goat, R.drawable.hippopotamus, R.drawable.horse,R.drawable.kangaroo,R.drawable.leopard,R.drawable.lion,R.drawable.mongoose,R.drawable.monkey,R.drawable.panda,R.drawable.pig,R.drawable.polar_bear,R.drawable.rabbit,R.drawable.rat,R.drawable.rhinoceros,R.drawable.snake,R.drawable.tiger,R.drawable.tortoise,R.drawable.zebra};
                    imgStr = new String[]{"Alligator","bear","buffalo","Bull","camel","cat","chimpanzee","Cow",
                            "crocodile","Deer","dinosaur","Dog","Donkey","Elephant",
                            "fox","giraffe","goat","Hippopotamus","Horse","Kangaroo","leopard","Lion","Mongoose","Monkey","Panda","pig","polar bear","Rabbit","rat","rhinoceros","Snake","Tiger","Tortoise","Zebra"};
                    imgSound = new int[]{R.raw.alligator, R.raw.bear,R.raw.buffalo, R.raw.bull, R.raw.camel, R.raw.cat, R.raw.chimpanzee, R.raw.cow,R.raw.crocodile, R.raw.dear,R.raw.dinosaur, R.raw.dog, R.raw.donkey, R.raw.elephant, R.raw.fox,R.raw.giraffe, R.raw.goat, R.raw.hippopotamus,R.raw.horse,R.raw.kangaroo,R.raw.lapourd,R.raw.lion,R.raw.mongoose,R.raw.monkey,R.raw.panda,R.raw.pig,R.raw.polar_bear,R.raw.rabbit,R.raw.rat,R.raw.rhinoceros,R.raw.snake,R.raw.tiger,R.raw.tortoise,R.raw.zebra_animals};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Birds":
                    imgIds = new int[]{R.drawable.cock, R.drawable.crane, R.drawable.crow, R.drawable.cuckoo, R.drawable.duck, R.drawable.eagle, R.drawable.hen, R.drawable.kingfisher,
                            R.drawable.nightingale, R.drawable.ostrich, R.drawable.owl, R.drawable.parrot, R.drawable.peacock, R.drawable.penguin,
                            R.drawable.pigeon, R.drawable.sparrow, R.drawable.swan, R.drawable.turkey
                    };
                    imgStr = new String[]{"Cock","Crane","Crow","Cuckoo","Duck","Eagle","Hen","Kingfisher",
                            "Nightingale","Ostrich","Owl","Parrot","Peacock","Penguin",
                            "Pigeon","Sparrow","Swan","Turkey"};
                    imgSound = new int[]{R.raw.cock, R.raw.crane, R.raw.crow, R.raw.cuckoo, R.raw.duck, R.raw.eagle, R.raw.hen, R.raw.kingfisher, R.raw.nightingale, R.raw.ostrich, R.raw.owl, R.raw.parrot, R.raw.peacock, R.raw.penguin, R.raw.pigeon, R.raw.sparrow, R.raw.swan, R.raw.turkey};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);


                    break;
                case "Fruits":
                    imgIds = new int[]{R.drawable.apple, R.drawable.banana, R.drawable.blueberries, R.drawable.cherries, R.drawable.coconut, R.drawable.fig, R.drawable.grapes, R.drawable.guava,
                            R.drawable.jackfruit, R.drawable.kiwi, R.drawable.lemon, R.drawable.lychee, R.drawable.mango, R.drawable.orange,
                            R.drawable.papaya, R.drawable.peach,R.drawable.pear, R.drawable.pineapple,R.drawable.plum,R.drawable.pomegranate,R.drawable.strawberry,R.drawable.watermelon
                    };
                    imgStr = new String[]{"Apple","banana","blueberries","cherries","coconut","fig","grapes","guava",
                            "jack fruit","kiwi","lemon","lychee","mango","orange",
                            "papaya","peach","pear","pineapple","plum","pomegranate","strawberry","watermelon"};
                    imgSound = new int[]{R.raw.apple, R.raw.banana, R.raw.blueberries, R.raw.cherries, R.raw.coconut, R.raw.fig, R.raw.grapes, R.raw.guava, R.raw.jackfruit, R.raw.kiwi, R.raw.lemon, R.raw.lychee, R.raw.mango, R.raw.orange, R.raw.papaya, R.raw.peach, R.raw.pear, R.raw.pineapple, R.raw.plum, R.raw.pomegranate, R.raw.strawberry, R.raw.watermelon};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Vegetables":
                    imgIds = new int[]{R.drawable.beetroot, R.drawable.brinjal, R.drawable.broccoli, R.drawable.cabbage, R.drawable.capsicum, R.drawable.carrot, R.drawable.cauliflower, R.drawable.corn
                            , R.drawable.cucumber, R.drawable.garlic, R.drawable.ginger, R.drawable.green_onion, R.drawable.lady_finger, R.drawable.mushroom, R.drawable.onion, R.drawable.peas, R.drawable.potato, R.drawable.pumpkin,
                            R.drawable.radish, R.drawable.redchilli, R.drawable.spinach, R.drawable.sweet_potato, R.drawable.tomato
                    };
                    imgStr = new String[]{"beetroot","brinjal","broccoli","cabbage","capsicum","carrot","cauliflower","corn",
                            "cucumber","garlic","ginger","green onion","lady's finger","mushroom","onion","peas","potato","pumpkin",
                            "radish","red chilli","spinach","sweet potato","tomato"};
                    imgSound = new int[]{R.raw.beetroot, R.raw.brinjal, R.raw.broccoli, R.raw.cabbage, R.raw.capsicum, R.raw.carrot, R.raw.cauliflower, R.raw.corn, R.raw.cucumber, R.raw.garlic, R.raw.ginger, R.raw.greenonion, R.raw.lady_finger, R.raw.mushroom, R.raw.onion, R.raw.peas, R.raw.potato, R.raw.pumpkin, R.raw.radish, R.raw.redchilli, R.raw.spinach, R.raw.sweetpotato, R.raw.tomato};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Vehicles":
                    imgIds = new int[]{R.drawable.airplane, R.drawable.ambulance, R.drawable.armytank, R.drawable.auto, R.drawable.airballoon, R.drawable.bike, R.drawable.boat, R.drawable.bulldozer,
                            R.drawable.bus, R.drawable.car,R.drawable.cycle, R.drawable.fireengine, R.drawable.helicoptor, R.drawable.jeep, R.drawable.lorry, R.drawable.metro,
                            R.drawable.rocket_slide, R.drawable.scooter, R.drawable.ship, R.drawable.taxi, R.drawable.tractor, R.drawable.train, R.drawable.tricycle, R.drawable.truck,
                            R.drawable.van
                    };
                    imgStr = new String[]{"aeroplane","ambulance","army tank","auto rickshaw","air balloon","bike","boat","bulldozer",
                            "bus","car","cycle","fire engine","helicopter","jeep","lorry","metro","rocket","scooter","ship","taxi",
                            "tractor","train","tricycle","truck","van"};
                    imgSound = new int[]{R.raw.aeroplane, R.raw.ambulance, R.raw.armytank, R.raw.autorickshaw, R.raw.balloons, R.raw.bike, R.raw.boat, R.raw.bulldozer, R.raw.bus, R.raw.car, R.raw.cycle, R.raw.fireengine, R.raw.helicopter, R.raw.jeep, R.raw.lorry, R.raw.metro, R.raw.rocket, R.raw.scooter, R.raw.ship, R.raw.taxi, R.raw.tractor, R.raw.train, R.raw.tricycle, R.raw.truck, R.raw.van};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Colors":
                    imgIds = new int[]{R.drawable.black, R.drawable.blue, R.drawable.brown, R.drawable.green, R.drawable.orange_col, R.drawable.pink, R.drawable.purple,
                            R.drawable.red, R.drawable.white, R.drawable.yellow,
                    };
                    imgStr = new String[]{"black","blue","brown","green","orange","pink","purple","red","white","yellow"};
                    imgSound = new int[]{R.raw.black, R.raw.blue, R.raw.brown, R.raw.green, R.raw.orange, R.raw.pink, R.raw.purpell, R.raw.red, R.raw.white, R.raw.yellow};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Nature":
                    imgIds = new int[]{R.drawable.animals, R.drawable.birds, R.drawable.drop, R.drawable.earth, R.drawable.flowers, R.drawable.moon, R.drawable.mountain,
                            R.drawable.rain, R.drawable.rainbow, R.drawable.river, R.drawable.sea,R.drawable.sky,R.drawable.soil,R.drawable.star,R.drawable.sun,R.drawable.tree,R.drawable.water
                    };
                    imgStr = new String[]{"animals","birds","drop","Earth","flowers","moon","mountain","rain","rainbow","river","sea","sky","soil","star","sun","tree","water"};
                    imgSound = new int[]{R.raw.animals, R.raw.birds, R.raw.drop, R.raw.earth, R.raw.flowers, R.raw.moon, R.raw.mountain, R.raw.rain, R.raw.rainbow, R.raw.river, R.raw.sea, R.raw.sky, R.raw.soil, R.raw.star, R.raw.sun, R.raw.tree, R.raw.water};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                // The pictures, captions and clips alternate between a letter and a word. Even
                // positions hold a letter and odd positions the word for it, so 26 letters give 52
                // pages. Position 0 is the letter a, position 1 is apple, and position 51 is
                // zebra, after which next wraps back to position 0.
                case "Alphabets":
                    imgIds = new int[]{R.drawable.alp_a, R.drawable.apple, R.drawable.alp_b, R.drawable.ball, R.drawable.alp_c, R.drawable.cat, R.drawable.alp_d, R.drawable.dog_aplha,
                            R.drawable.alp_e, R.drawable.elephant_alpha, R.drawable.alp_f, R.drawable.fan, R.drawable.alp_g, R.drawable.goat, R.drawable.alp_h, R.drawable.hen_alpha,
                            R.drawable.alp_i, R.drawable.icecream, R.drawable.alp_j, R.drawable.jug, R.drawable.alp_k, R.drawable.kite, R.drawable.alp_l, R.drawable.lion_alpha,
                            R.drawable.alp_m, R.drawable.monkey_alpha, R.drawable.alp_n, R.drawable.nest, R.drawable.alp_o, R.drawable.orange_l2, R.drawable.alp_p, R.drawable.parrot_l2,
                            R.drawable.alp_q, R.drawable.queen, R.drawable.alp_r, R.drawable.rat, R.drawable.alp_s, R.drawable.sun_alpha, R.drawable.alp_t, R.drawable.tree_alpha,
                            R.drawable.alp_u, R.drawable.umbrella, R.drawable.alp_v, R.drawable.van, R.drawable.alp_w, R.drawable.wheel, R.drawable.alp_x, R.drawable.xylophone,
                            R.drawable.alp_y, R.drawable.yock, R.drawable.alp_z, R.drawable.zebra_alpha,
                    };
                    imgStr = new String[]{"a", "apple", "b", "ball", "c", "cat", "d", "dog",
                            "e", "elephant", "f", "fan", "g", "goat", "h", "hen", "i", "icecream", "j", "jug", "k", "kite", "l", "lion", "m", "monkey", "n", "nest", "o", "orange", "p", "parrot", "q", "queen", "r", "rat", "s", "sun", "t", "tree", "u", "umbrella", "v", "van", "w", "wheel", "x", "xylophone", "y", "yak", "zee", "zebra"};
                    imgSound = new int[]{R.raw.a, R.raw.apple_alpha, R.raw.b, R.raw.ball, R.raw.c, R.raw.c_for_cat, R.raw.d, R.raw.dog_alpha, R.raw.e, R.raw.elephant_alpha,
                            R.raw.f, R.raw.fan, R.raw.g, R.raw.g_for_goat_alpha, R.raw.h, R.raw.hen_alpha, R.raw.i, R.raw.icream, R.raw.j, R.raw.jug, R.raw.k, R.raw.kite, R.raw.l,
                            R.raw.lion_alpha, R.raw.m, R.raw.monkey_alpha, R.raw.n, R.raw.nest, R.raw.o, R.raw.orange_alpha, R.raw.p, R.raw.parrot_alpha, R.raw.q, R.raw.queen, R.raw.r, R.raw.r_for_rat,
                            R.raw.s, R.raw.s_for_sun, R.raw.t, R.raw.t_for_tree, R.raw.u, R.raw.umbrella, R.raw.v, R.raw.van_alpha, R.raw.w, R.raw.wheel, R.raw.x,
                            R.raw.xylophone, R.raw.y, R.raw.yak, R.raw.z, R.raw.zebra};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Body Parts":
                    imgIds = new int[]{R.drawable.hair, R.drawable.forehead, R.drawable.face, R.drawable.ears, R.drawable.eyes, R.drawable.nose,
                            R.drawable.cheeks, R.drawable.teeth, R.drawable.tongue, R.drawable.chin,
                            R.drawable.hand, R.drawable.finger, R.drawable.stomach, R.drawable.leg, R.drawable.toes};
                    imgStr = new String[]{"hair","forehead","face","ears","eyes","nose",
                            "cheeks","teeth","tongue","chin",
                            "hand","fingers","stomach","leg","toes"};
                    imgSound = new int[]{R.raw.hair, R.raw.forehead, R.raw.face, R.raw.ears, R.raw.eyes, R.raw.nose, R.raw.cheek, R.raw.teeth, R.raw.tongue, R.raw.chin, R.raw.hand, R.raw.fingur, R.raw.stomach, R.raw.leg, R.raw.toes};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Clothes":
                    imgIds = new int[]{R.drawable.belt, R.drawable.bow, R.drawable.cap, R.drawable.frock, R.drawable.gloves, R.drawable.hankerchip, R.drawable.hat, R.drawable.jacket,
                            R.drawable.pant, R.drawable.raincoat, R.drawable.saree, R.drawable.scarf, R.drawable.shirt, R.drawable.shoes, R.drawable.skirt, R.drawable.socks,
                            R.drawable.sweater, R.drawable.tie, R.drawable.trouser, R.drawable.t_shirt,
                    };
                    imgStr = new String[]{"belt","bow","cap","frock","gloves","handkerchief","hat","Jacket",
                            "Pant","Raincoat","Saree","Scarf","Shirt","Shoes",
                            "Skirt","Socks","Sweater","Tie","Trousers","T-Shirts"};
                    imgSound = new int[]{R.raw.belt, R.raw.bow, R.raw.cap, R.raw.frock, R.raw.gloves, R.raw.handkerchief, R.raw.hat, R.raw.jacket, R.raw.pant, R.raw.raincoat, R.raw.saree, R.raw.scarf, R.raw.shirt, R.raw.shoes, R.raw.skirt, R.raw.socks, R.raw.sweater, R.raw.tie, R.raw.trousers, R.raw.tshirt};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Food items":
                    imgIds = new int[]{R.drawable.buiscuits, R.drawable.burger, R.drawable.cake, R.drawable.chips, R.drawable.chocolate, R.drawable.curry, R.drawable.doughnut, R.drawable.fruits,
                            R.drawable.ice_cream, R.drawable.juice, R.drawable.lollypop, R.drawable.milk, R.drawable.noodles, R.drawable.pastry, R.drawable.pizza, R.drawable.rice,
                            R.drawable.tea, R.drawable.vegetables, R.drawable.water_food,
                    };
                    imgStr = new String[]{"Biscuits","Burger","cake","chips","chocolates","curry","donut","fruits",
                            "ice cream","juice","lollipop","milk","noodles","pastry","pizza","rice","tea","vegetables","water"};
                    imgSound = new int[]{R.raw.buiscits, R.raw.burger, R.raw.cake, R.raw.chips, R.raw.chocoloates, R.raw.curry, R.raw.donut, R.raw.fruits, R.raw.ice_cream, R.raw.juice, R.raw.lolipop, R.raw.milk, R.raw.noodles, R.raw.pastry, R.raw.pizza, R.raw.rice, R.raw.tea, R.raw.vegetables, R.raw.water};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Games":
                    imgIds = new int[]{R.drawable.bedminton, R.drawable.basketball, R.drawable.bowling, R.drawable.chess, R.drawable.cricket, R.drawable.cycling, R.drawable.football, R.drawable.hockey,
                            R.drawable.lawn_tennis, R.drawable.skating, R.drawable.swimming, R.drawable.table_tennis, R.drawable.vollyball,
                    };
                    imgStr = new String[]{"badminton","basket ball","bowling","chess","cricket","cycling","foot ball","hockey",
                            "lawn tennis","skating","swimming","table tennis","volley ball"};
                    imgSound = new int[]{R.raw.badminton, R.raw.basketball, R.raw.bowling, R.raw.chess, R.raw.cricket, R.raw.cycling, R.raw.football, R.raw.hockey, R.raw.lawn_tennis, R.raw.skating, R.raw.swimming, R.raw.tabble_tannis, R.raw.volley_ball};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "School":
                    imgIds = new int[]{R.drawable.bench, R.drawable.blackboard, R.drawable.chalks, R.drawable.classroom, R.drawable.colorcrayons, R.drawable.duster, R.drawable.eraser, R.drawable.paintbrush,
                            R.drawable.paper, R.drawable.pen, R.drawable.pencil, R.drawable.pencilsharpner, R.drawable.ruler, R.drawable.school, R.drawable.schoolbag, R.drawable.tiffinbox, R.drawable.uniform, R.drawable.waterbottle,
                    };
                    imgStr = new String[]{"bench","blackboard","chalks","classroom","color crayons","duster","eraser","paint brush",
                            "paper","pen","pencil","pencil sharpner","ruler","school","school bag","tiffin box","uniform","water bottle"};
                    imgSound = new int[]{R.raw.bench, R.raw.blackboard, R.raw.chalks, R.raw.classroom, R.raw.colorcrayons, R.raw.duster, R.raw.eraser, R.raw.paintbrush, R.raw.paper, R.raw.pen, R.raw.pencil, R.raw.pencilsharpner, R.raw.ruler, R.raw.school, R.raw.schoolbag, R.raw.tiffinbox, R.raw.uniform, R.raw.waterbottle};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Good Habits":
                    imgIds = new int[]{R.drawable.bath_daily, R.drawable.brush_twice_daily, R.drawable.do_homework_regularly, R.drawable.drink_lots_of_water, R.drawable.eat_well, R.drawable.less_use_of_mobiles, R.drawable.pray_to_god, R.drawable.save_water,
                            R.drawable.sleep_early, R.drawable.use_toilets_regularly, R.drawable.wear_neat_clothes,R.drawable.be_punctual_always,R.drawable.comb_hair_nicely,R.drawable.do_not_fight_or_quarrel,R.drawable.eat_on_time,R.drawable.get_up_early,R.drawable.never_hurt_animals,R.drawable.respect_elders_and_teachers,R.drawable.share_with_other,R.drawable.study_well,R.drawable.wash_hands_nicely,
                    };
                    imgStr = new String[]{"take bath daily","brush twice daily","do homework regularly","drink lots of water","eat well","less use of mobiles","pray to god","save water"
                            ,"sleep early","use toilets regularly","wear neat clothes","be punctual always","comb hair nicely","do not fight or quarrel","eat on time","get up early","never hurt animals","respect elders and teachers","share with others","study well","wash hands nicely"};
                    imgSound = new int[]{R.raw.take_bath_daily, R.raw.brush_twice_daily, R.raw.do_homework_regularly, R.raw.drink_lots_of_water, R.raw.eat_well, R.raw.less_use_of_mobiles, R.raw.pray_to_god, R.raw.save_water, R.raw.sleep_early, R.raw.use_toilets_regularly, R.raw.wear_neat_clothes, R.raw.be_punctual_always, R.raw.comb_hair_nicely, R.raw.do_not_fight_or_quarrel, R.raw.eat_on_time, R.raw.get_up_early, R.raw.never_hurt_animals, R.raw.respect_elders_and_teachers, R.raw.share_with_other, R.raw.study_well, R.raw.wash_hands_nicely};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Modern World":
                    imgIds = new int[]{R.drawable.aircondition, R.drawable.bulb, R.drawable.camera, R.drawable.computer, R.drawable.fan2, R.drawable.headphones, R.drawable.laptop, R.drawable.mobile,
                            R.drawable.refrigerator, R.drawable.remotcontrol, R.drawable.tablets, R.drawable.television, R.drawable.torch, R.drawable.washingmachine, R.drawable.wifi,
                    };
                    imgStr = new String[]{"air conditioner","bulb","camera","computer","fan","headphones","laptop","mobile",
                            "refrigerator","remote control","tablets","television","torch","washing machine","wifi"};
                    imgSound = new int[]{R.raw.aircondition, R.raw.bulb, R.raw.camera, R.raw.computer, R.raw.fan2, R.raw.headphones, R.raw.laptop, R.raw.mobile, R.raw.refrigerator, R.raw.remotcontrol, R.raw.tablets, R.raw.television, R.raw.torch, R.raw.washingmachine, R.raw.wifi};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Sessions":
                    imgIds = new int[]{R.drawable.autumn, R.drawable.rainy, R.drawable.spring, R.drawable.summer, R.drawable.winter,
                    };
                    imgStr = new String[]{"autumn","rainy","spring","summer","winter"};
                    imgSound = new int[]{R.raw.autumn, R.raw.rainy, R.raw.spring, R.raw.summer, R.raw.winter};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Shapes":
                    imgIds = new int[]{R.drawable.circle, R.drawable.diamond, R.drawable.dot, R.drawable.heart, R.drawable.line, R.drawable.oval, R.drawable.rectangle, R.drawable.square,
                            R.drawable.star2, R.drawable.triangle, R.drawable.zigzag,
                    };
                    imgStr = new String[]{"circle","diamond","dot","heart","line","oval","rectangle","square",
                            "star","triangle","zigzag"};
                    imgSound = new int[]{R.raw.circle, R.raw.diamond, R.raw.dot, R.raw.heart, R.raw.line, R.raw.oval, R.raw.rectangle, R.raw.square, R.raw.star2, R.raw.triangle, R.raw.zigzag};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Professions":
                    imgIds = new int[]{R.drawable.air_hostess, R.drawable.astronaut, R.drawable.carpenter, R.drawable.delivery_boy, R.drawable.driver, R.drawable.farmer, R.drawable.lawyer, R.drawable.mechanic,
                            R.drawable.pilot, R.drawable.postman, R.drawable.soldier, R.drawable.artist, R.drawable.chef, R.drawable.doctor, R.drawable.engineer, R.drawable.fireman, R.drawable.magician, R.drawable.nurse,
                            R.drawable.police_man, R.drawable.scientist, R.drawable.teacher,
                    };
                    imgStr = new String[]{"Air Hostess","astronaut","carpenter","delivery boy","driver","farmer","lawyer","mechanic",
                            "pilot","postman","soldier","artist","chef","doctor","engineer","fireman","magician","nurse",
                            "police man","scientist","teacher"};
                    imgSound = new int[]{R.raw.air_hostess, R.raw.astronaut, R.raw.carpenter, R.raw.delivery_boy, R.raw.driver, R.raw.farmer, R.raw.lawyer, R.raw.mechanic, R.raw.pilot, R.raw.postman, R.raw.soldier, R.raw.artist, R.raw.chef, R.raw.doctor, R.raw.engineer, R.raw.fireman, R.raw.magician, R.raw.nurse, R.raw.police_man, R.raw.scientist, R.raw.teacher};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Places":
                    imgIds = new int[]{R.drawable.airport, R.drawable.beach, R.drawable.cinema_hall, R.drawable.fuel_station, R.drawable.hospital, R.drawable.mall, R.drawable.places_of_worship, R.drawable.post_office,
                            R.drawable.restaurant, R.drawable.super_market, R.drawable.bank, R.drawable.bus_stop, R.drawable.fier_station, R.drawable.garden, R.drawable.library,
                            R.drawable.museum, R.drawable.police_station, R.drawable.railway_station, R.drawable.school, R.drawable.zoo,
                    };
                    imgStr = new String[]{"airport","beach","cinema hall","fuel station","hospital","mall","places of worship","post office",
                            "restaurant","super market","bank","bus stop","fire station","garden","library","museum","police station","railway station","school","zoo"};
                    imgSound = new int[]{R.raw.airport, R.raw.beach, R.raw.cinema_hall, R.raw.fuel_station, R.raw.hospital, R.raw.mall, R.raw.places_of_worship, R.raw.post_office, R.raw.restaurant, R.raw.super_market, R.raw.bank, R.raw.bus_stop, R.raw.fier_station, R.raw.garden, R.raw.library, R.raw.museum, R.raw.police_station, R.raw.railway_station, R.raw.school, R.raw.zoo};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Festivals":
                    imgIds = new int[]{R.drawable.diwali, R.drawable.dushera, R.drawable.eid, R.drawable.ganesh_chaturthi, R.drawable.holi, R.drawable.rakhi,
                    };
                    imgStr = new String[]{"diwali","dussehra","eid","ganesh chaturthi","holi","rakhi"};
                    imgSound = new int[]{R.raw.diwali, R.raw.dushera, R.raw.eid, R.raw.ganesh_chaturthi, R.raw.holi, R.raw.rakhi};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Days":
                    imgIds = new int[]{R.drawable.monday, R.drawable.tuesday, R.drawable.wednesday, R.drawable.thursday, R.drawable.friday, R.drawable.saturday, R.drawable.sunday,
                    };
                    imgStr = new String[]{"monday","tuesday","wednesday","thursday","friday","saturday","sunday"};
                    imgSound = new int[]{R.raw.monday, R.raw.tuesday, R.raw.wednesday, R.raw.thursday, R.raw.friday, R.raw.saturday, R.raw.sunday};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Months":
                    imgIds = new int[]{R.drawable.january, R.drawable.february, R.drawable.march, R.drawable.april, R.drawable.may, R.drawable.june, R.drawable.july, R.drawable.august,
                            R.drawable.september, R.drawable.october, R.drawable.november, R.drawable.december,
                    };
                    imgStr = new String[]{"january","february","march","april","may","june","july","august",
                            "september","october","november ","december"};
                    imgSound = new int[]{R.raw.january, R.raw.february, R.raw.march, R.raw.april, R.raw.may, R.raw.june, R.raw.july, R.raw.august, R.raw.september, R.raw.october, R.raw.november, R.raw.december};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                // Cartoons and Basic Questions each load one page. With a length of 1, index 0 is
                // both the first and the last page, so next and previous both take their wrap
                // branch and call setCurrentItem(0, false). The runner also keeps moving to page
                // 0.
                case "Cartoons":
                    imgIds = new int[]{R.drawable.cheeks};
                    imgStr = new String[]{"cheeks"};
                    imgSound = new int[]{R.raw.cheek};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "Basic Questions":
                    imgIds = new int[]{R.drawable.cheeks};
                    imgStr = new String[]{"cheeks"};
                    imgSound = new int[]{R.raw.cheek};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);

                    break;
                case "1-Letter":
                    imgIds = new int[]{R.drawable.one_letter_a, R.drawable.one_letter_b, R.drawable.one_letter_c, R.drawable.one_letter_d, R.drawable.one_letter_e,
                            R.drawable.one_letter_f, R.drawable.one_letter_g, R.drawable.one_letter_h, R.drawable.one_letter_i, R.drawable.one_letter_j,
                            R.drawable.one_letter_k, R.drawable.one_letter_l, R.drawable.one_letter_m, R.drawable.one_letter_n, R.drawable.one_letter_o, R.drawable.one_letter_p,
                            R.drawable.one_letter_q, R.drawable.one_letter_r, R.drawable.one_letter_s, R.drawable.one_letter_t, R.drawable.one_letter_u, R.drawable.one_letter_v,
                            R.drawable.one_letter_w, R.drawable.one_letter_x, R.drawable.one_letter_y, R.drawable.one_letter_z
                    };
                    // The captions come from the alphabets_sound string array resource, whose
                    // length must cover the 26 pictures. Tracing reuses the same array.
                    imgStr = getResources().getStringArray(R.array.alphabets_sound);
                    imgSound = new int[]{R.raw.one_letter_sound_a, R.raw.one_letter_sound_b, R.raw.one_letter_sound_c, R.raw.one_letter_sound_d, R.raw.one_letter_sound_e, R.raw.one_letter_sound_f,
                            R.raw.one_letter_sound_g, R.raw.one_letter_sound_h, R.raw.one_letter_sound_i, R.raw.one_letter_sound_j, R.raw.one_letter_sound_k, R.raw.one_letter_sound_l, R.raw.one_letter_sound_m,
                            R.raw.one_letter_sound_n, R.raw.one_letter_sound_o, R.raw.one_letter_sound_p, R.raw.one_letter_sound_q, R.raw.one_letter_sound_r, R.raw.one_letter_sound_s, R.raw.one_letter_sound_t,
                            R.raw.one_letter_sound_u, R.raw.one_letter_sound_v, R.raw.one_letter_sound_w, R.raw.one_letter_sound_x, R.raw.one_letter_sound_y, R.raw.one_letter_sound_z};
                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);
                    break;
                case "2-Letter-Words":
                    imgIds = new int[]{R.drawable.two_letter_word_am, R.drawable.two_letter_word_an, R.drawable.two_letter_word_as,
                            R.drawable.two_letter_word_at, R.drawable.two_letter_word_be, R.drawable.two_letter_word_do,
                            R.drawable.two_letter_word_go, R.drawable.two_letter_word_he, R.drawable.two_letter_word_if,
                            R.drawable.two_letter_word_in, R.drawable.two_letter_word_is, R.drawable.two_letter_word_it,
                            R.drawable.two_letter_word_me, R.drawable.two_letter_word_no, R.drawable.two_letter_word_of,
                            R.drawable.two_letter_word_on, R.drawable.two_letter_word_or, R.drawable.two_letter_word_ox,
                            R.drawable.two_letter_word_so, R.drawable.two_letter_word_to, R.drawable.two_letter_word_up,
                            R.drawable.two_letter_word_us, R.drawable.two_letter_word_we};
                    // The captions come from the two_letter_sounds string array resource, which
                    // must hold at least as many entries as the 23 pictures here.
                    imgStr = getResources().getStringArray(R.array.two_letter_sounds);

                    imgSound = new int[]{R.raw.two_letter_word_am, R.raw.two_letter_word_an, R.raw.two_letter_word_as,
                            R.raw.two_letter_word_at, R.raw.two_letter_word_be, R.raw.two_letter_word_do,
                            R.raw.two_letter_word_go, R.raw.two_letter_word_he, R.raw.two_letter_word_if,
                            R.raw.two_letter_word_in, R.raw.two_letter_word_is, R.raw.two_letter_word_it,
                            R.raw.two_letter_word_me, R.raw.two_letter_word_no, R.raw.two_letter_word_of,
                            R.raw.two_letter_word_on, R.raw.two_letter_word_or, R.raw.two_letter_word_ox,
                            R.raw.two_letter_word_so, R.raw.two_letter_word_to, R.raw.two_letter_word_up,
                            R.raw.two_letter_word_us, R.raw.two_letter_word_we};


                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);
                    break;
                case "3-Letter-Words":
                    // This sets the slide gap to 6000 ms before setupControls. The pause handler
                    // and the runner read slideDelay each time they post, so every auto step of
                    // this category waits 6 seconds instead of 4.
                    slideDelay = 6000;
                    imgIds = new int[]{R.drawable.three_letter_word_bag, R.drawable.three_letter_word_bat, R.drawable.three_letter_word_box,
                            R.drawable.three_letter_word_dam, R.drawable.three_letter_word_fat, R.drawable.three_letter_word_fun,
                            R.drawable.three_letter_word_get, R.drawable.three_letter_word_god, R.drawable.three_letter_word_had,
                            R.drawable.three_letter_word_hit, R.drawable.three_letter_word_jam, R.drawable.three_letter_word_job,
                            R.drawable.three_letter_word_kid, R.drawable.three_letter_word_leg, R.drawable.three_letter_word_map,
                            R.drawable.three_letter_word_mix, R.drawable.three_letter_word_not, R.drawable.three_letter_word_pen,
                            R.drawable.three_letter_word_pet, R.drawable.three_letter_word_ran, R.drawable.three_letter_word_rub,
                            R.drawable.three_letter_word_sat, R.drawable.three_letter_word_sit, R.drawable.three_letter_word_sun,
                            R.drawable.three_letter_word_tap, R.drawable.three_letter_word_tub, R.drawable.three_letter_word_wag};

                    imgStr = getResources().getStringArray(R.array.three_letter_sounds);

                    imgSound = new int[]{R.raw.three_letter_word_bag, R.raw.three_letter_word_bat, R.raw.three_letter_word_box,
                            R.raw.three_letter_word_dam, R.raw.three_letter_word_fat, R.raw.three_letter_word_fun,
                            R.raw.three_letter_word_get, R.raw.three_letter_word_god, R.raw.three_letter_word_had,
                            R.raw.three_letter_word_hit, R.raw.three_letter_word_jam, R.raw.three_letter_word_job,
                            R.raw.three_letter_word_kid, R.raw.three_letter_word_leg, R.raw.three_letter_word_map,
                            R.raw.three_letter_word_mix, R.raw.three_letter_word_not, R.raw.three_letter_word_pen,
                            R.raw.three_letter_word_pet, R.raw.three_letter_word_ran, R.raw.three_letter_word_rub,
                            R.raw.three_letter_word_sat, R.raw.three_letter_word_sit, R.raw.three_letter_word_sun,
                            R.raw.three_letter_word_tap, R.raw.three_letter_word_tub, R.raw.three_letter_word_wag};

                    index = 0;
                    setupPager(imgIds, imgStr, imgSound,true);
                    setupControls(imgIds);
                    break;
                case "Tracing":
                    slideDelay = 6000;
                    imgIds = new int[]{R.drawable.a_tracing_gif, R.drawable.b_tracing_gif, R.drawable.c_tracing_gif, R.drawable.d_tracing_gif,
                            R.drawable.e_tracing_gif, R.drawable.f_tracing_gif, R.drawable.g_tracing_gif, R.drawable.h_tracing_gif,
                            R.drawable.i_tracing_gif, R.drawable.j_tracing_gif, R.drawable.k_tracing_gif, R.drawable.l_tracing_gif,
                            R.drawable.m_tracing_gif, R.drawable.n_tracing_gif, R.drawable.o_tracing_gif, R.drawable.p_tracing_gif,
                            R.drawable.q_tracing_gif, R.drawable.r_tracing_gif, R.drawable.s_tracing_gif, R.drawable.t_tracing_gif,
                            R.drawable.u_tracing_gif, R.drawable.v_tracing_gif, R.drawable.w_tracing_gif, R.drawable.x_tracing_gif,
                            R.drawable.y_tracing_gif, R.drawable.z_tracing_gif};

                    imgStr = getResources().getStringArray(R.array.alphabets_sound);

                    imgSound = new int[]{R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f,
                            R.raw.g, R.raw.h, R.raw.i, R.raw.j, R.raw.k, R.raw.l, R.raw.m,
                            R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r, R.raw.s, R.raw.t,
                            R.raw.u, R.raw.v, R.raw.w, R.raw.x, R.raw.y, R.raw.z};
                    index = 0;
                    // showImage is false only for tracing. The page listener then sets the
                    // fragment's image itself on a page change.
                    setupPager(imgIds, imgStr, imgSound,false);
                    setupControls(imgIds);
                    break;
                // No case matched. No pager, adapter or handler is created, and the arrow, pause
                // and sound buttons get no listeners.
                default:
                    break;

            }

        } catch (Exception e) {
            // The exception is printed and the activity stays open with whatever was set up before
            // it.
            e.printStackTrace();
        }


    }

    /**
     * <h2>setupControls Method</h2>
     * @param imageIds integer array of images
     */
    public void setupControls(int[] imageIds){


        ((ImageButton)findViewById(R.id.next_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imageIds is the array this method was given. At the last page the index wraps to
                // 0: with Numbers, index 9 becomes 0. Otherwise it moves one page on, and because
                // index is below the last page here, index + 1 stays under the length and the
                // modulo leaves it unchanged.
                if(imageIds.length - 1 == index){
                    index = 0;
                    // Smooth scrolling is off for the wrap, so the pager jumps straight to page 0
                    // instead of sliding back across every page in between.
                    viewPager.setCurrentItem(index, false);
                }else {
                    index = (index + 1) % imageIds.length;
                    viewPager.setCurrentItem(index, true);
                }
            }
        });


        ((ImageButton)findViewById(R.id.prev_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the index under the tag "index" at debug level, before it is changed.
                Log.d("index",""+index);

                // At the first page the index wraps to the last one without animation: with
                // Numbers, index 0 becomes 9.
                if(index == 0){
                    index = imageIds.length - 1;
                    viewPager.setCurrentItem(index, false);
                }else {
                    // In this branch index is at least 1, so the guard against negatives and the
                    // modulo both leave index - 1 unchanged: index 4 becomes 3. The page listener
                    // then writes the same value again as the pager settles.
                    index = (index - 1 < 0 ? 0 : index - 1) % imageIds.length;
                    viewPager.setCurrentItem(index, true);
                }
            }
        });


        // The runner reposts itself after every step, so once started it keeps going until the
        // pause button or onDestroy removes it from the handler.
        final Runnable autoSwipeRunner = new Runnable() {
            @Override
            public void run() {

                // The current page is read from the pager rather than from index. With 10 pages,
                // current item 3 gives autoIndex 4, and current item 9 wraps to 0.
                autoIndex = viewPager.getCurrentItem();
                // wrap around after the last page
                if(adapter.imageIds.length - 1 == autoIndex){
                    autoIndex = 0;
                }else {
                    autoIndex++;
                }
                // index is synced with the runner's move so that the next or previous button
                // continues from the page the runner left on screen.
                index = autoIndex;
                viewPager.setCurrentItem(autoIndex, true);

                // The runner posts itself again, reading slideDelay at each run. Posting the same
                // instance is what lets removeCallbacks in the pause handler cancel the slideshow.
                handler.postDelayed(this,slideDelay);


            }
        };

        // The pause button toggles the slideshow and swaps its icon. It decides the direction from
        // the playing flag, not from whether the runner is actually posted.
        final ImageButton pause = (ImageButton)findViewById(R.id.pause_button);
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(logTag, "onClick: "+playing );
                // When playing is true, the first auto step is only scheduled, not run, so the
                // first move comes one slideDelay after the tap, 4000 ms by default. The button's
                // background becomes the pause drawable.
                if(playing){
                    pause.setBackgroundResource(R.drawable.pause);
                    handler.postDelayed(autoSwipeRunner,slideDelay);
                    playing=false;
                }else {
                    // removeCallbacks drops the pending post whether it is the first one or a
                    // repost made by the runner, because both use the same Runnable instance. The
                    // icon becomes the stop drawable.
                    handler.removeCallbacks(autoSwipeRunner);
                    pause.setBackgroundResource(R.drawable.stop);
                    playing = true;
                }
            }
        });

        // The sound button only flips soundOn and its icon. The page listener checks the flag each
        // time a page settles, so a clip that is already playing keeps playing, and muting takes
        // effect from the next page.
        final ImageButton sound = (ImageButton)findViewById(R.id.sound_button);
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundOn){
                    sound.setBackgroundResource(R.drawable.mute);
                    soundOn = false;
                }else {
                    sound.setBackgroundResource(R.drawable.sound);
                    soundOn = true;
                }
            }
        });
    }

    /**
     * <h2>setupPager</h2>
     * @param imgIds integer array of images
     * @param names name of images
     * @param sound integer array sound for images
     * @param showImage Boolean value to show Image
     */
    public void setupPager(int[] imgIds, String[] names ,final int[] sound, final boolean showImage) {

        // A Handler created without a Looper argument uses the looper of the calling thread. Here
        // that is the main thread, because loadCategory runs from onCreate, so the runner changes
        // the pager on the UI thread.
        handler = new Handler();
        viewPager = (ViewPager) findViewById(R.id.image_pager);
        // The fragments belong to the activity's support fragment manager. A new adapter is built
        // from the arrays of the chosen category, with showImage passed through.
        adapter = new ImagePagerAdapter(getSupportFragmentManager(), imgIds,names, showImage);
        viewPager.setAdapter(adapter);
        // The listener is added, not set, so each call to setupPager adds another one to the same
        // pager. In the code here setupPager runs once, from the single loadCategory call.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Left empty. Keeping index in step, choosing the clip and showing the tracing picture
            // all happen in onPageScrolled instead.
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the first page visible: the current page at rest, the left-hand page
                // during a drag. So index and soundResId follow the pager for swipes, arrow
                // buttons and auto steps alike.
                index = position;
                // Looked up on every callback with the same position as the adapter. A sound array
                // shorter than the page count throws here.
                soundResId = sound[position];
                // Tracing pages reveal their image here, on every page change, whether or not
                // sound is on.
                if (!showImage) {

                    // instantiateItem returns the fragment the adapter holds for this position,
                    // reusing one already added to the fragment manager. Its picture is then made
                    // visible and set from the "img" argument. During a drag this repeats on each
                    // callback for the left-hand page.
                    ImageFragment fragment = (ImageFragment) adapter.instantiateItem(viewPager, position);
                    if (fragment != null) {
                        fragment.imageView.setVisibility(View.VISIBLE);
                        fragment.imageView.setImageResource(fragment.getArguments().getInt("img"));

                    }

                }
                // The clip plays once the page has settled, not on every step of the scroll.
                if (isSoundOn() && positionOffsetPixels == 0) {
                    // The field is static, so the previous page's player, whether still playing or
                    // finished, is reset and released before it is replaced. Without this, clips
                    // from earlier pages would keep their players and could overlap with the new
                    // one.
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }
                    // Each settled page gets a new player for its sound, which is why the release
                    // above must run first.
                    mediaPlayer = MediaPlayer.create(DetailActivity.this, sound[position]);
                    // create loads the clip of the settled page, and start plays it once. No
                    // completion listener is set, so the player is held until the next settled
                    // page or onDestroy releases it.
                    mediaPlayer.start();
                }
            }
        });




    }

    @Override
    protected void onDestroy() {
        // The slideshow runner reposts itself, so it is removed here with the last clip's player.
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler. That
            // includes the self-reposting runner, which would otherwise go on touching the pager
            // after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
        // The player is static and outlives this activity. Setting it to null after release keeps
        // the next screen's page listener from calling reset on a player that has already been
        // released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The superclass teardown runs last, after the runner and player have been cleaned up.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. The home button reaches this method too, so both
        // the home button and the back key leave the screen the same way.
        super.onBackPressed();
        try {
            // finish is also called explicitly after the default handling. Any exception it throws
            // is printed and ignored.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
