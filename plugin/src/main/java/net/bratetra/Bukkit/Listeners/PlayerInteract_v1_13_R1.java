/*
 * Tells a player who right-clicks a block with a slime ball whether that block's chunk is a slime
 * chunk. onPlayerInteract filters the event by hand, item, action and permission, then passes the
 * clicked block's chunk coordinates to CheckChunk. CheckChunk seeds a Random from the world seed
 * and those coordinates and shows a green or red message in chat or on the action bar.
 */
package net.bratetra.Bukkit.Listeners;

import java.util.Random;

import net.bratetra.Bukkit.ActionBar.AActionBar;
import net.bratetra.Bukkit.Messages.ChatColors;
import net.bratetra.Bukkit.SlimeChunk;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class PlayerInteract_v1_13_R1 implements Listener {


    Plugin plugin;
    public PlayerInteract_v1_13_R1(Plugin instance) {
    }

    private int everyOther = 0;
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        final Player player = event.getPlayer();
        final ItemStack holding = event.getPlayer().getItemInHand();
        final EquipmentSlot hand = event.getHand();
        Chunk chunk = null;

        if (event.getAction().toString() == "PHYSICAL") return;

        // Bukkit fires an interact event for each hand, so only the main-hand event goes on and
        // one click yields one message.
        if (hand.equals(EquipmentSlot.HAND)) {
            if (holding.getType().equals(Material.SLIME_BALL)) {
                if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                    // Runs for holders of the configured slime-ball permission, or for everyone
                    // when Permissionless is set.
                    if (player.hasPermission(SlimeChunk.SCVars.PermSlimeChunkSlimeBall) || SlimeChunk.SCVars.Permissionless) {
                        everyOther++;
                        if (holding.getType().equals(Material.AIR)) return;
                        if (event.getAction() == Action.LEFT_CLICK_BLOCK) return;
                        // This return keeps getChunkAt below from ever receiving a null block.
                        if (event.getClickedBlock() == null) return;
                        if (event.getAction().toString() == "PHYSICAL") return;
                        if (event.getClickedBlock().toString() == "AIR") return;
                        if (hand.equals(EquipmentSlot.HAND)) {
                            if (holding.getType().equals(Material.SLIME_BALL)) {
                                if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                                    // Uses the clicked block's chunk, not the player's: chunks are
                                    // 16 blocks wide, so block x = 37 gives chunk x = 2 and block
                                    // x = -1 gives chunk x = -1.
                                    chunk = event.getPlayer().getWorld().getChunkAt(event.getClickedBlock());
                                    int x = chunk.getX();
                                    int z = chunk.getZ();
                                    CheckChunk(x, z, event.getPlayer());
                                }
                            }
                        }
                    } else {
                        everyOther--;
                    }
                }
            }
        }
    }

    /**
     * The same world seed and chunk coordinates always give the same Random seed, so repeated
     * clicks in one chunk agree. Because ^ binds looser than +, the whole sum is XORed with the
     * last constant. The x products are int arithmetic while z*z is long through its L suffix, so
     * changing any of these types changes which chunks match.
     */
    private void CheckChunk(int x, int z, Player player) {
        long seed = player.getPlayer().getWorld().getSeed();
        // A chunk is a slime chunk when a roll seeded from the world seed and chunk coordinates hits 0 of 10
        Random rnd = new Random(seed +
                x * x * 0x4c1906 +
                x * 0x5ac0db +
                z * z * 0x4307a7L +
                z * 0x5f24f ^ 0x3ad8025f);
        // nextInt(10) returns 0 to 9, so about one chunk in ten counts as a slime chunk.
        if (rnd.nextInt(10) == 0) {
            // Chat is used only when the player lacks slimechunk.actionmessage and ActionMessage
            // is off; either one moves the text to the action bar.
            if (!player.hasPermission("slimechunk.actionmessage") && !SlimeChunk.SCVars.ActionMessage) {
            player.sendMessage(ChatColors.GREEN + "" + ChatColors.BOLD + ChatColors.ColorFix(SlimeChunk.SCMessages.StrisSlimeChunk));
            } else {
                AActionBar.ActionBar(player, ChatColors.GREEN + "" + ChatColors.BOLD + ChatColors.ColorFix(SlimeChunk.SCMessages.StrisSlimeChunk));
            }
        } else {
            if (!player.hasPermission("slimechunk.actionmessage") && !SlimeChunk.SCVars.ActionMessage) {
            player.sendMessage(ChatColors.RED + "" + ChatColors.BOLD + ChatColors.ColorFix(SlimeChunk.SCMessages.StrnotSlimeChunk));
            } else {
                AActionBar.ActionBar(player, ChatColors.RED + "" + ChatColors.BOLD + ChatColors.ColorFix(SlimeChunk.SCMessages.StrnotSlimeChunk));
            }
        }
    }
}
