package qc.aeonis.rsc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.Test;

class SulfurCubeStateTest {
	private final ServerLevel level = new ServerLevel();
	private final SulfurCube cube = new SulfurCube(level);
	private final Player alex = new Player("Alex", level);
	private final Player sam = new Player("Sam", level);

	@Test
	void flagsStayApartAndClearingAllLeavesTheDefaultComponent() {
		SulfurCubeState.setTamed(cube, true);
		SulfurCubeState.setSeenRideHint(alex, true);
		assertTrue(SulfurCubeState.isTamed(cube));
		assertFalse(SulfurCubeState.isPetted(cube));
		assertFalse(SulfurCubeState.hasSeenRideHint(sam));

		SulfurCubeState.setPetted(cube, true);
		SulfurCubeState.setOwnerUuid(cube, alex.getUUID());
		SulfurCubeState.setTamed(cube, false);
		SulfurCubeState.setPetted(cube, false);
		SulfurCubeState.setOwnerUuid(cube, null);
		assertSame(CustomData.EMPTY, cube.getOrDefault(DataComponents.CUSTOM_DATA, null));
	}

	@Test
	void onlyARecordedValidOwnerRestrictsOwnership() {
		assertTrue(SulfurCubeState.isOwnedBy(cube, sam));
		CompoundTag tag = new CompoundTag();
		tag.putString("Owner", "not-a-uuid");
		cube.setComponent(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		assertTrue(SulfurCubeState.isOwnedBy(cube, sam));

		SulfurCubeState.setOwnerUuid(cube, alex.getUUID());
		assertTrue(SulfurCubeState.isOwnedBy(cube, alex));
		assertFalse(SulfurCubeState.isOwnedBy(cube, sam));
	}
}
