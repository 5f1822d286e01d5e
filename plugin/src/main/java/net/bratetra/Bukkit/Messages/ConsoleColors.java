package net.bratetra.Bukkit.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ANSI escapes for colored console output.
 */
public class ConsoleColors {
	
	public static final String GREEN = "\u001B[32m";
	
	static final Pattern Code = Pattern.compile("[&§]([0-9a-fk-or])", Pattern.CASE_INSENSITIVE);
	
	// ANSI codes for the colour codes 0-9 and a-f, then for the formats k-o and the reset r
	static final String Codes = "0123456789abcdefklmnor";
	/**
	 * Ansi[i] serves the code at Codes.charAt(i), and both hold 22 entries, so a new code goes
	 * into both at the same position.
	 */
	static final String[] Ansi = { "30", "34", "32", "36", "31", "35", "33", "37", "90", "94", "92", "96", "91", "95", "93", "97", "5", "1", "9", "4", "3", "0" };
	
	// Turns & and § colour codes into ANSI escapes
	public static String ColorFix(String text) {
		Matcher m = Code.matcher(text);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			// Lower-casing is needed because the pattern ignores case. For example, "&aX" becomes
			// ESC[92m then X, since 'a' sits at index 10.
			m.appendReplacement(sb, "\u001B[" + Ansi[Codes.indexOf(m.group(1).toLowerCase())] + "m");
		}
		m.appendTail(sb);
		return sb.toString();
	}
	
	// Drops every & and § colour code and every ANSI escape
	public static String ColorRemove(String text) {
		return ChatColors.ColorRemove(text).replaceAll("\u001B\\[[0-9;]*m", "");
	}
}
