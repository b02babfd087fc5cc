// Stands in for Minecraft's PlayerEntity, with its hunger and abilities.
package net.minecraft;

public class class_1657 extends class_1309 {
    public int foodLevel = 20;
    public float saturation;
    public boolean field_7477;
    public class_1268 activeHand;

    public boolean method_7332(boolean ignoreHunger) { return ignoreHunger || field_7477 || foodLevel < 20; }
    public void method_6019(class_1268 hand) { activeHand = hand; }
    /**
     * Hunger and abilities live on the player itself here, unlike Minecraft.
     */
    public class_1657 method_7344() { return this; }
    public class_1657 method_31549() { return this; }
    public void method_7580(int foodLevel) { this.foodLevel = foodLevel; }
    public void method_7581(float saturation) { this.saturation = saturation; }
}
