/*
 * Invoker interface that lets other mixins call the cube mob move control's setDirection and
 * setWantedMovement; SulfurCubeMovementMixin reaches it by casting the cube's move control.
 */
package qc.aeonis.rsc.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(targets = "net.minecraft.world.entity.monster.cubemob.AbstractCubeMob$CubeMobMoveControl")
public interface SlimeMoveControlAccessor {
	@Invoker("setDirection")
	void rsc$setDirection(float yawDegrees, boolean jump);

	@Invoker("setWantedMovement")
	void rsc$setWantedMovement(double speed);
}
