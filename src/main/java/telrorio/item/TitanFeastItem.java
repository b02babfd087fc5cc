/*
 * Defines the feast food item. Using it starts a 32-tick eat, but only when the player passes the
 * method_7332 check. Finishing the eat fills hunger and saturation, grants five 6000-tick effects
 * on the server, plays a sound and removes one item unless the player's ability flag is set. One
 * of those effects is the one TitanSizeScaleMixin checks, so the eater is also scaled 1.5 times
 * while it lasts. The tooltip always shows a summary line, then either the effect list or a shift
 * hint, depending on a reflective call into a client screen class.
 */
package telrorio.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TitanFeastItem extends class_1792 {
    // Use duration in ticks (returned by the use-ticks override)
    private static final int EAT_TIME = 32;

    public TitanFeastItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Use begins only when method_7332(false) is true. Otherwise the pass result lets the
        // click fall through and nothing is eaten.
        if (user.method_7332(false)) {
            user.method_6019(hand);
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // A non-player living entity that finishes using the item gets no effects and no sound,
        // and its stack comes back unchanged.
        if (user instanceof class_1657 player) {
            
            // Give full hunger and saturation
            player.method_7344().method_7580(20);
            // Both values are set outright rather than added, so a nearly full player and a
            // starving one both end at 20 and 20.0.
            player.method_7344().method_7581(20.0F);

            // Apply effects only on server
            if (!world.field_9236) {
                // Resistance IV (6000 ticks duration, amplifier 3)
                user.method_6092(new class_1293(class_1294.field_5907, 6000, 3));
                // Absorption V (6000 ticks duration, amplifier 4 for Absorption V)
                user.method_6092(new class_1293(class_1294.field_5898, 6000, 4));
                // Strength III (6000 ticks duration, amplifier 2)
                user.method_6092(new class_1293(class_1294.field_5910, 6000, 2));
                // Fire Resistance I (6000 ticks duration, amplifier 0)
                user.method_6092(new class_1293(class_1294.field_5918, 6000, 0));
                // Effect that the size mixin checks for to scale the entity up
                user.method_6092(new class_1293(class_1294.field_5926, 6000, 0));
            }

            // Play a sound at the user's position
            world.method_43128(
                null,
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                class_3417.field_19149,
                class_3419.field_15248,
                1.0F,
                1.0F
            );

            // Consume only in survival
            if (!player.method_31549().field_7477) {
                // Shrinks the same stack that is returned. A stack of 16 drops to 15, and a stack
                // of 1 becomes empty.
                stack.method_7934(1);
            }
        }

        return stack;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // This use action, together with EAT_TIME, sets how the hold-to-use action plays out.
        return class_1839.field_8950;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // The duration is fixed, whatever the stack or the user.
        return EAT_TIME;
    }

    @Override
    public void method_67187(
        class_1799 stack,
        class_1792.class_9635 context,
        class_10712 displayComponent,
        Consumer<class_2561> textConsumer,
        class_1836 type
    ) {
        // This summary line is added first, whether or not details are shown.
        textConsumer.accept(
            class_2561.method_43471("item.telrorio.telrorio.tooltip.main")
                .method_27692(class_124.field_1065)
        );

        // Starts as false, so if the lookup below fails, for example where the screen class can't
        // be loaded, the shift hint is shown instead of the details.
        boolean showDetails = false;

        // Client-only check for shift
        try {
            // Loading the class by name keeps this file free of a direct reference to it. The
            // static no-argument method is invoked with a null receiver and its Boolean result
            // unboxed. Any exception, a failed cast included, is swallowed and leaves showDetails
            // false.
            Class<?> screenClass = Class.forName("net.minecraft.class_437");
            showDetails = (boolean) screenClass.getMethod("method_25442").invoke(null);
        } catch (Exception ignored) {}

        if (showDetails) {
            textConsumer.accept(
                class_2561.method_43471("item.telrorio.telrorio.tooltip.effects")
                    .method_27692(class_124.field_1080)
            );
            
            // Each effect line is a literal bullet prefix with the translated effect name appended
            // in its own color. The five lines follow the order in which method_7861 applies the
            // effects.
            textConsumer.accept(class_2561.method_43470("  • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43471("item.telrorio.telrorio.tooltip.resistance").method_27692(class_124.field_1078)));
            textConsumer.accept(class_2561.method_43470("  • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43471("item.telrorio.telrorio.tooltip.absorption").method_27692(class_124.field_1054)));
            textConsumer.accept(class_2561.method_43470("  • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43471("item.telrorio.telrorio.tooltip.strength").method_27692(class_124.field_1061)));
            textConsumer.accept(class_2561.method_43470("  • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43471("item.telrorio.telrorio.tooltip.fire_resistance").method_27692(class_124.field_1065)));
            textConsumer.accept(class_2561.method_43470("  • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43471("item.telrorio.telrorio.tooltip.size").method_27692(class_124.field_1076)));
            
            // The closing duration line gets two formats at once through method_27695.
            textConsumer.accept(
                class_2561.method_43471("item.telrorio.telrorio.tooltip.duration")
                    .method_27695(class_124.field_1080, class_124.field_1056)
            );
        } else {
            textConsumer.accept(
                class_2561.method_43471("item.telrorio.telrorio.tooltip.shift")
                    .method_27695(class_124.field_1054, class_124.field_1056)
            );
        }

        // The stack-size line appears only when method_8035 is true. Its 16 is literal text, not
        // read from the settings, so it has to be changed together with method_7889(16) in
        // TitanFeast.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Max Stack: 16").method_27692(class_124.field_1063));
        }
    }
}
