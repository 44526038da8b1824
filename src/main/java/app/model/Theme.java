/*
 * Holds the settings of one theme. These are a colour list, animation speed, border size, top and
 * bottom radii, a drawable name, and shape values grouped as notch, hole and infinity, plus a
 * background type and colour. The full constructor checks name, colors and drawableName for null
 * before setting any field. The mask constructor replaces chosen arguments with built-in defaults
 * and always sets id 0 and selected false. The no-argument constructor goes through the mask
 * constructor with every default applied. equals, hashCode and toString cover every field in
 * declaration order.
 */
package app.model;

import java.util.ArrayList;

import util.ArgumentChecks;

public final class Theme {
    public int id;
    public String name;
    public ArrayList<Integer> colors;
    public boolean selected;
    public int animationSpeed;
    public int borderSize;
    public int radiusTop;
    public int radiusBottom;
    public String drawableName;
    public int displayType;
    public int notchWidthTop;
    public int notchWidthBottom;
    public int notchHeight;
    public int notchRadiusTop;
    public int notchRadiusBottom;
    public int holeType;
    public int holePositionCenterX;
    public int holePositionCenterY;
    public int holeWidth;
    public int holeHeight;
    public int holeCorner;
    public int infinityType;
    public int infinityWidth;
    public int infinityHeight;
    public int infinityRadiusTop;
    public int infinityRadiusBottom;
    public int backgroundType;
    public int backgroundColorInt;

    /**
     * The mask 268_435_455 is 0x0FFFFFFF, which sets bits 0x1 through 0x8000000. Every bit the
     * mask constructor tests is therefore set, so the null name, colors and drawableName passed
     * here are replaced by "", a new empty list and "" before the null checks run. The result has
     * animationSpeed 6, borderSize 16, radii 40, notch widths 133, hole position 100, background
     * colour 0, and so on.
     */
    public Theme() {
        this(null, null, 0, 0, 0, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 268_435_455);
    }

