/*
 * Puts SoundPlayerActivity's title TextView into its soundTittle field by looking it up in a view
 * tree, and clears that field again on unbind.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundplayer;

import android.view.View;
import android.widget.TextView;

import norvovex.birdsringtones.tonosdepajaros.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoundPlayerActivity_ViewBinding implements Unbinder {
  private SoundPlayerActivity target;

  public SoundPlayerActivity_ViewBinding(SoundPlayerActivity target) {
    // The root is the window's decor view, so the content view must already be set or the required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SoundPlayerActivity_ViewBinding(SoundPlayerActivity target, View source) {
    this.target = target;

    target.soundTittle = Utils.findRequiredViewAsType(source, R.id.textView_soundPlayerTittle, "field 'soundTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    SoundPlayerActivity target = this.target;
    // Nulling target makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundTittle = null;
  }
}
