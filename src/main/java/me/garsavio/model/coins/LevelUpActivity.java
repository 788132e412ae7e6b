/*
 * Full-screen level-up notice showing the new level and that level's privilege text. launch sends
 * the task as a string extra, and onCreate parses it back into a CoinTask. Opening and closing
 * both use a zero transition.
 */
package me.garsavio.model.coins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;

/**
 * 升级通知界面
 */
@ContentView(idStr = "dialog_level_up")
public class LevelUpActivity extends Activity {

    public static void launch(Activity activity, CoinTask task) {
        Intent intent = new Intent(activity, LevelUpActivity.class);
        // The task is sent as its toString text rather than as a Serializable. onCreate rebuilds
        // it with fromJSONString.
        intent.putExtra("coin_task", task.toString());
        activity.startActivity(intent);

        // Passing 0, 0 removes the opening animation; onBackPressed does the same on close.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_level_up);

        CoinTask task = (CoinTask) new CoinTask().fromJSONString(
                getIntent().getStringExtra("coin_task"));

        TextView levelText = (TextView) this.findViewById(R.id.level_up_tv_level);
        levelText.setText("Lv" + task.level);

        TextView privilegeText = (TextView) this.findViewById(R.id.level_up_tv_privilege);
        // Example: level 2 reads privilege entry 1, so the list needs at least level entries.
        privilegeText.setText(task.privilege.get(task.level - 1).introduction);

        // The "go" button and the outer container each get their own listener bound to this
        // activity.
        this.findViewById(R.id.level_up_tv_go).setOnClickListener(new GoClickListener(this));
        this.findViewById(R.id.level_up_fl_container).setOnClickListener(new LevelUpCloseClickListener(this));
    }
}
