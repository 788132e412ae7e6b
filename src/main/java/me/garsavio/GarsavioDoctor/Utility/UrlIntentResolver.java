package me.garsavio.GarsavioDoctor.Utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.HealthProgramBabyWeightActivity;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.HealthProgramDescActivity;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.HealthProgramSubscribeActivity;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.HealthProgramTipListActivity;
import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.model.utils.UrlRouter;

/**
 * Turns the links of the app's web pages into the intents of its own screens.
 */
public final class UrlIntentResolver {

    private UrlIntentResolver() {
    }

    /**
     * The screen a page link routes to (UrlRouter's table) with its target, or null. Other
     * /webapp/ pages, which UrlRouter hands to the launcher as they are, stay with the web view
     * that shows them (health-program pages, the vip page, ...).
     */
    public static Pair getIntentFromURL(Context context, String url) {
        Intent intent = UrlRouter.getIntentFromURL(context, url);
        if (intent == null) {
            return null;
        }
        Uri target = intent.getData();
        String path = Uri.parse(url).getPath();
        if (path.startsWith("/webapp/") && ("launch" + path).equals(target.getHost() + target.getPath())) {
            return null;
        }
        return new Pair<IntentTarget, Intent>(new IntentTarget(target), intent);
    }

    /**
     * The screen of a health programme's page link: its description, its tips, the subscription
     * form, or (for a "yuer" programme) the day's record, whose intent carries the action
     * "health_program_record"; null for any other link (a tip's own page stays in its web view).
     */
    public static Intent jumpHealthProgram(Context context, String url, HealthProgram program) {
        Matcher m = Pattern.compile("/webapp/health_program/(\\d+)/(desc|tip_list|subscribe|tip/(\\d+)/record)/$").matcher(String.valueOf(Uri.parse(url).getPath()));
        if (!m.find()) {
            return null;
        }
        int programId = Integer.parseInt(m.group(1));
        if (program == null) {
            program = new HealthProgram();
        }
        program.setId(programId);
        if ("desc".equals(m.group(2))) {
            program.generateDescUrl(context);
            return NV.buildIntent(context, HealthProgramDescActivity.class, "hp7", program, "z5", program.getDescUrl(), "z6", program.getTitle());
        }
        if ("tip_list".equals(m.group(2))) {
            program.generateTipListUrl(context);
            return NV.buildIntent(context, HealthProgramTipListActivity.class, "hp7", program, "z5", program.getTipListUrl(), "z6", program.getTitle());
        }
        if ("subscribe".equals(m.group(2))) {
            return NV.buildIntent(context, HealthProgramSubscribeActivity.class, "z0", programId,
                    "hp20", Uri.parse(url).getQueryParameter("modify") != null);
        }
        if (!"yuer".equals(program.getType())) {
            return null;
        }
        Intent intent = NV.buildIntent(context, HealthProgramBabyWeightActivity.class, "hp5", programId,
                "hp6", Integer.parseInt(m.group(3)));
        intent.setAction("health_program_record");
        return intent;
    }

    public static Intent jumpHealthProgram(Context context, String url, int programId, String type, String title) {
        HealthProgram program = new HealthProgram(programId, title, null);
        program.setType(type);
        return jumpHealthProgram(context, url, program);
    }
}
