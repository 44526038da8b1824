/*
 * Calls DataBinderMapperImpl.getDataBinder with a bare View as root. With no tag, activity_main
 * fails with "view must have a tag". With content_main's tag it fails with an
 * IllegalArgumentException naming both layouts. dialog_rate_us with that same tag gives null.
 */
package com.priverel.borderlight.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's mapper binds a layout only when its root carries that layout's tag. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void rootTagMustNameTheLayout() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new View(RuntimeEnvironment.getApplication());
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main)).getMessage());
        root.setTag("layout/content_main_0");
        assertEquals("The tag for activity_main is invalid. Received: layout/content_main_0",
                assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main)).getMessage());
        // The same mismatched tag that throws for activity_main yields null, not an exception, for
        // dialog_rate_us.
        assertNull(mapper.getDataBinder(null, root, R.layout.dialog_rate_us));
    }
}
