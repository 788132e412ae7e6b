package me.garsavio.yuerapp.askdoctor.event;

/**
 * Asks the input bar to close its expanded panel (photos, voice, more).
 */
public final class HideExpandBottomEvent {
    public HideExpandBottomEvent() {
    }
}
