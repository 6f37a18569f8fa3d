/*
 * Handles right-clicks on sulfur cubes and shows a one-time hint to nearby players. A slime ball
 * grows a baby or tames an adult and records the owner. An empty hand from the owner of a tamed
 * cube pets it and mounts the player. Item use and state changes happen only on the server, while
 * both sides return a success result.
 */
package qc.aeonis.rsc.mixin;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import qc.aeonis.rsc.SulfurCubeState;

@Mixin(SulfurCube.class)
public abstract class SulfurCubeEntityMixin {
	@Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
	private void rsc$onMobInteract(Player player, InteractionHand interactionHand,
		CallbackInfoReturnable<InteractionResult> cir) {
		SulfurCube self = (SulfurCube) (Object) this;

		if (!SulfurCubeState.isSulfurCube(self)) {
			return;
		}

		ItemStack stack = player.getItemInHand(interactionHand);

		// On a baby, the slime ball is spent on growing it, so taming needs a second ball once the
		// cube is an adult; a tamed adult falls through to the vanilla handler.
		if (stack.is(Items.SLIME_BALL)) {
			if (self.isBaby()) {
				if (!self.level().isClientSide()) {
					stack.consume(1, player);
					self.setBaby(false);
				}

				cir.setReturnValue(self.level().isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER);
				return;
			}

			if (!SulfurCubeState.isTamed(self)) {
				if (!self.level().isClientSide()) {
					stack.consume(1, player);
					SulfurCubeState.setTamed(self, true);
					SulfurCubeState.setOwnerUuid(self, player.getUUID());
					// Entity event 7 shows the taming hearts.
					self.level().broadcastEntityEvent(self, (byte) 7);
				}

				cir.setReturnValue(self.level().isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER);
				return;
			}
		}

		if (stack.isEmpty() && SulfurCubeState.isTamed(self) && SulfurCubeState.isOwnedBy(self, player)) {
			if (!self.level().isClientSide()) {
				// The petting flag is set once, so the sniff sound plays only on the first petting
				// and later clicks only try to mount.
				if (!SulfurCubeState.isPetted(self)) {
					SulfurCubeState.setPetted(self, true);
					self.playSound(SoundEvents.FOX_SNIFF, 1.0F, 1.0F);
				}

				// Mounting is skipped if the cube already carries a rider or the player is riding
				// something, but the click is still reported as handled.
				if (self.getFirstPassenger() == null && !player.isPassenger()) {
					player.startRiding(self, true, true);
				}
			}

			cir.setReturnValue(self.level().isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER);
		}
	}

	@Inject(method = "customServerAiStep", at = @At("TAIL"))
	private void rsc$showFirstEncounterHint(ServerLevel serverLevel, CallbackInfo ci) {
		SulfurCube self = (SulfurCube) (Object) this;

		// The scan runs only when the tick count is a multiple of 40, for example at ticks 40 and
		// 80.
		if (!SulfurCubeState.isSulfurCube(self) || self.tickCount % 40 != 0) {
			return;
		}

		// Finds living non-spectator players whose boxes touch the cube's bounding box grown by 8
		// blocks on each side.
		List<Player> players = serverLevel.getEntitiesOfClass(Player.class, self.getBoundingBox().inflate(8.0), candidate ->
			candidate.isAlive() && !candidate.isSpectator());

		for (Player player : players) {
			// The seen flag lives on the player, so a player already hinted by one cube is not
			// hinted again by another.
			if (!SulfurCubeState.hasSeenRideHint(player)) {
				player.sendSystemMessage(Component.literal("Hint: Use slime balls to tame Sulfur Cubes and ride them!"));
				SulfurCubeState.setSeenRideHint(player, true);
			}
		}
	}
}
