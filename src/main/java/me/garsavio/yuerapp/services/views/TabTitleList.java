/*
 * List that holds two fixed tab titles, added in order when it is created.
 */
package me.garsavio.yuerapp.services.views;

import java.util.ArrayList;

final class TabTitleList extends ArrayList<String> {
    TabTitleList() {
        add("图文详情");
        add("服务评价");
    }
}
