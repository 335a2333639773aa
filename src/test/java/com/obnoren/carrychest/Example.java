/*
 * Sets up a world holding one sneaking player and a chest at the origin whose block entity carries
 * an "Items" entry. It then drives the registered listeners the way the game would. rightClick
 * fires the use-block event at the origin with the main hand. place uses the stack in slot 0 to
 * place at (9,0,0) and reports three things: the stack's data components, the new block entity's
 * data and the player's chat log.
 */
package com.obnoren.carrychest;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;

// The game's part: a sneaking player picks up a chest of diamonds, then places it.
public class Example {
    final class_1937 world = new class_1937();
    final class_1657 player = new class_1657();
    final class_2338 pos = new class_2338(0, 0, 0);

    Example() {
        world.players.add(player);
        player.sneaking = true;
        world.method_8652(pos, class_2246.field_10034.method_9564(), 3);
        // This has to come after the placement above, because that placement creates the block
        // entity written to here; before it, method_8321 gives null.
        world.method_8321(pos).nbt.method_10582("Items", "[64 diamonds]");
    }

    class_1269 rightClick() {
        return UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(pos));
    }

    String place() {
        class_1799 stack = player.method_6047();
        class_2338 target = new class_2338(9, 0, 0);
        stack.item.method_7712(new class_1750(world, player, stack, target));
        return stack.method_57824(class_9334.field_49628).method_57461() + "\n" + stack.method_57824(class_9334.field_49631).getString()
            + "\n" + world.method_8321(target).nbt + "\n" + player.messages;
    }

    public static void main(String[] args) {
        Example game = new Example();
        System.out.println(game.rightClick() + "\n" + game.place());
    }
}
