package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

/**
 * 我的问题详情
 */
public class MineProblemDetailActivity extends MineProblemDetailActivity361 {
}
