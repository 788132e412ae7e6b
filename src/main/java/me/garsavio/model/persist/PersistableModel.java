/*
 * Contract for models that convert to and from JSON objects and SQLite rows, writing through
 * ContentValues and reading from a Cursor.
 */
package me.garsavio.model.persist;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;

public interface PersistableModel {
	public void parseFromJson(final JSONObject json);

	public JSONObject writeToJson();

	public ContentValues writeToSQLite();

	public void readFromSQLite(final Cursor cursor);
}
