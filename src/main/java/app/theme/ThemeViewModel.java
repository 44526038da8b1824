package app.theme;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PreviewImageBinding;

import com.priverel.borderlight.livewallpaper.R;

import java.util.List;

/**
 * The wallpaper list's adapter (bound as the list's "viewModel"): one item_wallpaper card per
 * wallpaper name. Previews and choosing belong to issue #10.
 */
public final class ThemeViewModel extends RecyclerView.Adapter<ThemeViewModel.WallpaperHolder> {
    public final List<String> wallpapers;

    public ThemeViewModel(List<String> wallpapers) {
        this.wallpapers = wallpapers;
    }

    @NonNull
    @Override
    public WallpaperHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WallpaperHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperHolder holder, int position) {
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
