/*
 * Checks the plain slime ball. With slimechunk.slimeball, or for anyone once Permissionless is set
 * and reloaded, a main-hand right-click tells whether the block's chunk is a slime chunk. The
 * answer goes to chat, or to the action bar with slimechunk.actionmessage or the ActionBar
 * setting. Off-hand clicks, left clicks and other items give nothing, and a 1.8 server's events
 * without a hand are still answered.
 */
package net.bratetra.Bukkit;

import static org.junit.Assert.assertEquals;

import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.junit.Rule;
import org.junit.Test;

public class SlimeBallTest {
	/**
	 * These are the expected texts with their colour codes, each ending in the newline that
	 * println adds.
	 */
	static final String SLIME = "§a§lThis is a slime chunk!\n";
	static final String PLAIN = "§c§lThis is not a slime chunk.\n";

	@Rule
	public StandIn standIn = new StandIn();

	@Test
	public void playerWithPermissionIsToldInChatWhetherTheClickedChunkIsASlimeChunk() throws Exception {
		standIn.start().run("join Alice slimechunk.slimeball", "hold Alice SLIME_BALL");
		// Block 50, 5 falls in chunk (3, 0), since 50 >> 4 is 3, and 5, 5 falls in (0, 0). Block
		// -20, 20 lies in (-2, 1) and -5, 20 in (-1, 1).
		assertEquals("[to Alice] " + SLIME, standIn.run("click Alice 50 5"));
		assertEquals("[to Alice] " + PLAIN, standIn.run("click Alice 5 5"));
		assertEquals("[to Alice] " + SLIME, standIn.run("click Alice -20 20"));
		assertEquals("[to Alice] " + PLAIN, standIn.run("click Alice -5 20"));
	}

	@Test
	public void withoutPermissionNothingUnlessPermissionless() throws Exception {
		standIn.start().run("join Bob", "hold Bob SLIME_BALL");
		assertEquals("", standIn.run("click Bob 50 5"));
		standIn.config("Permissionless", "true");
		standIn.run("screload");
		assertEquals("[to Bob] " + SLIME, standIn.run("click Bob 50 5"));
	}

	@Test
	public void actionBarWithPermissionOrSetting() throws Exception {
		standIn.start().run("join Alice slimechunk.slimeball slimechunk.actionmessage", "hold Alice SLIME_BALL", "join Carl slimechunk.slimeball", "hold Carl SLIME_BALL");
		// The permission alone moves one player's answer to the action bar, while the other keeps
		// chat until ActionBar is set and reloaded.
		assertEquals("[action bar Alice] " + PLAIN, standIn.run("click Alice 5 5"));
		assertEquals("[to Carl] " + PLAIN, standIn.run("click Carl 5 5"));
		standIn.config("ActionBar", "true");
		standIn.run("screload");
		assertEquals("[action bar Carl] " + SLIME, standIn.run("click Carl 50 5"));
	}

	@Test
	public void offHandLeftClicksAndOtherItemsAreIgnored() throws Exception {
		standIn.start().run("join Alice slimechunk.slimeball", "hold Alice SLIME_BALL");
		assertEquals("", standIn.interact("Alice", Action.RIGHT_CLICK_BLOCK, 50, 5, EquipmentSlot.OFF_HAND));
		assertEquals("", standIn.interact("Alice", Action.LEFT_CLICK_BLOCK, 50, 5, EquipmentSlot.HAND));
		assertEquals("", standIn.run("hold Alice STONE", "click Alice 50 5"));
	}

	@Test
	public void aOneEightServerGetsTheListenerThatNeedsNoHand() throws Exception {
		standIn.start(new org.bukkit.craftbukkit.v1_8_R3.CraftServer(standIn.getRoot(), StandIn.SEED, standIn.out));
		standIn.run("join Alice slimechunk.slimeball", "hold Alice SLIME_BALL");
		// A 1.8 server's interact events name no hand.
		assertEquals("[to Alice] " + SLIME, standIn.interact("Alice", Action.RIGHT_CLICK_BLOCK, 50, 5, null));
	}
}
