// Stands in for Minecraft's Item.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    /**
     * Abstract here, so a subclass must implement all five; Minecraft's Item gives each a default.
     */
    public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);
    public abstract class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user);
    public abstract class_1839 method_7853(class_1799 stack);
    public abstract int method_7881(class_1799 stack, class_1309 user);
    public abstract void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> text, class_1836 type);

    public static class class_1793 {
        public class_5321<class_1792> key;
        public int maxCount = 64;
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
    }

    public interface class_9635 {}
}
