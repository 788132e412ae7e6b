/*
 * Routes an incoming URI by trying four regex patterns in a fixed order and opening the activity
 * for the first match: clinic problems, problem detail, doctor home, then news article. It
 * finishes itself before routing, and a URI matching none of them opens nothing. Any exception,
 * such as null intent data or an id too large for an int, falls back to MainActivity2.
 */
package me.garsavio.GarsavioDoctor.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.GarsavioDoctor.Activities.AskDoctor.OthersProblemDetailActivity;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.Activities.Clinic.ClinicProblemsActivity;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.ClinicDoctorHomeActivity;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsContent.NewsDetailActivity;
import me.garsavio.G7Annotation.Navigator.NV;

public class URILauncherActivity extends CYSupportActivity {
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    processUri(getIntent().getData());
  }
  
  protected void processUri(Uri uri)
  {
    // Finishing first keeps this launcher out of the back stack; the activities started below
    // still open.
    finish();
    try
    {
      String urlStr = uri.toString();
      // find matches anywhere in the string, and earlier patterns win, so a URI containing both
      // "/doctor/a1" and "/articles/5" opens the doctor page.
      Matcher matcher = Pattern.compile("/clinics/(\\d+)/problems").matcher(urlStr);
      if (matcher.find())
      {
        String clinicID = matcher.group(1);
        Log.e("URI", "clinic problems: " + clinicID);
        // Clinic and article ids are parsed as int, so an overlong id throws NumberFormatException
        // and falls back to MainActivity2; problem and doctor ids are passed on as strings.
        NV.o(this, ClinicProblemsActivity.class, "f2", Integer.valueOf(Integer.parseInt(clinicID)));
        return;
      }
      matcher = Pattern.compile("/problem/(\\d+)").matcher(urlStr);
      if (matcher.find())
      {
        String problemID = matcher.group(1);
        Log.e("URI", "problem id: " + problemID);
        NV.o(this, OthersProblemDetailActivity.class, "f1", problemID);
        return;
      }
      // \w+ also accepts letters and underscores, not only digits.
      matcher = Pattern.compile("/doctor/(\\w+)").matcher(urlStr);
      if (matcher.find())
      {
        String doctorID = matcher.group(1);
        Log.e("URI", "doctor id: " + doctorID);
        NV.o(this, ClinicDoctorHomeActivity.class, "f4", doctorID);
        return;
      }
      matcher = Pattern.compile("/articles/(\\d+)").matcher(urlStr);
      if (matcher.find())
      {
        String newsID = matcher.group(1);
        Log.e("URI", "news id: " + newsID);
        NV.o(this, NewsDetailActivity.class, "z0", Integer.valueOf(Integer.parseInt(newsID)));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      NV.o(this, MainActivity2.class);
    }
  }
}