    public Theme(int id,
                 String name,
                 ArrayList<Integer> colors,
                 boolean selected,
                 int animationSpeed,
                 int borderSize,
                 int radiusTop,
                 int radiusBottom,
                 String drawableName,
                 int displayType,
                 int notchWidthTop,
                 int notchWidthBottom,
                 int notchHeight,
                 int notchRadiusTop,
                 int notchRadiusBottom,
                 int holeType,
                 int holePositionCenterX,
                 int holePositionCenterY,
                 int holeWidth,
                 int holeHeight,
                 int holeCorner,
                 int infinityType,
                 int infinityWidth,
                 int infinityHeight,
                 int infinityRadiusTop,
                 int infinityRadiusBottom,
                 int backgroundType,
                 int backgroundColorInt) {
        // All three checks run before any field is set. hashCode later calls hashCode on name,
        // colors and drawableName directly, so those fields must stay non-null.
        ArgumentChecks.checkNotNull(name, "name");
        ArgumentChecks.checkNotNull(colors, "colors");
        ArgumentChecks.checkNotNull(drawableName, "drawableName");
        this.id = id;
        this.name = name;
        this.colors = colors;
        this.selected = selected;
        this.animationSpeed = animationSpeed;
        this.borderSize = borderSize;
        this.radiusTop = radiusTop;
        this.radiusBottom = radiusBottom;
        this.drawableName = drawableName;
        this.displayType = displayType;
        this.notchWidthTop = notchWidthTop;
        this.notchWidthBottom = notchWidthBottom;
        this.notchHeight = notchHeight;
        this.notchRadiusTop = notchRadiusTop;
        this.notchRadiusBottom = notchRadiusBottom;
        this.holeType = holeType;
        this.holePositionCenterX = holePositionCenterX;
        this.holePositionCenterY = holePositionCenterY;
        this.holeWidth = holeWidth;
        this.holeHeight = holeHeight;
        this.holeCorner = holeCorner;
        this.infinityType = infinityType;
        this.infinityWidth = infinityWidth;
        this.infinityHeight = infinityHeight;
        this.infinityRadiusTop = infinityRadiusTop;
        this.infinityRadiusBottom = infinityRadiusBottom;
        this.backgroundType = backgroundType;
        this.backgroundColorInt = backgroundColorInt;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public Theme(String name,
                 ArrayList<Integer> colors,
                 int animationSpeed,
                 int borderSize,
                 int radiusTop,
                 int radiusBottom,
                 String drawableName,
                 int displayType,
                 int notchWidthTop,
                 int notchWidthBottom,
                 int notchHeight,
                 int notchRadiusTop,
                 int notchRadiusBottom,
                 int holeType,
                 int holePositionCenterX,
                 int holePositionCenterY,
                 int holeWidth,
                 int holeHeight,
                 int holeCorner,
                 int infinityType,
                 int infinityWidth,
                 int infinityHeight,
                 int infinityRadiusTop,
                 int infinityRadiusBottom,
                 int backgroundType,
                 int backgroundColorInt,
                 int defaultsMask) {
        // Example: mask 0x30 is 0x10 | 0x20, so animationSpeed becomes 6 and borderSize becomes
        // 16, and every other argument passes through as given. Mask 0 keeps all arguments. The
        // colors default is a fresh ArrayList on each call, so themes built that way never share
        // one list. id is 0 and selected is false whatever the mask says.
        this(0,
                (defaultsMask & 0x2) != 0 ? "" : name,
                (defaultsMask & 0x4) != 0 ? new ArrayList<>() : colors,
                false,
                (defaultsMask & 0x10) != 0 ? 6 : animationSpeed,
                (defaultsMask & 0x20) != 0 ? 16 : borderSize,
                (defaultsMask & 0x40) != 0 ? 40 : radiusTop,
                (defaultsMask & 0x80) != 0 ? 40 : radiusBottom,
                (defaultsMask & 0x100) != 0 ? "" : drawableName,
                (defaultsMask & 0x200) != 0 ? 0 : displayType,
                (defaultsMask & 0x400) != 0 ? 133 : notchWidthTop,
                (defaultsMask & 0x800) != 0 ? 133 : notchWidthBottom,
                (defaultsMask & 0x1000) != 0 ? 113 : notchHeight,
                (defaultsMask & 0x2000) != 0 ? 65 : notchRadiusTop,
                (defaultsMask & 0x4000) != 0 ? 59 : notchRadiusBottom,
                (defaultsMask & 0x8000) != 0 ? 0 : holeType,
                (defaultsMask & 0x10000) != 0 ? 100 : holePositionCenterX,
                (defaultsMask & 0x20000) != 0 ? 100 : holePositionCenterY,
                (defaultsMask & 0x40000) != 0 ? 30 : holeWidth,
                (defaultsMask & 0x80000) != 0 ? 30 : holeHeight,
                (defaultsMask & 0x100000) != 0 ? 30 : holeCorner,
                (defaultsMask & 0x200000) != 0 ? 0 : infinityType,
                (defaultsMask & 0x400000) != 0 ? 100 : infinityWidth,
                (defaultsMask & 0x800000) != 0 ? 0 : infinityHeight,
                (defaultsMask & 0x1000000) != 0 ? 66 : infinityRadiusTop,
                (defaultsMask & 0x2000000) != 0 ? 82 : infinityRadiusBottom,
                (defaultsMask & 0x4000000) != 0 ? 0 : backgroundType,
                (defaultsMask & 0x8000000) != 0 ? 0 : backgroundColorInt);
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31, then for each later field adds its value and multiplies the total
        // by 31 before the next one. With id 2, the first step gives 62 plus the name's hash.
        // selected counts as 1 or 0, and int overflow simply wraps.
        int result = id * 31;
        // The fields are public and mutable. Setting name, colors or drawableName to null after
        // construction makes this throw NullPointerException. Changing any field changes the hash
        // of a Theme already stored in a hash-based collection.
        result += name.hashCode();
        result *= 31;
        result += colors.hashCode();
        result *= 31;
        result += (selected ? 1 : 0);
        result *= 31;
        result += animationSpeed;
        result *= 31;
        result += borderSize;
        result *= 31;
        result += radiusTop;
        result *= 31;
        result += radiusBottom;
        result *= 31;
        result += drawableName.hashCode();
        result *= 31;
        result += displayType;
        result *= 31;
        result += notchWidthTop;
        result *= 31;
        result += notchWidthBottom;
        result *= 31;
        result += notchHeight;
        result *= 31;
        result += notchRadiusTop;
        result *= 31;
        result += notchRadiusBottom;
        result *= 31;
        result += holeType;
        result *= 31;
        result += holePositionCenterX;
        result *= 31;
        result += holePositionCenterY;
        result *= 31;
        result += holeWidth;
        result *= 31;
        result += holeHeight;
        result *= 31;
        result += holeCorner;
        result *= 31;
        result += infinityType;
        result *= 31;
        result += infinityWidth;
        result *= 31;
        result += infinityHeight;
        result *= 31;
        result += infinityRadiusTop;
        result *= 31;
        result += infinityRadiusBottom;
        result *= 31;
        result += backgroundType;
        result *= 31;
        result += backgroundColorInt;
        return result;
    }

    /**
     * Checks the same fields as hashCode, in the same order, and returns false at the first
     * mismatch. Both methods must be changed together, or equal themes could hash differently.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching the
        // field checks.
        if (!(obj instanceof Theme)) {
            return false;
        }
        Theme that = (Theme) obj;
        if (this.id != that.id) {
            return false;
        }
        // The three reference fields go through ArgumentChecks.areEqual, while the primitives use
        // direct == comparison.
        if (!ArgumentChecks.areEqual(this.name, that.name)) {
            return false;
        }
        if(!ArgumentChecks.areEqual(this.colors, that.colors)) {
            return false;
        }
        if (this.selected != that.selected) {
            return false;
        }
        if (this.animationSpeed != that.animationSpeed) {
            return false;
        }
        if (this.borderSize != that.borderSize) {
            return false;
        }
        if (this.radiusTop != that.radiusTop) {
            return false;
        }
        if (this.radiusBottom != that.radiusBottom) {
            return false;
        }
        if (!ArgumentChecks.areEqual(this.drawableName, that.drawableName)) {
            return false;
        }
        if (this.displayType != that.displayType) {
            return false;
        }
        if (this.notchWidthTop != that.notchWidthTop) {
            return false;
        }
        if (this.notchWidthBottom != that.notchWidthBottom) {
            return false;
        }
        if (this.notchHeight != that.notchHeight) {
            return false;
        }
        if (this.notchRadiusTop != that.notchRadiusTop) {
            return false;
        }
        if (this.notchRadiusBottom != that.notchRadiusBottom) {
            return false;
        }
        if (this.holeType != that.holeType) {
            return false;
        }
        if (this.holePositionCenterX != that.holePositionCenterX) {
            return false;
        }
        if (this.holePositionCenterY != that.holePositionCenterY) {
            return false;
        }
        if (this.holeWidth != that.holeWidth) {
            return false;
        }
        if (this.holeHeight != that.holeHeight) {
            return false;
        }
        if (this.holeCorner != that.holeCorner) {
            return false;
        }
        if (this.infinityType != that.infinityType) {
            return false;
        }
        if (this.infinityWidth != that.infinityWidth) {
            return false;
        }
        if (this.infinityHeight != that.infinityHeight) {
            return false;
        }
        if (this.infinityRadiusTop != that.infinityRadiusTop) {
            return false;
        }
        if (this.infinityRadiusBottom != that.infinityRadiusBottom) {
            return false;
        }
        if (this.backgroundType != that.backgroundType) {
            return false;
        }
        return this.backgroundColorInt == that.backgroundColorInt;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order. colors appears through the list's own toString,
        // for example [1, 2], and a null reference field would print as "null".
        return "Theme(id=" + id + ", name=" + name + ", colors=" + colors +", " +
                "selected=" + selected +", animationSpeed=" + animationSpeed + ", " +
                "borderSize=" + borderSize + ", radiusTop=" + radiusTop + ", " +
                "radiusBottom=" + radiusBottom + ", drawableName=" + drawableName + ", " +
                "displayType=" + displayType + ", notchWidthTop=" + notchWidthTop + ", " +
                "notchWidthBottom=" + notchWidthBottom + ", notchHeight=" + notchHeight + ", " +
                "notchRadiusTop=" + notchRadiusTop + ", notchRadiusBottom=" + notchRadiusBottom + ", " +
                "holeType=" + holeType + ", holePositionCenterX=" + holePositionCenterX + ", " +
                "holePositionCenterY=" + holePositionCenterY + ", holeWidth=" + holeWidth + ", " +
                "holeHeight=" + holeHeight + ", holeCorner=" + holeCorner + ", " +
                "infinityType=" + infinityType + ", infinityWidth=" + infinityWidth + ", " +
                "infinityHeight=" + infinityHeight + ", infinityRadiusTop=" + infinityRadiusTop + ", " +
                "infinityRadiusBottom=" + infinityRadiusBottom + ", backgroundType=" + backgroundType + ", " +
                "backgroundColorInt=" + backgroundColorInt + ")";
    }
}
