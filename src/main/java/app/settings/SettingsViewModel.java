/*
 * Keeps the wallpaper editor's settings in q holders, starts them at fixed defaults in the
 * constructor and turns their current contents into a Theme in submitConfig. The constructor also
 * builds the 49-entry icon list and records the system display size. For a positive wallpaperId,
 * it also marks isEditing and queues a QueryResultTask with a SettingsObserver bound to this
 * model. submitConfig reads each holder through d(), replaces null with defaults, and hands the
 * Theme to an InsertTask run by TaskExecutor, carrying a positive id along. setSelectedColor and
 * setLineStyle change the style holders, and getIconIndex chooses which icon name goes into the
 * Theme. Many public fields are further names for the same holder objects.
 */
package app.settings;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;

import androidx.lifecycle.q;
import androidx.lifecycle.ViewModel;

import com.priverel.borderlight.livewallpaper.R;

import app.db.actions.InsertTask;
import app.db.actions.QueryResultTask;
import app.model.Theme;
import app.icon.IconItem;
import app.style.LayoutConfig;
import app.tasks.TaskExecutor;

import java.util.ArrayList;

public final class SettingsViewModel extends ViewModel {
  /**
   * A value above 0 names an existing wallpaper. The constructor then marks isEditing and queues a
   * query for it, and submitConfig copies it into theme.id. A value of 0 or below skips both
   * steps.
   */
  public final int wallpaperId;
  /**
   * Holds the selection value that setSelectedColor toggles, starting at 0; values 2 and 3 may
   * lift patternStyleData or lineStyleData from 0 to 1. selectedColor, on the next line, is this
   * same object under a raw type, as are patternStyle and lineStyle below.
   */
  public final q<Integer> selectedColorData;
  public final q selectedColor;
  public final q<Integer> patternStyleData;
  public final q patternStyle;
  public final q<Integer> lineStyleData;
  public final q lineStyle;
  public final q<Boolean> expandedData;
  public final q expanded;
  /**
   * Starts with six parsed colors. submitConfig copies whatever array it yields into the Theme's
   * color list, turning null into an empty list.
   */
  public final q<Integer[]> colors;
  /**
   * Position in icons of the entry whose name goes into the Theme; it is read through
   * getIconIndex, which treats null as 0.
   */
  public final q<Integer> iconIndex;
  public final q<ArrayList<IconItem>> icons;
  /**
   * Starts as a default-built LayoutConfig. Its animationSpeed, borderSize, radiusTop and
   * radiusBottom become the four layout arguments of the Theme, in that order.
   */
  public final q<LayoutConfig> layoutConfig;
  /**
   * Every integer holder from here through lineGap feeds one Theme argument in submitConfig, with
   * a null read replaced by 0. Their starting values are set in the constructor, and several later
   * fields name the same objects.
   */
  public final q<Integer> topRadius;
  public final q<Integer> bottomRadius;
  public final q<Integer> notchWidth;
  public final q<Integer> notchHeight;
  public final q<Integer> notchRadius;
  public final q<Integer> patternWidth;
  public final q<Integer> patternHeight;
  public final q<Integer> patternTopRadius;
  public final q<Integer> patternBottomRadius;
  public final q<Integer> patternSpacing;
  public final q<Integer> lineWidth;
  public final q<Integer> lineOffset;
  public final q<Integer> lineLength;
  public final q<Integer> lineSpacing;
  public final q<Integer> lineAngle;
  public final q<Integer> lineGap;
  /**
   * Starts false; the constructor calls i(Boolean.TRUE) on it only when wallpaperId is positive.
   */
  public final q<Boolean> isEditing;
  /**
   * The names the editor's bindings and activity use for the fields above; each is the same holder
   * as the field it is set to in the constructor (the Theme field it feeds is named in submitConfig).
   */
  public final q<Integer> glowRadius;
  public final q<Integer> glowAlpha;
  public final q<Integer> strokeWidth;
  public final q<Integer> strokeAlpha;
  public final q<Integer> cornerRadius;
  public final q<Integer> shapeStyleMutable;
  public final q<Integer> shapeStyle;
  public final q<Integer> shapeStyleLive;
  public final q<Integer> offsetX;
  public final q<Integer> offsetY;
  public final q<Integer> blurRadius;
  public final q<Integer> blurAlpha;
  public final q<Integer> spreadSize;
  public final q<Integer> lineStyleLive;
  public final q<Integer> speed;
  public final q<Integer> duration;
  public final q<Integer> hue;
  public final q<Integer> saturation;
  public final q<Integer> rotation;
  public final q<Integer> opacity;
  public final q<Integer> backgroundColor;
  public final q<Boolean> flagEnabled;
  public final q<Boolean> editorState;
  public final q<Boolean> previewEnabled;
  public final q<Boolean> previewEnabledLive;
  public final q<Boolean> previewState;
  public final q<Integer[]> colorPalette;
  public final q<Integer[]> resultState;
  public final q<Integer> selectionState;
  public final q<ArrayList<IconItem>> iconItems;
  /**
   * Pixel width and height from the system display metrics, read once in the constructor through
   * Resources.getSystem(), so no Context is needed. Being final, they are never updated after
   * construction.
   */
  public final int screenWidth;
  public final int screenHeight;

