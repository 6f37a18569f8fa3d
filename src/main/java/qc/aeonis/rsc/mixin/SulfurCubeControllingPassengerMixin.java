/*
 * Makes the owning player the controlling passenger of a tamed sulfur cube by overriding the
 * result of Entity.getControllingPassenger at its start.
 */
package qc.aeonis.rsc.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import qc.aeonis.rsc.SulfurCubeState;

@Mixin(Entity.class)
public abstract class SulfurCubeControllingPassengerMixin {
	@Inject(method = "getControllingPassenger", at = @At("HEAD"), cancellable = true)
	private void rsc$getControllingPassenger(CallbackInfoReturnable<LivingEntity> cir) {
		Entity self = (Entity) (Object) this;

		// Untamed cubes and all other entity types fall through to the normal method.
		if (!SulfurCubeState.isSulfurCube(self) || !SulfurCubeState.isTamed(self)) {
			return;
		}

		Entity passenger = self.getFirstPassenger();
		// Only the first passenger is checked; a non-player or a player who is not the owner
		// leaves the normal result in place.
		if (passenger instanceof Player player && SulfurCubeState.isOwnedBy(self, player)) {
			cir.setReturnValue(player);
		}
	}
}
