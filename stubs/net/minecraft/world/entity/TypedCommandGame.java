// Minecraft stand-in: a server world of sulfur cubes and players, played by typed commands.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.monster.cubemob.AbstractCubeMob.CubeMobMoveControl;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import qc.aeonis.rsc.SulfurCubeState;

public final class TypedCommandGame {
	private final ServerLevel level = new ServerLevel();
	private final Map<String, Player> players = new HashMap<>();
	private SulfurCube cube;
	private Player player;

	public static void main(String[] args) {
		Scanner in = new Scanner(System.in);
		TypedCommandGame game = new TypedCommandGame();
		while (in.hasNextLine()) {
			try {
				game.run(in.nextLine().trim().split("\\s+"));
				System.out.println(game.status());
			} catch (RuntimeException unreadable) {
				System.out.println("usage: cube [baby] | player NAME [DISTANCE] | hold N | use"
					+ " | ride YAW FORWARD STRAFE | tick [N] | fall DISTANCE");
			}
		}
	}

	private void run(String[] words) {
		switch (words[0]) {
			case "cube" -> {
				cube = new SulfurCube(level);
				cube.setBaby(words.length > 1 && words[1].equals("baby"));
				level.entities.add(cube);
			}
			case "player" -> {
				player = players.computeIfAbsent(words[1], name -> new Player(name, level));
				player.x = words.length > 2 ? Double.parseDouble(words[2]) : 1.0;
				// Removing first moves a returning player to the end without a duplicate.
				level.entities.remove(player);
				level.entities.add(player);
			}
			case "hold" -> player.mainHand = new ItemStack(Items.SLIME_BALL, Integer.parseInt(words[1]));
			case "use" -> System.out.println("use: " + cube.mobInteract(player, InteractionHand.MAIN_HAND));
			case "ride" -> {
				player.yRot = Float.parseFloat(words[1]);
				player.zza = Float.parseFloat(words[2]);
				player.xxa = Float.parseFloat(words[3]);
			}
			case "tick" -> {
				for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) {
					for (Entity entity : level.entities) {
						entity.tickCount++;
						if (entity instanceof SulfurCube sulfurCube) {
							sulfurCube.customServerAiStep(level);
						}
					}
				}
			}
			case "fall" -> {
				player.fallDistance = Double.parseDouble(words[1]);
				System.out.println("fall damage: " + player.causeFallDamage(player.fallDistance, 1.0F, new DamageSource()));
			}
			default -> throw new IllegalArgumentException(words[0]);
		}
	}

	private String status() {
		CubeMobMoveControl control = (CubeMobMoveControl) cube.getMoveControl();
		String status = "cube: baby=" + cube.isBaby() + " tamed=" + SulfurCubeState.isTamed(cube)
			+ " petted=" + SulfurCubeState.isPetted(cube) + " rider=" + name(cube.getFirstPassenger())
			+ " controller=" + name(cube.getControllingPassenger()) + " direction=" + control.direction
			+ " speed=" + control.speed;
		return player == null ? status : status + " | " + player.name + ": owns=" + SulfurCubeState.isOwnedBy(cube, player)
			+ " slime_balls=" + player.mainHand.getCount() + " health=" + player.health + " fall_distance=" + player.fallDistance;
	}

	private static String name(Entity entity) {
		return entity instanceof Player rider ? rider.name : "none";
	}
}
