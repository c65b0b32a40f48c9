/*
 * Connects SoundListActivity's toolbar, promoted-app layout and RecyclerView fields to their views
 * by id, and clears them again on unbind. A required view that is missing or of the wrong type
 * makes the lookup fail with a message that names the field.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import norvovex.birdsringtones.tonosdepajaros.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoundListActivity_ViewBinding implements Unbinder {
  private SoundListActivity target;

  public SoundListActivity_ViewBinding(SoundListActivity target) {
    // With no source view given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SoundListActivity_ViewBinding(SoundListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutMoreSounds = Utils.findRequiredViewAsType(source, R.id.linearLayout_moreSounds, "field 'layoutMoreSounds'", LinearLayout.class);
    target.recyclerViewSoundList = Utils.findRequiredViewAsType(source, R.id.recyclerView_soundList, "field 'recyclerViewSoundList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SoundListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutMoreSounds = null;
    target.recyclerViewSoundList = null;
  }
}
