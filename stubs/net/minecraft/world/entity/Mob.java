// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	protected MoveControl moveControl = new MoveControl();
	private boolean baby;

	public Mob(EntityType type, Level level) {
		super(type, level);
	}

	public MoveControl getMoveControl() {
		return moveControl;
	}

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}
}
