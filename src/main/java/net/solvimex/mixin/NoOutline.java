/*
 * Mixin into class_757 that hooks method_3202 at its head and makes it return false when the
 * client's current hit result is a block that resolves to one of the listed SolviMex blocks. The
 * shadowed field_4015 supplies both the hit result and the world used to look up the block. When
 * nothing matches, the callback leaves cir untouched and the original method runs as usual.
 */
package net.solvimex.mixin;

import net.solvimex.SolviMex;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class NoOutline {

    /**
     * Shadowed field of the target class, through which the mixin reads field_1765 for the current
     * hit result and field_1687 for the world, so its name and type must match the target's field.
     */
    @Shadow @Final private class_310 field_4015;

    // Suppresses the block outline when looking at one of the mod's endless blocks or the gateway.
    @Inject(method = "method_3202", at = @At(value = "HEAD", target = "Lnet/minecraft/client/render/GameRenderer;shouldRenderBlockOutline()Z"), cancellable = true)
    public void shouldRenderBlockOutline(CallbackInfoReturnable<Boolean> cir) {
        class_239 hitResult = this.field_4015.field_1765;
        // The type check has to come before the cast on the next step, since only hits of type
        // field_1332 are treated as class_3965. A null hit or any other type skips the lookup and
        // leaves the outline decision to the original method.
        if (hitResult != null && hitResult.method_17783() == class_239.class_240.field_1332) {
            // The assert is checked only when JVM assertions are enabled, so otherwise the next
            // line relies on field_1687 being non-null whenever a field_1332 hit exists.
            assert this.field_4015.field_1687 != null;
            // Turns the hit position into a block state and then into its block, so every state of
            // the same block compares equal in the check below.
            class_2248 see = this.field_4015.field_1687.method_8320(((class_3965) hitResult).method_17777()).method_26204();
            // Matching uses reference equality against the registered block instances, so any new
            // endless block keeps its outline until it is added to this chain.
            // setReturnValue(false) also cancels the rest of method_3202, which the injection
            // permits because it is declared cancellable.
            if (see == SolviMex.EndlessWhite || see == SolviMex.EndlessOrange || see == SolviMex.EndlessMagenta || see == SolviMex.EndlessLightBlue || see == SolviMex.EndlessYellow
                    || see == SolviMex.EndlessLime || see == SolviMex.EndlessPink || see == SolviMex.EndlessGray || see == SolviMex.EndlessLightGray || see == SolviMex.EndlessCyan
                    || see == SolviMex.EndlessPurple || see == SolviMex.EndlessBlue || see == SolviMex.EndlessBrown || see == SolviMex.EndlessGreen || see == SolviMex.EndlessRed
                    || see == SolviMex.EndlessBlack || see == SolviMex.EndlessWhiteDoor || see == SolviMex.EndlessOrangeDoor || see == SolviMex.EndlessMagentaDoor || see == SolviMex.EndlessLightBlueDoor
                    || see == SolviMex.EndlessYellowDoor || see == SolviMex.EndlessLimeDoor || see == SolviMex.EndlessPinkDoor || see == SolviMex.EndlessGrayDoor || see == SolviMex.EndlessLightGrayDoor
                    || see == SolviMex.EndlessCyanDoor || see == SolviMex.EndlessPurpleDoor || see == SolviMex.EndlessBlueDoor || see == SolviMex.EndlessBrownDoor || see == SolviMex.EndlessGreenDoor
                    || see == SolviMex.EndlessRedDoor || see == SolviMex.EndlessBlackDoor|| see == SolviMex.EndlessWhiteTrapdoor || see == SolviMex.EndlessOrangeTrapdoor || see == SolviMex.EndlessMagentaTrapdoor
                    || see == SolviMex.EndlessLightBlueTrapdoor || see == SolviMex.EndlessYellowTrapdoor || see == SolviMex.EndlessLimeTrapdoor || see == SolviMex.EndlessPinkTrapdoor || see == SolviMex.EndlessGrayTrapdoor
                    || see == SolviMex.EndlessLightGrayTrapdoor || see == SolviMex.EndlessCyanTrapdoor || see == SolviMex.EndlessPurpleTrapdoor || see == SolviMex.EndlessBlueTrapdoor || see == SolviMex.EndlessBrownTrapdoor
                    || see == SolviMex.EndlessGreenTrapdoor || see == SolviMex.EndlessRedTrapdoor || see == SolviMex.EndlessBlackTrapdoor || see == SolviMex.EndlessWhiteButton || see == SolviMex.EndlessOrangeButton
                    || see == SolviMex.EndlessMagentaButton || see == SolviMex.EndlessLightBlueButton || see == SolviMex.EndlessYellowButton || see == SolviMex.EndlessLimeButton || see == SolviMex.EndlessPinkButton
                    || see == SolviMex.EndlessBlueButton || see == SolviMex.EndlessBrownButton || see == SolviMex.EndlessGreenButton || see == SolviMex.EndlessRedButton || see == SolviMex.EndlessBlackButton
                    || see == SolviMex.EndlessGrayButton || see == SolviMex.EndlessLightGrayButton || see == SolviMex.EndlessCyanButton || see == SolviMex.EndlessPurpleButton || see == SolviMex.EndlessWhitePressurePlate
                    || see == SolviMex.EndlessOrangePressurePlate || see == SolviMex.EndlessMagentaPressurePlate || see == SolviMex.EndlessLightBluePressurePlate || see == SolviMex.EndlessLimePressurePlate
                    || see == SolviMex.EndlessPinkPressurePlate || see == SolviMex.EndlessRedPressurePlate || see == SolviMex.EndlessGreenPressurePlate || see == SolviMex.EndlessLightGrayPressurePlate
                    || see == SolviMex.EndlessGrayPressurePlate || see == SolviMex.EndlessCyanPressurePlate || see == SolviMex.EndlessPurplePressurePlate || see == SolviMex.EndlessBluePressurePlate
                    || see == SolviMex.EndlessYellowPressurePlate || see == SolviMex.EndlessBrownPressurePlate || see == SolviMex.EndlessBlackPressurePlate || see == SolviMex.EndGatewayBlock)
                cir.setReturnValue(false);
        }
    }
}
