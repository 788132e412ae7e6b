/*
 * Fixed list with a single tab title, the posts tab.
 */
package me.garsavio.yuerapp.services.views;

import java.util.ArrayList;

final class ServiceProviderTopicTabTitles extends ArrayList<String> {

    ServiceProviderTopicTabTitles() {
        add("TA的帖子");
    }
}
