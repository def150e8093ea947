// Stand-in for Bukkit's PluginManager: calls each registered @EventHandler that takes the event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Runs every matching handler in registration order, ignoring priority, where Bukkit orders
	 * handlers by EventPriority.
	 */
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (Exception e) {
						System.out.println("Could not pass event " + event.getClass().getSimpleName() + " to " + listener.getClass().getName());
						e.getCause().printStackTrace(System.out);
					}
				}
			}
		}
	}
}
