/*
 * Resolves Android data binding requests for this app's layouts to concrete binding classes. The
 * static layoutIdMap turns each R.layout id into a small internal constant, getDataBinder switches
 * on that constant, checks the root view's tag and constructs the matching binding, and
 * collectDependencies supplies three further mappers for layouts outside this module. Unknown
 * layouts give null rather than an error, while a known layout with a missing or wrong tag throws.
 * The map is filled in the static initializer, so it is complete before any instance can answer a
 * lookup.
 */
package com.priverel.borderlight.livewallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityMainBinding;
import app.binding.AppBarNativeBinding;
import app.binding.AppHeaderBinding;
import app.binding.CardPreviewBinding;
import app.binding.ColorChooserBinding;
import app.binding.ColorItemBinding;
import app.binding.ContentMainBinding;
import app.binding.CreateThemeBindingImpl;
import app.binding.EdgeLightPreviewBinding;
import app.binding.ImageBinding;
import app.binding.InfinityOptionsBinding;
import app.binding.MainActivityBindingImpl;
import app.binding.MainContentBinding;
import app.binding.MyThemesBinding;
import app.binding.NotchSettingsBinding;
import app.binding.PaletteCardsBindingImpl;
import app.binding.PolicyBinding;
import app.binding.ProgressBinding;
import app.binding.ThemeSettingsBinding;
import util.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Capacity 19 matches the nineteen entries put in below. SparseIntArray.get returns 0 for an
	 * absent key, so 0 means "not one of these layouts".
	 */
	public static final SparseIntArray layoutIdMap = new SparseIntArray(19);

	/**
	 * The constants run from 1 to 19 so that none collides with the 0 that an unknown layout id
	 * yields; a new layout needs an unused positive value, a put in the static block and a switch
	 * case.
	 */
	public static final int LAYOUT_ACTIVITYCREATETHEME = 1;
	public static final int LAYOUT_ACTIVITYMAIN = 2;
	public static final int LAYOUT_ACTIVITYMYTHEMES = 3;
	public static final int LAYOUT_ACTIVITYWALLPAPERLIST = 4;
	public static final int LAYOUT_CONTENTMAIN = 5;
	public static final int LAYOUT_DIALOGPOLICY = 6;
	public static final int LAYOUT_DIALOGPROGRESS = 7;
	public static final int LAYOUT_ITEMBORDERSTYLE = 8;
	public static final int LAYOUT_ITEMTHEME = 9;
	public static final int LAYOUT_ITEMWALLPAPER = 10;
	public static final int LAYOUT_LAYOUTCREATETHEMEBACKGROUNDTYPE = 11;
	public static final int LAYOUT_LAYOUTCREATETHEMEBORDERCOLORS = 12;
	public static final int LAYOUT_LAYOUTCREATETHEMEBORDERSTYLE = 13;
	public static final int LAYOUT_LAYOUTCREATETHEMEBORDERTYPE = 14;
	public static final int LAYOUT_LAYOUTCREATETHEMEDISPLAYHOLE = 15;
	public static final int LAYOUT_LAYOUTCREATETHEMEDISPLAYINFINITY = 16;
	public static final int LAYOUT_LAYOUTCREATETHEMEDISPLAYNOTCH = 17;
	public static final int LAYOUT_LAYOUTNAVMENU = 18;
	public static final int LAYOUT_LAYOUTTOOLBARWITHPROMO = 19;

	static {
		// Each put links one resource id to its constant; a layout missing here is never bound by
		// this mapper, even if it has a case below.
		layoutIdMap.put(R.layout.activity_create_theme, LAYOUT_ACTIVITYCREATETHEME);
		layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		layoutIdMap.put(R.layout.activity_my_themes, LAYOUT_ACTIVITYMYTHEMES);
		layoutIdMap.put(R.layout.activity_wallpaper_list, LAYOUT_ACTIVITYWALLPAPERLIST);
		layoutIdMap.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
		layoutIdMap.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
		layoutIdMap.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
		layoutIdMap.put(R.layout.item_border_style, LAYOUT_ITEMBORDERSTYLE);
		layoutIdMap.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
		layoutIdMap.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
		layoutIdMap.put(R.layout.layout_create_theme_background_type, LAYOUT_LAYOUTCREATETHEMEBACKGROUNDTYPE);
		layoutIdMap.put(R.layout.layout_create_theme_border_colors, LAYOUT_LAYOUTCREATETHEMEBORDERCOLORS);
		layoutIdMap.put(R.layout.layout_create_theme_border_style, LAYOUT_LAYOUTCREATETHEMEBORDERSTYLE);
		layoutIdMap.put(R.layout.layout_create_theme_border_type, LAYOUT_LAYOUTCREATETHEMEBORDERTYPE);
		layoutIdMap.put(R.layout.layout_create_theme_display_hole, LAYOUT_LAYOUTCREATETHEMEDISPLAYHOLE);
		layoutIdMap.put(R.layout.layout_create_theme_display_infinity, LAYOUT_LAYOUTCREATETHEMEDISPLAYINFINITY);
		layoutIdMap.put(R.layout.layout_create_theme_display_notch, LAYOUT_LAYOUTCREATETHEMEDISPLAYNOTCH);
		layoutIdMap.put(R.layout.layout_nav_menu, LAYOUT_LAYOUTNAVMENU);
		layoutIdMap.put(R.layout.layout_toolbar_with_promo, LAYOUT_LAYOUTTOOLBARWITHPROMO);
	}

	/**
	 * Maps the layout id, demands a tag on the root view, and builds the binding whose case
	 * matches both the constant and the exact tag string.
	 */
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// For example, R.layout.dialog_policy yields 6 (LAYOUT_DIALOGPOLICY), while a layout from
		// another module yields 0 and falls through to the null at the end.
		int localizedLayoutId = layoutIdMap.get(layoutId);
		if (localizedLayoutId > 0) {
			// The tag is checked before the switch, so any mapped layout whose root carries no tag
			// fails here with a RuntimeException whatever its constant is.
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Each case accepts only the tag "layout/<layout name>_0", compared with
			// String.equals, so a tag of another type or text throws IllegalArgumentException
			// naming the layout and the tag received.
			switch (localizedLayoutId) {
				case LAYOUT_ACTIVITYCREATETHEME: {
					if ("layout/activity_create_theme_0".equals(tag)) {
						return new CreateThemeBindingImpl(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for activity_create_theme is invalid. Received: ", tag));
				}
				case LAYOUT_ACTIVITYMAIN: {
					if ("layout/activity_main_0".equals(tag)) {
						return new ActivityMainBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
				}
				case LAYOUT_ACTIVITYMYTHEMES: {
					if ("layout/activity_my_themes_0".equals(tag)) {
						return new MyThemesBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for activity_my_themes is invalid. Received: ", tag));
				}
				// Binding class names do not follow the layout names: activity_wallpaper_list is
				// bound by MainContentBinding, so a change here must follow this switch, not the
				// class names.
				case LAYOUT_ACTIVITYWALLPAPERLIST: {
					if ("layout/activity_wallpaper_list_0".equals(tag)) {
						return new MainContentBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for activity_wallpaper_list is invalid. Received: ", tag));
				}
				// content_main is bound by MainActivityBindingImpl, while ContentMainBinding
				// serves layout_create_theme_display_hole further down.
				case LAYOUT_CONTENTMAIN: {
					if ("layout/content_main_0".equals(tag)) {
						return new MainActivityBindingImpl(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for content_main is invalid. Received: ", tag));
				}
				case LAYOUT_DIALOGPOLICY: {
					if ("layout/dialog_policy_0".equals(tag)) {
						return new PolicyBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for dialog_policy is invalid. Received: ", tag));
				}
				case LAYOUT_DIALOGPROGRESS: {
					if ("layout/dialog_progress_0".equals(tag)) {
						return new ProgressBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for dialog_progress is invalid. Received: ", tag));
				}
				case LAYOUT_ITEMBORDERSTYLE: {
					if ("layout/item_border_style_0".equals(tag)) {
						return new ImageBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for item_border_style is invalid. Received: ", tag));
				}
				case LAYOUT_ITEMTHEME: {
					if ("layout/item_theme_0".equals(tag)) {
						return new EdgeLightPreviewBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for item_theme is invalid. Received: ", tag));
				}
				case LAYOUT_ITEMWALLPAPER: {
					if ("layout/item_wallpaper_0".equals(tag)) {
						return new CardPreviewBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for item_wallpaper is invalid. Received: ", tag));
				}
				// The create-theme sub-layouts are bound by classes with unrelated names, e.g.
				// background_type by ColorChooserBinding and border_type by ColorItemBinding.
				case LAYOUT_LAYOUTCREATETHEMEBACKGROUNDTYPE: {
					if ("layout/layout_create_theme_background_type_0".equals(tag)) {
						return new ColorChooserBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for layout_create_theme_background_type is invalid. Received: ", tag));
				}
				case LAYOUT_LAYOUTCREATETHEMEBORDERCOLORS: {
					if ("layout/layout_create_theme_border_colors_0".equals(tag)) {
						return new PaletteCardsBindingImpl(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for layout_create_theme_border_colors is invalid. Received: ", tag));
				}
				case LAYOUT_LAYOUTCREATETHEMEBORDERSTYLE: {
					if ("layout/layout_create_theme_border_style_0".equals(tag)) {
						return new ThemeSettingsBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for layout_create_theme_border_style is invalid. Received: ", tag));
				}
				case LAYOUT_LAYOUTCREATETHEMEBORDERTYPE: {
					if ("layout/layout_create_theme_border_type_0".equals(tag)) {
						return new ColorItemBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for layout_create_theme_border_type is invalid. Received: ", tag));
				}
				case LAYOUT_LAYOUTCREATETHEMEDISPLAYHOLE: {
					if ("layout/layout_create_theme_display_hole_0".equals(tag)) {
						return new ContentMainBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for layout_create_theme_display_hole is invalid. Received: ", tag));
				}
				case LAYOUT_LAYOUTCREATETHEMEDISPLAYINFINITY: {
					if ("layout/layout_create_theme_display_infinity_0".equals(tag)) {
						return new InfinityOptionsBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for layout_create_theme_display_infinity is invalid. Received: ", tag));
				}
				case LAYOUT_LAYOUTCREATETHEMEDISPLAYNOTCH: {
					if ("layout/layout_create_theme_display_notch_0".equals(tag)) {
						return new NotchSettingsBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for layout_create_theme_display_notch is invalid. Received: ", tag));
				}
				case LAYOUT_LAYOUTNAVMENU: {
					if ("layout/layout_nav_menu_0".equals(tag)) {
						return new AppHeaderBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for layout_nav_menu is invalid. Received: ", tag));
				}
				case LAYOUT_LAYOUTTOOLBARWITHPROMO: {
					if ("layout/layout_toolbar_with_promo_0".equals(tag)) {
						return new AppBarNativeBinding(component, view);
					}
					throw new IllegalArgumentException(Strings.concat("The tag for layout_toolbar_with_promo is invalid. Received: ", tag));
				}
			}
		}
		// Reached only for layout ids the map does not hold. Every mapped constant has a case that
		// either returns or throws.
		return null;
	}

	/**
	 * Builds a new list on each call holding the base-adapter mapper and the mappers of the
	 * com.core and com.quanefen.ads packages, in that order.
	 */
	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<>(3);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.core.DataBinderMapperImpl());
		result.add(new com.quanefen.ads.DataBinderMapperImpl());
		return result;
	}

	/**
	 * The multi-view form never builds a binding. It gives null for an empty array, an unmapped
	 * layout or a tagged first view, and throws only when a mapped layout's first view has no tag.
	 */
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
		// The length test comes first so that view[0] is never read from an empty array; with one
		// untagged view of activity_main all three tests fail and the exception follows.
		if (view.length == 0 || layoutIdMap.get(layoutId) <= 0 || view[0].getTag() != null) {
			return null;
		}
		throw new RuntimeException("view must have a tag");
	}
}
