/*
 * Tells a player whether the block they right-click with a slime ball lies in a slime chunk.
 * onPlayerInteract filters the click and checks permission, then hands that chunk's coordinates to
 * CheckChunk. CheckChunk seeds a Random from those coordinates and the world seed and sends a
 * green or red reply.
 */
package net.bratetra.Bukkit.Listeners;

import net.bratetra.Bukkit.SlimeChunk;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class PlayerInteract implements Listener {
	@SuppressWarnings("unused")
	Plugin plugin;
	public PlayerInteract(Plugin plugin){
		
	}
	/*
	 *  Slime Chunk
	 *  Right click a chunk with a slimeball
	 */
	private int everyOther = 0;
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		@SuppressWarnings("deprecation")
		// === Right click chunk while holding a slime ball ===
		org.bukkit.entity.Player player = event.getPlayer();
		org.bukkit.inventory.ItemStack holding = event.getPlayer().getItemInHand();
		org.bukkit.inventory.EquipmentSlot hand = event.getHand();
		if(event.getAction().toString() == "PHYSICAL") return;
		// Passes only for a main-hand right click on a block while holding a slime ball. The
		// off-hand copy of the same click fails the HAND test, so each click gets one answer.
		if (hand.equals(org.bukkit.inventory.EquipmentSlot.HAND) && holding.getType().equals(Material.SLIME_BALL) && (event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			// Refuses only when the player lacks the slime-ball node and Permissionless is off. A
			// refused click gets no message.
			if(!player.hasPermission(SlimeChunk.SCVars.PermSlimeChunkSlimeBall) && !SlimeChunk.SCVars.Permissionless) {
				// everyOther is one counter for all players: it goes down on refused clicks and up
				// on permitted ones.
				--everyOther;
			}else{
				// Check
				++everyOther;
				if (holding.getType().equals(Material.AIR)) {return;}
				if (event.getAction() == Action.LEFT_CLICK_BLOCK){return;}
				// Keeps getChunkAt below from receiving a null block.
				if (event.getClickedBlock() == null) {return;}
				if (event.getAction().toString() == "PHYSICAL") return;
				if (event.getClickedBlock().toString() == "AIR") return;
				if (hand.equals(org.bukkit.inventory.EquipmentSlot.HAND) && holding.getType().equals(Material.SLIME_BALL) && (event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
					// Uses the chunk of the clicked block, not the player's own chunk. Its
					// coordinates are the block coordinates floored by 16, so block x 35 gives 2
					// and block x -1 gives -1.
					org.bukkit.Chunk chunk = event.getPlayer().getWorld().getChunkAt(event.getClickedBlock());
					int x = chunk.getX();
					int z = chunk.getZ();
					CheckChunk(x, z, event.getPlayer());// Check
				}
			}
		}
	}
	// === Method for checking chunks ===
	private void CheckChunk(int x, int z, org.bukkit.entity.Player player) {
		long seed = player.getPlayer().getWorld().getSeed();
		// Because + binds tighter than ^, the whole sum is XORed with the last constant. Only the
		// z*z term is multiplied as a long, because of its L suffix. With x = 0 and z = 0, the
		// seed is the world seed XOR 0x3AD8025F.
		java.util.Random rnd = new java.util.Random(seed +
				x * x * 0x4c1906 +
				x * 0x5ac0db +
				z * z * 0x4307A7L +
				z * 0x5f24f ^ 0x3AD8025F);
		// nextInt(10) gives 0 to 9 and only 0 counts, so about one chunk in ten is reported as a
		// hit. The same world and chunk always give the same answer.
		if (rnd.nextInt(10) == 0) {
			// Uses the action bar if the player has slimechunk.actionmessage or ActionMessage is
			// on for everyone; otherwise the text goes to chat.
			if(player.hasPermission("slimechunk.actionmessage") || SlimeChunk.SCVars.ActionMessage == true){
				net.bratetra.Bukkit.ActionBar.AActionBar.ActionBar(player, (net.bratetra.Bukkit.Messages.ChatColors.GREEN 
						+ net.bratetra.Bukkit.Messages.ChatColors.BOLD
						+ net.bratetra.Bukkit.Messages.ChatColors.ColorFix(net.bratetra.Bukkit.SlimeChunk.SCMessages.StrisSlimeChunk)));
			}else{
				player.sendMessage(net.bratetra.Bukkit.Messages.ChatColors.GREEN 
						+ net.bratetra.Bukkit.Messages.ChatColors.BOLD
						+ net.bratetra.Bukkit.Messages.ChatColors.ColorFix(net.bratetra.Bukkit.SlimeChunk.SCMessages.StrisSlimeChunk));
			}
		} else {
			// Misses follow the same routing, in red with the not-a-slime-chunk text.
			if(player.hasPermission("slimechunk.actionmessage") || SlimeChunk.SCVars.ActionMessage == true){
				net.bratetra.Bukkit.ActionBar.AActionBar.ActionBar(player, (net.bratetra.Bukkit.Messages.ChatColors.RED 
						+ net.bratetra.Bukkit.Messages.ChatColors.BOLD
						+ net.bratetra.Bukkit.Messages.ChatColors.ColorFix(net.bratetra.Bukkit.SlimeChunk.SCMessages.StrnotSlimeChunk)));
			}else{
				player.sendMessage(net.bratetra.Bukkit.Messages.ChatColors.RED 
						+ net.bratetra.Bukkit.Messages.ChatColors.BOLD
						+ net.bratetra.Bukkit.Messages.ChatColors.ColorFix(net.bratetra.Bukkit.SlimeChunk.SCMessages.StrnotSlimeChunk));
			}
		}
	}
}
