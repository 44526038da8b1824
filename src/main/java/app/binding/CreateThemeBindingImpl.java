/*
 * Binds the theme editor screen: values from a SettingsViewModel, the LayoutConfig it holds and
 * four setter-backed fields are pushed onto an EdgeLightView, a save button, three switches, a
 * ConstraintLayout and seven included layouts. Setters and onFieldChange only mark bits in
 * mDirtyFlags and lead to a rebind; executeBindings takes and clears those bits under the lock and
 * repeats just the reads and view writes they select. Clicks on the button and switches come back
 * through handleClick, which picks a color slot in the view model or saves the theme. Lifecycle
 * owner, invalidation and pending checks are passed on to the seven includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;
import app.ads.AdUtils;
import app.callback.ClickCallback;
import app.stats.ActionCounter;
import app.style.LayoutConfig;
import app.preview.ThemePreview;
import app.settings.SaveThemeAction;
import app.settings.SettingsViewModel;

import com.priverel.borderlight.livewallpaper.R;
import com.priverel.borderlight.livewallpaper.ui.createtheme.CreateThemeActivity;
import com.priverel.borderlight.livewallpaper.ui.mythemes.MyThemesActivity;
import com.priverel.borderlight.livewallpaper.ui.view.EdgeLightView;

/**
 * As the ClickListener for its own four ClickCallbacks, this binding receives every click from the
 * save button and the three switches in handleClick.
 */
public final class CreateThemeBindingImpl extends CreateThemeBinding implements ClickCallback.ClickListener {