  /**
   * Builds the Theme from the holders as they are at call time and hands it to an InsertTask run
   * by TaskExecutor. Null reads fall back to an empty list, an empty icon name, the layout
   * defaults or 0, so none of the Theme's arguments is null. Nothing is returned, and the caller
   * gets no signal when the task runs.
   */
  public final void submitConfig() {
    ArrayList<Integer> colorList;
    // A null array gives an empty list. Otherwise the elements are copied one by one in order, so
    // the list has the array's length and keeps any null element. With the constructor's array,
    // the result is a six-element list of the same colors.
    Integer[] colorArray = this.colors.d();
    if(colorArray != null) {
      colorList = new ArrayList<Integer>();
      int index = 0;

      for(int length = colorArray.length; index < length; ++index) {
        Integer color = colorArray[index];
        colorList.add(color);
      }
    } else {
      colorList = new ArrayList<Integer>();
    }

    ArrayList<IconItem> iconList = this.icons.d();
    // Stays empty when icons yields null, when the selected entry is null, or when that entry's
    // name is null.
    String iconName = "";
    if(iconList != null) {
      // getIconIndex must fall inside the list, since ArrayList.get throws
      // IndexOutOfBoundsException otherwise. With the list the constructor builds, that range is 0
      // to 48: index 0 gives ic_line and index 5 gives ic_default_05.
      IconItem icon = iconList.get(this.getIconIndex());
      if(icon != null && icon.name != null) {
        iconName = icon.name;
      }
    }

    // layoutConfig is read again for each of its four fields. When it holds null, the result is
    // animationSpeed 0, borderSize 10, radiusTop 0 and radiusBottom 0.
    LayoutConfig typeConfig = this.layoutConfig.d();
    int layoutType;
    if(typeConfig != null) {
      layoutType = typeConfig.animationSpeed;
    } else {
      layoutType = 0;
    }

    LayoutConfig sizeConfig = this.layoutConfig.d();
    int layoutSize = 10;
    if(sizeConfig != null) {
      // The int cast narrows borderSize before it becomes the Theme's size argument.
      layoutSize = (int)sizeConfig.borderSize;
    }

    LayoutConfig offsetConfig = this.layoutConfig.d();
    int layoutOffset;
    if(offsetConfig != null) {
      layoutOffset = offsetConfig.radiusTop;
    } else {
      layoutOffset = 0;
    }

    LayoutConfig spacingConfig = this.layoutConfig.d();
    int layoutSpacing = 0;
    if(spacingConfig != null) {
      layoutSpacing = spacingConfig.radiusBottom;
    }

    // Each block from here on reads one holder once and passes 0 when it yields null. The blocks
    // run in the same order as the integer arguments of the Theme constructor below, so a new
    // setting must be read and passed at matching positions.
    Integer storedSelectedColor = this.selectedColorData.d();
    Integer selectedColorValue;
    if(storedSelectedColor != null) {
      selectedColorValue = storedSelectedColor;
    } else {
      selectedColorValue = 0;
    }

    Integer storedTopRadius = this.topRadius.d();
    Integer topRadiusValue;
    if(storedTopRadius != null) {
      topRadiusValue = storedTopRadius;
    } else {
      topRadiusValue = 0;
    }

    Integer storedBottomRadius = this.bottomRadius.d();
    Integer bottomRadiusValue;
    if(storedBottomRadius != null) {
      bottomRadiusValue = storedBottomRadius;
    } else {
      bottomRadiusValue = 0;
    }

    Integer storedNotchWidth = this.notchWidth.d();
    Integer notchWidthValue;
    if(storedNotchWidth != null) {
      notchWidthValue = storedNotchWidth;
    } else {
      notchWidthValue = 0;
    }

    Integer storedNotchHeight = this.notchHeight.d();
    Integer notchHeightValue;
    if(storedNotchHeight != null) {
      notchHeightValue = storedNotchHeight;
    } else {
      notchHeightValue = 0;
    }

    Integer storedNotchRadius = this.notchRadius.d();
    Integer notchRadiusValue;
    if(storedNotchRadius != null) {
      notchRadiusValue = storedNotchRadius;
    } else {
      notchRadiusValue = 0;
    }

    // patternStyleData is the same object as patternStyle, shapeStyle, shapeStyleMutable and
    // shapeStyleLive, so all these names read the value used here.
    Integer storedPatternStyle = this.patternStyleData.d();
    Integer patternStyleValue;
    if(storedPatternStyle != null) {
      patternStyleValue = storedPatternStyle;
    } else {
      patternStyleValue = 0;
    }

    Integer storedPatternWidth = this.patternWidth.d();
    Integer patternWidthValue;
    if(storedPatternWidth != null) {
      patternWidthValue = storedPatternWidth;
    } else {
      patternWidthValue = 0;
    }

    Integer storedPatternHeight = this.patternHeight.d();
    Integer patternHeightValue;
    if(storedPatternHeight != null) {
      patternHeightValue = storedPatternHeight;
    } else {
      patternHeightValue = 0;
    }

    Integer storedPatternTopRadius = this.patternTopRadius.d();
    Integer patternTopRadiusValue;
    if(storedPatternTopRadius != null) {
      patternTopRadiusValue = storedPatternTopRadius;
    } else {
      patternTopRadiusValue = 0;
    }

    Integer storedPatternBottomRadius = this.patternBottomRadius.d();
    Integer patternBottomRadiusValue;
    if(storedPatternBottomRadius != null) {
      patternBottomRadiusValue = storedPatternBottomRadius;
    } else {
      patternBottomRadiusValue = 0;
    }

    Integer storedPatternSpacing = this.patternSpacing.d();
    Integer patternSpacingValue;
    if(storedPatternSpacing != null) {
      patternSpacingValue = storedPatternSpacing;
    } else {
      patternSpacingValue = 0;
    }

    // lineStyleData is also reachable as lineStyle and lineStyleLive; setSelectedColor and
    // setLineStyle both act on it.
    Integer storedLineStyle = this.lineStyleData.d();
    Integer lineStyleValue;
    if(storedLineStyle != null) {
      lineStyleValue = storedLineStyle;
    } else {
      lineStyleValue = 0;
    }

    Integer storedLineWidth = this.lineWidth.d();
    Integer lineWidthValue;
    if(storedLineWidth != null) {
      lineWidthValue = storedLineWidth;
    } else {
      lineWidthValue = 0;
    }

    Integer storedLineOffset = this.lineOffset.d();
    Integer lineOffsetValue;
    if(storedLineOffset != null) {
      lineOffsetValue = storedLineOffset;
    } else {
      lineOffsetValue = 0;
    }

    Integer storedLineLength = this.lineLength.d();
    Integer lineLengthValue;
    if(storedLineLength != null) {
      lineLengthValue = storedLineLength;
    } else {
      lineLengthValue = 0;
    }

    Integer storedLineSpacing = this.lineSpacing.d();
    Integer lineSpacingValue;
    if(storedLineSpacing != null) {
      lineSpacingValue = storedLineSpacing;
    } else {
      lineSpacingValue = 0;
    }

    Integer storedLineAngle = this.lineAngle.d();
    Integer lineAngleValue;
    if(storedLineAngle != null) {
      lineAngleValue = storedLineAngle;
    } else {
      lineAngleValue = 0;
    }

    Integer storedLineGap = this.lineGap.d();
    // This last block unboxes straight to an int with 0 as the default, instead of keeping an
    // Integer like the blocks above.
    int lineGapValue = 0;
    if(storedLineGap != null) {
      lineGapValue = storedLineGap.intValue();
    }

    // Arguments are in constructor order: an empty string, then the color list, then layout type,
    // size, offset and spacing. Next comes the icon name, then the nineteen integers read above in
    // the same order from selectedColorValue to lineGapValue, and a closing 9.
    Theme theme = new Theme("", colorList, layoutType, layoutSize, layoutOffset, layoutSpacing, iconName, selectedColorValue, topRadiusValue, bottomRadiusValue, notchWidthValue, notchHeightValue, notchRadiusValue, patternStyleValue, patternWidthValue, patternHeightValue, patternTopRadiusValue, patternBottomRadiusValue, patternSpacingValue, lineStyleValue, lineWidthValue, lineOffsetValue, lineLengthValue, lineSpacingValue, lineAngleValue, lineGapValue, 9);
    int id = this.wallpaperId;
    // Only a positive id is copied. A model built with 0 leaves theme.id as the Theme constructor
    // set it, while one built with 7 yields a Theme whose id is 7.
    if(id > 0) {
      theme.id = id;
    }

    // The Theme goes to the task and is not kept in this model; submitConfig returns once
    // TaskExecutor.execute returns.
    InsertTask insertTask = new InsertTask(theme);
    TaskExecutor.execute(insertTask);
  }

