/*
 * Called with the tapped theme, it shows a list dialog built from R.array.custom_theme_actions and
 * runs the picked action by its index. Select and delete go to TaskExecutor as tasks keyed by the
 * theme id; edit calls the editor launcher with that id.
 */
package viewmodel;

import androidx.appcompat.app.AlertDialog;

import app.db.actions.ActivateTask;
import app.db.actions.DeleteThemeTask;
import app.model.ThemeTemplate;
import app.tasks.TaskExecutor;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a custom theme in the My Themes lists offers its three actions: select it, edit it in
 * the editor (which saves over the same id), or delete it.
 */
public final class CustomThemeClickHandler extends Lambda<Unit> implements Function1<ThemeTemplate, Unit> {
    public final MyThemesActivity activity;

    public CustomThemeClickHandler(MyThemesActivity activity) {
        // The 1 is the function's arity: invoke takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ThemeTemplate theme) {
        new AlertDialog.Builder(activity).setItems(R.array.custom_theme_actions, (dialog, which) -> {
            // Indexes follow R.array.custom_theme_actions: 0 selects, 1 edits and any other index
            // deletes, so the array order must match.
            if (which == 0) {
                TaskExecutor.execute(new ActivateTask(theme.id));
            } else if (which == 1) {
                CreateThemeActivity.launcher.launch(activity, theme.id);
            } else {
                TaskExecutor.execute(new DeleteThemeTask(theme.id));
            }
        }).show();
        return Unit.INSTANCE;
    }
}
