// Stand-in for Forge 31's IEventBus: takes objects whose @SubscribeEvent methods get the events.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);
}
