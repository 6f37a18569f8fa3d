/*
 * Runs the loader and the typed-command game in-process for each test. start feeds the commands
 * through standard input and gathers standard output and error into one buffer, which the asserts
 * then search. Mixin is set up only on the first start, so later starts reuse the same transformed
 * classes.
 */
package qc.aeonis.rsc;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.fabricmc.loader.StandInLoader;

import org.junit.jupiter.api.Test;

/** Each job through the stand-in loader and game: typed lines in, printed lines checked. */
class ModJobsTest {
	/** Alex tames the cube, then pets and mounts it. */
	private static final String RIDING = "cube\nplayer Alex\nhold 1\nuse\nhold 0\nuse\n";

	private static String start(String input) throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(System.out);
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		try {
			StandInLoader.main(new String[0]);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString();
	}

	private static String last(String printed) {
		// Searching back from length - 2 skips the final newline: for "a\nb\n" it finds index 1
		// and returns "b\n", and a one-line log comes back whole.
		return printed.substring(printed.lastIndexOf('\n', printed.length() - 2) + 1);
	}

	@Test
	void loadingLogsUnderTheModIdAndDatagenStopsBeforeTheGame() throws Exception {
		assertTrue(start("").contains("INFO rdsc - Hello Fabric world!"));
		// Even an empty value counts, since the loader only tests for non-null.
		System.setProperty("fabric-api.datagen", "");
		String printed;
		try {
			printed = start("cube\n");
		} finally {
			System.clearProperty("fabric-api.datagen");
		}
		assertFalse(printed.contains("Hello") || printed.contains("cube:"));
	}

	@Test
	void slimeBallGrowsABaby() throws Exception {
		assertTrue(last(start("cube baby\nplayer Alex\nhold 2\nuse\n")).matches("cube: baby=false tamed=false.*slime_balls=1 .*\n"));
	}

	@Test
	void slimeBallTamesAnAdultForThatPlayer() throws Exception {
		String printed = start("cube\nplayer Alex\nhold 2\nuse\nplayer Sam\n");
		assertTrue(printed.contains("[entity event] 7\nuse: SUCCESS_SERVER\ncube: baby=false tamed=true"));
		assertTrue(printed.contains("Alex: owns=true slime_balls=1") && last(printed).contains("Sam: owns=false"));
	}

	@Test
	void ownersEmptyHandPetsOnceAndMountsButNotAnothers() throws Exception {
		String printed = start(RIDING + "use\nplayer Sam\nuse\n");
		// Equal indexes mean the only sound is the sniff from the first empty-hand use; the
		// owner's second use and Sam's use make none.
		assertEquals(printed.indexOf("[sound] entity.fox.sniff\nuse: SUCCESS_SERVER"), printed.lastIndexOf("[sound]"));
		assertTrue(printed.contains("use: PASS") && last(printed).contains("petted=true rider=Alex"));
	}

	@Test
	void rideHintReachesANearPlayerOnceEveryFortyTicks() throws Exception {
		String printed = start("cube\nplayer Far 20\nplayer Alex\ntick 39\ntick\ntick 40\n");
		// The chat line must come right before the two equal final status lines: it appears on the
		// 40th tick, not in the 39 before or the 40 after, and never for Far at x = 20.
		assertTrue(printed.endsWith("[chat to Alex] Hint: Use slime balls to tame Sulfur Cubes and ride them!\n" + last(printed) + last(printed)));
		assertEquals(printed.indexOf("[chat"), printed.lastIndexOf("[chat"));
	}

	@Test
	void ownerSteersAndNoInputBrakes() throws Exception {
		String printed = start(RIDING + "ride 90 1 0\ntick\nride 90 0.5 -0.5\ntick\nride 90 -1 0\ntick\nride 90 0 0\ntick\n");
		assertTrue(printed.matches("(?s).*=90.0 speed=1.35 .*=135.0 speed=1.175 .*=270.0 speed=1.35 .*=270.0 speed=0.0 [^\n]*\n"));
	}

	@Test
	void ownerRidingATamedCubeControlsIt() throws Exception {
		assertTrue(last(start(RIDING)).contains("rider=Alex controller=Alex"));
	}

	@Test
	void riderTakesNoFallDamageWhereTheSameFallOnFootHurts() throws Exception {
		String printed = start(RIDING + "fall 10\nplayer Sam\nfall 10\n");
		// Sam's fall goes through Player.causeFallDamage: ceil((10 - 3) * 1.0) = 7, so health
		// drops from 20.0 to 13.0; Alex, riding, takes none and his fall distance reads 0.0.
		assertTrue(printed.matches("(?s).*damage: false\n[^\n]*distance=0.0\n.*damage: true\n[^\n]*health=13.0 [^\n]*\n"));
	}
}
