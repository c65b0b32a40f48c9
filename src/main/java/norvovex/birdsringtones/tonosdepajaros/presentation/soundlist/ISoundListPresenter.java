/*
 * Operations that the sound list screen calls on its presenter. initialize must run first, because
 * every other method works through the stored view.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

import norvovex.birdsringtones.tonosdepajaros.model.SoundListItem;

public interface ISoundListPresenter {

    void initialize(SoundListActivity view);

    void populateRecyclerViewSoundList();

    void openPlayStoreOfPromotedApp();

    void changeToActivitySoundPlayer(SoundListItem soundListItem);

    boolean shouldShowInterstitial();

    void retardedExit();

    boolean shouldShowBannerAd();
}
