// Stands in for the game: starts the mod, shows its tab and tooltip, and eats.
package net.minecraft;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;

/**
 * Takes the Food & Drink tab's first added item, prints its shift tooltip, eats from three at food
 * six, then prints results.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Knot.launch();
        class_1792 feast = ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).build().get(0);
        System.out.println("Food & Drink tab: " + feast.settings.key.id() + ", stacks of " + feast.settings.maxCount);
        class_437.shiftDown = true;
        feast.method_67187(null, null, null, System.out::println, new class_1836(true));
        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657();
        player.foodLevel = 6;
        class_1799 stack = new class_1799(3);
        System.out.println("Right-click: " + (feast.method_7836(world, player, class_1268.MAIN_HAND) == class_1269.field_21466 ? "CONSUME" : "PASS"));
        Thread.sleep(feast.method_7881(stack, player) * 50L);
        stack = feast.method_7861(stack, world, player);
        player.effects.values().forEach(e -> System.out.println(e.effect() + " level " + (e.amplifier() + 1) + ", " + e.duration() + " ticks"));
        System.out.println("Food " + player.foodLevel + ", saturation " + player.saturation + ", sounds " + world.sounds + ", in hand " + stack.count + ", scale " + player.method_55693());
    }
}
