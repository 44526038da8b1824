/*
 * Wires two text views of a theme editor screen to click handlers. The title opens a color chooser
 * dialog seeded with the view model's background color, and the subtitle requests permission to
 * read external storage and hands the outcome to a BackgroundBitmapListener. Both ClickCallback
 * objects route back into handleClick with their id, 1 or 2, and read themeItem only when the
 * click happens, so a theme item set later still takes effect without reattaching listeners.
 * executeBindings attaches the listeners only when invalidation bit 4 is dirty, which the
 * constructor's invalidateAll ensures for the first pass.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.settings.SettingsViewModel;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.createtheme.BackgroundBitmapListener;
import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.gun0912.tedpermission.TedPermissionActivity;

import java.io.Serializable;
import java.util.ArrayDeque;

import app.callback.ClickCallback;
import kotlin.Pair;
import net.jaltavia.color.chooser.ColorChooserDialog;

public final class ColorChooserBinding extends ThemeTextBinding implements ClickCallback.ClickListener {
    /**
     * Maps the two views that have no binding expressions to slots 3 and 4 of the array built by
     * mapBindings; slots 0 to 2 hold the root and the two tagged text views.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvBackgroundColor, 3);
        viewIdMap.put(R.id.flowBackground, 4);
    }

    public final ClickCallback colorClickListener;
    public final ClickCallback permissionClickListener;
    /**
     * Bit 2 marks a new theme item and bit 4 a full invalidation; only bit 4 leads to work in
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public ColorChooserBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 is the root ConstraintLayout, 1 and 2 the title and
        // subtitle, and 3 and 4 the label and flow from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ColorChooserBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        Flow backgroundFlow = (Flow) bindings[4];
        TextView backgroundColorLabel = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 given here are the request codes that handleClick switches on, so they
        // must stay in step with it.
        permissionClickListener = new ClickCallback(this, 2);
        colorClickListener = new ClickCallback(this, 1);
        // Sets bit 4 and requests a rebind so the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void handleClick(int requestCode) {
        // Any code other than 1 or 2 does nothing, and in both branches a click while themeItem is
        // null is ignored.
        if (requestCode != 1) {
            if (requestCode == 2) {
                boolean m = this.themeItem != null;
                if (m) {
                    CreateThemeActivity homeFragment = this.themeItem.homeFragment;
                    BackgroundBitmapListener permissionListener;
                    // This Context supplies the intent, the two string resources and the shared
                    // preferences written below.
                    Context activity = homeFragment.requireContext();
                    String tedpermission_close = activity.getString(R.string.tedpermission_close);
                    String tedpermission_confirm = activity.getString(R.string.tedpermission_confirm);
                    // The listener is built around the same screen object; on devices below API 23
                    // it is called straight away in the else branch.
                    permissionListener = new BackgroundBitmapListener(this.themeItem.homeFragment);
                    String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    if (permissions.length == 0) {
                        throw new IllegalArgumentException("You must setPermissions() on TedPermission");
                    }

                    // Before API 23 permissions are granted at install time, so onConfirmed()
                    // is called directly and no permission screen is started.
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean sdk23Higher = sdkInt >= 23;

                    if (sdk23Higher) {
                        // Settings for the permission screen travel as intent extras: the
                        // rationale and deny texts are passed as null, the close and confirm texts
                        // come from the app's strings, and -1 is passed as the screen orientation.
                        Intent intent = new Intent(activity, TedPermissionActivity.class);
                        intent.putExtra("permissions", permissions);
                        intent.putExtra("rationale_title", (CharSequence) null);
                        intent.putExtra("rationale_message", (CharSequence) null);
                        intent.putExtra("deny_title", (CharSequence) null);
                        intent.putExtra("deny_message", (CharSequence) null);
                        intent.putExtra("package_name", activity.getPackageName());
                        intent.putExtra("setting_button", true);
                        intent.putExtra("denied_dialog_close_text", (CharSequence) tedpermission_close);
                        intent.putExtra("rationale_confirm_text", (CharSequence) tedpermission_confirm);
                        intent.putExtra("setting_button_text", (CharSequence) null);
                        intent.putExtra("screen_orientation", -1);
                        intent.addFlags(268435456);
                        intent.addFlags(262144);
                        // The deque of pending listeners lives in a static field and is created on
                        // first use; each request pushes its listener before the activity is
                        // started.
                        if (TedPermissionActivity.Q == null) {
                            TedPermissionActivity.Q = new ArrayDeque<>();
                        }

                        TedPermissionActivity.Q.push(permissionListener);
                        activity.startActivity(intent);

                        // Records in the PREFS_NAME_PERMISSION preferences that each requested
                        // permission has been asked for, by storing false under IS_FIRST_REQUEST_
                        // plus the permission name, e.g.
                        // IS_FIRST_REQUEST_android.permission.READ_EXTERNAL_STORAGE; with one
                        // permission the loop runs once.
                        for (int i = 0; i < 1; ++i) {
                            String permission = permissions[i];
                            SharedPreferences prefs = activity.getSharedPreferences("PREFS_NAME_PERMISSION", 0);
                                prefs.edit()
                                        .putBoolean("IS_FIRST_REQUEST_" + permission, false)
                                        .apply();
                        }
                    } else {
                        permissionListener.onConfirmed();
                    }
                }
            }
        } else {
            boolean hasThemeItem = this.themeItem != null;
            if (hasThemeItem) {
                CreateThemeActivity.ThemeEditorListener themeItem = this.themeItem;
                CreateThemeActivity homeFragment = themeItem.homeFragment;
                FragmentActivity activity = homeFragment;
                // When the LiveData holds no value, the chooser opens with color 0.
                Integer color = themeItem.homeFragment.getViewModel().backgroundColor.getValue();
                int initialColor = color == null ? 0 : color;
                String tag = "ColorChooserDialog";

                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The dialog is shown only when no fragment with the same tag is already attached,
                // so repeated taps do not stack two choosers. It is also shown only while the
                // state is not saved, because committing a fragment after state saving throws.
                if (!((supportFragmentManager).findFragmentByTag(tag) != null) && !supportFragmentManager.isStateSaved()) {
                    ColorChooserDialog colorChooserDialog = new ColorChooserDialog();
                    // The dialog's arguments: the starting color, request code 13, alpha editing
                    // turned on, and initial tab 0.
                    Pair[] pairs = new Pair[]{
                            new Pair<>("KEY_INITIAL_COLOR", initialColor),
                            new Pair<>("KEY_REQUEST_CODE", 13),
                            new Pair<>("KEY_WITH_ALPHA", true),
                            new Pair<>("KEY_INITIAL_TAB", 0)
                    };
                    // Each pair is copied into a Bundle sized for the four entries by testing the
                    // value's runtime type in order and calling the matching typed put. Here
                    // initialColor, 13 and 0 are Integer and take putInt, and true is Boolean and
                    // takes putBoolean, so no other branch is reached.
                    Bundle bundle = new Bundle(pairs.length);

                    for (int index = 0; index < pairs.length; ++index) {
                        Pair pair = pairs[index];
                        String key = (String) pair.getFirst();
                        Object value = pair.getSecond();
                        // A null value is stored as a null String, since the key still needs some
                        // typed put.
                        if (value == null) {
                            bundle.putString(key, (String) null);
                        } else if (value instanceof Boolean) {
                            bundle.putBoolean(key, (boolean) value);
                        } else if (value instanceof Byte) {
                            bundle.putByte(key, (byte) value);
                        } else if (value instanceof Character) {
                            bundle.putChar(key, (char) value);
                        } else if (value instanceof Double) {
                            bundle.putDouble(key, (double) value);
                        } else if (value instanceof Float) {
                            bundle.putFloat(key, (float) value);
                        } else if (value instanceof Integer) {
                            bundle.putInt(key, (int) value);
                        } else if (value instanceof Long) {
                            bundle.putLong(key, (long) value);
                        } else if (value instanceof Short) {
                            bundle.putShort(key, (short) value);
                        } else if (value instanceof Bundle) {
                            bundle.putBundle(key, (Bundle) value);
                        } else if (value instanceof CharSequence) {
                            bundle.putCharSequence(key, (CharSequence) value);
                        } else if (value instanceof Parcelable) {
                            bundle.putParcelable(key, (Parcelable) value);
                        } else if (value instanceof boolean[]) {
                            bundle.putBooleanArray(key, (boolean[]) value);
                        } else if (value instanceof byte[]) {
                            bundle.putByteArray(key, (byte[]) value);
                        } else if (value instanceof char[]) {
                            bundle.putCharArray(key, (char[]) value);
                        } else if (value instanceof double[]) {
                            bundle.putDoubleArray(key, (double[]) value);
                        } else if (value instanceof float[]) {
                            bundle.putFloatArray(key, (float[]) value);
                        } else if (value instanceof int[]) {
                            bundle.putIntArray(key, (int[]) value);
                        } else if (value instanceof long[]) {
                            bundle.putLongArray(key, (long[]) value);
                        } else if (value instanceof short[]) {
                            bundle.putShortArray(key, (short[]) value);
                        } else {
                            Class elementType;

                            // Object arrays are matched by element type in the order Parcelable,
                            // String, CharSequence, Serializable. String is tested before
                            // CharSequence so a String[] gets putStringArray rather than the more
                            // general call, and an array of any other element type throws, naming
                            // the type and the key.
                            if (value instanceof Object[]) {
                                elementType = value.getClass().getComponentType();
                                if (Parcelable.class.isAssignableFrom(elementType)) {
                                    bundle.putParcelableArray(key, (Parcelable[]) value);
                                    // continue moves to the next pair so the single-value checks
                                    // below are skipped for arrays.
                                    continue;
                                }

                                if (String.class.isAssignableFrom(elementType)) {
                                    bundle.putStringArray(key, (String[]) value);
                                    continue;
                                }

                                if (CharSequence.class.isAssignableFrom(elementType)) {
                                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                                    continue;
                                }

                                if (Serializable.class.isAssignableFrom(elementType)) {
                                    bundle.putSerializable(key, (Serializable) value);
                                    continue;
                                }

                                String canonicalName = elementType.getCanonicalName();
                                throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + '\"');
                            }

                            // Remaining single values are tried as Serializable, IBinder, Size and
                            // SizeF; anything else throws with its class name and key.
                            if (value instanceof Serializable) {
                                bundle.putSerializable(key, (Serializable) value);
                            } else if (value instanceof IBinder) {
                                bundle.putBinder(key, (IBinder) value);
                            } else if (value instanceof Size) {
                                bundle.putSize(key, (Size) value);
                            } else if (value instanceof SizeF) {
                                bundle.putSizeF(key, (SizeF) value);
                            } else {
                                String canonicalName = value.getClass().getCanonicalName();
                                throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + '\"');
                            }
                        }
                    }

                    // Arguments must be set before show so the dialog has them when it is created.
                    colorChooserDialog.setArguments(bundle);
                    colorChooserDialog.show(supportFragmentManager, tag);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A new theme item (bit 2) needs no work here because handleClick reads themeItem at click
        // time.
        if ((dirtyFlags & 4L) != 0L) {
            titleText.setOnClickListener(colorClickListener);
            subtitleText.setOnClickListener(permissionClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setThemeItem(CreateThemeActivity.ThemeEditorListener themeItem) {
        // Sets bit 2, notifies observers of this property and asks for a rebind. executeBindings
        // does nothing for bit 2, so the visible effect is the new item being read on the next
        // click.
        this.themeItem = themeItem;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setPalette(SettingsViewModel palette) {

    }
}