    /**
     * Both static tables are built once per class and are only read afterwards, by mapBindings in
     * the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each is built in the constructor with this binding and the id that handleClick switches on;
     * the digit in the field name equals that id.
     */
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    /**
     * Starts with every bit set so hasPendingBindings is true from construction. invalidateAll at
     * the end of the constructor narrows it to the single full-pass bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // There are 18 binding slots. Slot 0 is the root and slots 1 and 3–7 are views bound
        // directly. Slot 2 is the container for the seven included layouts at slots 8–14. Slots
        // 15–17 are id-only views that are looked up but not passed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Include names, slot indices and layout ids are parallel arrays, so the n-th entry of
        // each must refer to the same include.
        sIncludes.setIncludes(2, new String[]{"layout_create_theme_border_colors", "layout_create_theme_border_type", "layout_create_theme_background_type", "layout_create_theme_border_style", "layout_create_theme_display_notch", "layout_create_theme_display_hole", "layout_create_theme_display_infinity"}, new int[]{8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.layout_create_theme_border_colors, R.layout.layout_create_theme_border_type, R.layout.layout_create_theme_background_type, R.layout.layout_create_theme_border_style, R.layout.layout_create_theme_display_notch, R.layout.layout_create_theme_display_hole, R.layout.layout_create_theme_display_infinity});
        // Keys are view ids and values are slot indices; each index must stay below the 18 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollControls, 15);
        sViewsWithIds.put(R.id.flowControls, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }

    public CreateThemeBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 18 must match the size given to IncludedLayouts, or slots used by the tables
        // and the private constructor would fall outside the mapped array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the super call and the body
    private CreateThemeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot numbers here must match the static tables; slot 10, for instance, holds the third
        // entry of the include list.
        super(bindingComponent, root
                , (AppCompatButton) bindings[6]
                , (EdgeLightView) bindings[1]
                , (SwitchCompat) bindings[4]
                , (SwitchCompat) bindings[5]
                , (SwitchCompat) bindings[3]
                , (ThemeTextBinding) bindings[10]
                , (PaletteCardsBinding) bindings[8]
                , (ColorEditorBinding) bindings[11]
                , (ColorListBinding) bindings[9]
                , (LayoutBorderSettingsBinding) bindings[13]
                , (LayoutHoleSettingsBinding) bindings[14]
                , (SeekBarsBindingBase) bindings[12]
                , (ConstraintLayout) bindings[7]
        );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.saveButton.setTag(null);
        this.slider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.switch3.setTag(null);
        ViewDataBinding colorsBinding = this.previewHolder;
        // With the containing binding set, a rebind requested by the child goes through this
        // binding instead of being scheduled on its own.
        if (colorsBinding != null) {
            colorsBinding.mContainingBinding = this;
        }
        ViewDataBinding listBinding = this.colorList;
        if (listBinding != null) {
            listBinding.mContainingBinding = this;
        }
        ViewDataBinding cardsBinding = this.textView;
        if (cardsBinding != null) {
            cardsBinding.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding = this.itemBinding;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding1 = this.labelBinding;
        if (viewDataBinding1 != null) {
            viewDataBinding1.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding2 = this.sliderBinding;
        if (viewDataBinding2 != null) {
            viewDataBinding2.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding3 = this.headerBinding;
        if (viewDataBinding3 != null) {
            viewDataBinding3.mContainingBinding = this;
        }
        this.layout.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding return it for this
        // view.
        root.setTag(R.id.dataBinding, this);
        // The callbacks must exist before the first pass, because that pass attaches them to the
        // button and switches.
        this.mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Marks everything dirty and requests the first pass, so the views show the initial state.
        this.invalidateAll();
    }

    /**
     * Runs on each click with the id its ClickCallback was built with. The view model and click
     * handler are read from the fields at click time, not from the last pass, so one set a moment
     * ago is used even before its rebind runs. With the needed field null the click does nothing.
     */
    @Override
    public final void handleClick(final int sourceId) {
        boolean viewModelNotNull = false;
        // Ids 1 to 3 only choose a color slot and id 4 saves; any other id falls through the
        // switch with no effect.
        switch (sourceId) {
            case 1: {

                // viewModel != null
                viewModelNotNull = this.viewModel != null;
                // A switch has already flipped its own checked state before its click listener
                // runs; it is set again from selectedColorData only when bit 23 or a full pass
                // next reaches the checked-state block.
                if (viewModelNotNull) {

                    // viewModel.setSelectedColor(1)
                    this.viewModel.setSelectedColor(1);
                }
                // No view is touched here; switch states and panel visibility change only in
                // executeBindings.
                return;
            }
            case 2: {

                // viewModel != null
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {

                    // viewModel.setSelectedColor(2)
                    this.viewModel.setSelectedColor(2);
                }
                return;
            }
            case 3: {

                // viewModel != null
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {

                    // viewModel.setSelectedColor(3)
                    this.viewModel.setSelectedColor(3);
                }
                return;
            }
            case 4: {

                // clickHandler != null
                final CreateThemeActivity.ThemeEditorListener handler = this.clickHandler;
                viewModelNotNull = handler != null;
                if (viewModelNotNull) {

                    // every other press takes the first path, the rest save and close directly
                    final int parity = ++ActionCounter.count % 2;
                    // homeFragment holds the CreateThemeActivity that every step below acts on.
                    final CreateThemeActivity activity = handler.homeFragment;
                    // Worked example: with ActionCounter.count at 0 the first press raises it to
                    // 1, parity 1, and saves directly; the second press makes it 2, parity 0, and
                    // goes through the interstitial. The counter is static, so its count carries
                    // over from one editor screen to the next for as long as the process lives.
                    if (parity == 0) {
                        // getThemeStore supplies the activity that showInterstitial shows the ad
                        // on and later loads the next ad with. If no ad is loaded, SaveThemeAction
                        // runs at once; if one is shown, it runs once the ad is dismissed or fails
                        // to show.
                        final AppCompatActivity themeStore = activity.getThemeStore();
                        // On this path nothing here saves or finishes; the only call is
                        // AdUtils.showInterstitial with a SaveThemeAction for this activity.
                        AdUtils.showInterstitial(themeStore, new SaveThemeAction(handler.homeFragment));
                    } else {
                        // submitConfig runs before any launch or finish, so the view model gets
                        // the config while the activity is still alive.
                        activity.getViewModel().submitConfig();
                        // My Themes is opened only when the theme id is negative; the activity
                        // finishes either way.
                        if (CreateThemeActivity.extractThemeId(handler.homeFragment) < 0) {
                            // Worked example: an extracted id of -1 opens My Themes and then
                            // finishes; an id of 0 or 7 only finishes.
                            MyThemesActivity.LAUNCHER.start(handler.homeFragment);
                        }
                        // finish comes after the launch, so My Themes is started from an activity
                        // that is still running.
                        handler.homeFragment.finish();
                    }
                }
                return;
            }
        }
    }

