// Minecraft stand-in.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.level.Level;

public abstract class AbstractCubeMob extends Mob {
	protected AbstractCubeMob(EntityType type, Level level) {
		super(type, level);
		moveControl = new CubeMobMoveControl();
	}

	public static class CubeMobMoveControl extends MoveControl {
		public float direction;
		public double speed;

		public void setDirection(float yRot, boolean aggressive) {
			direction = yRot;
		}

		public void setWantedMovement(double speed) {
			this.speed = speed;
		}
	}
}
