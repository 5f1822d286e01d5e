/*
 * Checks the slime-ball detector. A player with no permissions who holds a slime ball named
 * exactly §aSlime §fDetector gets an italic answer on right-click. Other names, unnamed balls and
 * other items get nothing, and a 1.8 server's event without a hand is still answered.
 */
package net.bratetra.Bukkit;

import static org.junit.Assert.assertEquals;

import org.bukkit.event.block.Action;
import org.junit.Rule;
import org.junit.Test;

public class DetectorTest {
	@Rule
	public StandIn standIn = new StandIn();

	@Test
	public void anyPlayerWithTheNamedSlimeBallIsAnswered() throws Exception {
		standIn.start().run("join Dana", "hold Dana SLIME_BALL §aSlime §fDetector");
		assertEquals("[to Dana] §a§oIs in a slime chunk\n", standIn.run("click Dana 50 5"));
		assertEquals("[to Dana] §c§oNot in a slime chunk!\n", standIn.run("click Dana 5 5"));
	}

	@Test
	public void otherNamesAndUnnamedBallsGetNothing() throws Exception {
		standIn.start().run("join Dana");
		assertEquals("", standIn.run("hold Dana SLIME_BALL §aSlime Detector", "click Dana 50 5", "hold Dana SLIME_BALL", "click Dana 50 5", "hold Dana STONE §aSlime §fDetector", "click Dana 50 5"));
	}

	@Test
	public void aOneEightServerTakesTheBranchWithoutHands() throws Exception {
		// Block -20, 20 lies in chunk (-2, 1), which is a slime chunk for seed 12345.
		standIn.start(new org.bukkit.craftbukkit.v1_8_R3.CraftServer(standIn.getRoot(), StandIn.SEED, standIn.out));
		standIn.run("join Dana", "hold Dana SLIME_BALL §aSlime §fDetector");
		assertEquals("[to Dana] §a§oIs in a slime chunk\n", standIn.interact("Dana", Action.RIGHT_CLICK_BLOCK, -20, 20, null));
	}
}
