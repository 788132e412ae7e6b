/*
 * Upload response model; mFilePath carries the PrefBinding key "file".
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class FileUploadResult extends JsonModel {

    @PrefBinding(key = "file")
    public String mFilePath;
}
