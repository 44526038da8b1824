/*
 * Shows paged themes through PagedListAdapter: the paged list supplies rows as pages load, and the
 * DiffUtil callback lets it rebind only rows that changed. Each bind gives the row's binding its
 * theme and the enabled flag, and a tap passes that theme to the click handler.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EdgeLightBinding;
import app.model.ThemeTemplate;

import com.priverel.borderlight.livewallpaper.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A paged list of themes, each shown as an item_theme preview; enabled turns on each item's extra
 * image. A click on an item hands its theme to the click handler.
 */
public final class ThemeListAdapter extends PagedListAdapter<ThemeTemplate, ThemeListAdapter.ThemeHolder> {
    public final Function1<ThemeTemplate, Unit> clickHandler;
    public final boolean enabled;

    public ThemeListAdapter(Function1<ThemeTemplate, Unit> clickHandler) {
        // Without the flag, every item's extra image stays off.
        this(clickHandler, false);
    }

    public ThemeListAdapter(Function1<ThemeTemplate, Unit> clickHandler, boolean enabled) {
        super(new DiffUtil.ItemCallback<ThemeTemplate>() {
            @Override
            public boolean areItemsTheSame(@NonNull ThemeTemplate oldItem, @NonNull ThemeTemplate newItem) {
                // Rows hold the same theme when ids match, so an edited theme keeps its row and is
                // rebound in place instead of removed and re-added.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ThemeTemplate oldItem, @NonNull ThemeTemplate newItem) {
                // When ThemeTemplate.equals reports equal, the row is not rebound at all.
                return oldItem.equals(newItem);
            }
        });
        this.clickHandler = clickHandler;
        this.enabled = enabled;
    }

    @NonNull
    @Override
    public ThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeHolder holder, int position) {
        ThemeTemplate theme = getItem(position);
        holder.binding.setTheme(theme);
        // The listener captures the theme bound now; a row rebound for another theme gets a new
        // listener with that theme.
        holder.itemView.setOnClickListener(v -> clickHandler.invoke(theme));
        holder.binding.setEnabled(enabled);
        // Applying the bindings now draws the row's new values in this layout pass instead of a
        // frame later, when a recycled row would briefly show its old theme.
        holder.binding.executePendingBindings();
    }

    /** One theme preview. */
    public static final class ThemeHolder extends RecyclerView.ViewHolder {
        public final EdgeLightBinding binding;

        public ThemeHolder(EdgeLightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
