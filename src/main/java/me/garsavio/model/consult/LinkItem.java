/*
 * Link model with id, title and url strings bound by PrefBinding and non-final getters;
 * DiseaseItem extends it, and MixedResult builds one per entry when its type is pedia.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class LinkItem extends JsonModel {

    private static final long serialVersionUID = 1L;

    /**
     * 百科id
     */
    @PrefBinding(key = "id")
    private String mId;

    /**
     * 百科项目的名字
     */
    @PrefBinding(key = "title")
    private String mTitle;

    @PrefBinding(key = "url")
    private String mUrl;

    /**
     * @return 百科id
     */
    public String getId() {
        return mId;
    }

    /**
     * Title 名字.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * url地址
     */
    public String getUrl() {
        return mUrl;
    }
}
