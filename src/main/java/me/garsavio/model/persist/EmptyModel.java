/*
 * A model with no content. It ignores any JSON or cursor input and always returns a new empty JSON
 * object, JSON array or ContentValues, so callers get a valid value with nothing in it.
 */
package me.garsavio.model.persist;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EmptyModel implements PersistableModel {

	@Override
	public final void parseFromJson(JSONObject json) {
	}

	@Override
	public final JSONObject writeToJson() {
		return new JSONObject();
	}

	public final JSONArray writeToJsonArray() {
		return new JSONArray();
	}

	@Override
	public final ContentValues writeToSQLite() {
		return new ContentValues();
	}

	@Override
	public final void readFromSQLite(Cursor cursor) {
	}
}
