/*
 * Plays one of six live HLS streams in a full-screen video view and lets the user switch channels
 * from a selector panel. onCreate binds the views, takes a screen wake lock and starts values[0].
 * Each of chOne to chSix then stops the player, loads its entry of values, shows the same-index
 * entry of valuesName as the title, paints its own button red with white text, resets the other
 * five buttons and hides the panel. The wake lock is shared with onPause and onResume. The
 * system-UI flags set in onCreate are reapplied by a visibility listener and by
 * onWindowFocusChanged. Leaving through the back key or backTOMainMenu stops the player and opens
 * MainActivity with the extra main_activity set to 100.
 */
package com.tornevex.onesky.onesky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import tcking.github.com.giraffeplayer2.VideoView;

/**
 * backTOMainMenu and the six channel handlers take a single View parameter, the form Android
 * requires of click handlers named in a layout; nothing in this class calls them.
 */
public class TvPlayerActivity extends AppCompatActivity {

    /**
     * The player view of this activity instance.
     */
    public VideoView videoView;
    /**
     * Stays null if newWakeLock throws inside the try in onCreate, which is why onResume and
     * onPause check for null before touching it.
     */
    protected PowerManager.WakeLock mWakeLock;

    ImageButton imageButton;
    TextView titleTextView;

    /**
     * Button chN stands for index N-1 in both values and valuesName; every handler repaints all
     * six so exactly one shows the selected colours.
     */
    TextView ch1,ch2, ch3, ch4, ch5, ch6;
    /**
     * Panel of channel buttons, hidden by every channel handler; nothing in this class makes it
     * visible again.
     */
    LinearLayout chSelect;

    LinearLayout toolbarLayout;

    /**
     * Indexed 0 to 5 by the channel handlers; entries 4 and 5 equal entries 0 and 1, so channels
     * five and six open the same streams as one and two.
     */
    final String[] values = new String[]{
            "http://10.100.100.134/live/skyfeed1001/index.m3u8",
            "http://10.100.100.134/live/skyfeed1002/index.m3u8",

            "http://10.100.100.134/live/skyfeed1003/index.m3u8",
            "http://10.100.100.134/live/skyfeed1004/index.m3u8",
            "http://10.100.100.134/live/skyfeed1001/index.m3u8",
            "http://10.100.100.134/live/skyfeed1002/index.m3u8"
    };

    /**
     * Title for each stream, at the same index as values; both arrays need six entries because the
     * handlers index them directly up to 5.
     */
    final String[] valuesName = new String[]{
            "চ্যানেল ১",
            "চ্যানেল ২",

            "চ্যানেল ৩",
            "চ্যানেল ৪",
            "চ্যানেল ৫",
            "চ্যানেল ৬"
    };
    /**
     * Read once in onCreate and compared again in onWindowFocusChanged, so it is 0 until onCreate
     * has run.
     */
    private int currentApiVersion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which return null while no layout is set.
        setContentView(R.layout.activity_tv_player);

        imageButton = findViewById(R.id.downlodButton);

        titleTextView = findViewById(R.id.activityTitle);

        ch1 = findViewById(R.id.ch1);
        ch2 = findViewById(R.id.ch2);
        ch3 = findViewById(R.id.ch3);
        ch4 = findViewById(R.id.ch4);
        ch5 = findViewById(R.id.ch5);
        ch6 = findViewById(R.id.ch6);
        chSelect = findViewById(R.id.chSelect);

        toolbarLayout = findViewById(R.id.toolbarLayout);

        videoView = findViewById(R.id.video_view);

        // Title shown until a channel handler replaces it, even though values[0] already starts
        // playing below with no button highlighted.
        titleTextView.setText("চ্যানেল সিলেক্ট করুন");
        currentApiVersion = android.os.Build.VERSION.SDK_INT;

