/*
 * ControlView finds the nearest one by walking up its parent views.
 */
package net.jaltavia.color.chooser;

/**
 * Takes a colour picked in one part of the chooser and hands it to every part.
 */
public interface ColorChangeMediator {
    void onColorPicked(int color);
}
