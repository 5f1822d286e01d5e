package net.bratetra.Bukkit;

import java.util.Random;

import org.bukkit.ChatColor;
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

public class SlimeChunkListener implements Listener {
	Plugin plugin;

	public SlimeChunkListener(Plugin plugin) {
		this.plugin = plugin;

	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if (event.getClickedBlock() == null) {
			return;
		}
	
		if (event.getAction().toString() == "PHYSICAL") {
			return;
		}
	
		if (event.getClickedBlock().toString() == "AIR") {
			return;
		}

		
		// Проверка на версию сервера (1.8)
		if (plugin.getServer().getVersion().contains("1.8")) {
			final ItemStack holding = event.getPlayer().getItemInHand();

			// Проверяем, что предмет не воздух
			if (holding.getType().equals(Material.AIR)) {
				return;
			}
			// проверка на Display Name
			if (!holding.getItemMeta().hasDisplayName()) {
				return;
			}
			// Запрет на проверку нажатия по левой кнопки мыши
			if (event.getAction() == Action.LEFT_CLICK_BLOCK) {
				return;
			}

			// The display name must match exactly, including the § colour codes, so a renamed ball
			// with other colours does not count.
			if (holding.getType().equals(Material.SLIME_BALL) && event.getAction() == Action.RIGHT_CLICK_BLOCK
					&& holding.getItemMeta().getDisplayName().contentEquals("§aSlime §fDetector")) {
				// Chunk coordinates, not block coordinates, feed the seed formula.
				final Chunk chunk = event.getPlayer().getWorld().getChunkAt(event.getClickedBlock());
				final int x = chunk.getX();
				final int z = chunk.getZ();
				CheckChunk(x, z, event.getPlayer());
			}
			return;
		}

		
		// Остальные версии сервера (с выбором руки)
		final ItemStack holding = event.getPlayer().getItemInHand();
		// Interact events can fire once per hand, and only the main-hand one passes the check
		// below, so the player gets one message per click.
		final EquipmentSlot hand = event.getHand();

		// Проверяем, что предмет не воздух
		if (holding.getType().equals(Material.AIR)) {
			return;
		}
		
		// проверка на Display Name
		if (!holding.getItemMeta().hasDisplayName()) {
			return;
		}
		// Запрет на проверку нажатия по левой кнопки мыши
		if (event.getAction() == Action.LEFT_CLICK_BLOCK) {
			return;
		}

		// проверка на эквипмент предмета
		if (hand.equals(EquipmentSlot.HAND) 
				
				// Проверяем на предмет
			&& holding.getType().equals(Material.SLIME_BALL) 
			
			// проверка на действие по правой кнопки мыши
			&& event.getAction() == Action.RIGHT_CLICK_BLOCK
			
			// проверка на DisplayName предмета "Slime Detector"
			&& holding.getItemMeta().getDisplayName().contentEquals("§aSlime §fDetector")) {
			final Chunk chunk = event.getPlayer().getWorld().getChunkAt(event.getClickedBlock());
			final int x = chunk.getX();
			final int z = chunk.getZ();
			CheckChunk(x, z, event.getPlayer());
		}
	}
	
	// метод для проверки Slime чанка
	private void CheckChunk(final int x, final int z, final Player player) {
		final long worldSeed = player.getPlayer().getWorld().getSeed();
		// The products x*x*4987142, x*5947611 and z*389711 are computed in int and wrap before the
		// cast to long, while z*z is widened and then multiplied as long. Because ^ binds looser
		// than +, the XOR applies to the whole sum, not just the last term.
		Random random = new Random(
				worldSeed + (long) (x * x * 4987142) + (long) (x * 5947611) + (long) (z * z) * 4392871L + (long) (z * 389711) ^ 987234911L);

		// Slime чанк с вероятностью 1 из 10
		if (random.nextInt(10) == 0) {
			player.sendMessage(ChatColor.GREEN.toString() + ChatColor.ITALIC.toString() + "Is in a slime chunk");
			return;
		}
		// не Slime чанк
		player.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC.toString() + "Not in a slime chunk!");
	}
}