        toolbarLayout.setVisibility(View.VISIBLE);
        toolbarLayout.setBackgroundColor(Color.parseColor("#DF3631"));
        // Keeps the screen on at full brightness while video plays; onPause releases the lock and
        // onResume takes it again. A failure here is only logged, so playback still starts without
        // the lock.
        try {
            PowerManager pm = (PowerManager) TvPlayerActivity.this.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
            mWakeLock.acquire();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Playback of the first stream starts here, before the channel panel has been used, so the
        // video begins as soon as the activity opens.
        videoView
                .setVideoPath(values[0])
                .getPlayer()
                .start();
        // aspect ratio mode 3: stretch to match parent
        videoView.getPlayer().aspectRatio(3);


        // The immersive-sticky flag exists only from KITKAT on, so older devices keep their system
        // bars.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // The listener re-applies the same two flags whenever the reported visibility lacks
            // SYSTEM_UI_FLAG_FULLSCREEN; since that flag is never set in this class, in practice
            // every change re-applies them.
            final View decorView = getWindow().getDecorView();
            decorView
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                            }
                        }
                    });
        }
    }

    /**
     * Saves nothing beyond the superclass state, so a recreated activity runs onCreate again and
     * restarts at values[0] with the default title.
     */
    @Override
    public void onSaveInstanceState(android.os.Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Wake locks are reference-counted by default, so the isHeld test keeps repeated resumes
        // from stacking extra acquires that one release in onPause would not undo.
        if (mWakeLock != null && !mWakeLock.isHeld()) mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing a counted lock that is not held throws a RuntimeException, hence the isHeld
        // guard; the null check covers a failed newWakeLock.
        if (mWakeLock != null && mWakeLock.isHeld()) mWakeLock.release();
    }

    /**
     * finish removes this activity from the back stack after MainActivity starts, so going back
     * from MainActivity does not return to the player.
     */
    public void backTOMainMenu(View view) {
        videoView.getPlayer().stop();
        videoView.getPlayer().stop();
        Intent intent = new Intent(TvPlayerActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
        videoView.getPlayer().stop();
    }
    @Override
    public void onBackPressed() {
        // The superclass call already finishes the activity, yet the statements after it still run
        // in this call, so MainActivity is started and the player stopped as well.
        super.onBackPressed();
        videoView.getPlayer().stop();
        Intent intent = new Intent(TvPlayerActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
        videoView.getPlayer().stop();
    }

    /**
     * Stopping before setVideoPath ends the old stream first; the new one starts at once in the
     * same chain.
     */
    public void chOne(View view){
        titleTextView.setText(valuesName[0]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[0])
                .getPlayer()
                .start();
        ch1.setBackgroundColor(Color.RED);
        ch1.setTextColor(Color.WHITE);
        // Hides the selector so the chosen stream is seen unobstructed; the unselected buttons
        // then get the light card background with colorPrimary text.
        chSelect.setVisibility(View.GONE);

        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Same sequence as chOne for index 1, except that the panel is hidden before the buttons are
     * repainted.
     */
    public void chTwo(View view){
        titleTextView.setText(valuesName[1]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[1])
                .getPlayer()
                .start();
        chSelect.setVisibility(View.GONE);

        ch2.setBackgroundColor(Color.RED);
        ch2.setTextColor(Color.WHITE);

        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Same sequence as chOne, for index 2.
     */
    public void chThree(View view){
        titleTextView.setText(valuesName[2]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[2])
                .getPlayer()
                .start();
        ch3.setBackgroundColor(Color.RED);
        ch3.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);

        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Same sequence as chOne, for index 3.
     */
    public void chFour(View view){
        titleTextView.setText(valuesName[3]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[3])
                .getPlayer()
                .start();
        ch4.setBackgroundColor(Color.RED);
        ch4.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);

        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Same sequence as chOne, for index 4, which plays the same stream as index 0.
     */
    public void chFive(View view){
        titleTextView.setText(valuesName[4]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[4])
                .getPlayer()
                .start();
        ch5.setBackgroundColor(Color.RED);
        ch5.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);

        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Same sequence as chOne, for index 5, which plays the same stream as index 1.
     */
    public void chSix(View view){
        titleTextView.setText(valuesName[5]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[5])
                .getPlayer()
                .start();
        ch6.setBackgroundColor(Color.RED);
        ch6.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);

        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));

        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Re-hides navigation each time the window regains focus, but without IMMERSIVE_STICKY, so the
     * next touch brings the bar back; the decor-view listener from onCreate then restores the
     * sticky flags.
     */
    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
