/*
 * Hooks the return of class_1747's place method to restore data written by CarryChestMod's pickup.
 * After a successful placement it reads the stored id and data from the stack's
 * class_9334.field_49628 component. It then checks the placed block is carryable and has the same
 * id, strips the saved coordinates, and loads the rest through BlockEntityAccessor. The keys and
 * carryable list copy those in CarryChestMod and must stay in step.
 */
package com.obnoren.carrychest.mixin;

import com.obnoren.carrychest.CarryChestMod;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2315;
import net.minecraft.class_2325;
import net.minecraft.class_2338;
import net.minecraft.class_2377;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2531;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3708;
import net.minecraft.class_3710;
import net.minecraft.class_3716;
import net.minecraft.class_3865;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public class BlockItemMixin {
    private static final String CARRIED_BLOCK_KEY = "CarriedBlock";
    private static final String CARRIED_NBT_KEY = "CarriedBlockEntityNbt";

    @Inject(method = "place(Lnet/minecraft/item/ItemPlacementContext;)Lnet/minecraft/util/ActionResult;", at = @At("RETURN"))
    private void onPlace(class_1750 ctx, CallbackInfoReturnable<class_1269> cir) {
        // Only class_1269.field_5812 or field_21466 are taken as a completed placement; any other
        // result returns with nothing restored.
        if (cir.getReturnValue() != class_1269.field_5812 && cir.getReturnValue() != class_1269.field_21466) {
            return;
        }

        class_1799 stack = ctx.method_8041();
        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);
        // Stacks without this component are ignored, and both keys must be present, so other data
        // kept in the same component triggers nothing.
        if (nbtComponent == null) {
            return;
        }

        class_2487 nbt = nbtComponent.method_57461();
        if (!nbt.method_10545(CARRIED_BLOCK_KEY) || !nbt.method_10545(CARRIED_NBT_KEY)) {
            return;
        }

        class_1937 world = ctx.method_8045();
        // Restoration runs only when method_8608 is false, the same condition the pickup listener
        // requires.
        if (world.method_8608()) {
            return;
        }

        class_2338 pos = ctx.method_8037();
        class_2586 blockEntity = world.method_8321(pos);
        // Without a block entity at the placed position there is nothing to load into.
        if (blockEntity == null) {
            return;
        }

        // Only restore into the same kind of carryable container that was picked up
        class_2248 placedBlock = world.method_8320(pos).method_26204();
        if (!isCarryable(placedBlock)) {
            return;
        }
        String placedId = class_7923.field_41175.method_10221(placedBlock).toString();
        // An exact id match is required, so data is never loaded into a different block type, even
        // another carryable one.
        if (!placedId.equals(nbt.method_10558(CARRIED_BLOCK_KEY))) {
            return;
        }

        // Drop the saved coordinates so the block entity keeps its new position
        class_2487 restored = nbt.method_10562(CARRIED_NBT_KEY).method_10553();
        restored.method_10551("x");
        restored.method_10551("y");
        restored.method_10551("z");

        ((BlockEntityAccessor) blockEntity).invokeReadNbt(restored, world.method_30349());
        // Called after the load so the change to the block entity is flagged.
        blockEntity.method_5431();

        // The restore uses a different sound and a lower pitch, 0.9, than the pickup's 1.2.
        world.method_8396(null, pos, class_3417.field_14823, class_3419.field_15245, 0.8f, 0.9f);

        class_1657 player = ctx.method_8036();
        // The placement context may carry no player, in which case only the sound and log line
        // remain.
        if (player != null) {
            player.method_7353(class_2561.method_43470("§aPlaced with contents restored!"), true);
        }

        CarryChestMod.LOGGER.info("Restored block entity data at {}", pos);
    }

    /**
     * Must list exactly the classes in CarryChestMod.isCarryable, otherwise a type could be picked
     * up but never restored.
     */
    private static boolean isCarryable(class_2248 block) {
        return block instanceof class_2281
            || block instanceof class_2531
            || block instanceof class_3708
            || block instanceof class_2480
            || block instanceof class_2377
            || block instanceof class_2325
            || block instanceof class_2315
            || block instanceof class_3865
            || block instanceof class_3710
            || block instanceof class_3716;
    }
}