  /**
   * Returns the stored index, or 0 (the ic_line entry in the constructor's list) when iconIndex
   * yields null. No bounds check happens here; submitConfig relies on the value fitting the icons
   * list.
   */
  public final int getIconIndex() {
    Integer index = this.iconIndex.d();
    return index != null?index.intValue():0;
  }

  // Selecting the current value again clears it; modes 2 and 3 need a non-zero style.
  public final void setSelectedColor(int color) {
    Integer current = this.selectedColorData.d();
    Integer newValue;
    // A null current value counts as different, so the argument is stored as given. For example,
    // with 2 stored, setSelectedColor(2) passes 0 to k and neither later check fires. With 0
    // stored and patternStyleData at 0, setSelectedColor(2) passes 2 and then patternStyleData is
    // given 1.
    if(current == null || current.intValue() != color) {
      newValue = Integer.valueOf(color);
    } else {
      newValue = Integer.valueOf(0);
    }

    this.selectedColorData.k(newValue);
    Integer selected = this.selectedColorData.d();
    // The value is read again through d() after k(newValue) rather than taken from newValue. Only
    // a pattern style of exactly 0 is raised to 1; a null style or any non-zero style is left as
    // it is.
    if(selected != null && selected.intValue() == 2) {
      Integer pattern = this.patternStyleData.d();
      if(pattern != null && pattern.intValue() == 0) {
        this.patternStyleData.k(Integer.valueOf(1));
      }
    }

    // The same rule applies for value 3, on lineStyleData; this check runs even when the check for
    // 2 has already acted.
    Integer selectedAgain = this.selectedColorData.d();
    if(selectedAgain != null && selectedAgain.intValue() == 3) {
      Integer line = this.lineStyleData.d();
      if(line != null && line.intValue() == 0) {
        this.lineStyleData.k(Integer.valueOf(1));
      }
    }

  }

