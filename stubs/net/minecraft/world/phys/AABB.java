// Minecraft stand-in, along the one line this game's world has.
package net.minecraft.world.phys;

public record AABB(double minX, double maxX) {
	public AABB inflate(double amount) {
		return new AABB(minX - amount, maxX + amount);
	}

	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX;
	}
}
