// Stands in for Minecraft's Formatting.
package net.minecraft;

/**
 * Only eight formats, each carrying just a name, with no color value or code, unlike Minecraft's
 * Formatting.
 */
public enum class_124 {
    field_1065("gold"), field_1080("gray"), field_1063("dark_gray"), field_1078("blue"), field_1054("yellow"), field_1061("red"), field_1076("light_purple"), field_1056("italic");

    public final String name;

    class_124(String name) { this.name = name; }
}