  /**
   * Calls k only when the stored style is null or differs from the argument, so passing the
   * current value changes nothing. Unlike setSelectedColor, it never clears back to 0. For
   * example, with 1 stored, setLineStyle(1) does nothing and setLineStyle(2) passes 2 to k.
   */
  public final void setLineStyle(int style) {
    Integer current = this.lineStyleData.d();
    if(current == null || current.intValue() != style) {
      this.lineStyleData.k(Integer.valueOf(style));
    }
  }

  /**
   * Order matters: every holder is created before the alias fields that copy its reference, the
   * display size is read next, and the query task is created last. Starting the query only after
   * every final field is assigned means the SettingsObserver receives a model whose fields are all
   * set. The wallpaperId argument decides whether that query runs at all.
   */
  public SettingsViewModel(int wallpaperId) {
    this.wallpaperId = wallpaperId;
    // One boxed zero is shared as the start value of several holders; Integer is immutable, so
    // sharing the same object does not tie their values together.
    Integer zero = Integer.valueOf(0);
    this.selectedColorData = new q<Integer>(zero);
    this.selectedColor = this.selectedColorData;
    this.patternStyleData = new q<Integer>(zero);
    this.patternStyle = this.patternStyleData;
    this.lineStyleData = new q<Integer>(zero);
    this.lineStyle = this.lineStyleData;
    Boolean falseValue = Boolean.FALSE;
    this.expandedData = new q<Boolean>(falseValue);
    this.expanded = this.expandedData;
    // The six start colors come from fixed hex strings through Color.parseColor, which yields ARGB
    // ints; their order is the Theme's color order.
    this.colors = new q<Integer[]>(new Integer[]{Color.parseColor("#EB1111"), Color.parseColor("#1A11EB"), Color.parseColor("#EB11DA"), Color.parseColor("#11D6EB"), Color.parseColor("#EBDA11"), Color.parseColor("#11EB37")});
    this.iconIndex = new q<Integer>(zero);
    // List order defines the icon index used by getIconIndex and submitConfig: position 0 is
    // ic_line and positions 1 to 48 are ic_default_01 to ic_default_48. Each name is built by
    // concatenation to equal the name of the drawable it is paired with, and that name is what the
    // Theme stores.
    ArrayList<IconItem> iconList = new ArrayList<IconItem>();
    StringBuilder lineName = new StringBuilder();
    lineName.append("ic_");
    lineName.append("line");
    iconList.add(new IconItem(lineName.toString(), R.drawable.ic_line));
    StringBuilder defaultName01 = new StringBuilder();
    defaultName01.append("ic_");
    defaultName01.append("default");
    defaultName01.append("_");
    defaultName01.append("01");
    iconList.add(new IconItem(defaultName01.toString(), R.drawable.ic_default_01));
    StringBuilder defaultName02 = new StringBuilder();
    defaultName02.append("ic_");
    defaultName02.append("default");
    defaultName02.append("_");
    defaultName02.append("02");
    iconList.add(new IconItem(defaultName02.toString(), R.drawable.ic_default_02));
    StringBuilder defaultName03 = new StringBuilder();
    defaultName03.append("ic_");
    defaultName03.append("default");
    defaultName03.append("_");
    defaultName03.append("03");
    iconList.add(new IconItem(defaultName03.toString(), R.drawable.ic_default_03));
    StringBuilder defaultName04 = new StringBuilder();
    defaultName04.append("ic_");
    defaultName04.append("default");
    defaultName04.append("_");
    defaultName04.append("04");
    iconList.add(new IconItem(defaultName04.toString(), R.drawable.ic_default_04));
    StringBuilder defaultName05 = new StringBuilder();
    defaultName05.append("ic_");
    defaultName05.append("default");
    defaultName05.append("_");
    defaultName05.append("05");
    iconList.add(new IconItem(defaultName05.toString(), R.drawable.ic_default_05));
    StringBuilder defaultName06 = new StringBuilder();
    defaultName06.append("ic_");
    defaultName06.append("default");
    defaultName06.append("_");
    defaultName06.append("06");
    iconList.add(new IconItem(defaultName06.toString(), R.drawable.ic_default_06));
    StringBuilder defaultName07 = new StringBuilder();
    defaultName07.append("ic_");
    defaultName07.append("default");
    defaultName07.append("_");
    defaultName07.append("07");
    iconList.add(new IconItem(defaultName07.toString(), R.drawable.ic_default_07));
    StringBuilder defaultName08 = new StringBuilder();
    defaultName08.append("ic_");
    defaultName08.append("default");
    defaultName08.append("_");
    defaultName08.append("08");
    iconList.add(new IconItem(defaultName08.toString(), R.drawable.ic_default_08));
    StringBuilder defaultName09 = new StringBuilder();
    defaultName09.append("ic_");
    defaultName09.append("default");
    defaultName09.append("_");
    defaultName09.append("09");
    iconList.add(new IconItem(defaultName09.toString(), R.drawable.ic_default_09));
    StringBuilder defaultName10 = new StringBuilder();
    defaultName10.append("ic_");
    defaultName10.append("default");
    defaultName10.append("_");
    defaultName10.append("10");
    iconList.add(new IconItem(defaultName10.toString(), R.drawable.ic_default_10));
    StringBuilder defaultName11 = new StringBuilder();
    defaultName11.append("ic_");
    defaultName11.append("default");
    defaultName11.append("_");
    defaultName11.append("11");
    iconList.add(new IconItem(defaultName11.toString(), R.drawable.ic_default_11));
    StringBuilder defaultName12 = new StringBuilder();
    defaultName12.append("ic_");
    defaultName12.append("default");
    defaultName12.append("_");
    defaultName12.append("12");
    iconList.add(new IconItem(defaultName12.toString(), R.drawable.ic_default_12));
    StringBuilder defaultName13 = new StringBuilder();
    defaultName13.append("ic_");
    defaultName13.append("default");
    defaultName13.append("_");
    defaultName13.append("13");
    iconList.add(new IconItem(defaultName13.toString(), R.drawable.ic_default_13));
    StringBuilder defaultName14 = new StringBuilder();
    defaultName14.append("ic_");
    defaultName14.append("default");
    defaultName14.append("_");
    defaultName14.append("14");
    iconList.add(new IconItem(defaultName14.toString(), R.drawable.ic_default_14));
    StringBuilder defaultName15 = new StringBuilder();
    defaultName15.append("ic_");
    defaultName15.append("default");
    defaultName15.append("_");
    defaultName15.append("15");
    iconList.add(new IconItem(defaultName15.toString(), R.drawable.ic_default_15));
    StringBuilder defaultName16 = new StringBuilder();
    defaultName16.append("ic_");
    defaultName16.append("default");
    defaultName16.append("_");
    defaultName16.append("16");
    iconList.add(new IconItem(defaultName16.toString(), R.drawable.ic_default_16));
    StringBuilder defaultName17 = new StringBuilder();
    defaultName17.append("ic_");
    defaultName17.append("default");
    defaultName17.append("_");
    defaultName17.append("17");
    iconList.add(new IconItem(defaultName17.toString(), R.drawable.ic_default_17));
    StringBuilder defaultName18 = new StringBuilder();
    defaultName18.append("ic_");
    defaultName18.append("default");
    defaultName18.append("_");
    defaultName18.append("18");
    iconList.add(new IconItem(defaultName18.toString(), R.drawable.ic_default_18));
    StringBuilder defaultName19 = new StringBuilder();
    defaultName19.append("ic_");
    defaultName19.append("default");
    defaultName19.append("_");
    defaultName19.append("19");
    iconList.add(new IconItem(defaultName19.toString(), R.drawable.ic_default_19));
    StringBuilder defaultName20 = new StringBuilder();
    defaultName20.append("ic_");
    defaultName20.append("default");
    defaultName20.append("_");
    defaultName20.append("20");
    iconList.add(new IconItem(defaultName20.toString(), R.drawable.ic_default_20));
    StringBuilder defaultName21 = new StringBuilder();
    defaultName21.append("ic_");
    defaultName21.append("default");
    defaultName21.append("_");
    defaultName21.append("21");
    iconList.add(new IconItem(defaultName21.toString(), R.drawable.ic_default_21));
    StringBuilder defaultName22 = new StringBuilder();
    defaultName22.append("ic_");
    defaultName22.append("default");
    defaultName22.append("_");
    defaultName22.append("22");
    iconList.add(new IconItem(defaultName22.toString(), R.drawable.ic_default_22));
    StringBuilder defaultName23 = new StringBuilder();
    defaultName23.append("ic_");
    defaultName23.append("default");
    defaultName23.append("_");
    defaultName23.append("23");
    iconList.add(new IconItem(defaultName23.toString(), R.drawable.ic_default_23));
    StringBuilder defaultName24 = new StringBuilder();
    defaultName24.append("ic_");
    defaultName24.append("default");
    defaultName24.append("_");
    defaultName24.append("24");
    iconList.add(new IconItem(defaultName24.toString(), R.drawable.ic_default_24));
    StringBuilder defaultName25 = new StringBuilder();
    defaultName25.append("ic_");
    defaultName25.append("default");
    defaultName25.append("_");
    defaultName25.append("25");
    iconList.add(new IconItem(defaultName25.toString(), R.drawable.ic_default_25));
    StringBuilder defaultName26 = new StringBuilder();
    defaultName26.append("ic_");
    defaultName26.append("default");
    defaultName26.append("_");
    defaultName26.append("26");
    iconList.add(new IconItem(defaultName26.toString(), R.drawable.ic_default_26));
    StringBuilder defaultName27 = new StringBuilder();
    defaultName27.append("ic_");
    defaultName27.append("default");
    defaultName27.append("_");
    defaultName27.append("27");
    iconList.add(new IconItem(defaultName27.toString(), R.drawable.ic_default_27));
    StringBuilder defaultName28 = new StringBuilder();
    defaultName28.append("ic_");
    defaultName28.append("default");
    defaultName28.append("_");
    defaultName28.append("28");
    iconList.add(new IconItem(defaultName28.toString(), R.drawable.ic_default_28));
    StringBuilder defaultName29 = new StringBuilder();
    defaultName29.append("ic_");
    defaultName29.append("default");
    defaultName29.append("_");
    defaultName29.append("29");
    iconList.add(new IconItem(defaultName29.toString(), R.drawable.ic_default_29));
    StringBuilder defaultName30 = new StringBuilder();
    defaultName30.append("ic_");
    defaultName30.append("default");
    defaultName30.append("_");
    defaultName30.append("30");
    iconList.add(new IconItem(defaultName30.toString(), R.drawable.ic_default_30));
    StringBuilder defaultName31 = new StringBuilder();
    defaultName31.append("ic_");
    defaultName31.append("default");
    defaultName31.append("_");
    defaultName31.append("31");
    iconList.add(new IconItem(defaultName31.toString(), R.drawable.ic_default_31));
    StringBuilder defaultName32 = new StringBuilder();
    defaultName32.append("ic_");
    defaultName32.append("default");
    defaultName32.append("_");
    defaultName32.append("32");
    iconList.add(new IconItem(defaultName32.toString(), R.drawable.ic_default_32));
    StringBuilder defaultName33 = new StringBuilder();
    defaultName33.append("ic_");
    defaultName33.append("default");
    defaultName33.append("_");
    defaultName33.append("33");
    iconList.add(new IconItem(defaultName33.toString(), R.drawable.ic_default_33));
    StringBuilder defaultName34 = new StringBuilder();
    defaultName34.append("ic_");
    defaultName34.append("default");
    defaultName34.append("_");
    defaultName34.append("34");
    iconList.add(new IconItem(defaultName34.toString(), R.drawable.ic_default_34));
    StringBuilder defaultName35 = new StringBuilder();
    defaultName35.append("ic_");
    defaultName35.append("default");
    defaultName35.append("_");
    defaultName35.append("35");
    iconList.add(new IconItem(defaultName35.toString(), R.drawable.ic_default_35));
    StringBuilder defaultName36 = new StringBuilder();
    defaultName36.append("ic_");
    defaultName36.append("default");
    defaultName36.append("_");
    defaultName36.append("36");
    iconList.add(new IconItem(defaultName36.toString(), R.drawable.ic_default_36));
    StringBuilder defaultName37 = new StringBuilder();
    defaultName37.append("ic_");
    defaultName37.append("default");
    defaultName37.append("_");
    defaultName37.append("37");
    iconList.add(new IconItem(defaultName37.toString(), R.drawable.ic_default_37));
    StringBuilder defaultName38 = new StringBuilder();
    defaultName38.append("ic_");
    defaultName38.append("default");
    defaultName38.append("_");
    defaultName38.append("38");
    iconList.add(new IconItem(defaultName38.toString(), R.drawable.ic_default_38));
    StringBuilder defaultName39 = new StringBuilder();
    defaultName39.append("ic_");
    defaultName39.append("default");
    defaultName39.append("_");
    defaultName39.append("39");
    iconList.add(new IconItem(defaultName39.toString(), R.drawable.ic_default_39));
    StringBuilder defaultName40 = new StringBuilder();
    defaultName40.append("ic_");
    defaultName40.append("default");
    defaultName40.append("_");
    defaultName40.append("40");
    iconList.add(new IconItem(defaultName40.toString(), R.drawable.ic_default_40));
    StringBuilder defaultName41 = new StringBuilder();
    defaultName41.append("ic_");
    defaultName41.append("default");
    defaultName41.append("_");
    defaultName41.append("41");
    iconList.add(new IconItem(defaultName41.toString(), R.drawable.ic_default_41));
    StringBuilder defaultName42 = new StringBuilder();
    defaultName42.append("ic_");
    defaultName42.append("default");
    defaultName42.append("_");
    defaultName42.append("42");
    iconList.add(new IconItem(defaultName42.toString(), R.drawable.ic_default_42));
    StringBuilder defaultName43 = new StringBuilder();
    defaultName43.append("ic_");
    defaultName43.append("default");
    defaultName43.append("_");
    defaultName43.append("43");
    iconList.add(new IconItem(defaultName43.toString(), R.drawable.ic_default_43));
    StringBuilder defaultName44 = new StringBuilder();
    defaultName44.append("ic_");
    defaultName44.append("default");
    defaultName44.append("_");
    defaultName44.append("44");
    iconList.add(new IconItem(defaultName44.toString(), R.drawable.ic_default_44));
    StringBuilder defaultName45 = new StringBuilder();
    defaultName45.append("ic_");
    defaultName45.append("default");
    defaultName45.append("_");
    defaultName45.append("45");
    iconList.add(new IconItem(defaultName45.toString(), R.drawable.ic_default_45));
    StringBuilder defaultName46 = new StringBuilder();
    defaultName46.append("ic_");
    defaultName46.append("default");
    defaultName46.append("_");
    defaultName46.append("46");
    iconList.add(new IconItem(defaultName46.toString(), R.drawable.ic_default_46));
    StringBuilder defaultName47 = new StringBuilder();
    defaultName47.append("ic_");
    defaultName47.append("default");
    defaultName47.append("_");
    defaultName47.append("47");
    iconList.add(new IconItem(defaultName47.toString(), R.drawable.ic_default_47));
    StringBuilder defaultName48 = new StringBuilder();
    defaultName48.append("ic_");
    defaultName48.append("default");
    defaultName48.append("_");
    defaultName48.append("48");
    iconList.add(new IconItem(defaultName48.toString(), R.drawable.ic_default_48));
    // Wrapped only once all 49 items are in the list; iconItems later names this same holder.
    this.icons = new q<ArrayList<IconItem>>(iconList);
    LayoutConfig config = new LayoutConfig();
    this.layoutConfig = new q<LayoutConfig>(config);
    // These are the starting values of the geometry holders, copied unchanged into a Theme built
    // before anything else is placed in them. For example, topRadius and bottomRadius both start
    // at 133 and lineLength at 66.
    this.topRadius = new q<Integer>(Integer.valueOf(133));
    this.bottomRadius = new q<Integer>(Integer.valueOf(133));
    this.notchWidth = new q<Integer>(Integer.valueOf(113));
    this.notchHeight = new q<Integer>(Integer.valueOf(65));
    this.notchRadius = new q<Integer>(Integer.valueOf(59));
    this.patternWidth = new q<Integer>(Integer.valueOf(100));
    this.patternHeight = new q<Integer>(Integer.valueOf(100));
    this.patternTopRadius = new q<Integer>(Integer.valueOf(30));
    this.patternBottomRadius = new q<Integer>(Integer.valueOf(30));
    this.patternSpacing = new q<Integer>(Integer.valueOf(30));
    this.lineWidth = new q<Integer>(Integer.valueOf(100));
    this.lineOffset = new q<Integer>(zero);
    this.lineLength = new q<Integer>(Integer.valueOf(66));
    this.lineSpacing = new q<Integer>(Integer.valueOf(82));
    this.lineAngle = new q<Integer>(zero);
    this.lineGap = new q<Integer>(zero);
    this.isEditing = new q<Boolean>(falseValue);
    this.glowRadius = this.topRadius;
    this.glowAlpha = this.bottomRadius;
    this.strokeWidth = this.notchWidth;
    this.strokeAlpha = this.notchHeight;
    this.cornerRadius = this.notchRadius;
    this.shapeStyleMutable = this.patternStyleData;
    this.shapeStyle = this.patternStyleData;
    this.shapeStyleLive = this.patternStyleData;
    this.offsetX = this.patternWidth;
    this.offsetY = this.patternHeight;
    this.blurRadius = this.patternTopRadius;
    this.blurAlpha = this.patternBottomRadius;
    this.spreadSize = this.patternSpacing;
    this.lineStyleLive = this.lineStyleData;
    this.speed = this.lineWidth;
    this.duration = this.lineOffset;
    this.hue = this.lineLength;
    this.saturation = this.lineSpacing;
    this.rotation = this.lineAngle;
    this.opacity = this.lineGap;
    this.backgroundColor = this.lineGap;
    this.flagEnabled = this.isEditing;
    this.editorState = this.isEditing;
    this.previewEnabled = this.expandedData;
    this.previewEnabledLive = this.expandedData;
    this.previewState = this.expandedData;
    this.colorPalette = this.colors;
    this.resultState = this.colors;
    this.selectionState = this.iconIndex;
    this.iconItems = this.icons;
    Resources resources = Resources.getSystem();
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    this.screenWidth = displayMetrics.widthPixels;
    this.screenHeight = displayMetrics.heightPixels;
    // For a positive id, isEditing gets i(Boolean.TRUE), and a QueryResultTask for that id is
    // handed to TaskExecutor together with a SettingsObserver built around this model. An id of 0
    // or below leaves isEditing at its starting false and queues nothing.
    if(wallpaperId > 0) {
      this.isEditing.i(Boolean.TRUE);
      SettingsObserver observer = new SettingsObserver(this);
      QueryResultTask queryTask = new QueryResultTask(observer, wallpaperId);
      TaskExecutor.execute(queryTask);
    }

  }
}
