package com.priverel.borderlight.livewallpaper.ui.createtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.binding.CreateThemeBinding;
import app.binding.CreateThemeBinding2;
import com.priverel.borderlight.livewallpaper.data.room.AppDatabase;
import app.tasks.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class CreateThemeActivityTest {

    @Before
    public void freshDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
    }

    static CreateThemeActivity open(Integer themeId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateThemeActivity.class);
        if (themeId != null) {
            intent.putExtra("EXTRA_THEME_ID", themeId);
        }
        CreateThemeActivity activity = Robolectric.buildActivity(CreateThemeActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the tasks handed to TaskExecutor so far, then the main looper (posted values, rebinds). */
    static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensForANewThemeAndForAStoredId() throws InterruptedException {
        CreateThemeActivity created = open(null);
        CreateThemeBinding binding = created.getBinding();
        assertTrue(binding instanceof CreateThemeBinding2);
        assertSame(created.getViewModel(), binding.viewModel);
        assertEquals(-1, created.getViewModel().wallpaperId);
        assertEquals("Create", binding.saveButton.getText().toString());
        assertEquals(View.GONE, binding.layout.getVisibility());
        assertSame(binding.colorPicker, binding.itemBinding.recyclerView.getAdapter());

        CreateThemeActivity edited = open(12);
        assertEquals(12, edited.getViewModel().wallpaperId);
        assertEquals("Save", edited.getBinding().saveButton.getText().toString());
    }
}
