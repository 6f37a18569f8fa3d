/*
 * Steers a sulfur cube from its owner's movement keys at the end of each server AI step. It writes
 * a direction and a speed into the cube's move control through SlimeMoveControlAccessor.
 */
package qc.aeonis.rsc.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import qc.aeonis.rsc.SulfurCubeState;

@Mixin(SulfurCube.class)
public abstract class SulfurCubeMovementMixin {
	@Inject(method = "customServerAiStep", at = @At("TAIL"))
	private void rsc$applyRiderMovement(ServerLevel serverLevel, CallbackInfo ci) {
		SulfurCube self = (SulfurCube) (Object) this;

		if (!SulfurCubeState.isSulfurCube(self)) {
			return;
		}

		Entity passenger = self.getFirstPassenger();
		if (!(passenger instanceof Player player) || !SulfurCubeState.isOwnedBy(self, player)) {
			return;
		}

		if (!(self.getMoveControl() instanceof SlimeMoveControlAccessor controlAccessor)) {
			return;
		}

		float forward = player.zza;
		float strafe = player.xxa;
		// The larger input axis sets the speed, so diagonal input is no faster than straight
		// input.
		float inputMagnitude = Math.max(Math.abs(forward), Math.abs(strafe));

		// Near-zero input sets the wanted movement to zero and skips steering.
		if (inputMagnitude <= 0.01F) {
			controlAccessor.rsc$setWantedMovement(0.0D);
			return;
		}

		// Turn the rider's forward/strafe input into a yaw offset from their facing.
		float yawOffset = 0.0F;

		if (Math.abs(strafe) > 0.01F) {
			if (Math.abs(forward) > 0.01F) {
				// Diagonals use 45 degree steps; for example, forward 1 with strafe 1 gives -45,
				// and back with strafe 1 gives -135.
				yawOffset = strafe > 0.0F ? (forward > 0.0F ? -45.0F : -135.0F) : (forward > 0.0F ? 45.0F : 135.0F);
			} else {
				yawOffset = strafe > 0.0F ? -90.0F : 90.0F;
			}
		} else if (forward < 0.0F) {
			// Back alone turns the cube around, as back plus either side turns it past 90.
			yawOffset = 180.0F;
		}

		// The false argument sends no jump request to the move control.
		controlAccessor.rsc$setDirection(player.getYRot() + yawOffset, false);
		// Speed runs from just over 1.0 up to 1.35; full input gives 1.35, and input 0.5 gives
		// 1.175.
		controlAccessor.rsc$setWantedMovement(1.0D + (0.35D * inputMagnitude));
	}
}
