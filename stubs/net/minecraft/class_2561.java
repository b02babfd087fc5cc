// Stands in for Minecraft's Text.
package net.minecraft;

import java.util.Map;

import net.fabricmc.loader.Knot;

public class class_2561 {
    private static Map<String, String> lang;
    private String format = "", text;

    private class_2561(String text) { this.text = text; }

    public static class_2561 method_43470(String literal) { return new class_2561(literal); }

    public static class_2561 method_43471(String key) {
        // Translates at once from the mod's en_us.json alone, unlike Minecraft's per-language
        // lookup.
        if (lang == null) lang = (Map<String, String>) Knot.json("assets/" + Knot.json("fabric.mod.json").get("id") + "/lang/en_us.json");
        return new class_2561(lang.getOrDefault(key, key));
    }

    public class_2561 method_27692(class_124 format) { this.format += "[" + format.name + "]"; return this; }
    public class_2561 method_27695(class_124... formats) { for (class_124 format : formats) method_27692(format); return this; }
    public class_2561 method_10852(class_2561 sibling) { text += sibling; return this; }

    public String toString() { return format + text; }
}
