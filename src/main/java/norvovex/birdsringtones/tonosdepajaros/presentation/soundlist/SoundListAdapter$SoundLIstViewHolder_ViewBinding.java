/*
 * Binds the row's title TextView into the view holder's field when the holder is built, and sets
 * it back to null on unbind. Calling unbind a second time throws IllegalStateException.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

import android.view.View;
import android.widget.TextView;

import norvovex.birdsringtones.tonosdepajaros.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoundListAdapter$SoundLIstViewHolder_ViewBinding implements Unbinder {
  private SoundListAdapter.SoundLIstViewHolder target;

  public SoundListAdapter$SoundLIstViewHolder_ViewBinding(SoundListAdapter.SoundLIstViewHolder target,
      View source) {
    this.target = target;

    target.soundTittle = Utils.findRequiredViewAsType(source, R.id.textView_soundTittle, "field 'soundTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    SoundListAdapter.SoundLIstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundTittle = null;
  }
}
