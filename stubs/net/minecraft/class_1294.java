// Stands in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final String field_5907 = "resistance", field_5898 = "absorption", field_5910 = "strength", field_5918 = "fire_resistance", field_5926 = "luck";
}
