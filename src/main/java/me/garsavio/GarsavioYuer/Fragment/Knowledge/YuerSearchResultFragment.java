/*
 * Subclasses the shared search result fragment unchanged, giving this app its own type.
 */
package me.garsavio.GarsavioYuer.Fragment.Knowledge;

import me.garsavio.GarsavioDoctor.Fragment.Knowledge.SearchResultFragment;

public class YuerSearchResultFragment extends SearchResultFragment {
}
