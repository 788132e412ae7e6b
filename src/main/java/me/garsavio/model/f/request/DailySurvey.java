package me.garsavio.model.f.request;

/**
 * Today's survey for the device: its id, the page that shows it and its title (all null when there
 * is none).
 */
public final class DailySurvey {
    public String id;
    public String url;
    public String title;
}
