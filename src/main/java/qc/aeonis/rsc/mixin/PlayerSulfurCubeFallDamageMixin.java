/*
 * Cancels fall damage for a player riding a sulfur cube, tamed or not, by intercepting the start
 * of Player.causeFallDamage.
 */
package qc.aeonis.rsc.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import qc.aeonis.rsc.SulfurCubeState;

@Mixin(Player.class)
public abstract class PlayerSulfurCubeFallDamageMixin {
	@Inject(method = "causeFallDamage", at = @At("HEAD"), cancellable = true)
	private void rsc$preventFallDamageWhileMounted(double distance, float damageMultiplier, DamageSource damageSource,
		CallbackInfoReturnable<Boolean> cir) {
		Player self = (Player) (Object) this;
		Entity vehicle = self.getVehicle();

		if (vehicle != null && SulfurCubeState.isSulfurCube(vehicle)) {
			// Resets the accumulated fall distance as well as skipping the method, and the false
			// return tells the caller that no damage was dealt.
			self.fallDistance = 0.0;
			cir.setReturnValue(false);
		}
	}
}
