// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender snd, String lbl, String[] args) {
		// Calls the executor directly, with no permission check and no usage message on false,
		// unlike PluginCommand.
		return executor.onCommand(snd, this, lbl, args);
	}
}
