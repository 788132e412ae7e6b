/*
 * Concrete entry point that inherits all of its behaviour from OthersProblemDetailActivity361
 * unchanged.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

public class OthersProblemDetailActivity extends OthersProblemDetailActivity361 {

}
