/*
 * Parsed upload reply; the "files" key gives remote addresses, which ImageUploader matches to the
 * sent images by position.
 */
package me.garsavio.yuerapp.news.composer;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class UploadResponse extends JsonModel {
	@PrefBinding(key = "files")
	public ArrayList<String> imageUploadInfos;
}
