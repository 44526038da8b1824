/*
 * Binds each wallpaper name to an item_wallpaper row: Glide loads the raw resource of that name
 * into the row's preview image, and a tap passes the name to WallpaperListViewModel.select. The
 * adapter never changes the list it is given, so its size is the row count.
 */
package app.theme;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PreviewImageBinding;

import com.bumptech.glide.Glide;
import com.priverel.borderlight.livewallpaper.R;

import java.util.List;

import viewmodels.WallpaperListViewModel;

/**
 * The wallpaper list's adapter (bound as the list's "viewModel"): one item_wallpaper card per
 * wallpaper name, previewed by a frame of its res/raw video; a tap chooses the wallpaper.
 */
public final class WallpaperListAdapter extends RecyclerView.Adapter<WallpaperListAdapter.WallpaperHolder> {
    public final List<String> wallpapers;
    public final WallpaperListViewModel viewModel;

    public WallpaperListAdapter(List<String> wallpapers, WallpaperListViewModel viewModel) {
        this.wallpapers = wallpapers;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public WallpaperHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WallpaperHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperHolder holder, int position) {
        String name = wallpapers.get(position);
        // The URI names the resource by type and entry, e.g. raw/ocean for the name ocean; Glide
        // shows the placeholder until the frame is ready, and into cancels any earlier load still
        // running for a recycled view.
        Glide.with(holder.itemView.getContext())
                .load(Uri.parse("android.resource://" + holder.itemView.getContext().getPackageName() + "/raw/" + name))
                .placeholder(R.drawable.ic_wallpaper_placeholder)
                .into(holder.binding.previewImage);
        // The tap hands over the name bound now, not a position, so it stays right even if the row
        // moves.
        holder.itemView.setOnClickListener(view -> viewModel.select(name));
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    /** One wallpaper card. */
    public static final class WallpaperHolder extends RecyclerView.ViewHolder {
        public final PreviewImageBinding binding;

        public WallpaperHolder(PreviewImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
