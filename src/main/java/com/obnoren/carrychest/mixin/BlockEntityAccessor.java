/*
 * Mixin accessor exposing class_2586's readNbt, letting BlockItemMixin load saved data into a
 * placed block entity by casting to this interface.
 */
package com.obnoren.carrychest.mixin;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_7225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2586.class)
public interface BlockEntityAccessor {
    @Invoker("readNbt")
    void invokeReadNbt(class_2487 nbt, class_7225.class_7874 registries);
}
