/*
 * Shows the sound list screen and carries out the presenter's requests. onCreate binds the
 * presenter, inflates and binds the views, loads the list ads, and then has the presenter fill the
 * RecyclerView. A tap on a row either opens the promoted app's store page or goes to the player.
 * Every few trips to the player, an interstitial is shown first, and the player opens only when
 * that ad is dismissed or fails to show.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import norvovex.birdsringtones.tonosdepajaros.R;
import norvovex.birdsringtones.tonosdepajaros.RingtonesApplication;
import norvovex.birdsringtones.tonosdepajaros.model.SoundListItem;
import norvovex.birdsringtones.tonosdepajaros.presentation.soundplayer.SoundPlayerActivity;
import norvovex.birdsringtones.tonosdepajaros.utils.AdsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.List;

/**
 * Implements Handler.Callback so that messages posted to the exit handler close this activity.
 */
public class SoundListActivity extends AppCompatActivity implements ISoundListView, Handler.Callback {

    @BindView(R.id.linearLayout_moreSounds)
    LinearLayout layoutMoreSounds;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView_soundList)
    RecyclerView recyclerViewSoundList;

    private ISoundListPresenter presenter;
    private SoundListAdapter soundListAdapter;


    /**
     * The presenter exists from construction, but it has no view until onCreate calls initialize.
     */
    public SoundListActivity() {
        presenter = new SoundListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before populateRecyclerViewSoundList, which calls back into this view.
        presenter.initialize(this);

        setContentView(R.layout.activity_sound_list);
        // Must follow setContentView, or the bound view fields cannot be found and stay null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // Stored in a static slot so that AdsManager can load an ad into this view.
        RingtonesApplication.bannerSoundListAdmob = findViewById(R.id.adView_banner_soundList);

        if (presenter.shouldShowBannerAd()) {
            AdsManager.loadBannerSoundList();
        }
        // The interstitial loads whatever the banner flag says; whether it is shown is decided
        // later, per tap.
        AdsManager.loadIntersticialSoundList(this);

        layoutMoreSounds.setOnClickListener(listenerMoreSoundsButton());

        presenter.populateRecyclerViewSoundList();
    }

    private View.OnClickListener listenerMoreSoundsButton() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openPlayStoreOfPromotedApp();
            }
        };
    }

    @Override
    public void showRefCruzada() {
        layoutMoreSounds.setVisibility(View.VISIBLE);
    }

    @Override
    public void createSoundListAdapter(List<SoundListItem> list) {
        // One listener is shared by every row, so it works out which item was tapped from the
        // row's position.
        soundListAdapter = new SoundListAdapter(list, listenerSoundListItem());
    }

    @Override
    public void setSoundListAdapter() {
        recyclerViewSoundList.setAdapter(soundListAdapter);
        // The list is a vertical, non-reversed layout built with the application context.
        recyclerViewSoundList.setLayoutManager(new LinearLayoutManager(RingtonesApplication.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private View.OnClickListener listenerSoundListItem() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tapped row view, which then selects the matching
                // item in the adapter.
                SoundListItem soundClicked = soundListAdapter.getItem(recyclerViewSoundList.getChildAdapterPosition(v));

                // A resource id of -99 marks the entry that links to the promoted app
                if (soundClicked.getSongResourceId() == -99) {
                    presenter.openPlayStoreOfPromotedApp();
                } else {
                    presenter.changeToActivitySoundPlayer(soundClicked);
                }
            }
        };
    }

    @Override
    public void startActivityPromotedApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Any exception, such as no app that handles market: URIs, is caught and logged, so
            // the tap simply does nothing.
            intent.setData(Uri.parse(String.format("market://details?id=%s", RingtonesApplication.config.getPromotedAppLink())));
            startActivity(intent);
        } catch (Exception ex) {
            Log.e("RINGTONES", "Error!! " + ex);
        }
    }

    @Override
    public void startActivitySoundPlayer(SoundListItem soundClicked) {

        // The counter is incremented before the check, so with a threshold of 6, the sixth call
        // finds the counter equal to 6.
        RingtonesApplication.soundListToSoundPlayerTransitions++;

        Intent intent = new Intent(this, SoundPlayerActivity.class);
        intent.putExtra("SOUND_TITTLE", soundClicked.getSoundTitle());
        intent.putExtra("SOUND_RESOURCE_ID", soundClicked.getSongResourceId());

        // The ad is shown only when the presenter says it is due and an interstitial is actually
        // loaded; otherwise the player opens at once.
        if (presenter.shouldShowInterstitial() && RingtonesApplication.interstitialSoundListAdmob != null) {
            // Resetting here starts the next cycle of taps from zero.
            RingtonesApplication.soundListToSoundPlayerTransitions = 0;

            // The player opens from this callback, after the ad has closed or failed to show, not
            // right after the tap.
            RingtonesApplication.interstitialSoundListAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The shown interstitial is cleared and a new one is loaded for the next cycle
                    // before the player starts.
                    RingtonesApplication.interstitialSoundListAdmob = null;

                    AdsManager.loadIntersticialSoundList(SoundListActivity.this);
                    SoundListActivity.this.startActivity(intent);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    RingtonesApplication.interstitialSoundListAdmob = null;

                    AdsManager.loadIntersticialSoundList(SoundListActivity.this);
                    SoundListActivity.this.startActivity(intent);
                }
            });

            // If showing returns false, a new load is started and the player opens immediately, so
            // the tap is not lost.
            if (!AdsManager.showIntersticialSoundList(this)) {
                AdsManager.loadIntersticialSoundList(this);

                SoundListActivity.this.startActivity(intent);
            }

        } else {
            startActivity(intent);
        }
    }

    @Override
    public Handler initializeExitHandler() {
        // The handler uses this activity as its callback, on the looper of the thread that calls
        // this method.
        return new Handler(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, with no exit ad.
        finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any message, whatever its what value, closes the activity.
        finish();
        return false;
    }
}
