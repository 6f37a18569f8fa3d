// Minecraft stand-in: x is the distance from where cubes spawn; one passenger at most.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private final UUID uuid = UUID.randomUUID();
	private final EntityType type;
	private final Level level;
	private Entity vehicle;
	private Entity passenger;
	public int tickCount;
	public double fallDistance;
	protected double x;
	protected float yRot;

	public Entity(EntityType type, Level level) {
		this.type = type;
		this.level = level;
	}

	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<T> component, T fallback) {
		return (T) components.getOrDefault(component, fallback);
	}

	public <T> void setComponent(DataComponentType<T> component, T value) {
		components.put(component, value);
	}

	public EntityType getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public float getYRot() {
		return yRot;
	}

	public AABB getBoundingBox() {
		return new AABB(x - 0.5, x + 0.5);
	}

	public boolean isAlive() {
		// Always true here, whereas Minecraft reports false once the entity is removed.
		return true;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public Entity getFirstPassenger() {
		return passenger;
	}

	public boolean startRiding(Entity vehicle, boolean force, boolean sendEvent) {
		// Never refuses and keeps one passenger, ignoring force and sendEvent; Minecraft can
		// refuse and allows several passengers.
		this.vehicle = vehicle;
		vehicle.passenger = this;
		return true;
	}

	public LivingEntity getControllingPassenger() {
		return null;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		System.out.println("[sound] " + sound.name());
	}
}
