/*
 * Fixed list of two tab titles, in order: the services tab, then the Q&A tab.
 */
package me.garsavio.yuerapp.services.views;

import java.util.ArrayList;

final class ServiceProviderTabTitles extends ArrayList<String> {

    ServiceProviderTabTitles() {
        add("TA的服务");
        add("TA的答疑");
    }
}
