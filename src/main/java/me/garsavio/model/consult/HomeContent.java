/*
 * Binds a response's home key to a list of ServiceItem entries.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class HomeContent extends JsonModel {
    @PrefBinding(key = "home")
    public ArrayList<ServiceItem> mHome;

    public HomeContent() {
        super();
    }
}
