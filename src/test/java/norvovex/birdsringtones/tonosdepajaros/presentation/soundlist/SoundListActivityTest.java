/*
 * Drives SoundListActivity under Robolectric. The ads and OneSignal classes there only log, so
 * several checks search ShadowLog for their messages. Static state on RingtonesApplication is
 * reset before each test, and the main looper is idled wherever a step posts work to it. The tests
 * cover the launch, banner gating by Config, the interstitial cadence on row taps, the
 * promoted-app link and both exit paths.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import norvovex.birdsringtones.tonosdepajaros.R;
import norvovex.birdsringtones.tonosdepajaros.RingtonesApplication;
import norvovex.birdsringtones.tonosdepajaros.model.Config;
import norvovex.birdsringtones.tonosdepajaros.model.SoundListItem;
import norvovex.birdsringtones.tonosdepajaros.presentation.soundplayer.SoundPlayerActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SoundListActivityTest {

    /**
     * This is the link that the strip opens when the Config is a fresh default one.
     */
    private static final String PROMOTED_APP_URI = "market://details?id=oldphoneringtones.classicoldringtones2017";

    @Before
    public void resetSharedState() {
        // These statics survive from one test to the next in the same process. Resetting them
        // keeps a previous test's tap count or loaded ad from changing this one's outcome.
        RingtonesApplication.config = new Config();
        RingtonesApplication.soundListToSoundPlayerTransitions = 0;
        RingtonesApplication.interstitialSoundListAdmob = null;
    }

    private static SoundListActivity openList() {
        return Robolectric.buildActivity(SoundListActivity.class).setup().get();
    }

    /**
     * Builds and binds a fresh view-type-0 holder instead of reading a laid-out child, so
     * positions off screen can be read too, such as 42 of the 43 rows.
     */
    static String rowTitle(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.textView_soundTittle)).getText().toString();
    }

    private static boolean logged(String tag, String message) {
        // Needs an exact match against every message logged for the tag since the last clear.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void startOpensTheLauncherListAfterTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RingtonesApplication);
        // By this point Robolectric has already created the Application and run its onCreate.
        assertTrue(logged("OneSignal", "setAppId " + app.getString(R.string.onesignal_app_id)));

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SoundListActivity.class.getName(), launcher.getComponent().getClassName());
        SoundListActivity activity = Robolectric.buildActivity(SoundListActivity.class, launcher).setup().get();

        assertNotNull(activity.getSupportActionBar());
        assertEquals("Bird Ringtones", activity.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, activity.layoutMoreSounds.getVisibility());
        assertEquals(43, activity.recyclerViewSoundList.getAdapter().getItemCount());
        assertEquals("Cacatua", ((TextView) activity.recyclerViewSoundList.getChildAt(0).findViewById(R.id.textView_soundTittle)).getText().toString());
        assertEquals("Chardonneret", rowTitle(activity.recyclerViewSoundList, 42));
    }

    @Test
    public void bannerIsRequestedOnlyWhenTheConfigShowsIt() {
        String bannerLoad = "AdView " + R.id.adView_banner_soundList + " loadAd";
        openList();
        assertTrue(logged("Ads", bannerLoad));

        // Clearing the log means the second check sees only what the second open logged.
        ShadowLog.clear();
        RingtonesApplication.config.setShowBannerAd(false);
        openList();
        assertFalse(logged("Ads", bannerLoad));
    }

    @Test
    public void sixthTapShowsTheListInterstitialThenOpensThePlayer() {
        SoundListActivity activity = openList();
        // Idling runs the onAdLoaded callback that the load posted, which fills the interstitial
        // field.
        shadowOf(getMainLooper()).idle();
        InterstitialAd shownAd = RingtonesApplication.interstitialSoundListAdmob;
        assertNotNull(shownAd);
        ShadowActivity shadowActivity = shadowOf(activity);

        // Taps one to five each start the player straight away.
        for (int tap = 1; tap <= 5; tap++) {
            activity.recyclerViewSoundList.getChildAt(0).performClick();
            assertNotNull(shadowActivity.getNextStartedActivity());
        }
        // The sixth tap is expected to reset the counter to 0 and show the ad instead of starting
        // the player.
        activity.recyclerViewSoundList.getChildAt(0).performClick();
        assertEquals(0, RingtonesApplication.soundListToSoundPlayerTransitions);
        assertNull(shadowActivity.getNextStartedActivity());

        shadowOf(getMainLooper()).idle();
        Intent player = shadowActivity.getNextStartedActivity();
        assertEquals(SoundPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertNotNull(RingtonesApplication.interstitialSoundListAdmob);
        assertNotSame(shownAd, RingtonesApplication.interstitialSoundListAdmob);
    }

    @Test
    public void promotedAppOpensFromTheStripAndFromRowMinus99() {
        SoundListActivity activity = openList();
        ShadowActivity shadowActivity = shadowOf(activity);

        activity.layoutMoreSounds.performClick();
        Intent strip = shadowActivity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, strip.getAction());
        assertEquals(PROMOTED_APP_URI, strip.getDataString());

        // A row whose resource id is -99 is expected to act as the promoted app.
        activity.createSoundListAdapter(Collections.singletonList(new SoundListItem("Top Sounds!!", -99)));
        activity.setSoundListAdapter();
        // Measuring and laying out make the RecyclerView create child views for the new adapter,
        // so getChildAt(0) exists.
        activity.recyclerViewSoundList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerViewSoundList.layout(0, 0, 480, 800);
        activity.recyclerViewSoundList.getChildAt(0).performClick();
        assertEquals(PROMOTED_APP_URI, shadowActivity.getNextStartedActivity().getDataString());

        // With nothing to handle market:// the error is logged and the list stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.layoutMoreSounds.performClick();
        assertFalse(ShadowLog.getLogsForTag("RINGTONES").isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backFinishesAtOnceAndRetardedExitAfter500Ms() {
        SoundListActivity activity = openList();
        // Back finishes the activity with no delay.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        SoundListActivity delayed = openList();
        // A separate presenter is bound to the second activity, so its delayed finish can be timed
        // on its own.
        SoundListPresenter presenter = new SoundListPresenter();
        presenter.initialize(delayed);
        presenter.retardedExit();
        // At 499 ms the activity is still running, and one more millisecond reaching 500 ms
        // finishes it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertFalse(delayed.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(delayed.isFinishing());
    }
}
