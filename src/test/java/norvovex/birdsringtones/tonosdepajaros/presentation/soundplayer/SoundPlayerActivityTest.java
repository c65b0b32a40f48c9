/*
 * Follows a tap on list row 1 into the player. It checks the title and raw resource id that the
 * intent carries, then starts SoundPlayerActivity with that same intent and expects it to show
 * that title and be playing that resource.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import norvovex.birdsringtones.tonosdepajaros.R;
import norvovex.birdsringtones.tonosdepajaros.RingtonesApplication;
import norvovex.birdsringtones.tonosdepajaros.presentation.soundlist.SoundListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerActivityTest {

    @Test
    public void tappedRowOpensThePlayerThatShowsItsTitleAndPlaysItsSound() {
        // With the counter at 0, the single tap opens the player directly rather than counting
        // toward the interstitial.
        RingtonesApplication.soundListToSoundPlayerTransitions = 0;
        // Gives every data source a default MediaInfo, so the shadow player can prepare the raw
        // resource and create returns a player.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        SoundListActivity list = Robolectric.buildActivity(SoundListActivity.class).setup().get();
        // setup() has already laid out the list, so the row at position 1 has a view to click.
        RecyclerView.LayoutManager rows = ((RecyclerView) list.findViewById(R.id.recyclerView_soundList)).getLayoutManager();

        rows.findViewByPosition(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("Calibepie", intent.getStringExtra("SOUND_TITTLE"));
        assertEquals(R.raw.ave_calibepie, intent.getIntExtra("SOUND_RESOURCE_ID", 0));

        SoundPlayerActivity player = Robolectric.buildActivity(SoundPlayerActivity.class, intent).setup().get();
        assertEquals("Calibepie", ((TextView) player.findViewById(R.id.textView_soundPlayerTittle)).getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.raw.ave_calibepie, shadowOf(player.mediaPlayer).getSourceResId());
    }
}
