/*
 * Adapts a fixed list of SoundListItem to RecyclerView rows. Each row is inflated from
 * recycler_view_item, gets the one click listener passed in, and shows the item's title. getItem
 * lets that listener turn a row position back into its item.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import norvovex.birdsringtones.tonosdepajaros.R;
import norvovex.birdsringtones.tonosdepajaros.model.SoundListItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundLIstViewHolder> {

    /**
     * The adapter keeps a reference to the caller's list, so its size is the row count.
     */
    private List<SoundListItem> soundList;
    private View.OnClickListener listener;

    public SoundListAdapter(List<SoundListItem> soundList, View.OnClickListener listener) {
        this.soundList = soundList;
        this.listener = listener;
    }

    @Override
    public SoundLIstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
        // The same listener goes on every row; it gets the tapped row view, not an item.
        view.setOnClickListener(this.listener);
        return new SoundLIstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SoundLIstViewHolder holder, int position) {
        holder.bindSound(soundList.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size.
        return this.soundList.size();
    }

    public SoundListItem getItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException.
        return soundList.get(position);
    }

    public static class SoundLIstViewHolder extends RecyclerView.ViewHolder implements ISoundListAdapter {

        @BindView(R.id.textView_soundTittle)
        TextView soundTittle;

        private SoundLIstViewHolder(View itemView) {
            super(itemView);

            // Fills soundTittle from this row's view, so bindSound can set the text.
            ButterKnife.bind(this, itemView);
        }

        private void bindSound(SoundListItem soundListItem) {
            this.soundTittle.setText(soundListItem.getSoundTitle());
        }
    }
}
