package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://mediacenter/news/doctor_comments/")
public class MediaCenterNewsDoctorCommentActivity extends CommonWebViewActivity40 {

}
