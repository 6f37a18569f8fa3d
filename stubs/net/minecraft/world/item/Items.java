// Minecraft stand-in.
package net.minecraft.world.item;

public final class Items {
	public static final Item SLIME_BALL = new Item();
}
