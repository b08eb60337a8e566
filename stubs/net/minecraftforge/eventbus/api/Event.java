// Stand-in for Forge's event.
package net.minecraftforge.eventbus.api;

public class Event {
    boolean canceled;

    /**
     * Any event can be canceled here; Forge throws for an event not marked cancelable.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