    /**
     * Called through executePendingBindings once a rebind is due. All values are read first, then
     * every view write is made, and only then do the seven included bindings run their own passes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that lands while views are
            // being updated then sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The four setter-backed fields are copied once, so the whole pass uses one consistent
        // set; a setter that runs meanwhile sets its bit after the clear above and so gets a pass
        // of its own.
        final Integer colorId = this.colorId;
        final ThemePreview colorPicker = this.colorPicker;
        final CreateThemeActivity.ThemeEditorListener clickHandler = this.clickHandler;
        final SettingsViewModel viewModel = this.viewModel;
        // Every default below is pushed only under the same mask that computes it, so a value
        // whose block is skipped never reaches a view as 0; a default is shown only when the view
        // model, its LiveData value or the LayoutConfig is null.
        String saveButtonText = null;
        float borderSize = 0.0F;
        int animationSpeed = 0;
        int radiusTop = 0;
        int radiusBottom = 0;
        int notchRadiusBottom = 0;
        int notchRadiusTop = 0;
        int notchHeight = 0;
        int notchWidthTop = 0;
        int notchWidthBottom = 0;
        int infinityRadiusTop = 0;
        int infinityRadiusBottom = 0;
        int infinityType = 0;
        int infinityWidth = 0;
        int infinityHeight = 0;
        int holeRadiusX = 0;
        int holeRadiusY = 0;
        int holeCorner = 0;
        int holeType = 0;
        int holePositionCenterX = 0;
        int holePositionCenterY = 0;
        int backgroundType = 0;
        int backgroundColor = 0;
        int displayType = 0;
        boolean displayTypeEquals1 = false;
        boolean displayTypeEquals2 = false;
        boolean displayTypeEquals3 = false;
        int displayTypeEquals1Visibility = 0;
        int displayTypeEquals2Visibility = 0;
        int displayTypeEquals3Visibility = 0;
        int flagEnabledVisibility = 0;

        // Dirty bits are laid out as follows. Bits 0–28 match the registration indices passed to
        // updateLiveDataRegistration and onFieldChange. Bits 29–32 belong to the colorId,
        // colorPicker, clickHandler and viewModel setters. Bits 33–36 are single properties of the
        // LayoutConfig value, and bit 37 forces everything. Here 0x2020000000 is bit 37 plus bit
        // 29, the colorId setter.
        if ((dirtyFlags & 0x2020000000L) != 0L) {

            // safeUnbox(colorId) > 0 ? @string/save : @string/create
            final boolean colorIdPositive = ViewDataBinding.safeUnbox(colorId) > 0;
            if ((dirtyFlags & 0x2020000000L) != 0L) {
                dirtyFlags |= colorIdPositive ? 8796093022208L : 4398046511104L;
            }
            // A null colorId unboxes to 0, so the button reads create; only a positive id shows
            // save.
            saveButtonText = (colorIdPositive) ? (this.saveButton.getResources().getString(R.string.save)) : (this.saveButton.getResources().getString(R.string.create));
        }

        // This outer mask is the union of every inner value mask: bits 0, 3 to 14, 17, 18, 21 to
        // 25, 27 and 28, plus 32 to 37. A pass caused only by colorId, colorPicker or clickHandler
        // (bits 29 to 31) skips every LiveData read and registration.
        if ((dirtyFlags & 0x3f1be67ff9L) != 0L) {

            // Each local is named after the slider setter it later feeds, not after the view-model
            // field it reads; cornerRadius, for example, ends up in setNotchRadiusBottom.
            if ((dirtyFlags & 0x2100000001L) != 0L) {

                // viewModel.cornerRadius
                final LiveData<Integer> cornerRadius = viewModel != null ? viewModel.cornerRadius : null;
                // Registration index 0 ties this LiveData to onFieldChange case 0 and dirty bit
                // 0x1. Passing null drops any earlier observer held at that index.
                this.updateLiveDataRegistration(0, cornerRadius);
                // A missing view model or an unset value unboxes to 0.
                notchRadiusBottom = ViewDataBinding.safeUnbox(cornerRadius != null ? cornerRadius.getValue() : null);
            }
            // All four fields are re-read on a change to the layoutConfig LiveData (bit 3), to the
            // value object as a whole (bit 13), or to the view model (bit 32). Bits 33–36 each
            // re-read just one field.
            if ((dirtyFlags & 0x3f00002008L) != 0L) {

                // viewModel.layoutConfig
                final LiveData<LayoutConfig> layoutConfig = viewModel != null ? viewModel.layoutConfig : null;
                // Index 3 observes the LiveData itself, so posting a new LayoutConfig object sets
                // bit 3 and re-reads all four fields.
                this.updateLiveDataRegistration(3, layoutConfig);
                // The value is read when this pass runs, not when the bit was set, so several
                // changes before a pass show only the latest.
                final LayoutConfig layoutConfigGetValue = (layoutConfig != null) ? layoutConfig.getValue() : null;
                // The property listener moves to whatever LayoutConfig the LiveData now holds, so
                // changes on a replaced object no longer reach this binding.
                this.updateRegistration(13, layoutConfigGetValue, ViewDataBinding.CREATE_PROPERTY_LISTENER);

                // For example, a property change with bindingId 2 sets 0x200000000 (bit 33).
                // Together with bits 37, 32, 13 and 3 that forms the 0x2300002008 mask, so only
                // animationSpeed is read and set.
                if ((dirtyFlags & 0x2300002008L) != 0L && layoutConfigGetValue != null) {
                    animationSpeed = layoutConfigGetValue.animationSpeed;
                }
                // Bit 34, from property id 4 in onFieldChange, selects this field alone; with no
                // LayoutConfig value borderSize stays 0.0F, and that is what the slider gets.
                if ((dirtyFlags & 0x2500002008L) != 0L && layoutConfigGetValue != null) {
                    borderSize = layoutConfigGetValue.borderSize;
                }
                // Bit 36 selects radiusTop and bit 35 radiusBottom, matching property ids 14 and
                // 13 in onFieldChange.
                if ((dirtyFlags & 0x3100002008L) != 0L && layoutConfigGetValue != null) {
                    radiusTop = layoutConfigGetValue.radiusTop;
                }
                if ((dirtyFlags & 0x2900002008L) != 0L && layoutConfigGetValue != null) {
                    radiusBottom = layoutConfigGetValue.radiusBottom;
                }
            }
            if ((dirtyFlags & 0x2100000010L) != 0L) {

                // viewModel.strokeAlpha
                final LiveData<Integer> strokeAlpha = viewModel != null ? viewModel.strokeAlpha : null;
                this.updateLiveDataRegistration(4, strokeAlpha);
                // Applied by setNotchRadiusTop; onFieldChange case 4 sets the 0x10 bit that
                // reopens this block.
                notchRadiusTop = ViewDataBinding.safeUnbox(strokeAlpha != null ? strokeAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x2100000020L) != 0L) {

                // viewModel.hue
                final LiveData<Integer> hue = viewModel != null ? viewModel.hue : null;
                this.updateLiveDataRegistration(5, hue);
                // Goes to setInfinityRadiusTop; case 5 sets bit 0x20 for it.
                infinityRadiusTop = ViewDataBinding.safeUnbox(hue != null ? hue.getValue() : null);
            }
            if ((dirtyFlags & 0x2100000040L) != 0L) {

                // viewModel.blurAlpha
                final LiveData<Integer> blurAlpha = viewModel != null ? viewModel.blurAlpha : null;
                this.updateLiveDataRegistration(6, blurAlpha);
                // Goes to setHoleRadiusY; case 6 sets bit 0x40 for it.
                holeRadiusY = ViewDataBinding.safeUnbox(blurAlpha != null ? blurAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x2100000080L) != 0L) {

                // viewModel.strokeWidth
                final LiveData<Integer> strokeWidth = viewModel != null ? viewModel.strokeWidth : null;
                this.updateLiveDataRegistration(7, strokeWidth);
                // Goes to setNotchHeight; case 7 sets bit 0x80 for it.
                notchHeight = ViewDataBinding.safeUnbox(strokeWidth != null ? strokeWidth.getValue() : null);
            }
            if ((dirtyFlags & 0x2100000100L) != 0L) {

                // viewModel.flagEnabled
                final LiveData<Boolean> flagEnabled = viewModel != null ? viewModel.flagEnabled : null;
                this.updateLiveDataRegistration(8, flagEnabled);
                // A null flagEnabled unboxes to false, so the layout stays GONE until the view
                // model reports true.
                final boolean flagEnabledValue = ViewDataBinding.safeUnbox(flagEnabled != null ? flagEnabled.getValue() : null);
                if ((dirtyFlags & 0x2100000100L) != 0L) {
                    dirtyFlags |= flagEnabledValue ? 2199023255552L : 1099511627776L;
                }
                // flagEnabled ? View.VISIBLE : View.GONE
                flagEnabledVisibility = (flagEnabledValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2100000200L) != 0L) {

                // viewModel.spreadSize
                final LiveData<Integer> spreadSize = viewModel != null ? viewModel.spreadSize : null;
                this.updateLiveDataRegistration(9, spreadSize);
                // Goes to setHoleCorner; case 9 sets bit 0x200 for it.
                holeCorner = ViewDataBinding.safeUnbox(spreadSize != null ? spreadSize.getValue() : null);
            }
            if ((dirtyFlags & 0x2100000400L) != 0L) {

                // viewModel.shapeStyleLive
                final LiveData<Integer> shapeStyleLive = viewModel != null ? viewModel.shapeStyleLive : null;
                this.updateLiveDataRegistration(10, shapeStyleLive);
                // Goes to setHoleType; case 10 sets bit 0x400 for it.
                holeType = ViewDataBinding.safeUnbox(shapeStyleLive != null ? shapeStyleLive.getValue() : null);
            }
            if ((dirtyFlags & 0x2100000800L) != 0L) {

                // viewModel.lineStyleLive
                final LiveData<Integer> lineStyleLive = viewModel != null ? viewModel.lineStyleLive : null;
                this.updateLiveDataRegistration(11, lineStyleLive);
                // Goes to setInfinityType; case 11 sets bit 0x800 for it.
                infinityType = ViewDataBinding.safeUnbox(lineStyleLive != null ? lineStyleLive.getValue() : null);
            }
            if ((dirtyFlags & 0x2100001000L) != 0L) {

                // viewModel.rotation
                final LiveData<Integer> rotation = viewModel != null ? viewModel.rotation : null;
                this.updateLiveDataRegistration(12, rotation);
                // Goes to setBackgroundType; case 12 sets bit 0x1000 for it.
                backgroundType = ViewDataBinding.safeUnbox(rotation != null ? rotation.getValue() : null);
            }
            if ((dirtyFlags & 0x2100004000L) != 0L) {

                // viewModel.blurRadius
                final LiveData<Integer> blurRadius = viewModel != null ? viewModel.blurRadius : null;
                this.updateLiveDataRegistration(14, blurRadius);
                // Goes to setHoleRadiusX; case 14 sets bit 0x4000 for it.
                holeRadiusX = ViewDataBinding.safeUnbox(blurRadius != null ? blurRadius.getValue() : null);
            }
            if ((dirtyFlags & 0x2100020000L) != 0L) {

                // viewModel.speed
                final LiveData<Integer> speed2 = viewModel != null ? viewModel.speed : null;
                this.updateLiveDataRegistration(17, speed2);
                // Goes to setInfinityWidth; case 17 sets bit 0x20000 for it.
                infinityWidth = ViewDataBinding.safeUnbox(speed2 != null ? speed2.getValue() : null);
            }
            if ((dirtyFlags & 0x2100040000L) != 0L) {

                // viewModel.saturation
                final LiveData<Integer> saturation2 = viewModel != null ? viewModel.saturation : null;
                this.updateLiveDataRegistration(18, saturation2);
                // Goes to setInfinityRadiusBottom; case 18 sets bit 0x40000 for it.
                infinityRadiusBottom = ViewDataBinding.safeUnbox(saturation2 != null ? saturation2.getValue() : null);
            }
            if ((dirtyFlags & 0x2100200000L) != 0L) {

                // viewModel.offsetY
                final LiveData<Integer> offsetY2 = viewModel != null ? viewModel.offsetY : null;
                this.updateLiveDataRegistration(21, offsetY2);
                // Goes to setHolePositionCenterY; case 21 sets bit 0x200000 for it.
                holePositionCenterY = ViewDataBinding.safeUnbox(offsetY2 != null ? offsetY2.getValue() : null);
            }
            if ((dirtyFlags & 0x2100400000L) != 0L) {

                // viewModel.glowRadius
                final LiveData<Integer> glowRadius2 = viewModel != null ? viewModel.glowRadius : null;
                this.updateLiveDataRegistration(22, glowRadius2);
                // Goes to setNotchWidthTop; case 22 sets bit 0x400000 for it.
                notchWidthTop = ViewDataBinding.safeUnbox(glowRadius2 != null ? glowRadius2.getValue() : null);
            }
            if ((dirtyFlags & 0x2100800000L) != 0L) {

                // viewModel.selectedColorData
                final LiveData<Integer> screenHeight2 = viewModel != null ? viewModel.selectedColorData : null;
                this.updateLiveDataRegistration(23, screenHeight2);
                // Only 1, 2 and 3 have an effect here. Zero, a null view model or any other value
                // leaves all three switches unchecked and all three included layouts gone.
                displayType = ViewDataBinding.safeUnbox(screenHeight2 != null ? screenHeight2.getValue() : null);

                // This pairing is used below and in handleClick. Value 1 checks switch3 and shows
                // headerBinding; 2 checks switch1 and shows labelBinding; 3 checks switch2 and
                // shows sliderBinding.
                displayTypeEquals3 = (displayType == 3);
                displayTypeEquals1 = (displayType == 1);
                displayTypeEquals2 = (displayType == 2);
                if ((dirtyFlags & 0x2100800000L) != 0L) {
                    dirtyFlags |= displayTypeEquals3 ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0x2100800000L) != 0L) {
                    dirtyFlags |= displayTypeEquals1 ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x2100800000L) != 0L) {
                    dirtyFlags |= displayTypeEquals2 ? 549755813888L : 274877906944L;
                }
                // displayType == n ? View.VISIBLE : View.GONE
                displayTypeEquals3Visibility = (displayTypeEquals3) ? View.VISIBLE : View.GONE;
                displayTypeEquals1Visibility = (displayTypeEquals1) ? View.VISIBLE : View.GONE;
                displayTypeEquals2Visibility = (displayTypeEquals2) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2101000000L) != 0L) {

                // viewModel.duration
                final LiveData<Integer> duration2 = viewModel != null ? viewModel.duration : null;
                this.updateLiveDataRegistration(24, duration2);
                // Goes to setInfinityHeight; case 24 sets bit 0x1000000 for it.
                infinityHeight = ViewDataBinding.safeUnbox(duration2 != null ? duration2.getValue() : null);
            }
            if ((dirtyFlags & 0x2102000000L) != 0L) {

                // viewModel.glowAlpha
                final LiveData<Integer> glowAlpha2 = viewModel != null ? viewModel.glowAlpha : null;
                this.updateLiveDataRegistration(25, glowAlpha2);
                // Goes to setNotchWidthBottom; case 25 sets bit 0x2000000 for it.
                notchWidthBottom = ViewDataBinding.safeUnbox(glowAlpha2 != null ? glowAlpha2.getValue() : null);
            }
            if ((dirtyFlags & 0x2108000000L) != 0L) {

                // viewModel.opacity
                final LiveData<Integer> opacity2 = viewModel != null ? viewModel.opacity : null;
                this.updateLiveDataRegistration(27, opacity2);
                // Goes to setBackgroundColorInt; case 27 sets bit 0x8000000 for it.
                backgroundColor = ViewDataBinding.safeUnbox(opacity2 != null ? opacity2.getValue() : null);
            }
            if ((dirtyFlags & 0x2110000000L) != 0L) {

                // viewModel.offsetX
                final LiveData<Integer> offsetX2 = viewModel != null ? viewModel.offsetX : null;
                this.updateLiveDataRegistration(28, offsetX2);
                // Goes to setHolePositionCenterX; case 28 sets bit 0x10000000 for it.
                holePositionCenterX = ViewDataBinding.safeUnbox(offsetX2 != null ? offsetX2.getValue() : null);
            }
        }
        // The four click listeners are attached only on a full pass, since the callbacks are final
        // and never change.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            // Because setting a click listener makes a view clickable, the button and all three
            // switches are clickable after the first full pass, whatever their layout attributes
            // say.
            this.saveButton.setOnClickListener(this.mCallback4);
            this.switch1.setOnClickListener(this.mCallback2);
            this.switch2.setOnClickListener(this.mCallback3);
            // switch3 sends source 1, switch1 source 2 and switch2 source 3, matching the
            // displayType for which each switch is shown checked.
            this.switch3.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x2020000000L) != 0L) {
            // TextBindingAdapter skips the write when the button already shows the same text, so a
            // full pass with an unchanged colorId leaves the button as it is.
            TextBindingAdapter.setText(this.saveButton, saveButtonText);
        }
        if ((dirtyFlags & 0x2300002008L) != 0L) {
            // Each slider setter below runs under the same mask that computed its argument above;
            // for example, setInfinityRadiusTop runs only when bit 5 (hue), bit 32 or bit 37 is
            // set.
            this.slider.setAnimationSpeed(animationSpeed);
        }
        if ((dirtyFlags & 0x2108000000L) != 0L) {
            this.slider.setBackgroundColorInt(backgroundColor);
        }
        if ((dirtyFlags & 0x2100001000L) != 0L) {
            this.slider.setBackgroundType(backgroundType);
        }
        if ((dirtyFlags & 0x2500002008L) != 0L) {
            this.slider.setBorderSize(borderSize);
        }
        // The display type, the switch states and the included layout visibility are all set from
        // the same value in one block, so the checked switch and the visible settings panel agree.
        if ((dirtyFlags & 0x2100800000L) != 0L) {
            // setDisplayType gets the raw value, so a 0 or a 4 reaches the slider even though no
            // switch is then checked and no panel is shown.
            this.slider.setDisplayType(displayType);
            // BindingAdapters.setChecked leaves a switch that already matches untouched.
            BindingAdapters.setChecked(this.switch1, displayTypeEquals2);
            BindingAdapters.setChecked(this.switch2, displayTypeEquals3);
            BindingAdapters.setChecked(this.switch3, displayTypeEquals1);

            // The roots are switched between VISIBLE and GONE, so a hidden panel takes no space;
            // at most one is visible, because the three comparisons exclude each other.
            this.labelBinding.mRoot.setVisibility(displayTypeEquals2Visibility);

            this.sliderBinding.mRoot.setVisibility(displayTypeEquals3Visibility);

            this.headerBinding.mRoot.setVisibility(displayTypeEquals1Visibility);
        }
        if ((dirtyFlags & 0x2100000200L) != 0L) {
            this.slider.setHoleCorner(holeCorner);
        }
        if ((dirtyFlags & 0x2110000000L) != 0L) {
            this.slider.setHolePositionCenterX(holePositionCenterX);
        }
        if ((dirtyFlags & 0x2100200000L) != 0L) {
            this.slider.setHolePositionCenterY(holePositionCenterY);
        }
        if ((dirtyFlags & 0x2100004000L) != 0L) {
            this.slider.setHoleRadiusX(holeRadiusX);
        }
        if ((dirtyFlags & 0x2100000040L) != 0L) {
            this.slider.setHoleRadiusY(holeRadiusY);
        }
        if ((dirtyFlags & 0x2100000400L) != 0L) {
            this.slider.setHoleType(holeType);
        }
        if ((dirtyFlags & 0x2101000000L) != 0L) {
            this.slider.setInfinityHeight(infinityHeight);
        }
        if ((dirtyFlags & 0x2100040000L) != 0L) {
            this.slider.setInfinityRadiusBottom(infinityRadiusBottom);
        }
        if ((dirtyFlags & 0x2100000020L) != 0L) {
            this.slider.setInfinityRadiusTop(infinityRadiusTop);
        }
        if ((dirtyFlags & 0x2100000800L) != 0L) {
            this.slider.setInfinityType(infinityType);
        }
        if ((dirtyFlags & 0x2100020000L) != 0L) {
            this.slider.setInfinityWidth(infinityWidth);
        }
        if ((dirtyFlags & 0x2100000080L) != 0L) {
            this.slider.setNotchHeight(notchHeight);
        }
        if ((dirtyFlags & 0x2100000001L) != 0L) {
            this.slider.setNotchRadiusBottom(notchRadiusBottom);
        }
        if ((dirtyFlags & 0x2100000010L) != 0L) {
            this.slider.setNotchRadiusTop(notchRadiusTop);
        }
        if ((dirtyFlags & 0x2102000000L) != 0L) {
            this.slider.setNotchWidthBottom(notchWidthBottom);
        }
        if ((dirtyFlags & 0x2100400000L) != 0L) {
            this.slider.setNotchWidthTop(notchWidthTop);
        }
        if ((dirtyFlags & 0x2900002008L) != 0L) {
            this.slider.setRadiusBottom(radiusBottom);
        }
        if ((dirtyFlags & 0x3100002008L) != 0L) {
            this.slider.setRadiusTop(radiusTop);
        }
        if ((dirtyFlags & 0x2080000000L) != 0L) {
            // On a full pass the handler is pushed again even when unchanged; a null handler is
            // passed on as it is.
            this.previewHolder.setThemeItem(clickHandler);
        }
        // The view model goes to every included binding in this pass, before their pending
        // bindings run below.
        if ((dirtyFlags & 0x2100000000L) != 0L) {
            // Every included binding receives the same view model, three through setPalette and
            // four through setViewModel; this block passes a null view model on as it is.
            this.previewHolder.setPalette(viewModel);
            this.colorList.setPalette(viewModel);
            this.textView.setPalette(viewModel);
            this.itemBinding.setViewModel(viewModel);
            this.labelBinding.setViewModel(viewModel);
            this.sliderBinding.setViewModel(viewModel);
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2040000000L) != 0L) {
            // itemBinding is the only include that receives the color picker, and a null picker is
            // passed on unchanged.
            this.itemBinding.setColorPicker(colorPicker);
        }
        if ((dirtyFlags & 0x2100000100L) != 0L) {
            this.layout.setVisibility(flagEnabledVisibility);
        }
        // Children run their own pending bindings only after the values above have been pushed to
        // them, so they bind against the current view model in this same pass.
        this.colorList.executePendingBindings();
        this.itemBinding.executePendingBindings();
        this.previewHolder.executePendingBindings();
        this.textView.executePendingBindings();
        this.headerBinding.executePendingBindings();
        this.labelBinding.executePendingBindings();
        this.sliderBinding.executePendingBindings();
    }

    /**
     * Called when a registered LiveData or observable property changes, with the registration
     * index and the property id. For a LiveData the id is always 0, so each LiveData case sets bit
     * 1 shifted left by its index. Returning true lets the base class request a rebind; false, for
     * an unknown index or id, drops the change.
     */
    @Override
    public final boolean onFieldChange(final int index, final Object mLiveData, final int bindingId) {
        switch (index) {
            case 0: {
                final MutableLiveData mRadiusBottom = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        // Example: a new cornerRadius value arrives as index 0, id 0, sets bit
                        // 0x1, and the next pass reopens only the cornerRadius block and
                        // setNotchRadiusBottom.
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 1: {
                // Indices 1, 2, 15, 16, 19, 20 and 26 are never registered in executeBindings, and
                // their bits fall outside every mask there. Marking one only makes
                // hasPendingBindings report true.
                final SeekBarsBindingBase mRadiusTop = (SeekBarsBindingBase) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 2: {
                final ThemeTextBinding spreadSize = (ThemeTextBinding) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 3: {
                final MutableLiveData shapeStyleLive = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        // Index 3 is the layoutConfig LiveData; bit 0x8 re-reads all four
                        // LayoutConfig fields and moves the property listener to the object the
                        // LiveData now holds.
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 4: {
                final MutableLiveData lineStyleLive = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 5: {
                final MutableLiveData rotation = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 6: {
                final MutableLiveData mActionMode = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 7: {
                final MutableLiveData isActive = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 8: {
                final MutableLiveData animationSpeed = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 9: {
                final MutableLiveData borderSize = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 10: {
                final LiveData flagEnabled = (LiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 11: {
                final LiveData presenter = (LiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 12: {
                final MutableLiveData mRadiusBottom2 = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 13: {
                final LayoutConfig radiusBottom2 = (LayoutConfig) mLiveData;
                // For the LayoutConfig object, bindingId 0 means the whole object changed and sets
                // bit 13. Ids 2, 4, 13 and 14 set bits 33–36, which refresh animationSpeed,
                // borderSize, radiusBottom and radiusTop respectively.
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else if (bindingId == 2) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000000L;
                    }
                } else if (bindingId == 4) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000000L;
                    }
                } else if (bindingId == 13) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000000L;
                    }
                } else if (bindingId == 14) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000000L;
                    }
                } else {
                    // Other LayoutConfig property ids return false, so changes to fields this
                    // screen does not show cause no pass.
                    return false;
                }
                return true;
            }
            case 14: {
                final MutableLiveData isSelected = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 15: {
                final ColorListBinding mRadiusBottom3 = (ColorListBinding) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 16: {
                final ColorEditorBinding isSelected2 = (ColorEditorBinding) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 17: {
                final MutableLiveData speed = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 18: {
                final MutableLiveData saturation = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 19: {
                final LayoutBorderSettingsBinding mRadiusBottom4 = (LayoutBorderSettingsBinding) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 20: {
                final PaletteCardsBinding isSelected3 = (PaletteCardsBinding) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 21: {
                final MutableLiveData offsetY = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 22: {
                final MutableLiveData glowRadius = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 23: {
                final LiveData screenHeight = (LiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        // selectedColorData sets bit 0x800000, the one bit that drives the display
                        // type, the switch states and the panel visibility together.
                        mDirtyFlags |= 0x800000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 24: {
                final MutableLiveData isEnabled = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 25: {
                final MutableLiveData glowAlpha = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 26: {
                final LayoutHoleSettingsBinding mRadiusBottom5 = (LayoutHoleSettingsBinding) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 27: {
                final MutableLiveData opacity = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 28: {
                final MutableLiveData offsetX = (MutableLiveData) mLiveData;
                if (bindingId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000000L;
                    }
                } else {
                    return false;
                }
                return true;
            }
        }
        // Indices above 28 end here and cause no pass.
        return false;
    }

    /**
     * Reports whether a pass is due, here or in an include; executePendingBindings consults it to
     * decide whether there is anything to do.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock. The children are then checked outside it, in a fixed
        // order, and the check stops at the first child with pending work.
        synchronized (this) {
            // A dirty parent answers true before any child is asked.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.colorList.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.previewHolder.hasPendingBindings()) {
            return true;
        }
        if (this.textView.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.labelBinding.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all seven children are clean.
        return this.sliderBinding.hasPendingBindings();
    }

    /**
     * The flags are overwritten rather than ORed, so single bits set before are dropped; nothing
     * is lost, because bit 37 reopens every block anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 37 (0x2000000000) alone forces a full pass. Every mask tested in executeBindings
            // contains it, so each value is re-read and every setter, listener and visibility is
            // applied again.
            mDirtyFlags = 137438953472L;
        }
        // Included bindings are invalidated as well, so each redoes its own full pass when
        // executePendingBindings reaches it.
        this.colorList.invalidateAll();
        this.itemBinding.invalidateAll();
        this.previewHolder.invalidateAll();
        this.textView.invalidateAll();
        this.headerBinding.invalidateAll();
        this.labelBinding.invalidateAll();
        this.sliderBinding.invalidateAll();
        // The pass is requested after the children are invalidated, so it finds all eight bindings
        // dirty; the children's own rebind requests are passed up to this binding.
        requestRebind();
    }

    /**
     * Should be called before LiveData changes are expected to reach the views, since the owner is
     * what the LiveData registrations observe with.
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its LiveData registrations follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        // Without an owner, LiveData registered in executeBindings are read during a pass but not
        // observed, so later values reach the views only on a pass caused by something else.
        this.colorList.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.previewHolder.setLifecycleOwner(lifecycleOwner);
        this.textView.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.labelBinding.setLifecycleOwner(lifecycleOwner);
        this.sliderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setColorId(@Nullable final Integer t) {
        this.colorId = t;
        // Each setter marks only its own bit (29–32) and requests a rebind. There is no equality
        // check, so setting the same value again still triggers a pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x20000000L;
        }
        // The id passed here is the generated property id for this field, not a dirty bit;
        // callbacks observing this binding receive it.
        notifyPropertyChanged(18);
        // requestRebind schedules a pass instead of binding at once, so several setter calls in a
        // row are folded into one executeBindings.
        requestRebind();
    }

    @Override
    public final void setColorPicker(@Nullable final ThemePreview t) {
        this.colorPicker = t;
        synchronized (this) {
            // Bit 30 is tested only by the itemBinding.setColorPicker step, so this setter causes
            // no other view write.
            this.mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setClickHandler(@Nullable final CreateThemeActivity.ThemeEditorListener t) {
        this.clickHandler = t;
        synchronized (this) {
            // clickHandler is read in two places: on every click by handleClick, and in the next
            // pass for previewHolder.setThemeItem.
            this.mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final SettingsViewModel t) {
        // The view model is stored before its bit is set, so a pass started by that bit reads it,
        // and handleClick sees it from this point on.
        this.viewModel = t;
        synchronized (this) {
            // Bit 32 (0x100000000) is in every value mask, so a new view model re-reads every
            // LiveData. It is also pushed to all seven included bindings.
            this.mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
