/*
 * Drives CreateThemeActivity in Robolectric. Each test opens the editor for a new or stored theme
 * and works its panels, the colour chooser, the wallpaper permission flow and the save button. It
 * then checks the SettingsViewModel, the EdgeLightView preview fields read by reflection, and the
 * rows in the theme store. settle is the step after every action: it waits for the tasks queued on
 * TaskExecutor, then idles the main looper so posted values reach the bindings. freshDatabase
 * makes each test see only the built-in themes, so the first new theme gets id 11.
 */
package com.priverel.borderlight.livewallpaper.ui.createtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.priverel.borderlight.livewallpaper.data.room.AppDatabase;
import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;
import com.priverel.borderlight.livewallpaper.ui.services.OverlayService;
import com.priverel.borderlight.livewallpaper.ui.view.EdgeLightView;

import net.jaltavia.color.chooser.ColorChooserDialog;
import net.jaltavia.color.chooser.HsvView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.q;
import app.binding.ColorChooserBinding;
import app.binding.ContentMainBinding;
import app.binding.CreateThemeBinding;
import app.binding.InfinityOptionsBinding;
import app.binding.NotchSettingsBinding;
import app.binding.ThemeSettingsBinding;
import app.db.actions.InsertTask;
import app.db.actions.QueryResultTask;
import app.model.Theme;
import app.settings.SettingsViewModel;
import app.tasks.TaskExecutor;
import events.PreviewEvent;

@RunWith(RobolectricTestRunner.class)
public class ThemeEditorJobsTest {

