/*
 * Called with a tapped built-in theme, it queues an ActivateTask for the theme's id on
 * TaskExecutor and returns at once; no dialog is shown.
 */
package viewmodel;

import app.db.actions.ActivateTask;
import app.model.ThemeTemplate;
import app.tasks.TaskExecutor;

import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a built-in theme in the My Themes lists selects it; the overlay follows the selection. */
public final class DefaultThemeClickHandler extends Lambda<Unit> implements Function1<ThemeTemplate, Unit> {
    public DefaultThemeClickHandler(MyThemesActivity activity) {
        super(1);
    }

    @Override
    public Unit invoke(ThemeTemplate theme) {
        // Built-in themes get no edit or delete choice, unlike custom ones.
        TaskExecutor.execute(new ActivateTask(theme.id));
        return Unit.INSTANCE;
    }
}
