/*
 * Holds a reduced form of a theme. It keeps id, name, the selection flag, animation speed, border
 * size, top and bottom radii and the drawable name. It also keeps the display, hole, infinity and
 * background type codes and the background colour, but none of the colour list or the notch, hole
 * and infinity size fields. The constructor checks name and drawableName for null before setting
 * any field. equals, hashCode and toString each cover all thirteen fields in declaration order.
 */
package app.model;

import util.ArgumentChecks;

public final class ThemeTemplate {
    public int id;
    public String name;
    public boolean selected;
    public int animationSpeed;
    public int borderSize;
    public int radiusTop;
    public int radiusBottom;
    public String drawableName;
    public int displayType;
    public int holeType;
    public int infinityType;
    public int backgroundType;
    public int backgroundColorInt;

    /**
     * Defaults are id 0, empty name and drawableName, not selected, animationSpeed 6, borderSize
     * 15, both radii 40, and 0 for every type code and the background colour. borderSize 15
     * differs from the 16 that Theme's mask constructor supplies.
     */
    public ThemeTemplate() {
        this(0, "", false, 6, 15,
        40, 40, "", 0,
                0, 0, 0, 0);
    }

    public ThemeTemplate(int id,
                         String name,
                         boolean selected,
                         int animationSpeed,
                         int borderSize,
                         int radiusTop,
                         int radiusBottom,
                         String drawableName,
                         int displayType,
                         int holeType,
                         int infinityType,
                         int backgroundType,
                         int backgroundColorInt) {
        // Both checks run before any assignment. hashCode relies on name and drawableName being
        // non-null when it calls their hashCode.
        ArgumentChecks.checkNotNull(name, "name");
        ArgumentChecks.checkNotNull(drawableName, "drawableName");
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.animationSpeed = animationSpeed;
        this.borderSize = borderSize;
        this.radiusTop = radiusTop;
        this.radiusBottom = radiusBottom;
        this.drawableName = drawableName;
        this.displayType = displayType;
        this.holeType = holeType;
        this.infinityType = infinityType;
        this.backgroundType = backgroundType;
        this.backgroundColorInt = backgroundColorInt;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier accumulation as Theme, over the thirteen template fields.
        // With id 1, the first step yields 31 plus the name's hash, and int overflow wraps.
        // Because the fields are public and mutable, changing one after the template is placed in
        // a hash-based collection changes its hash.
        int res = id * 31;
        res += name.hashCode();
        res *= 31;
        res += (selected ? 1 : 0);
        res *= 31;
        res += animationSpeed;
        res *= 31;
        res += borderSize;
        res *= 31;
        res += radiusTop;
        res *= 31;
        res += radiusBottom;
        res *= 31;
        res += drawableName.hashCode();
        res *= 31;
        res += displayType;
        res *= 31;
        res += holeType;
        res *= 31;
        res += infinityType;
        res *= 31;
        res += backgroundType;
        res *= 31;
        res += backgroundColorInt;
        return res;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the same fields as hashCode and stops at the first difference. A null argument
        // fails the instanceof test and returns false.
        if(this == obj) return true;

        if(!(obj instanceof ThemeTemplate)) return false;

        final ThemeTemplate that = (ThemeTemplate) obj;

        if(this.id != that.id) return false;

        // name and drawableName go through ArgumentChecks.areEqual, while the primitive fields use
        // direct == comparison.
        if(!ArgumentChecks.areEqual(this.name, that.name)) return false;

        if(this.selected != that.selected) return false;

        if(this.animationSpeed != that.animationSpeed) return false;

        if(this.borderSize != that.borderSize) return false;

        if(this.radiusTop != that.radiusTop) return false;

        if(this.radiusBottom != that.radiusBottom) return false;

        if(!ArgumentChecks.areEqual(this.drawableName, that.drawableName)) return false;

        if(this.displayType != that.displayType) return false;

        if(this.holeType != that.holeType) return false;

        if(this.infinityType != that.infinityType) return false;

        if(this.backgroundType != that.backgroundType) return false;

        return this.backgroundColorInt == that.backgroundColorInt;
    }

    @Override
    public final String toString() {
        // Lists all thirteen fields in declaration order, in the same name=value style as Theme's
        // toString.
        return "ThemeTemplate(id=" + id + ", name=" + name + ", selected=" + selected + ", " +
                "animationSpeed=" + animationSpeed + ", borderSize=" + borderSize + ", " +
                "radiusTop=" + radiusTop + ", radiusBottom=" + radiusBottom + ", " +
                "drawableName=" + drawableName + ", displayType=" + displayType + ", " +
                "holeType=" + holeType + ", infinityType=" + infinityType + ", " +
                "backgroundType=" + backgroundType + ", backgroundColorInt=" + backgroundColorInt + ")";
    }
}
