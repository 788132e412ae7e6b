/*
 * Holds the JSON response of the test username request, mapping its "username" key to a public
 * field.
 */
package me.garsavio.GarsavioDoctor.Activities;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

public class TestSettingsActivity$UsernameResult extends JSONableObject {
	 @JSONDict(key = "username")
	  public String username;
}
