package telrorio.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Scales the value already computed at return, so it compounds with other scale changes: 1.0
 * becomes 1.5 and 2.0 becomes 3.0. cancellable = true is needed for setReturnValue.
 */
@Mixin(class_1309.class)
public class TitanSizeScaleMixin {

    // This targets the 'getScale()' method of living entities and applies a bonus
    // while the size effect granted by the Titan Feast is active.
    @Inject(
        method = "method_55693",
        at = @At("RETURN"),
        cancellable = true
    )
    private void titanFeast$applyTitanSize(CallbackInfoReturnable<Float> cir) {
        class_1309 entity = (class_1309) (Object) this;
        // Any source of field_5926 triggers this, not only the feast.
        if (entity.method_6059(class_1294.field_5926)) { 
             float originalScale = cir.getReturnValue();
             cir.setReturnValue(originalScale * 1.5F); // 50% size increase
        }
    }
}
