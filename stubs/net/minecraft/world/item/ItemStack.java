// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean is(Item item) {
		return !isEmpty() && this.item == item;
	}

	public void consume(int amount, LivingEntity entity) {
		// Shrinks even for creative players, unlike Minecraft.
		count -= amount;
	}

	public boolean isEmpty() {
		return count <= 0;
	}

	public int getCount() {
		return count;
	}
}
