/*
 * A web-view screen that takes all its behaviour from CommonWebViewActivity40 and only supplies
 * the common_web_view layout.
 */
package me.garsavio.GarsavioYuer.Activities.Video;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(id = R.layout.common_web_view)
public class VideoDetailActivity extends CommonWebViewActivity40 {
}
