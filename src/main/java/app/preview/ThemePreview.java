/*
 * Shows the editor's border icons and tracks the selected row. A tap selects the tapped row, which
 * repaints only the old and new rows, and then reports the row's position to the
 * IconClickListener; calling setSelected directly moves the highlight without telling the
 * listener.
 */
package app.preview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBinding;
import app.icon.IconItem;

import com.priverel.borderlight.livewallpaper.R;

import editor.IconClickListener;

import java.util.ArrayList;

/**
 * The editor's list of border icons; the selected row is highlighted and a tap selects a row.
 */
public final class ThemePreview extends RecyclerView.Adapter<ThemePreview.Holder> {
    public final ArrayList<IconItem> items;
    public int selected;
    public final IconClickListener clickListener;

    public ThemePreview(ArrayList<IconItem> items, int selected, IconClickListener clickListener) {
        this.items = items;
        this.selected = selected;
        this.clickListener = clickListener;
    }

    public void setSelected(int position) {
        int old = selected;
        if (old == position) {
            return;
        }
        selected = position;
        // Both rows rebind, e.g. moving from 2 to 5 repaints rows 2 and 5, so the old highlight
        // clears and the new one appears.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_border_style, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
        // Set on every bind, so a recycled row never keeps another row's highlight.
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, since rows can move after binding; NO_POSITION
            // means the row is being removed, so the tap is ignored.
            int clicked = holder.getAdapterPosition();
            if (clicked != RecyclerView.NO_POSITION) {
                setSelected(clicked);
                clickListener.onIconClick(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageBinding binding;

        public Holder(ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
