// Stand-in for the Material icon library (not served by any registry): called members only.
package net.steamcrafted.materialiconlib;

public class MaterialDrawableBuilder {
    public enum IconValue {
        CHECKBOX_MARKED_OUTLINE, CHECKBOX_BLANK_OUTLINE,
        CHECKBOX_MARKED_CIRCLE, CHECKBOX_BLANK_CIRCLE,
        CHECKBOX_MARKED_CIRCLE_OUTLINE, CHECKBOX_BLANK_CIRCLE_OUTLINE
    }
}
