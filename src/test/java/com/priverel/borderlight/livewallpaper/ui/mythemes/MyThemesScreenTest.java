/*
 * Tests the My Themes screen against the theme store that the activity reads off the main thread.
 * Each test begins with the static database instance closed and cleared, so the store starts again
 * from its assets. Inserts and selections finish on a background executor, and the results reach
 * the lists later, so until() mixes real sleeps with looper time while it polls the cards shown.
 * The custom-theme actions are picked by position in the dialog: 0 selects, 1 edits and 2 deletes.
 */
package com.priverel.borderlight.livewallpaper.ui.mythemes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EdgeLightPreviewBinding;
import app.binding.MyThemesBinding;
import app.db.actions.InsertTask;
import app.model.Theme;
import app.recycler.ThemeListAdapter;
import app.tasks.TaskExecutor;

import com.priverel.borderlight.livewallpaper.data.room.AppDatabase;
import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.services.OverlayService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import prefs.PreferenceStore;

/** The My Themes screen lists the built-in and custom themes from the store and acts on clicks. */
@RunWith(RobolectricTestRunner.class)
public class MyThemesScreenTest {

    /** Each test starts from the asset database and leaves none open (the selection it made) behind. */
    @Before
    @After
    public void freshDatabase() {
        // Closing and nulling the static instance makes the next access open the store again, so
        // one test's selection or inserted theme never reaches the next.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
    }

    private static MyThemesActivity open() {
        return Robolectric.buildActivity(MyThemesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyThemesActivity.class)).setup().get();
    }

    /** Runs the screen's posted work and frames until the condition holds, while the store works. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds: each sleeps 10 ms so background work can proceed and runs 20 ms of
        // looper time so posted results reach the views, about five real seconds in all.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // This final check turns a condition that never held into a test failure.
        assertTrue(condition.getAsBoolean());
    }

    /** The card shown at that list position, or null while it is not laid out. */
    private static EdgeLightPreviewBinding card(RecyclerView list, int position) {
        // The holder is null until the RecyclerView has bound that position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (EdgeLightPreviewBinding) ((ThemeListAdapter.ThemeHolder) holder).binding;
    }

    private static boolean shows(RecyclerView list, int position, int themeId) {
        EdgeLightPreviewBinding card = card(list, position);
        // The card may be laid out before its theme is bound, so a null theme is counted as not
        // shown yet.
        return card != null && card.theme != null && card.theme.id == themeId;
    }

    private static void insertCustomTheme() {
        // Only the drawable name is set; the tests expect the stored row to get id 11, following
        // the ten built-ins.
        Theme theme = new Theme();
        theme.drawableName = "ic_default_07";
        TaskExecutor.execute(new InsertTask(theme));
    }

    private static void choose(int action) {
        // The item click goes to the latest dialog's list, using the action as both position and
        // id.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, action, action);
    }

    @Test
    public void listsTheTenBuiltInsAsPreviewsAndTheAddCardUntilACustomThemeExists() throws Exception {
        MyThemesActivity activity = open();
        MyThemesBinding binding = (MyThemesBinding) activity.getBinding();
        RecyclerView templates = binding.recyclerPreview;
        RecyclerView custom = binding.recyclerThemes;
        // The polling waits until the first two cards are bound, and does not stop once the count
        // alone is right.
        until(() -> templates.getAdapter().getItemCount() == 10 && shows(templates, 0, 1) && shows(templates, 1, 2));
        EdgeLightPreviewBinding first = card(templates, 0);
        assertTrue(first.edgeLightView.isShown());
        // Only the selected built-in card, id 1 here, shows themeImage; the second card's image
        // stays hidden.
        assertEquals(View.VISIBLE, first.themeImage.getVisibility());
        assertEquals(View.GONE, card(templates, 1).themeImage.getVisibility());
        assertEquals(View.GONE, first.imageView.getVisibility());
        // With no custom theme, the custom list is hidden and the add card, constraintLayout, is
        // shown.
        assertEquals(View.GONE, custom.getVisibility());
        assertTrue(binding.constraintLayout.isShown());

        insertCustomTheme();
        // The theme is inserted while the screen is open, and the list updates without reopening
        // the screen.
        until(() -> custom.getVisibility() == View.VISIBLE && shows(custom, 0, 11));
        assertEquals(View.GONE, binding.constraintLayout.getVisibility());
        assertEquals(1, custom.getAdapter().getItemCount());
        // imageView is hidden on built-in cards and shown on custom ones.
        assertEquals(View.VISIBLE, card(custom, 0).imageView.getVisibility());
        assertTrue(card(custom, 0).edgeLightView.isShown());
    }

    @Test
    public void clickingABuiltInSelectsItAndTheRunningOverlayFollows() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // The stored flag and the permission let the overlay service start, so the test can watch
        // its theme.
        PreferenceStore.getPreferences().edit().putBoolean("KEY_OVERLAY", true).commit();
        ServiceController<OverlayService> overlay = Robolectric.buildService(OverlayService.class,
                OverlayService.createIntent(RuntimeEnvironment.getApplication(), "action.start")).create().startCommand(0, 1);
        OverlayService service = overlay.get();
        RecyclerView templates = ((MyThemesBinding) open().getBinding()).recyclerPreview;
        until(() -> shows(templates, 1, 2) && service.themeLiveData.getValue() != null);
        // Before the click the service holds theme 1, the selected built-in.
        assertEquals(1, service.themeLiveData.getValue().id);

        card(templates, 1).getRoot().performClick();
        // Both the service's theme and the card's selected flag must change, so the click has to
        // reach the store and also reach the running overlay.
        until(() -> service.themeLiveData.getValue().id == 2 && card(templates, 1).theme.selected);
        assertEquals(View.VISIBLE, card(templates, 1).themeImage.getVisibility());
        assertEquals(View.GONE, card(templates, 0).themeImage.getVisibility());
        // The service is destroyed so it does not keep running into later tests.
        overlay.destroy();
    }

    @Test
    public void customCardSelectsEditsOrDeletesAndTheAddCardAndUpButtonWork() throws Exception {
        // Inserting before the screen opens means the first load already includes the custom
        // theme.
        insertCustomTheme();
        MyThemesActivity activity = open();
        MyThemesBinding binding = (MyThemesBinding) activity.getBinding();
        RecyclerView custom = binding.recyclerThemes;
        until(() -> shows(custom, 0, 11));

        card(custom, 0).getRoot().performClick();
        choose(1);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateThemeActivity.class.getName(), edit.getComponent().getClassName());
        // Edit passes the theme's id, while the add card below passes none.
        assertEquals(11, edit.getIntExtra("EXTRA_THEME_ID", -1));

        card(custom, 0).getRoot().performClick();
        choose(0);
        until(() -> card(custom, 0).theme.selected);
        assertEquals(View.VISIBLE, card(custom, 0).themeImage.getVisibility());

        card(custom, 0).getRoot().performClick();
        choose(2);
        // Deleting the only custom theme hides its list and brings the add card back.
        until(() -> binding.constraintLayout.isShown());
        assertEquals(View.GONE, custom.getVisibility());

        binding.constraintLayout.performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateThemeActivity.class.getName(), create.getComponent().getClassName());
        assertFalse(create.hasExtra("EXTRA_THEME_ID"));

        Toolbar toolbar = binding.toolbarLayout.toolbar;
        // The up button is found by type, as in the other screens, because it has no id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