    @Before
    public void freshDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        // Clearing the instance makes the editor's first database access open it again for this
        // test.
        AppDatabase.instance = null;
    }

    /**
     * A null themeId leaves the extra out, so the editor starts a new theme; otherwise it loads
     * the stored row with that id.
     */
    static CreateThemeActivity open(Integer themeId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateThemeActivity.class);
        if (themeId != null) {
            intent.putExtra("EXTRA_THEME_ID", themeId);
        }
        CreateThemeActivity activity = Robolectric.buildActivity(CreateThemeActivity.class, intent).setup().get();
        // Settling after setup lets the editor's load task finish and its results bind before the
        // test reads any view.
        settle();
        return activity;
    }

    /** Runs the tasks handed to TaskExecutor so far, then the main looper (posted values, rebinds). */
    static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The executor is drained before the looper, because tasks there post results to the main
        // thread that the idle() call then delivers.
        TaskExecutor.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the live preview was given for one of its values. */
    static Object preview(EdgeLightView view, String name) throws ReflectiveOperationException {
        // Reads a private field of EdgeLightView, so each name passed in must match a field
        // declared there.
        Field field = EdgeLightView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(view);
    }

    /** Moves each bar and checks the value in the view model and in the preview. */
    static void slide(EdgeLightView view, Object... barDataPreview) throws Exception {
        // Arguments come in triples of bar, view model field and preview field name. The bar at
        // index i is set to 41+i, so the five triples get 41, 44, 47, 50 and 53.
        for (int i = 0; i < barDataPreview.length; i += 3) {
            int value = 41 + i;
            ((SeekBar) barDataPreview[i]).setProgress(value);
            settle();
            // The preview field name doubles as the failure message, so a failed assertion names
            // which bar was wrong.
            assertEquals(barDataPreview[i + 2] + "", value, (int) ((q<Integer>) barDataPreview[i + 1]).d());
            assertEquals(barDataPreview[i + 2] + "", value, preview(view, (String) barDataPreview[i + 2]));
        }
    }

    /**
     * Queued like the editor's own tasks, so the read happens after any save that is already
     * queued.
     */
    static Theme load(int id) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        TaskExecutor.execute(new QueryResultTask(result::set, id));
        settle();
        return (Theme) result.get();
    }

    @Test
    public void newThemePanelsChangeTheModelAndThePreview() throws Exception {
        CreateThemeActivity activity = open(null);
        CreateThemeBinding b = activity.getBinding();
        SettingsViewModel vm = activity.getViewModel();
        EdgeLightView p = b.slider;

        // Border colours: the cards and the preview show the six colours.
        assertEquals((int) vm.colors.d()[5], b.colorList.colorCard6.getCardBackgroundColor().getDefaultColor());
        assertEquals(Arrays.asList(vm.colors.d()), preview(p, "colors"));

        // Border style: speed, size and the two radii.
        ThemeSettingsBinding style = (ThemeSettingsBinding) b.textView;
        style.seekBarOne.setProgress(9);
        style.slider.setValue(20f);
        style.seekBarThree.setProgress(70);
        style.seekBarTwo.setProgress(80);
        settle();
        assertEquals(9, vm.layoutConfig.d().animationSpeed);
        assertEquals(20f, vm.layoutConfig.d().borderSize, 0f);
        assertEquals(70, vm.layoutConfig.d().radiusTop);
        assertEquals(80, vm.layoutConfig.d().radiusBottom);
        // The label shows the border size 20f as the whole number "20".
        assertEquals("20", style.labelTwo.getText().toString());
        assertEquals(Arrays.asList(9, 20f, 70, 80), Arrays.asList(preview(p, "animationSpeed"),
                preview(p, "borderSize"), preview(p, "radiusTop"), preview(p, "radiusBottom")));

        // Border type: the header opens the icon list, a row picks the icon.
        RecyclerView list = b.itemBinding.recyclerView;
        // The icon list stays hidden until its header is tapped.
        assertEquals(View.GONE, list.getVisibility());
        b.itemBinding.emptyText.performClick();
        settle();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Measuring and laying out at 2000 by 200 makes the RecyclerView create its row holders;
        // without that, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        // Tapping row 3 sets iconIndex to 3, the preview's drawable to ic_default_03 and marks
        // that row selected.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle();
        assertEquals(3, (int) vm.iconIndex.d());
        assertEquals("ic_default_03", preview(p, "drawableName"));
        assertTrue(list.findViewHolderForAdapterPosition(3).itemView.isSelected());

        // Display type notch, with its bars.
        b.switch3.performClick();
        settle();
        assertEquals(1, (int) vm.selectedColorData.d());
        assertEquals(1, preview(p, "displayType"));
        assertEquals(View.VISIBLE, b.headerBinding.getRoot().getVisibility());
        assertEquals(View.GONE, b.labelBinding.getRoot().getVisibility());
        NotchSettingsBinding notch = (NotchSettingsBinding) b.headerBinding;
        // Each triple links a notch bar to the view model field and preview field it must drive.
        slide(p, notch.seekBarFive, vm.topRadius, "notchWidthTop", notch.seekBarFour, vm.bottomRadius, "notchWidthBottom",
                notch.seekBarOne, vm.notchWidth, "notchHeight", notch.seekBarThree, vm.notchHeight, "notchRadiusTop",
                notch.seekBarTwo, vm.notchRadius, "notchRadiusBottom");
        // seekBarFour is the second triple's bar, so it is set to 41+3 = 44 and its title shows
        // "44".
        assertEquals("44", notch.titleFour.getText().toString());

        // Hole: the first choice is a circle; the second box picks the rounded rectangle.
        b.switch1.performClick();
        settle();
        assertEquals(2, preview(p, "displayType"));
        assertEquals(1, preview(p, "holeType"));
        assertEquals(View.GONE, b.headerBinding.getRoot().getVisibility());
        ContentMainBinding hole = (ContentMainBinding) b.labelBinding;
        // The second box sets the pattern style and the hole type to 2, shows the hole group and
        // labels the sixth row "Width".
        hole.checkBoxSecond.performClick();
        settle();
        assertEquals(2, (int) vm.patternStyleData.d());
        assertEquals(2, preview(p, "holeType"));
        assertEquals(View.VISIBLE, hole.groupHole.getVisibility());
        assertEquals("Width", hole.labelSixth.getText().toString());
        slide(p, hole.seekBarThird, vm.patternWidth, "holePositionCenterX", hole.seekBarFourth, vm.patternHeight, "holePositionCenterY",
                hole.seekBarFifth, vm.patternTopRadius, "holeRadiusX", hole.seekBarSecond, vm.patternBottomRadius, "holeRadiusY",
                hole.seekBarFirst, vm.patternSpacing, "holeCorner");

        // Infinity: U first, then V, with its bars.
        b.switch2.performClick();
        settle();
        assertEquals(3, preview(p, "displayType"));
        assertEquals(1, preview(p, "infinityType"));
        InfinityOptionsBinding infinity = (InfinityOptionsBinding) b.sliderBinding;
        infinity.checkBoxSecond.performClick();
        settle();
        assertEquals(2, preview(p, "infinityType"));
        slide(p, infinity.seekBarFourth, vm.lineWidth, "infinityWidth", infinity.seekBarFirst, vm.lineOffset, "infinityHeight",
                infinity.seekBarThird, vm.lineLength, "infinityRadiusTop", infinity.seekBarSecond, vm.lineSpacing, "infinityRadiusBottom");

        // The same switch again turns the display type off.
        b.switch2.performClick();
        settle();
        assertEquals(0, preview(p, "displayType"));
        assertEquals(View.GONE, b.sliderBinding.getRoot().getVisibility());
    }

    @Test
    public void backgroundColourComesBackFromTheChooser() throws Exception {
        CreateThemeActivity activity = open(null);
        ((ColorChooserBinding) activity.getBinding().previewHolder).titleText.performClick();
        settle();
        ColorChooserDialog dialog = (ColorChooserDialog) activity.getSupportFragmentManager().findFragmentByTag("ColorChooserDialog");
        assertNotNull(dialog);
        HsvView hsv = (HsvView) dialog.dialogView.viewPager.getChildAt(0);
        // Full saturation and value at the top right of the square, then green on the hue strip.
        hsv.svView.layout(0, 0, 100, 100);
        hsv.hueView.layout(0, 0, 20, 300);
        touch(hsv.svView, 100, 0);
        touch(hsv.hueView, 10, 100);
        settle();
        assertEquals(0xFF00FF00, dialog.dialogView.getColor());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        SettingsViewModel vm = activity.getViewModel();
        // After the dialog, rotation holds 1 and opacity holds the picked colour, matching
        // background type 1 and the colour in the preview.
        assertEquals(1, (int) vm.rotation.d());
        assertEquals(0xFF00FF00, (int) vm.opacity.d());
        assertEquals(1, preview(activity.getBinding().slider, "backgroundType"));
        assertEquals(0xFF00FF00, preview(activity.getBinding().slider, "backgroundColorInt"));
    }

    @Test
    public void aHuePickedOnBlackStaysForTheSquare() throws Exception {
        CreateThemeActivity activity = open(null);
        ((ColorChooserBinding) activity.getBinding().previewHolder).titleText.performClick();
        settle();
        ColorChooserDialog dialog = (ColorChooserDialog) activity.getSupportFragmentManager().findFragmentByTag("ColorChooserDialog");
        HsvView hsv = (HsvView) dialog.dialogView.viewPager.getChildAt(0);
        // The new theme starts at black: orange on the hue strip first, then the square.
        hsv.svView.layout(0, 0, 100, 100);
        hsv.hueView.layout(0, 0, 20, 300);
        // On the 300-high strip, y 25 is one twelfth of the way down, 30 degrees, which the final
        // assertion checks within one degree.
        touch(hsv.hueView, 10, 25);
        settle();
        // The square touch at (90, 10) must keep the hue picked while the colour was still black.
        touch(hsv.svView, 90, 10);
        settle();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        float[] picked = new float[3];
        // The stored colour converted back to HSV gives the hue that survived both touches.
        Color.colorToHSV(activity.getViewModel().opacity.d(), picked);
        assertEquals(30f, picked[0], 1f);
    }

    /**
     * Only ACTION_DOWN is dispatched, which is enough for these views to take the position.
     * recycle() returns the event to its pool.
     */
    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The device wallpaper (Robolectric's wallpaper shadow keeps a set bitmap but gives no drawable). */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpaper {
        /**
         * A single shared bitmap, so the final assertSame can check that the editor keeps this
         * very object.
         */
        static final Bitmap WALLPAPER = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

        @Implementation
        protected Drawable getDrawable() {
            return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), WALLPAPER);
        }
    }

    @Test
    @Config(shadows = ShadowWallpaper.class)
    public void backgroundImageIsTheWallpaperOnceStorageMayBeRead() throws Exception {
        // With the permission already granted, the TedPermission activity can report success
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateThemeActivity activity = open(null);
        ((ColorChooserBinding) activity.getBinding().previewHolder).subtitleText.performClick();
        // The subtitle starts a permission request through TedPermissionActivity before any
        // wallpaper is read.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), request.getComponent().getClassName());
        // Building that activity runs its permission check, which sends the result back to the
        // editor.
        Robolectric.buildActivity(TedPermissionActivity.class, request).setup();
        settle();
        // After the grant, rotation and the preview's background type are 2, and the renderer
        // holds the wallpaper bitmap itself.
        assertEquals(2, (int) activity.getViewModel().rotation.d());
        assertEquals(2, preview(activity.getBinding().slider, "backgroundType"));
        assertSame(ShadowWallpaper.WALLPAPER, activity.getBinding().slider.renderer.customBitmap);
    }

    @Test
    public void savingANewThemeStoresItAndOpensMyThemes() throws Exception {
        CreateThemeActivity activity = open(null);
        // Switching to the notch type first makes the saved row carry display type 1.
        activity.getBinding().switch3.performClick();
        settle();
        activity.getBinding().saveButton.performClick();
        settle();
        // Saving a new theme starts MyThemesActivity and finishes the editor.
        assertEquals(MyThemesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Theme saved = load(11);
        assertEquals(1, saved.displayType);
        assertEquals(Arrays.asList(activity.getViewModel().colors.d()), saved.colors);
        // The other fields are saved with the editor's starting values for a new theme.
        assertEquals(Arrays.asList(6, 16, 40, 40, 133, 133, 113, 65, 59, 100, 82), Arrays.asList(saved.animationSpeed,
                saved.borderSize, saved.radiusTop, saved.radiusBottom, saved.notchWidthTop, saved.notchWidthBottom,
                saved.notchHeight, saved.notchRadiusTop, saved.notchRadiusBottom, saved.infinityWidth, saved.infinityRadiusBottom));
        assertEquals("ic_line", saved.drawableName);
    }

    @Test
    public void editingLoadsTheStoredThemeAndSaveReplacesIt() throws Exception {
        Theme stored = new Theme(15, "", new ArrayList<>(Arrays.asList(0xFF102030, 0xFF405060)), false, 7, 12, 21, 22,
                "ic_default_05", 2, 101, 102, 103, 104, 105, 2, 106, 107, 31, 32, 33, 2, 111, 112, 113, 114, 1, 0xFF0000FF);
        // The insert is queued before the editor's load task, so the editor finds theme 15 when it
        // queries.
        TaskExecutor.execute(new InsertTask(stored));
        CreateThemeActivity activity = open(15);
        CreateThemeBinding b = activity.getBinding();
        // For the stored hole type, the editor hides b.layout, shows the hole panel and checks
        // switch1.
        assertEquals(View.GONE, b.layout.getVisibility());
        assertEquals(View.VISIBLE, b.labelBinding.getRoot().getVisibility());
        assertTrue(b.switch1.isChecked());
        assertEquals("12", ((ThemeSettingsBinding) b.textView).labelTwo.getText().toString());
        assertEquals(107, ((ContentMainBinding) b.labelBinding).seekBarFourth.getProgress());
        assertEquals("ic_default_05", preview(b.slider, "drawableName"));
        assertEquals(Arrays.asList(0xFF102030, 0xFF405060), preview(b.slider, "colors"));
        assertEquals(0xFF0000FF, preview(b.slider, "backgroundColorInt"));

        b.saveButton.performClick();
        settle();
        // Saving an edited theme only finishes the editor and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        // The row saved under id 15 equals the one inserted, and no new row 16 was added.
        assertEquals(stored, load(15));
        assertNull(load(16));
    }

    /**
     * Filled by onPreviewEvent while this test instance is registered on the default EventBus.
     */
    final List<PreviewEvent> events = new ArrayList<>();

    @Subscribe
    public void onPreviewEvent(PreviewEvent event) {
        events.add(event);
    }

    @Test
    public void inFrontTheEditorAsksTheRunningOverlayToHide() throws Exception {
        EventBus.getDefault().register(this);
        try {
            // While the overlay is not running, opening the editor posts no preview event.
            open(null);
            assertTrue(events.isEmpty());
            OverlayService.running = true;
            // With the overlay flagged as running, the editor posts Resume when it is set up and
            // Pause when it is paused.
            ActivityController<CreateThemeActivity> editor = Robolectric.buildActivity(CreateThemeActivity.class).setup();
            editor.pause();
            assertEquals(Arrays.asList(PreviewEvent.Resume.INSTANCE, PreviewEvent.Pause.INSTANCE), events);
        } finally {
            // running is static, so it is reset and the subscriber unregistered even when an
            // assertion fails.
            OverlayService.running = false;
            EventBus.getDefault().unregister(this);
        }
    }
}
