// Stands in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 {
    public final Map<String, class_1293> effects = new LinkedHashMap<>();

    public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }
    public boolean method_6059(String effect) { return effects.containsKey(effect); }
    public double method_23317() { return 0; }
    public double method_23318() { return 0; }
    public double method_23321() { return 0; }
    /**
     * Fixed at 1 here, unlike Minecraft's scale attribute.
     */
    public float method_55693() { return 1; }
}
