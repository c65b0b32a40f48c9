package norvovex.birdsringtones.tonosdepajaros.presentation.soundplayer;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import norvovex.birdsringtones.tonosdepajaros.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the title in SOUND_TITTLE and plays the raw resource in SOUND_RESOURCE_ID, as
 * SoundListActivity passes them. The player is released when the screen goes away.
 */
public class SoundPlayerActivity extends AppCompatActivity {

    @BindView(R.id.textView_soundPlayerTittle)
    TextView soundTittle;

    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sound_player);
        ButterKnife.bind(this);

        soundTittle.setText(getIntent().getStringExtra("SOUND_TITTLE"));

        int soundResourceId = getIntent().getIntExtra("SOUND_RESOURCE_ID", 0);
        // create returns null when the resource can't be played.
        mediaPlayer = MediaPlayer.create(this, soundResourceId);
        if (mediaPlayer == null) {
            Log.e("RINGTONES", "Error!! can't play " + soundResourceId);
        } else {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
