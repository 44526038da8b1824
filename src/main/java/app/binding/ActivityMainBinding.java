/*
 * Binds the main screen's drawer: five menu buttons, the drawer layout and two included bindings,
 * navigationView and toolbarBinding. One long bit mask records what changed. Bits 0x1 and 0x2 mark
 * changes reported by toolbarBinding and navigationView, 0x4 a new click handler, and 0x8 a full
 * rebind requested by k(). e() takes the mask under the lock, attaches the buttons' ClickCallback
 * listeners on a full rebind, passes the click handler down to navigationView and flushes both
 * includes. Each button tap comes back through handleClick with its callback id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.main.MainActivity;
import com.google.android.material.button.MaterialButton;

import app.callback.ClickCallback;
import menu.AboutAction;
import menu.RateAction;
import menu.SettingsAction;
import menu.ShareAction;
import menu.ThemesAction;

public final class ActivityMainBinding extends MainBinding implements ClickCallback.ClickListener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Guarded by this object's lock: writers OR bits in, and e() reads and zeroes it in one
   * synchronized step, so a bit set meanwhile waits for the next pass.
   */
  public long mDirtyFlags;

  public final ClickCallback mboundView1;

  public final ClickCallback mboundView11;

  public final ClickCallback mboundView12;

  public final ClickCallback mboundView13;

  public final ClickCallback mboundView14;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 0 to 10 hold the following: 0 is the root ConstraintLayout, 1 the drawer, 2 a
    // LinearLayoutCompat, 3 to 7 the buttons, 8 and 9 the two includes from the static block, and
    // 10 the nav_view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[7], (MaterialButton) bindings[6],
        (MaterialButton) bindings[5], (MaterialButton) bindings[3], (MaterialButton) bindings[4],
        (MainActivityBinding) bindings[8], (DrawerLayout) bindings[1], (ViewBindingBase) bindings[9]);
    // k() at the end of the constructor replaces this with 0x8, so the first e() does a full pass.
    this.mDirtyFlags = -1L;
    this.themeButton.setTag(null);
    this.aboutButton.setTag(null);
    this.shareButton.setTag(null);
    this.rateButton.setTag(null);
    this.settingsButton.setTag(null);
    // Each include gets this binding as its container; toolbarBinding is linked the same way
    // below.
    ViewDataBinding contentBinding = this.navigationView;
    if (contentBinding != null) {
      contentBinding.mContainingBinding = this;
    }
    this.drawerLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[2]).setTag(null);
    ViewDataBinding menuBinding = this.toolbarBinding;
    if (menuBinding != null) {
      menuBinding.mContainingBinding = this;
    }
    // Lets this binding be looked up from its root view.
    root.setTag(R.id.dataBinding, this);
    // Each callback id picks a case in handleClick. Through e(), the theme button uses 5,
    // share 3, about 4, settings 2 and rate 1.
    this.mboundView1 = new ClickCallback(this, 5);
    this.mboundView11 = new ClickCallback(this, 3);
    this.mboundView12 = new ClickCallback(this, 4);
    this.mboundView13 = new ClickCallback(this, 2);
    this.mboundView14 = new ClickCallback(this, 1);
    k();
  }

  // Each menu button closes the drawer and then posts its action to the activity.
  @Override
  public final void handleClick(int switchValue) {
    // With no click handler set, a tap is dropped and the drawer is left as it is.
    switch (switchValue) {
      case 1: {
        MainActivity.MainNavigator mainNavigator = clickHandler;
        if (mainNavigator != null) {
          MainActivity.closeDrawer(mainNavigator.activity);
          MainActivity mainActivity = mainNavigator.activity;
          MainActivity.postToHandler(mainActivity, new RateAction(mainActivity));
        }
        break;
      }
      case 2: {
        MainActivity.MainNavigator mainNavigator = clickHandler;
        if (mainNavigator != null) {
          MainActivity.closeDrawer(mainNavigator.activity);
          MainActivity mainActivity = mainNavigator.activity;
          MainActivity.postToHandler(mainActivity, new SettingsAction(mainActivity));
        }
        break;
      }
      case 3: {
        MainActivity.MainNavigator mainNavigator = clickHandler;
        if (mainNavigator != null) {
          MainActivity.closeDrawer(mainNavigator.activity);
          MainActivity mainActivity = mainNavigator.activity;
          MainActivity.postToHandler(mainActivity, new ShareAction(mainActivity));
        }
        break;
      }
      case 4: {
        MainActivity.MainNavigator mainNavigator = clickHandler;
        if (mainNavigator != null) {
          MainActivity.closeDrawer(mainNavigator.activity);
          MainActivity mainActivity = mainNavigator.activity;
          MainActivity.postToHandler(mainActivity, new AboutAction(mainActivity));
        }
        break;
      }
      case 5: {
        MainActivity.MainNavigator mainNavigator = clickHandler;
        if (mainNavigator != null) {
          MainActivity.closeDrawer(mainNavigator.activity);
          MainActivity mainActivity = mainNavigator.activity;
          MainActivity.postToHandler(mainActivity, new ThemesAction(mainActivity));
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void e() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MainActivity.MainNavigator mainNavigator = clickHandler;
    // 0xC keeps bits 0x4 and 0x8, so the handler goes to navigationView both after setClickHandler
    // and on a full rebind. Example: the first pass after setClickHandler sees 0x8 | 0x4 = 0xC and
    // wires both the listeners and the handler. A later setClickHandler alone gives 0x4, which
    // resends the handler but leaves the listeners as they are.
    long handlerFlags = 0xCL & dirtyFlags;
    if ((dirtyFlags & 0x8L) != 0L) {
      this.themeButton.setOnClickListener(this.mboundView1);
      this.aboutButton.setOnClickListener(this.mboundView12);
      this.shareButton.setOnClickListener(this.mboundView11);
      this.rateButton.setOnClickListener(this.mboundView14);
      this.settingsButton.setOnClickListener(this.mboundView13);
    }
    if (handlerFlags != 0L)
      this.navigationView.setClickHandler(mainNavigator);
    // Both includes are flushed on every pass, whatever bits 0x1 and 0x2 say.
    this.navigationView.executePendingBindings();
    this.toolbarBinding.executePendingBindings();
  }

  @Override
  public final boolean i() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Pending work in either include counts as pending here.
    if (this.navigationView.i())
      return true;
    if (this.toolbarBinding.i())
      return true;
    return false;
  }

  @Override
  public final void k() {
    synchronized (this) {
      // Assigned, not ORed: 0x8 alone covers every step of e(), so earlier partial bits add
      // nothing. The request then goes on to both includes.
      this.mDirtyFlags = 8L;
    }
    this.navigationView.k();
    this.toolbarBinding.k();
    q();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 1 is navigationView and 0 is toolbarBinding; only fieldId 0 from either sets a bit,
    // and anything else returns false.
    switch (localFieldId) {
      case 1:
        return onChangeNavigationView((MainActivityBinding) object, fieldId);
      case 0:
        return onChangeToolbarBinding((ViewBindingBase) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarBinding(ViewBindingBase binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNavigationView(MainActivityBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.navigationView.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setClickHandler(MainActivity.MainNavigator clickHandler) {
    // Set before the bit so the next e() reads the new handler.
    this.clickHandler = clickHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    d(6);
    q();
  }

  static {
    // Size 11 matches the slot count given to mapBindings. The drawer in slot 1 holds content_main
    // in slot 8, and the LinearLayoutCompat in slot 2 holds layout_nav_menu in slot 9.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(1, new String[] { "content_main" }, new int[] { 8 }, new int[] { R.layout.content_main });
    sIncludes.setIncludes(2, new String[] { "layout_nav_menu" }, new int[] { 9 }, new int[] { R.layout.layout_nav_menu });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_view, 10);
  }
}
