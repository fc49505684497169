/*
 * Three toggle states; DisplayOptions.getToggleMode returns Off when none is set.
 */
package app.display;

public enum ToggleMode {

    On,
    Off,
    Auto
}
