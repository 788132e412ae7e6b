/*
 * Shows the rules for one points mission. The title comes from the mission name passed in the
 * intent, and the body is a fixed block of rich text chosen by the mission type. The fields are
 * filled from the annotations through the generated processor. initContent runs after
 * super.onCreate and reads those fields, so they must be set by then.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_mission_detail)
public class MissionDetailActivity extends CYSupportActivity {

    /**
     * Filled from the "arg_mission_name" extra, which MyGoldCoinFragment.onMissionClick puts in
     * the intent.
     */
    @IntentArgs(key = "arg_mission_name")
    public String mission_name;

    /**
     * Filled from the "arg_mission_type" extra and used only to pick the body text in initContent.
     */
    @IntentArgs(key = "arg_mission_type")
    public String mission_type;

    @ViewBinding(id = R.id.mission_name)
    public TextView tv_mission_name;

    @ViewBinding(id = R.id.mission_content)
    public TextView tv_mission_content;

    private void initContent() {
        // The heading is the name with a fixed suffix meaning mission description, and a null name
        // would show as the text "null".
        tv_mission_name.setText(mission_name+"任务说明");
        // A switch on a String throws NullPointerException when mission_type is null, so whoever
        // starts this screen must pass the type extra.
        switch (mission_type){
            // Each known type maps to a fixed HTML string, and Html.fromHtml turns the colored
            // font tags into styled spans and the br tags into line breaks.
            case "hot_topic":
                tv_mission_content.setText(Html.fromHtml(
                        "<font color=\"#ff4866\">①</font> 1个热门帖奖励100个积分<br>"+
                            "<font color=\"#ff4866\">②</font> 热门帖评选无上限，系统自动后台评选和奖励积分<br>"+
                            "<font color=\"#ff4866\">③</font> 热门帖有两种情形：社区中内容点赞数超过30个；或者社区中内容回复数超过50个"
                ));
                break;
            case "create_topic":
                tv_mission_content.setText(Html.fromHtml(
                        "<font color=\"#ff4866\">①</font> 对社区中发表新帖子，1个帖子10个积分，每天最多能获得100个积分<br>"+
                            "<font color=\"#ff4866\">②</font> 帖子被选中为精华帖，额外奖励50个积分<br>"+
                            "<font color=\"#ff4866\">③</font> 帖子成为热门帖，额外奖励80个积分"
                ));
                break;
            case "create_reply":
                tv_mission_content.setText(Html.fromHtml(
                        "<font color=\"#ff4866\">①</font> 1条评论奖励2个积分，每天可发10次社区评论<br>"+
                            "<font color=\"#ff4866\">②</font> 评论不得涉及黄赌毒和政治言论"
                ));
                break;
            case "create_review":
                tv_mission_content.setText(Html.fromHtml(
                        "<font color=\"#ff4866\">①</font> 育儿医院点评，1次点评奖励10个积分，单个用户每天最多奖励50个积分<br>"+
                            "<font color=\"#ff4866\">②</font> 在医院详情里，发表图文评论"
                ));
                break;
            case "excellent_topic":
                tv_mission_content.setText(Html.fromHtml(
                        "<font color=\"#ff4866\">①</font> 1个精华帖热门帖奖励50个积分<br>"+
                            "<font color=\"#ff4866\">②</font> 精华帖评选无上限，运营人员系统自动在后台评选和奖励积分<br>"+
                            "<font color=\"#ff4866\">③</font> 精华帖的标准：内容优质且符合正确的价值理念，对传播晨光亲子的品牌有积极意义"
                ));
                break;
            // An unknown type leaves the content area empty instead of failing.
            default:
                tv_mission_content.setText(Html.fromHtml(""));
                break;
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The title is the bare mission name, while the heading text view adds the suffix.
        this.setTitle(mission_name);
        initContent();
    }
}
