/*
 * Calls from the presenter into the sound list screen: building and attaching the adapter, opening
 * the promoted app or the player, and supplying an exit handler.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

import android.os.Handler;

import norvovex.birdsringtones.tonosdepajaros.model.SoundListItem;

import java.util.List;

public interface ISoundListView {

    void showRefCruzada();

    void createSoundListAdapter(List<SoundListItem> list);

    void setSoundListAdapter();

    void startActivityPromotedApp();

    void startActivitySoundPlayer(SoundListItem soundListItem);

    Handler initializeExitHandler();
}
