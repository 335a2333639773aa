/*
 * Lets a player turn a block of one of ten listed block classes into an item that keeps its
 * block-entity data. A Fabric use-block listener runs a chain of cheap player, hand and world
 * checks, then isCarryable, a block-entity lookup and isInUse, and hands off to pickUpContainer.
 * That method stores the block id and serialized data in the stack, clears the block, and gives or
 * drops the item. The two key strings and the carryable list are shared by contract with
 * BlockItemMixin, which reads them back on placement.
 */
package com.obnoren.carrychest;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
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
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3708;
import net.minecraft.class_3710;
import net.minecraft.class_3716;
import net.minecraft.class_3865;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CarryChestMod implements ModInitializer {
    public static final String MOD_ID = "carrychest";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Both keys must match the ones BlockItemMixin checks; renaming one here alone leaves
     * picked-up items unrestorable.
     */
    private static final String CARRIED_BLOCK_KEY = "CarriedBlock";
    private static final String CARRIED_NBT_KEY = "CarriedBlockEntityNbt";

    @Override
    public void onInitialize() {
        LOGGER.info("CarryChest mod loaded!");
        registerPickupHandler();
    }

    private void registerPickupHandler() {
        // Every rejected case returns class_1269.field_5811; only a carryable block with a block
        // entity that is not in use reaches pickUpContainer.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (!player.method_5715()) {
                return class_1269.field_5811;
            }
            if (hand != class_1268.field_5808) {
                return class_1269.field_5811;
            }
            if (!player.method_6047().method_7960()) {
                return class_1269.field_5811;
            }

            // This check comes after the player checks but before any world reads, so lookup and
            // removal only happen when method_8608 is false.
            if (world.method_8608()) {
                return class_1269.field_5811;
            }

            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);
            class_2248 block = state.method_26204();

            if (!isCarryable(block)) {
                return class_1269.field_5811;
            }

            class_2586 blockEntity = world.method_8321(pos);
            // A listed block without a block entity has no data to save, so it is left in place.
            if (blockEntity == null) {
                return class_1269.field_5811;
            }

            // A busy container gets a message and class_1269.field_5814 instead of field_5811, so
            // the rejection differs from the plain guards.
            if (isInUse(blockEntity, world, pos)) {
                player.method_7353(class_2561.method_43470("§cSomeone is using this container!"), true);
                return class_1269.field_5814;
            }

            return pickUpContainer(player, world, pos, state, blockEntity);
        });
    }

    private class_1269 pickUpContainer(class_1657 player, class_1937 world, class_2338 pos,
                                        class_2680 state, class_2586 blockEntity) {
        // The data is captured before the block is removed, using the registry access from
        // world.method_30349 for serialization.
        class_2487 blockEntityNbt = blockEntity.method_38244(world.method_30349());

        // If the block's own item gives an empty stack, the fixed class_1802.field_8106 item is
        // used, which still carries the original block id.
        class_1799 carried = new class_1799(state.method_26204().method_8389());
        if (carried.method_7960()) {
            carried = new class_1799(class_1802.field_8106);
        }

        class_2487 stackNbt = new class_2487();
        // The id is stored in namespace:path form, the same string BlockItemMixin builds from the
        // placed block and compares.
        class_2960 blockId = class_7923.field_41175.method_10221(state.method_26204());
        stackNbt.method_10582(CARRIED_BLOCK_KEY, blockId.toString());

        stackNbt.method_10566(CARRIED_NBT_KEY, blockEntityNbt);

        // The data compound goes in component class_9334.field_49628, the one BlockItemMixin
        // reads; the second component sets the visible name with a [Carried] prefix.
        carried.method_57379(class_9334.field_49628, class_9279.method_57456(stackNbt));
        carried.method_57379(class_9334.field_49631, class_2561.method_43470("§6[Carried] §f" + getBlockDisplayName(state.method_26204())));

        // Remove the block entity first so its contents are not spilled when the block is cleared
        world.method_8544(pos);
        // Runs only after the block entity is gone and its data is already in the stack, so
        // clearing the block loses nothing.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);

        // When method_7394 reports the stack was not added, it is dropped with a different
        // message, so a full inventory does not lose the contents.
        if (!player.method_31548().method_7394(carried)) {
            player.method_7328(carried, false);
            player.method_7353(class_2561.method_43470("§eInventory full, dropped at your feet."), true);
        } else {
            player.method_7353(class_2561.method_43470("§aPickup: §f" + getBlockDisplayName(state.method_26204())), true);
        }

        world.method_8396(null, pos, class_3417.field_14982, class_3419.field_15245, 0.8f, 1.2f);

        return class_1269.field_5812;
    }

    /**
     * The same ten classes appear in BlockItemMixin.isCarryable; adding a type means editing both
     * lists.
     */
    private boolean isCarryable(class_2248 block) {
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

    /**
     * Only class_2595 block entities are checked; every other carryable type is reported free.
     */
    private boolean isInUse(class_2586 blockEntity, class_1937 world, class_2338 pos) {
        if (blockEntity instanceof class_2595) {
            // Treat the chest as busy if any nearby player has a container screen open
            for (class_1657 p : world.method_18456()) {
                // A player counts when field_7512 is set and is not the same object as field_7498;
                // the open screen need not belong to this block.
                if (p.field_7512 != null
                    && p.field_7512 != p.field_7498) {
                    // The 0.5 offsets measure from the block centre, e.g. pos (10, 64, -3) gives
                    // (10.5, 64.5, -2.5); any player whose result is below 16.0 marks it busy,
                    // including the one picking up.
                    if (p.method_19538().method_1028(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) < 16.0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Gives the block's name as plain text for the item name and both pickup messages.
     */
    private String getBlockDisplayName(class_2248 block) {
        return block.method_9518().getString();
    }
}
