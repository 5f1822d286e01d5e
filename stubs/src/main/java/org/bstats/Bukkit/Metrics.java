// Stand-in for the bStats metrics class that this plugin's MetricsMethods calls: it sends nothing anywhere.
// When the stand-in server stops, it calls each chart's callable and prints what it would submit.
package org.bstats.Bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	private static final List<Metrics> started = new ArrayList<Metrics>();
	private final JavaPlugin plugin;
	private final List<CustomChart> charts = new ArrayList<CustomChart>();

	/**
	 * Unlike bStats, which starts sending data to its servers from its constructor, this only
	 * records the instance.
	 */
	public Metrics(JavaPlugin plugin) {
		this.plugin = plugin;
		started.add(this);
	}

	public void addCustomChart(CustomChart chart) {
		charts.add(chart);
	}

	/** Prints, for every Metrics started since the last call, the value of each chart, as a submission would carry it. */
	public static void submitAll() {
		for (Metrics metrics : started) {
			for (CustomChart chart : metrics.charts) {
				String value;
				try {
					value = chart.getValue();
				} catch (Exception e) {
					value = "failed: " + e;
				}
				System.out.println("[bStats stand-in] " + metrics.plugin.getDescription().getName() + " would submit chart " + chart.chartId + " = " + value);
			}
		}
		started.clear();
	}

	public abstract static class CustomChart {
		final String chartId;

		CustomChart(String chartId) {
			this.chartId = chartId;
		}

		abstract String getValue() throws Exception;
	}

	public static class SimplePie extends CustomChart {
		private final Callable<String> callable;

		public SimplePie(String chartId, Callable<String> callable) {
			super(chartId);
			this.callable = callable;
		}

		@Override
		String getValue() throws Exception {
			return callable.call();
		}
	}
}
